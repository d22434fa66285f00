// Stand-in for a library internal whose role is unknown: app/download/DownloadWebController's mode 14 holds one as its
// target; no code reads it.
package connection;

import config.ConfigSource;

public final class ConnectionConfig {
    public final ConfigSource source;

    public ConnectionConfig(ConfigSource source) {
        this.source = source;
    }
}
