// Stand-in for the default connection setup that app/download/DownloadWebController's mode 14 holds as its target
// (made from config.ConfigSource.INSTANCE by its no-arg and int constructors); no code reads it.
package connection;

import config.ConfigSource;

public final class ConnectionConfig {
    public final ConfigSource source;

    public ConnectionConfig(ConfigSource source) {
        this.source = source;
    }
}
