// Stand-in for the rating-dialog library's (not on Maven Central) "no, thanks" button, under the name the app's copy of
// its click handler (app/rating/DialogClickHandler.java, kind 0) uses: the button's text.
package ratingui;

public final class RatingButton {
    public final String text;

    public RatingButton(String text) {
        this.text = text;
    }
}
