package html.output;

import modes.EscapeOptions;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.HashMap;

import org.jsoup.internal.StringUtil;

/**
 * Escapes text for HTML and XML output.
 */
public abstract class HtmlEscaper {
    public static final char[] separators = new char[]{',', ';'};
    public static final HashMap cache = new HashMap<>();

    static {
        OutputSyntax base = OutputSyntax.base;
        new ThreadLocal<>();
        Charset.forName("UTF8");
    }

    /**
     * Escapes a string into an Appendable.
     *
     * @param buffer the output buffer
     * @param data the string to escape
     * @param settings the output settings, to control output charset, and escape mode
     * @param inAttribute whether the text is an attribute value
     * @param normaliseWhite collapse runs of whitespace into a single space
     * @param stripLeadingWhite with normaliseWhite, drop whitespace before the first non-whitespace character
     */
    public static void escape(Appendable buffer, String data, OutputSettings settings, boolean inAttribute, boolean normaliseWhite, boolean stripLeadingWhite) throws IOException {
        final OutputSyntax syntax = settings.syntax;
        // The encoder is reused from the settings; prepareEncoder builds one only when none is
        // cached yet.
        CharsetEncoder encoder = (CharsetEncoder) settings.encoder.get();
        if (encoder == null) {
            encoder = settings.prepareEncoder();
        }
        final int escapeMode = settings.coreCharset;
        boolean lastWasWhite = false;
        boolean reachedNonWhite = false;
        int codePoint;

        int length = data.length();
        // Advance by the code point's char count so a surrogate pair is consumed as one unit and
        // never split.
        for (int offset = 0; offset < length; offset += Character.charCount(codePoint)) {
            codePoint = data.codePointAt(offset);

            if (normaliseWhite) {
                if (StringUtil.isWhitespace(codePoint)) {
                    // A run of whitespace becomes one space, e.g. "a \t\n b" gives "a b". With
                    // stripLeadingWhite, whitespace before the first other character is dropped.
                    if ((stripLeadingWhite && !reachedNonWhite) || lastWasWhite) {
                        continue;
                    }
                    buffer.append(' ');
                    lastWasWhite = true;
                    continue;
                } else {
                    lastWasWhite = false;
                    reachedNonWhite = true;
                }
            }
            // surrogate pairs, split implementation for efficiency on single char common case (saves creating strings, char[])
            if (codePoint < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                final char c = (char) codePoint;
                // html specific and required escapes:
                switch (c) {
                    // XHTML gets the numeric form, because XML predefines no "nbsp" entity.
                    case 0xA0:
                        if (syntax != OutputSyntax.xhtml) {
                            buffer.append("&nbsp;");
                        } else {
                            buffer.append("&#xa0;");
                        }
                        break;
                    case '<':
                        // escape in character data, and in attribute values under xhtml
                        if (!inAttribute || syntax == OutputSyntax.xhtml) {
                            buffer.append("&lt;");
                        } else {
                            buffer.append(c);
                        }
                        break;
                    case '>':
                        // '>' is escaped only in character data; attribute values keep it literal.
                        if (!inAttribute) {
                            buffer.append("&gt;");
                        } else {
                            buffer.append(c);
                        }
                        break;
                    // '&' is escaped in every context so that existing text can never be read as
                    // an entity reference.
                    case '&':
                        buffer.append("&amp;");
                        break;
                    case '"':
                        // Quotes need escaping only inside attribute values.
                        if (inAttribute) {
                            buffer.append("&quot;");
                        } else {
                            buffer.append(c);
                        }
                        break;
                    default:
                        boolean canEncode;
                        switch (EscapeOptions.ordinalOf(escapeMode)) {
                            case 0: // ASCII only
                                canEncode = c < 0x80;
                                break;
                            case 1: // every char can be written as is
                                canEncode = true;
                                break;
                            default:
                                // The output charset decides whether the char is written as is or
                                // as an entity.
                                canEncode = encoder.canEncode(c);
                                break;
                        }
                        if (canEncode) {
                            buffer.append(c);
                        } else {
                            writeEntity(buffer, syntax, codePoint);
                        }
                }

            } else {
                // A supplementary code point is two chars, so it is tested as a String. Only the
                // encoder decides here, not the escape mode.
                final String c = new String(Character.toChars(codePoint));
                if (encoder.canEncode(c)) {
                    buffer.append(c);
                } else {
                    writeEntity(buffer, syntax, codePoint);
                }
            }
        }
    }

    /**
     * Writes the syntax's named entity if it has one (an empty name means none). Otherwise it
     * writes a lowercase hex reference, e.g. 0x1F600 gives "&#x1f600;".
     */
    public static void writeEntity(Appendable buffer, OutputSyntax syntax, int codePoint) throws IOException {
        final String name = syntax.nameForCodepoint(codePoint);
        if (!"".equals(name)) {
            buffer.append('&').append(name).append(';');
        } else {
            buffer.append("&#x").append(Integer.toHexString(codePoint)).append(';');
        }
    }
}
