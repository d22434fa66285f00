/*
 * Stand-in for the document node (jsoup's org.jsoup.nodes.Document, as the first-commit copy html/output/
 * TextNode.java checks for it): the root element that holds a parsed page.
 */
package html.output;

public class Document extends Element {
    public Document() {
        super("#root");
    }

    @Override
    public String nodeName() {
        return "#document";
    }
}
