/*
 * Provides three shared instances acting as a byte-array Transformer, a ComponentCreator and a
 * long-valued FlagSupplier. apply only casts its input to byte[]. get unboxes the Long read
 * through c7_2.q, so a null value throws NullPointerException.
 */
package app.util2;

import app.di.ComponentCreator;
import app.di.DependencyContainer;
import app.flags.FlagRegistry;
import app.flags.FlagSupplier;
import app.functions.Transformer;
import app.registry.EntryRegistry;
import app.registry.RegistryEntry;
import com.google.android.gms.internal.measurement.c7_2;

import java.util.List;
import java.util.Set;

public final class ServiceSetSuppliers implements Transformer, FlagSupplier, ComponentCreator {
    public static final ServiceSetSuppliers FIRST = new ServiceSetSuppliers();
    public static final ServiceSetSuppliers SECOND = new ServiceSetSuppliers();
    public static final ServiceSetSuppliers THIRD = new ServiceSetSuppliers();

    @Override
    public Object apply(Object input) {
        return (byte[]) input;
    }

    @Override
    public Object create(DependencyContainer container) {
        // Each create call collects every RegistryEntry the container holds into a new
        // EntryRegistry.
        Set services = container.getAll(RegistryEntry.class);
        return new EntryRegistry(services);
    }

    @Override
    public Object get() {
        List list = FlagRegistry.ALL;
        ((c7_2) com.google.android.gms.internal.measurement.a7_2.Q.zza()).getClass();
        return ((Long) c7_2.q.b()).longValue();
    }
}
