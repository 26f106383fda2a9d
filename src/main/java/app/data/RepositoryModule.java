package app.data;

import android.content.Context;

import app.analytics.AnalyticsConfig;
import app.analytics.FirebaseAnalyticsTracker;
import app.analytics.MixPanelAnalyticsEvent;
import app.database.RoomTransactionRunner;
import app.parking.HeaderProvider;
import app.preferences.AppPreferences;
import app.store.LocalStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.velrano.reefmobile.data.stores.RecentLotStore;
import config.BuildVariantConfig;
import config.RemoteConfig;
import crypto.Decryptor;
import javax.inject.Provider;

/**
 * Creates the instance selected by {@code kind} from the values of the three wrapped providers.
 */
public final class RepositoryModule implements Provider {
    /**
     * Kind 0 needs a HeaderProvider, a RoomTransactionRunner and a LocalStore; 1 a Context, a Gson
     * and a RemoteConfig; 2 a FirebaseAnalytics, a MixPanelAnalyticsEvent and a LocalStore; 3 a
     * Context, a RemoteConfig and a BuildVariantConfig; 4 and the default a Context, a Gson and a
     * Decryptor.
     */
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public RepositoryModule(Provider first, Provider second, Provider third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Calls the providers that kind needs and builds a new instance on every call; nothing is
     * cached here.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new SessionRepository((HeaderProvider) first.get(), (RoomTransactionRunner) second.get(), (LocalStore) third.get());
            case 1:
                // The recent lots keep their own preferences file; the remote config is not read.
                return new RecentLotStore((Context) first.get(), (Gson) second.get());
            case 2:
                return new FirebaseAnalyticsTracker((FirebaseAnalytics) first.get(), (MixPanelAnalyticsEvent) second.get(), (LocalStore) third.get());
            case 3:
                return new AnalyticsConfig((Context) first.get(), (RemoteConfig) second.get(), (BuildVariantConfig) third.get());
            default:
                return new AppPreferences((Context) first.get(), (Gson) second.get(), (Decryptor) third.get());
        }
    }
}
