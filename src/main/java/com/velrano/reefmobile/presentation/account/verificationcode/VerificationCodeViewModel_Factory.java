/*
 * Builds VerificationCodeViewModel objects from three providers. get reads each provider on every
 * call and passes the values to newInstance in order: verifyUserProvider yields an
 * AccountCacheUseCase, localeStoreProvider a LocalStore, and resendVerificationCodeProvider an
 * AccountUseCase. create only stores the providers, so nothing is resolved until get runs.
 */
package com.velrano.reefmobile.presentation.account.verificationcode;

import app.usecase.AccountCacheUseCase;
import app.usecase.AccountUseCase;

import app.store.LocalStore;

import javax.inject.Provider;
public final class VerificationCodeViewModel_Factory implements Provider {
  private final Provider verifyUserProvider;

  private final Provider localeStoreProvider;

  private final Provider resendVerificationCodeProvider;

  public VerificationCodeViewModel_Factory(Provider verifyUserProvider,
      Provider localeStoreProvider, Provider resendVerificationCodeProvider) {
    this.verifyUserProvider = verifyUserProvider;
    this.localeStoreProvider = localeStoreProvider;
    this.resendVerificationCodeProvider = resendVerificationCodeProvider;
  }

  @Override
  public VerificationCodeViewModel get() {
    // The casts fix the order create must receive the providers in: the first supplies the
    // AccountCacheUseCase, the second the LocalStore and the third the AccountUseCase.
    return newInstance((AccountCacheUseCase) verifyUserProvider.get(), (LocalStore) localeStoreProvider.get(), (AccountUseCase) resendVerificationCodeProvider.get());
  }

  public static VerificationCodeViewModel_Factory create(Provider verifyUserProvider,
      Provider localeStoreProvider, Provider resendVerificationCodeProvider) {
    return new VerificationCodeViewModel_Factory(verifyUserProvider, localeStoreProvider, resendVerificationCodeProvider);
  }

  public static VerificationCodeViewModel newInstance(AccountCacheUseCase verifyUser,
      LocalStore localeStore, AccountUseCase resendVerificationCode) {
    return new VerificationCodeViewModel(verifyUser, localeStore, resendVerificationCode);
  }
}
