/*
 * Exposes a holder's content as a ConfigInfo; content of any other type throws ClassCastException.
 */
package app.viewmodel;

import app.image.ImageHolder;

public final class ProviderHolder {
    public final ConfigInfo provider;

    public ProviderHolder(ImageHolder holder) {
        this.provider = (ConfigInfo) holder.content;
    }
}
