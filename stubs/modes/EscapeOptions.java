/*
 * Stand-in for the R8 enum-unboxing helper that the first-commit jsoup copy html/output/HtmlEscaper.java calls: the
 * output charset's kind is kept as an int (1 ASCII, 2 UTF, 3 other, see html.output.OutputSettings.coreCharset) and
 * this turns it back into jsoup's CoreCharset ordinal.
 */
package modes;

public final class EscapeOptions {
    private EscapeOptions() {
    }

    public static int ordinalOf(int coreCharset) {
        if (coreCharset == 0) {
            throw new NullPointerException("no output charset kind: prepareEncoder() was not called");
        }
        return coreCharset - 1;
    }
}
