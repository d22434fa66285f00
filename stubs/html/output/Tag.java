/*
 * Stand-in for the fields of jsoup's Tag (org.jsoup.parser.Tag) that the first-commit jsoup copies read; jsoup keeps
 * them private, so they are copied here from jsoup's Tag of the same name.
 */
package html.output;

public final class Tag {
    public final String name;
    public final boolean isBlock;
    public final boolean formatAsBlock;
    public final boolean preserveWhitespace;

    public Tag(String name) {
        org.jsoup.parser.Tag tag = org.jsoup.parser.Tag.valueOf(name);
        this.name = tag.getName();
        this.isBlock = tag.isBlock();
        this.formatAsBlock = tag.formatAsBlock();
        this.preserveWhitespace = tag.preserveWhitespace();
    }
}
