/*
 * Carries one ConfigSource, set at construction, in a public final field.
 */
package app.config;

import settings.ConfigSource;

public class SourceHolder {
    public final ConfigSource source;

    public SourceHolder(ConfigSource source) {
        this.source = source;
    }

}
