package edit;

import android.widget.EditText;

import input.InputHelper;

/**
 * Stand-in for emoji2's EmojiEditTextHelper (emoji2 is not on this build): helper is its
 * per-platform part, which here passes listeners and connections through unchanged.
 */
public class EditTextHelper {
    public final Object helper;

    public EditTextHelper(EditText editText) {
        this.helper = new InputHelper(editText);
    }
}
