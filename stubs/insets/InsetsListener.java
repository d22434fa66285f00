package insets;

import android.view.View;

/** androidx.core's OnApplyWindowInsetsListener as the R8 copy in MediaHelper names it. */
public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
