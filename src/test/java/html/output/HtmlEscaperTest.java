package html.output;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HtmlEscaperTest {
    private static String escape(String text, OutputSyntax syntax, boolean ascii, boolean inAttribute) throws Exception {
        OutputSettings settings = new OutputSettings();
        settings.syntax = syntax;
        if (ascii) {
            settings.charset = StandardCharsets.US_ASCII;
        }
        StringBuilder out = new StringBuilder();
        HtmlEscaper.escape(out, text, settings, inAttribute, false, false);
        return out.toString();
    }

    @Test
    public void textAndAttributesEscapeOnlyWhatTheirContextNeeds() throws Exception {
        // Text, as a text node writes it: markup and '&' escaped, quotes kept, whitespace runs collapsed.
        assertEquals("Tom &amp; Jerry &lt;3&gt; \"hi\" x", new TextNode("Tom & Jerry <3> \"hi\"  \n x").outerHtml());
        // Attribute values: '&' and quotes escaped, '<' and '>' kept, except that XHTML escapes '<'.
        assertEquals("a<b>c &amp; &quot;d&quot;", escape("a<b>c & \"d\"", OutputSyntax.base, false, true));
        assertEquals("a&lt;b>", escape("a<b>", OutputSyntax.xhtml, false, true));
        // A char that the output charset can't hold: the syntax's named entity, else a hex reference.
        assertEquals("caf&eacute; &#x1f600; &nbsp;", escape("caf\u00e9 \uD83D\uDE00 \u00a0", OutputSyntax.base, true, false));
        assertEquals("caf&#xe9; &#xa0;", escape("caf\u00e9 \u00a0", OutputSyntax.xhtml, true, false));
    }
}
