/*
 * Creates EnterPhoneNumberViewModel from four injected providers in the Dagger factory shape. The
 * static create() wraps the providers in a factory, get() resolves them, and the static
 * newInstance() does the construction. Arguments are positional and mirror the view model's
 * constructor, so reordering either side means changing both.
 */
package com.velrano.reefmobile.presentation.account.entercredentials;

import af.PhoneNumberHelper;
import app.usecase.AccountContactUseCase;
import app.usecase.AccountQueryUseCase;
import app.store.LocalStore;
import javax.inject.Provider;
public final class EnterPhoneNumberViewModel_Factory implements Provider {
    /**
     * Supplies the AccountQueryUseCase that becomes the view model's first constructor argument.
     */
    private final Provider<AccountQueryUseCase> retrieveCountriesProvider;

    private final Provider<PhoneNumberHelper> phoneNumberUtilsProvider;

    private final Provider<LocalStore> localStoreProvider;

    /**
     * Same AccountContactUseCase type that EnterEmailViewModel_Factory passes as signUp; here it
     * is the fourth argument.
     */
    private final Provider<AccountContactUseCase> signUpProvider;

    public EnterPhoneNumberViewModel_Factory(Provider<AccountQueryUseCase> retrieveCountriesProvider,
                                             Provider<PhoneNumberHelper> phoneNumberUtilsProvider,
                                             Provider<LocalStore> localStoreProvider,
                                             Provider<AccountContactUseCase> signUpProvider) {
        this.retrieveCountriesProvider = retrieveCountriesProvider;
        this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
        this.localStoreProvider = localStoreProvider;
        this.signUpProvider = signUpProvider;
    }

    @Override
    public EnterPhoneNumberViewModel get() {
        // Each provider is asked once per get(), in argument order; if one throws, creation stops
        // before the view model exists.
        return newInstance(retrieveCountriesProvider.get(), phoneNumberUtilsProvider.get(), localStoreProvider.get(), signUpProvider.get());
    }

    public static EnterPhoneNumberViewModel_Factory create(Provider<AccountQueryUseCase> retrieveCountriesProvider,
                                                           Provider<PhoneNumberHelper> phoneNumberUtilsProvider,
                                                           Provider<LocalStore> localStoreProvider,
                                                           Provider<AccountContactUseCase> signUpProvider) {
        return new EnterPhoneNumberViewModel_Factory(retrieveCountriesProvider, phoneNumberUtilsProvider, localStoreProvider, signUpProvider);
    }

    /**
     * No null checks here: whatever the providers or callers supply goes straight to the
     * constructor.
     */
    public static EnterPhoneNumberViewModel newInstance(AccountQueryUseCase retrieveCountries,
                                                        PhoneNumberHelper phoneNumberUtils,
                                                        LocalStore localStore,
                                                        AccountContactUseCase signUp) {
        return new EnterPhoneNumberViewModel(retrieveCountries, phoneNumberUtils, localStore, signUp);
    }
}
