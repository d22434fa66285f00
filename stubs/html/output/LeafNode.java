/*
 * Stand-in for jsoup's LeafNode (org.jsoup.nodes.LeafNode), the base of the first-commit copy html/output/TextNode.java:
 * a node with a text value and no children.
 */
package html.output;

public abstract class LeafNode extends Node {
    public Object value;

    public String coreValue() {
        return (String) value;
    }
}
