/*
 * Lists the files in the public Downloads folder whose lowercased names end with one of the
 * subclass's extensions, sorts them by last-modified time with the newest first and the name
 * breaking ties, and shows them in a two-column grid of Glide thumbnails and names. onCreateView
 * builds the grid and the empty-text view, and onResume scans the folder and installs a new
 * adapter each time, so both views must exist before onResume runs. A tap hands the whole list and
 * the tapped position to the subclass's open.
 */
package app.pages;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.superdownloadervideo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A tab of the gallery: the files that the download helper saved into the public Downloads folder with one of the
 * tab's extensions, newest first, in a grid of thumbnails and names. A tap opens one (see the subclasses).
 */
public abstract class SavedFilesFragment extends Fragment {
    private final int emptyText;
    private final String[] extensions;
    private RecyclerView list;
    private TextView empty;

    SavedFilesFragment(int emptyText, String... extensions) {
        this.emptyText = emptyText;
        this.extensions = extensions;
    }

    /** Opens files[position]. */
    abstract void open(List<File> files, int position);

    /** The saved files of this tab, newest first (then by name). */
    public List<File> savedFiles() {
        // File.listFiles returns null when the folder is missing or unreadable; the loop then
        // walks an empty array and the tab shows its empty text.
        File[] all = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        List<File> files = new ArrayList<>();
        for (File file : all == null ? new File[0] : all) {
            // Locale.ROOT keeps the lowercasing the same on every device locale, so "CLIP.MP4"
            // matches ".mp4"; the subclasses pass their extensions in lowercase.
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String extension : extensions) {
                // isFile skips subfolders even when their names end with an extension.
                if (file.isFile() && name.endsWith(extension)) {
                    files.add(file);
                    // Stops at the first matching extension, so a file is added once even if it
                    // matches several.
                    break;
                }
            }
        }
        // A larger lastModified sorts first; files saved in the same millisecond fall back to name
        // order, so a.mp4 comes before b.mp4.
        Collections.sort(files, (a, b) -> a.lastModified() != b.lastModified() ? Long.compare(b.lastModified(), a.lastModified())
                : a.getName().compareTo(b.getName()));
        return files;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_saved_files, container, false);
        list = root.findViewById(R.id.recyclerView);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        empty = root.findViewById(R.id.emptyText);
        empty.setText(emptyText);
        return root;
    }

    /** Lists the files again each time the tab comes back, so that new downloads show. */
    @Override
    public void onResume() {
        super.onResume();
        List<File> files = savedFiles();
        // The adapter holds this same list, and a tap passes it to open, so the opened file
        // matches the one shown at that position.
        list.setAdapter(new FilesAdapter(files));
        empty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private final class FilesAdapter extends RecyclerView.Adapter<FileHolder> {
        private final List<File> files;

        FilesAdapter(List<File> files) {
            this.files = files;
        }

        @Override
        public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_file, parent, false));
        }

        @Override
        public void onBindViewHolder(FileHolder holder, int position) {
            File file = files.get(position);
            holder.name.setText(file.getName());
            Glide.with(SavedFilesFragment.this).load(file).into(holder.thumbnail);
            // The position is read when the tap happens, not when the row is bound, so it follows
            // the holder's current place in the list.
            holder.itemView.setOnClickListener(v -> open(files, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }

    private static final class FileHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView name;

        FileHolder(View item) {
            super(item);
            thumbnail = item.findViewById(R.id.thumbnail);
            name = item.findViewById(R.id.fileName);
        }
    }
}
