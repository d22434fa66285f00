// Stand-in for the repository that app/download/DownloadWebController's mode 7 constructor takes beside an
// app.work.TabListener (nothing calls that constructor); no member of it is used.
package repository;

public interface DownloadRepository {
}
