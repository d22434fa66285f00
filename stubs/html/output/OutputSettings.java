/*
 * Stand-in for jsoup's Document.OutputSettings as the first-commit copies html/output/HtmlEscaper.java and TextNode.java
 * read it (fields, not jsoup's accessors): escape syntax, output charset and its encoder, pretty printing.
 */
package html.output;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

public class OutputSettings {
    public OutputSyntax syntax = OutputSyntax.base;
    public Charset charset = StandardCharsets.UTF_8;
    public final ThreadLocal<CharsetEncoder> encoder = new ThreadLocal<>();
    /** The output charset's kind, as HtmlEscaper reads it: 1 ASCII, 2 a UTF charset, 3 any other. */
    public int coreCharset;
    public boolean prettyPrint = true;
    public int indentAmount = 1;

    /** Makes this thread's encoder for the charset and records the charset's kind. */
    public CharsetEncoder prepareEncoder() {
        CharsetEncoder newEncoder = charset.newEncoder();
        encoder.set(newEncoder);
        String name = newEncoder.charset().name();
        coreCharset = name.equals("US-ASCII") ? 1 : name.startsWith("UTF-") ? 2 : 3;
        return newEncoder;
    }
}
