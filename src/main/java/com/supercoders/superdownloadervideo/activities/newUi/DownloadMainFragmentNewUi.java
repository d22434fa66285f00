package com.supercoders.superdownloadervideo.activities.newUi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import app.download2.ButtonClickListener;
import app.download2.DownloadClickListener;
import app.download2.DownloadDialogClickListener;
import util.BucketSelector;
import viewbinding.SearchLayoutBinding;

/**
 * The paste-a-link screen over the main screen: a link typed or pasted here is downloaded.
 */
public final class DownloadMainFragmentNewUi extends Fragment {
    private SearchLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchLayoutBinding.inflate(inflater, container, false);
        binding.button.setOnClickListener(new DownloadClickListener(this, 0));
        binding.imageViewSecond.setOnClickListener(new ButtonClickListener((MainActivityNewUi) requireActivity(), 7));
        return binding.scrollView;
    }

    public SearchLayoutBinding getBinding() {
        return binding;
    }

    /** The download button: downloads the link of the field, or offers the copied one. */
    public static void onDownloadClick(DownloadMainFragmentNewUi fragment, View view) {
        String link = fragment.binding.searchEditText.getText().toString().trim();
        if (!link.isEmpty()) {
            DownloadVideosMain.start(fragment.requireActivity(), link);
        } else if (!MainActivityNewUi.copiedText(fragment.requireContext()).isEmpty()) {
            new AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.paste_copied_link)
                    .setPositiveButton(R.string.download, new DownloadDialogClickListener(fragment, 0))
                    .setNegativeButton(R.string.cancel, new DownloadDialogClickListener(fragment, 1))
                    .show();
        } else {
            BucketSelector.showToast(fragment.requireContext(), fragment.getString(R.string.copy_link_first));
        }
    }

    /** "Download" of the paste dialog: the copied link goes into the field and is downloaded. */
    public static void onDialogConfirm(DownloadMainFragmentNewUi fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.binding.searchEditText.setText(MainActivityNewUi.copiedText(fragment.requireContext()));
        onDownloadClick(fragment, fragment.binding.button);
    }

    /** "Cancel" of the paste dialog. */
    public static void onDialogCancel(DownloadMainFragmentNewUi fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The stories button: stories need the Instagram login first. */
    public static void onStoryClick(DownloadMainFragmentNewUi fragment, View view) {
        fragment.startActivityForResult(new Intent().setClassName(fragment.requireContext(), MainActivityNewUi.INSTAGRAM_LOGIN), 200);
    }
}
