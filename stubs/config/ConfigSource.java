// Stand-in for a library internal whose role is unknown: app/download/DownloadWebController's mode 14 builds a
// connection.ConnectionConfig from its INSTANCE; no code reads either.
package config;

public final class ConfigSource {
    public static final ConfigSource INSTANCE = new ConfigSource();

    private ConfigSource() {
    }
}
