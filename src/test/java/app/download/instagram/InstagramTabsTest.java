/*
 * Robolectric tests of the old MainActivity's view-pager pages: the how-to pages that show their
 * text after a delay, the saved-video page with its player and seek bar, and the pull-to-refresh
 * of page 0. open() builds the activity. page() switches the pager and searches the fragment
 * manager for a fragment of the requested class. idle() moves main-looper time forward, so delayed
 * posts run without real waiting.
 */
package app.download.instagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.supercoders.superdownloadervideo.activities.MainActivity;
import com.superdownloadervideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import media.ProgressUpdater;

/** The pages of the old main screen after the paste-a-link page, and the pull on that page. */
@RunWith(RobolectricTestRunner.class)
public class InstagramTabsTest {
    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return main;
    }

    /**
     * The pager is idled after switching so the page's fragment is attached before the search. The
     * first fragment of the class is returned, and an AssertionError is thrown if none is found.
     */
    private static <T extends Fragment> T page(MainActivity main, int position, Class<T> type) {
        main.binding.viewPager.setCurrentItem(position);
        idle(0);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void howToPagesShowTheirTextAMomentAfterOpening() {
        MainActivity main = open();
        VideoFragment videos = page(main, 1, VideoFragment.class);
        PhotoFragment photos = page(main, 2, PhotoFragment.class);
        // Both pages are attached first, so a single HINT_DELAY of looper time lets each page's
        // delayed text appear.
        idle(InstagramDownloadHelper.HINT_DELAY);
        assertEquals(View.VISIBLE, videos.binding.hintText.getVisibility());
        assertEquals(View.VISIBLE, photos.binding.captionText.getVisibility());
    }

    @Test
    public void savedPagePlaysTheNewestVideoWithItsSeekBarOrSaysThereIsNone() throws Exception {
        MainActivity main = open();
        DownloadFragment saved = page(main, 3, DownloadFragment.class);
        // With no saved video yet, the page shows its hint.
        assertEquals(View.VISIBLE, saved.binding.hintText.getVisibility());
        // Sixteen zero bytes are enough, since the page only needs the file to exist and nothing
        // is decoded here.
        File video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Instagram_reel.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[16]);
        }
        // Back to the page after the video was saved
        page(main, 2, PhotoFragment.class);
        page(main, 3, DownloadFragment.class);
        // The assertion reads the earlier reference, so returning to the page must update that
        // same fragment's player to the new file.
        assertEquals(video.getPath(), shadowOf(saved.player).getVideoPath());
        // The seek bar follows the player's position (0 here, where nothing decodes)
        SeekBar seekBar = saved.binding.seekBar;
        seekBar.setProgress(50);
        // ProgressUpdater.counter advances while the test sleeps, so it runs off the main looper.
        // The loop waits up to 100 × 20 ms = 2 s for two more ticks, and idle(0) then runs the UI
        // updates they posted.
        int ticks = ProgressUpdater.counter;
        for (int i = 0; i < 100 && ProgressUpdater.counter < ticks + 2; i++) {
            Thread.sleep(20);
        }
        idle(0);
        assertTrue(ProgressUpdater.counter >= ticks + 2);
        // The player reports position 0, so the progress of 50 set above is pulled back to 0.
        assertEquals(0, seekBar.getProgress());
    }

    @Test
    public void pullingThePasteLinkPageRefreshesIt() {
        MainActivity main = open();
        StoriesFragment first = page(main, 0, StoriesFragment.class);
        // The spinner is turned on and onRefresh is called as a pull would. After 1000 ms of
        // looper time the spinner must be off and the R.string.refre toast shown.
        first.swipeRefresh.setRefreshing(true);
        first.onRefresh();
        idle(1000);
        assertFalse(first.swipeRefresh.isRefreshing());
        assertEquals(main.getString(R.string.refre), ShadowToast.getTextOfLatestToast());
    }
}
