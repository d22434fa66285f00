// Stand-in for app/download/DownloadWebController's mode 7 target, the pair of a repository.DownloadRepository and an
// app.work.TabListener that its mode 7 constructor keeps together; no code reads it.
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
