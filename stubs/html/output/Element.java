/*
 * Stand-in for the parts of jsoup's Element (org.jsoup.nodes.Element) that the first-commit jsoup copies use: the tag,
 * the children, and the whitespace rules of text inside it. Tag facts come from jsoup's own Tag.
 */
package html.output;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.internal.StringUtil;

public class Element extends Node {
    public final Tag tag;
    public final List<Node> childNodes = new ArrayList<>();

    public Element(String tagName) {
        this.tag = new Tag(tagName);
    }

    @Override
    public String nodeName() {
        return tag.name;
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, OutputSettings out) throws IOException {
        accum.append('<').append(tag.name).append('>');
    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, OutputSettings out) throws IOException {
        accum.append("</").append(tag.name).append('>');
    }

    /** True when the node is an element inside a whitespace-preserving element (such as pre), up to 6 levels up. */
    public static boolean preservesWhitespace(Node node) {
        Node current = node;
        for (int level = 0; level < 6 && current instanceof Element; level++) {
            if (((Element) current).tag.preserveWhitespace) {
                return true;
            }
            current = current.parentNode;
        }
        return false;
    }

    /** Appends the node's text, its whitespace runs collapsed unless its parent preserves whitespace. */
    public static void appendNormalisedText(StringBuilder accum, TextNode textNode) {
        String text = textNode.coreValue();
        if (preservesWhitespace(textNode.parentNode)) {
            accum.append(text);
        } else {
            StringUtil.appendNormalisedWhitespace(accum, text, TextNode.lastCharIsWhitespace(accum));
        }
    }
}
