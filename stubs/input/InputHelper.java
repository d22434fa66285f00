package input;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * Stand-in for emoji2's EmojiEditTextHelper.HelperInternal19 (emoji2 is not on this build):
 * without an emoji library there is nothing to wrap, so listeners and connections pass through.
 */
public class InputHelper {
    public final EditText editText;
    public boolean enabled = true;

    public InputHelper(EditText editText) {
        this.editText = editText;
    }

    public KeyListener getKeyListener(KeyListener listener) {
        return listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        return connection;
    }
}
