// Stand-in for the rating-dialog library's (not on Maven Central) custom feedback button, under the name the app's copy
// of its click handler (app/rating/FeedbackClickHandler.java, kind 0) uses: the button's text.
package ratingui;

public final class FeedbackHolder {
    public final String text;

    public FeedbackHolder(String text) {
        this.text = text;
    }
}
