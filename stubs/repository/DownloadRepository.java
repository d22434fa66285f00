// Stand-in for a library internal whose role is unknown: app/download/DownloadWebController's mode 7 constructor takes
// one (nothing calls it).
package repository;

public interface DownloadRepository {
}
