/*
 * One Provider class stands in for many small factories: the int kind chosen at construction
 * selects which class get builds, and the wrapped provider supplies its single constructor
 * argument. Instances can be chained, since kinds 1, 3, 4 and 5 build the API holders and
 * merchandise repository that kinds 6 to 12, 15 and 18 to 21 take, and kind 2 builds the
 * DatabaseHolder that kind 26 and the default take.
 */
package app.events;

import app.data.DatabaseHolder;
import app.data.MerchandiseRepository;
import app.data.PrimaryApiHolder;
import app.data.RemoteClientHolder;
import app.data.SecondaryApiHolder;
import app.data.SessionRepository;
import app.data.SessionState;
import app.database.RoomTransactionRunner;
import app.di2.HistoryChecker;
import app.di2.HistoryWriter;
import app.di2.ParkingChecker;
import app.di2.ParkingCleaner;
import app.di2.ParkingCounter;
import app.di2.ParkingLoadUseCase;
import app.di2.ParkingWriter;
import app.lots.LotRemoteSource;
import app.parking.HeaderProvider;
import app.usecase.AccountCacheUseCase;
import app.usecase.AccountContactUseCase;
import app.usecase.AccountQueryUseCase;
import app.usecase.AccountUseCase;
import app.usecase.ConsumerUseCase;
import app.usecase.ConsumerUserDataUseCase;
import app.usecase.PaymentMethodQueryUseCase;
import app.usecase.PaymentMethodStatusUseCase;
import app.usecase.PaymentMethodUseCase;
import app.usecase.PrimaryPaymentMethodUseCase;
import app.usecase.VehicleDataUseCase;
import app.usecase.VehicleRepositoryUseCase;
import java.util.Map;
import javax.inject.Provider;
import purchase.PurchaseMerchandiseQuote;
import sales.ExtensionQuoteCreator;
import sales.MerchandiseRepositoryHolderB;
import sales.QuoteCreator;
import app.location.LocationSearchViewModel2;

/**
 * Creates the instance selected by {@code kind} from the value of the wrapped provider.
 */
public final class FactoryDelegate implements Provider {
    /**
     * Kind 0 needs the provider to yield the view model map; 1, 3, 4 and 5 a HeaderProvider; 2 a
     * RoomTransactionRunner; 6 and 8 a PrimaryApiHolder; 7, 11, 12 and 15 a RemoteClientHolder; 9
     * and 10 a SecondaryApiHolder; 13, 14, 16 and 17 a SessionState; 18-21 a
     * MerchandiseRepository; 22 a LotRemoteSource; 23-25, 27 and 28 a SessionRepository; 26 and
     * the default a DatabaseHolder.
     */
    public final int kind;
    /**
     * Consulted afresh on each get, so whether two built objects share an argument depends on this
     * provider's own scoping.
     */
    public final Provider provider;

    public FactoryDelegate(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    /**
     * Calls provider.get() and builds a new instance on every call; nothing is cached here.
     */
    @Override
    public final Object get() {
        // Each case casts provider.get() to the type it expects; a mismatch, such as kind 7
        // wrapping a HeaderProvider, throws ClassCastException on the first get, not at
        // construction.
        switch (kind) {
            case 0:
                // The map is passed raw, so its key and value types are not checked here.
                return new ViewModelFactory((Map) provider.get());
            case 1:
                // Kinds 1, 3, 4 and 5 all take a HeaderProvider, so one header source can back the
                // secondary, remote-client, merchandise and primary holders alike.
                return new SecondaryApiHolder((HeaderProvider) provider.get());
            case 2:
                return new DatabaseHolder((RoomTransactionRunner) provider.get());
            case 3:
                return new RemoteClientHolder((HeaderProvider) provider.get());
            case 4:
                return new MerchandiseRepository((HeaderProvider) provider.get());
            case 5:
                return new PrimaryApiHolder((HeaderProvider) provider.get());
            case 6:
                return new VehicleRepositoryUseCase((PrimaryApiHolder) provider.get());
            case 7:
                // For example, FactoryDelegate(p, 3) yields a RemoteClientHolder; using that
                // delegate as the provider of FactoryDelegate(q, 7) makes each get of the latter
                // build a new RemoteClientHolder and a new PaymentMethodUseCase around it.
                return new PaymentMethodUseCase((RemoteClientHolder) provider.get());
            case 8:
                return new VehicleDataUseCase((PrimaryApiHolder) provider.get());
            case 9:
                return new ConsumerUseCase((SecondaryApiHolder) provider.get());
            case 10:
                return new ConsumerUserDataUseCase((SecondaryApiHolder) provider.get());
            case 11:
                return new PaymentMethodQueryUseCase((RemoteClientHolder) provider.get());
            case 12:
                return new PaymentMethodStatusUseCase((RemoteClientHolder) provider.get());
            case 13:
                // Kinds 13 to 17 take a SessionState, except 15, which falls between them but
                // takes a RemoteClientHolder.
                return new AccountUseCase((SessionState) provider.get());
            case 14:
                return new AccountQueryUseCase((SessionState) provider.get());
            case 15:
                return new PrimaryPaymentMethodUseCase((RemoteClientHolder) provider.get());
            case 16:
                return new AccountContactUseCase((SessionState) provider.get());
            case 17:
                return new AccountCacheUseCase((SessionState) provider.get());
            case 18:
                return new PurchaseMerchandiseQuote((MerchandiseRepository) provider.get());
            case 19:
                return new ExtensionQuoteCreator((MerchandiseRepository) provider.get());
            case 20:
                return new QuoteCreator((MerchandiseRepository) provider.get());
            case 21:
                return new MerchandiseRepositoryHolderB((MerchandiseRepository) provider.get());
            case 22:
                // The only kind that takes a LotRemoteSource.
                return new LocationSearchViewModel2((LotRemoteSource) provider.get());
            case 23:
                // Kinds 23 to 28, apart from 26, take a SessionRepository; each get wraps a new
                // use case around whatever repository the provider returns.
                return new ParkingLoadUseCase((SessionRepository) provider.get());
            case 24:
                return new ParkingCounter((SessionRepository) provider.get());
            case 25:
                return new ParkingCleaner((SessionRepository) provider.get());
            case 26:
                return new HistoryWriter((DatabaseHolder) provider.get());
            case 27:
                return new ParkingWriter((SessionRepository) provider.get());
            case 28:
                return new ParkingChecker((SessionRepository) provider.get());
            // 29, the pre-pay history deletion of MainViewModel, and any other kind.
            default:
                // A mistyped kind, negatives included, still builds a HistoryChecker when the
                // provider yields a DatabaseHolder, and otherwise throws ClassCastException.
                return new HistoryChecker((DatabaseHolder) provider.get());
        }
    }
}
