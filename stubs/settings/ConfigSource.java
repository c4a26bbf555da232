// Stand-in for the library config source type that app.config.SourceHolder holds.
package settings;

public interface ConfigSource {
}
