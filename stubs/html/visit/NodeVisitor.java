/*
 * Stand-in for jsoup's NodeVisitor (org.jsoup.select.NodeVisitor) over the nodes of the first-commit jsoup copies
 * (html.output.Node), as the jsoup branches of app/work/MediaHelper.java and WorkSpecHolder.java implement it.
 */
package html.visit;

import html.output.Node;

public interface NodeVisitor {
    void head(Node node, int depth);

    void tail(Node node, int depth);
}
