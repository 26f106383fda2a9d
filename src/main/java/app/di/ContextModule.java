package app.di;

import android.content.Context;

import app.util2.ResponseFieldFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import javax.inject.Provider;

/**
 * Creates the instance selected by {@code kind} from the application or the context.
 */
public final class ContextModule implements Provider {
    /**
     * Kind 0 needs the provider to yield the application and gives it as the graph's Context; 1 and
     * the default need a Context and give the FirebaseAnalytics for it.
     */
    public final ResponseFieldFactory module;
    public final Provider provider;
    public final int kind;

    public ContextModule(ResponseFieldFactory module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return (Context) provider.get();
            default:
                return FirebaseAnalytics.getInstance((Context) provider.get());
        }
    }
}
