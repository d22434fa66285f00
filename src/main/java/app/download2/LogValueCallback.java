package app.download2;

import android.webkit.ValueCallback;

import util.AppLogger;

/**
 * Logs a web view script result. The two shared instances differ only in their log label.
 */
public final class LogValueCallback implements ValueCallback {

    // --- Singleton Instances ---
    public static final LogValueCallback LOG_BINDING;
    public static final LogValueCallback LOG_BINDING_NOT_NULL;

    // --- Instance Fields ---
    public final int kind;

    // --- Constructor ---
    public LogValueCallback(int kind) {
        this.kind = kind;
    }

    // --- Main Logic Method ---
    @Override
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0:
                // The cast assumes the result is a String, as evaluateJavascript delivers it; a
                // null value still casts.
                AppLogger.log("binding.progressBar reciveing data3 ", (String) value, "workkkk0");
                break;
            default:
                AppLogger.log("binding!!.progressBar reciveing data3 ", (String) value, "workkkk0");
                break;
        }
    }

    // --- Static Initializer ---
    // This block runs once when the LogValueCallback class is first loaded.
    // It creates the two singleton instances.
    static {
        LOG_BINDING = new LogValueCallback(0);
        LOG_BINDING_NOT_NULL = new LogValueCallback(1);
    }
}
