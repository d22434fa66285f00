package insets;

import android.view.View;

/**
 * androidx.core ViewCompat's inset calls as the R8 copy in MediaHelper names them: applyInsets is
 * onApplyWindowInsets (the view's own handling), dispatchInsets is dispatchApplyWindowInsets.
 */
public final class InsetsDispatcher {
    private InsetsDispatcher() {
    }

    public static WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(view.onApplyWindowInsets(insets.insets));
    }

    public static WindowInsetsWrapper dispatchInsets(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(view.dispatchApplyWindowInsets(insets.insets));
    }
}
