/*
 * Holds raw text and writes it as escaped HTML; pretty-print settings decide indentation and
 * whitespace handling before HtmlEscaper does the escaping.
 */
package html.output;

import java.io.IOException;

import org.jsoup.internal.StringUtil;

/**
 * A text node.
 */
public class TextNode extends LeafNode {
    /**
     * Create a new TextNode representing the supplied (unencoded) text.
     *
     * @param text raw text
     */
    public TextNode(String text) {
        value = text;
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, OutputSettings out) throws IOException {
        final boolean prettyPrint = out.prettyPrint;
        // indent a non-blank first child of a block-formatted element
        if (prettyPrint && siblingIndex == 0) {
            Node parent = this.parentNode;
            if (parent instanceof Element && ((Element) parent).tag.formatAsBlock
                    && !StringUtil.isBlank(coreValue())) {
                indent(accum, depth, out);
            }
        }
        // Whitespace collapses only when pretty printing and the parent does not preserve it;
        // leading whitespace is dropped only for text directly under the document.
        final boolean normaliseWhite = prettyPrint && !Element.preservesWhitespace(parentNode);
        final boolean stripLeadingWhite = prettyPrint && parentNode instanceof Document;
        // inAttribute is false, so < and > become entities and double quotes stay as they are.
        HtmlEscaper.escape(accum, coreValue(), out, false, normaliseWhite, stripLeadingWhite);
    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, OutputSettings out) {
    }

    public static boolean lastCharIsWhitespace(StringBuilder accum) {
        // True only when the last char is a plain space: "a " gives true, while "a\n" and an empty
        // builder give false.
        return accum.length() != 0 && accum.charAt(accum.length() - 1) == ' ';
    }

    @Override
    public final String toString() {
        return outerHtml();
    }

    @Override
    public TextNode copy() {
        return (TextNode) super.copy();
    }

    @Override
    public Object clone() {
        // Delegates to copy, so clone also returns a TextNode.
        return copy();
    }
}
