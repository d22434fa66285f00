package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.TargetTaskRunnable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.supercoders.superdownloadervideo.activities.MainActivity;
import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;
import com.superdownloadervideo.R;

/**
 * The paste-a-link page (DownloadMainFragment) in a pull-to-refresh frame: pulled down, the page
 * loads the stories again, and a moment later the frame says so (androidx/activity/TargetTaskRunnable.java kind
 * 17). A link handed to the main screen (MainActivity.setmydata) goes to the page as "myinstaurl".
 */
public class RefreshFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_refresh, container, false);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(this);
        if (getChildFragmentManager().findFragmentById(R.id.refreshContent) == null) {
            Bundle arguments = new Bundle();
            arguments.putString("myinstaurl", MainActivity.mydata);
            MainActivity.mydata = "";
            DownloadMainFragment page = new DownloadMainFragment();
            page.setArguments(arguments);
            getChildFragmentManager().beginTransaction().add(R.id.refreshContent, page).commit();
        }
        return root;
    }

    @Override
    public void onRefresh() {
        DownloadMainFragment page = (DownloadMainFragment) getChildFragmentManager().findFragmentById(R.id.refreshContent);
        if (page != null) {
            page.loadStories();
        }
        swipeRefresh.postDelayed(new TargetTaskRunnable(this, 17), 1000);
    }
}
