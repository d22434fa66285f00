package model;

/** The state that a download dialog of the paste-a-link screen hands to its buttons (app/download2/DialogClickListener.java); no caller reads any of it. */
public final class DownloadDialogState {
}
