/*
 * Stand-in for the document node (jsoup's org.jsoup.nodes.Document, which the first-commit copy html/output/
 * TextNode.java calls DataNode): the root element that holds a parsed page.
 */
package html.output;

public class DataNode extends Element {
    public DataNode() {
        super("#root");
    }

    @Override
    public String nodeName() {
        return "#document";
    }
}
