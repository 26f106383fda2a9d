/*
 * Provides three shared instances that each act as a byte-array Transformer, a ComponentCreator
 * and a long-valued FlagSupplier. apply only casts its input to byte[], so any other type throws
 * ClassCastException. create builds a fresh DefaultInstance on every call. get unboxes the Long
 * read through c7_2.k, so a null there throws NullPointerException.
 */
package app.util2;

import app.defaults.DefaultInstance;
import app.di.ComponentCreator;
import app.di.DependencyContainer;
import app.flags.FlagRegistry;
import app.flags.FlagSupplier;
import app.functions.Transformer;
import com.google.android.gms.internal.measurement.c7_2;

import java.util.List;

public final class ConfigFlagSuppliers implements Transformer, FlagSupplier, ComponentCreator {
    public static final ConfigFlagSuppliers FIRST = new ConfigFlagSuppliers();
    public static final ConfigFlagSuppliers SECOND = new ConfigFlagSuppliers();
    public static final ConfigFlagSuppliers THIRD = new ConfigFlagSuppliers();

    @Override
    public Object apply(Object input) {
        return (byte[]) input;
    }

    @Override
    public Object create(DependencyContainer container) {
        return new DefaultInstance();
    }

    @Override
    public Object get() {
        List list = FlagRegistry.ALL;
        ((c7_2) com.google.android.gms.internal.measurement.a7_2.Q.zza()).getClass();
        return ((Long) c7_2.k.b()).longValue();
    }
}
