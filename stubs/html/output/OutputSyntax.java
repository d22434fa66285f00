/*
 * Stand-in for jsoup's Entities.EscapeMode as the first-commit copy html/output/HtmlEscaper.java uses it: which named
 * entities an escape may write. The names come from jsoup's own entity tables (through its public escape).
 */
package html.output;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Entities;

import java.nio.charset.StandardCharsets;

public enum OutputSyntax {
    xhtml, base, extended;

    /** The entity name for the code point in this syntax, or "" when it has none. */
    public String nameForCodepoint(int codePoint) {
        Document.OutputSettings ascii = new Document.OutputSettings().charset(StandardCharsets.US_ASCII).escapeMode(Entities.EscapeMode.valueOf(name()));
        String escaped = Entities.escape(new String(Character.toChars(codePoint)), ascii);
        return escaped.startsWith("&") && !escaped.startsWith("&#") ? escaped.substring(1, escaped.length() - 1) : "";
    }
}
