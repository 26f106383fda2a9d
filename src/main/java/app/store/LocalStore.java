/*
 * Declares the device-side store of the signed-in user's state. It offers raw preference access,
 * then typed save and get pairs for the consumer, the card list, the default card, the JWT and the
 * user session, and a clearAll.
 */
package app.store;

import android.content.SharedPreferences;

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;

import java.util.ArrayList;
import java.util.List;

import app.model2.Consumer;
import app.model2.UserSessionData;

/**
 * The app's key-value store. Declared in Java so that Kotlin callers may read the getters as
 * properties (localStore.consumer) as well as call them (localStore.getConsumer()).
 */
public interface LocalStore {
    /**
     * These first seven methods have the same signatures as LocalStoreEditor's, so a Kotlin
     * subclass of it has them without writing them again.
     */
    SharedPreferences getSharedPreferences();

    SharedPreferences.Editor getEditor();

    String getString(String key);

    void putString(String key, String value);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    void removeKey(String key);

    void saveConsumer(Consumer consumer);

    Consumer getConsumer();

    void saveCardList(List<CreditCardPresentation> cards);

    List<CreditCardPresentation> getCardList();

    void saveDefaultCard(CreditCardPresentation card);

    CreditCardPresentation getDefaultCard();

    String getVehicleId();

    ArrayList<Object> getTemporarySilentNotifications();

    void saveJwtToken(String token);

    String getJwtToken();

    UserSessionData getUserSession();

    void setUserSession(UserSessionData userSession);

    void clearAll();

    void saveLastPermissionStatus(int status);
}
