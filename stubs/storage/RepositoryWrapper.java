// Stand-in for a library internal whose role is unknown: app/download/DownloadWebController's mode 7 keeps a
// repository.DownloadRepository and an app.work.TabListener together in one; no code reads it.
package storage;

import app.work.TabListener;
import repository.DownloadRepository;

public final class RepositoryWrapper {
    public final DownloadRepository repository;
    public final TabListener tabListener;

    public RepositoryWrapper(DownloadRepository repository, TabListener tabListener) {
        this.repository = repository;
        this.tabListener = tabListener;
    }
}
