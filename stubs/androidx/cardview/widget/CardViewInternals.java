package androidx.cardview.widget;

import java.lang.reflect.Field;

/**
 * Reaches the delegate that CardView keeps private, for the first-commit copy of that delegate's
 * setShadowPadding (WorkSpecHolder kind 2): it records the shadow bounds and pads the card by them
 * plus the content padding.
 */
public final class CardViewInternals {
    private CardViewInternals() {
    }

    public static void setShadowPadding(CardView cardView, int left, int top, int right, int bottom) {
        try {
            Field field = CardView.class.getDeclaredField("mCardViewDelegate");
            field.setAccessible(true);
            ((CardViewDelegate) field.get(cardView)).setShadowPadding(left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
