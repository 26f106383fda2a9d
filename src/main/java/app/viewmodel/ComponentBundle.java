/*
 * Repackages the six untyped fields a through f of an x_2 object into six typed, final fields.
 */
package app.viewmodel;

import androidx.appcompat.widget.x_2;

public final class ComponentBundle {
    public final ConfigSnapshot primary;
    public final SecondaryComponent secondary;
    public final TertiaryComponent tertiary;
    public final ScanConfigHolder quaternary;
    public final ProviderHolder quinary;
    public final ResultHolder senary;

    /**
     * Each cast throws ClassCastException if the matching x_2 field holds another type, while a
     * null field passes through as null.
     */
    public ComponentBundle(x_2 source) {
        this.primary = (ConfigSnapshot) source.a;
        this.secondary = (SecondaryComponent) source.b;
        this.tertiary = (TertiaryComponent) source.c;
        this.quaternary = (ScanConfigHolder) source.d;
        this.quinary = (ProviderHolder) source.e;
        this.senary = (ResultHolder) source.f;
    }
}
