/*
 * Stand-in for the parts of jsoup's Node (org.jsoup.nodes.Node) that the first-commit jsoup copies (html/output/
 * TextNode.java, HtmlEscaper.java) and the jsoup branches of app/work/MediaHelper.java and WorkSpecHolder.java use.
 * jsoup's own Node can't be extended outside its package (its output methods are package-private), so the copies get
 * this small base.
 */
package html.output;

import java.io.IOException;
import java.util.List;

import org.jsoup.SerializationException;
import org.jsoup.internal.StringUtil;

public abstract class Node implements Cloneable {
    public Node parentNode;
    public int siblingIndex;

    public abstract String nodeName();

    public abstract void outerHtmlHead(Appendable accum, int depth, OutputSettings out) throws IOException;

    public abstract void outerHtmlTail(Appendable accum, int depth, OutputSettings out) throws IOException;

    public Node nextSibling() {
        if (!(parentNode instanceof Element)) {
            return null;
        }
        List<Node> siblings = ((Element) parentNode).childNodes;
        int index = siblingIndex + 1;
        return index < siblings.size() ? siblings.get(index) : null;
    }

    /** A new line, then one indent step per depth level. */
    public void indent(Appendable accum, int depth, OutputSettings out) throws IOException {
        accum.append('\n').append(StringUtil.padding(depth * out.indentAmount));
    }

    /** This node's HTML with the default output settings. */
    public String outerHtml() {
        StringBuilder accum = new StringBuilder();
        OutputSettings out = new OutputSettings();
        try {
            outerHtmlHead(accum, 0, out);
            outerHtmlTail(accum, 0, out);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
        return accum.toString();
    }

    /** A copy of this node that belongs to no parent. */
    public Node copy() {
        try {
            Node copy = (Node) super.clone();
            copy.parentNode = null;
            copy.siblingIndex = 0;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return outerHtml();
    }
}
