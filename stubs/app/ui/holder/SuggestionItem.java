// Stand-in for a MaterialSearchView library (not on Maven Central) suggestion entry, under the name the app's copy of
// its row holder uses: a text, and whether it comes from the search history.
package app.ui.holder;

public final class SuggestionItem {
    private final String text;
    private final boolean history;

    public SuggestionItem(String text, boolean history) {
        this.text = text;
        this.history = history;
    }

    public String getText() {
        return text;
    }

    public boolean isHistory() {
        return history;
    }
}
