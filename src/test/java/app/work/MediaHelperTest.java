package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaHelperTest {
    @Test
    public void takesTheDailymotionIdFromAPastedLink() {
        assertEquals("x7tgad0", MediaHelper.parseDailymotionId("https://www.dailymotion.com/video/x7tgad0"));
        assertEquals("x8abc12", MediaHelper.parseDailymotionId("https://www.dailymotion.com/embed/video/x8abc12_some-title"));
        // A #video= fragment names the video that plays, so it wins over the id in the path.
        assertEquals("x9zz", MediaHelper.parseDailymotionId("https://www.dailymotion.com/hub/x6ab_news#video=x9zz"));
        assertNull(MediaHelper.parseDailymotionId("https://www.example.com/video/x7tgad0"));
    }
}
