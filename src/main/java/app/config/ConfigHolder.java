package app.config;

import app.net.TypeConfig;

/**
 * Type config holder.
 *
 * @see TypeConfig
 */
public final class ConfigHolder {

    public final TypeConfig config;

    public ConfigHolder() {
        config = TypeConfig.W;
    }
}
