/*
 * Robolectric tests of the website list. One test opens the supported-apps dialog from the new
 * main screen and checks its rows. The other binds a WebsiteListAdapter directly to rows parsed
 * from JSON. Binding reads each row's flags: a "websitestatue" of "false" shows the status badge,
 * and a "websitesshowtatue" of "false" blanks the name.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.models.RecDisplayAllWebsitesModel;
import com.superdownloadervideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WebsiteListAdapterTest {
    @Test
    public void supportedAppsShowsTheListOfSites() {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        main.findViewById(R.id.supportedapps).performClick();
        // Idling the main looper runs the work posted by the click, so the dialog exists before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first row, in the list of the dialog
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.website_name).getParent().getParent();
        // The dialog is expected to hold 13 sites. The first row must be Facebook with its badge
        // INVISIBLE, which keeps the badge's space in the row.
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals("Facebook", ((TextView) dialog.findViewById(R.id.website_name)).getText().toString());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.status_badge).getVisibility());
    }

    @Test
    public void aSiteThatIsDownGetsTheBadgeAndAHiddenSiteNoName() {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        // Gson fills the model by matching JSON keys to field names, so the keys must keep their
        // exact spellings. Row 0 is down but shown; row 1 is up but hidden.
        ArrayList<RecDisplayAllWebsitesModel> sites = new Gson().fromJson("[{\"websitename\":\"Likee\",\"websiteurl\":\"\","
                + "\"websitestatue\":\"false\",\"websitesshowtatue\":\"true\"},{\"websitename\":\"Josh\",\"websiteurl\":\"\","
                + "\"websitestatue\":\"true\",\"websitesshowtatue\":\"false\"}]", new TypeToken<ArrayList<RecDisplayAllWebsitesModel>>() { }.getType());
        WebsiteListAdapter adapter = new WebsiteListAdapter(main, sites);
        FrameLayout parent = new FrameLayout(main);

        // createViewHolder and bindViewHolder are the public Adapter entry points that call the
        // adapter's own create and bind code; view type 0 is passed.
        WebsiteViewHolder down = (WebsiteViewHolder) adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(down, 0);
        assertEquals("Likee", down.websiteName.getText().toString());
        assertEquals(View.VISIBLE, down.statusBadge.getVisibility());

        WebsiteViewHolder hidden = (WebsiteViewHolder) adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(hidden, 1);
        // A hidden site binds an empty name rather than the model's name.
        assertEquals("", hidden.websiteName.getText().toString());

        // A recycled holder keeps nothing of the site it showed before
        adapter.bindViewHolder(down, 1);
        // Rebinding the holder that showed row 0 proves bind sets both the name and the badge on
        // every call, not only when a flag is set.
        assertEquals("", down.websiteName.getText().toString());
        assertEquals(View.INVISIBLE, down.statusBadge.getVisibility());
    }
}
