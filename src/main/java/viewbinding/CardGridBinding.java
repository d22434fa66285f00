/*
 * Holds six CardView references and a WorkSpecHolder that the caller supplies. It does no
 * inflation or lookup of its own.
 */
package viewbinding;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.work.WorkSpecHolder;

public final class CardGridBinding {
    public final CardView cardViewFirst;
    public final CardView cardViewSecond;
    public final CardView cardViewThird;
    public final CardView cardViewFourth;
    public final CardView cardViewFifth;
    public final CardView cardViewSixth;
    public final WorkSpecHolder toolbarPair;


    /**
     * Cards are stored by argument position, first through sixth. rootLayout is accepted but not
     * kept, so a caller that needs the root must hold on to it separately.
     */
    public CardGridBinding(LinearLayout rootLayout, CardView cardFacebook, CardView cardWhatsapp, CardView cardInstagram, CardView cardDownload, CardView cardLinkedin, CardView cardTwitter, WorkSpecHolder toolbarPair) {
        this.cardViewFirst = cardFacebook;
        this.cardViewSecond = cardWhatsapp;
        this.cardViewThird = cardInstagram;
        this.cardViewFourth = cardDownload;
        this.cardViewFifth= cardLinkedin;
        this.cardViewSixth = cardTwitter;
        this.toolbarPair = toolbarPair;
    }


}
