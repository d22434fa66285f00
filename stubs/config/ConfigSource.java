// Stand-in for the source of app/download/DownloadWebController's default connection setup (mode 14: its no-arg and
// int constructors make a connection.ConnectionConfig of INSTANCE); no code reads either.
package config;

public final class ConfigSource {
    public static final ConfigSource INSTANCE = new ConfigSource();

    private ConfigSource() {
    }
}
