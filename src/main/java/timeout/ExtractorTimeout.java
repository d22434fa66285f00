package timeout;

import androidx.activity.MultiTaskRunnable;

import app.downloader.ResultCallback;
import extractor.WebPageExtractor;

/**
 * Ends a countdown page's extraction that gave no link in time: MultiTaskRunnable (case 22) blanks
 * the page and stops the script's runs, and the extractor's listener hears that nothing was found.
 */
public final class ExtractorTimeout implements Runnable {
    public final WebPageExtractor extractor;

    public ExtractorTimeout(WebPageExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public void run() {
        if (!extractor.finished) {
            new MultiTaskRunnable(this, 22).run();
            ((ResultCallback) extractor.listener).onEmpty();
        }
    }
}
