/*
 * Stand-in for jsoup's NodeVisitor (org.jsoup.select.NodeVisitor) over the nodes of the first-commit jsoup copies
 * (html.output.Document), as the jsoup branches of app/work/MediaHelper.java and WorkSpecHolder.java implement it.
 */
package html.visit;

import html.output.Document;

public interface NodeVisitor {
    void head(Document node, int depth);

    void tail(Document node, int depth);
}
