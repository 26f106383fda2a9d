/*
 * Keeps the signed-in user's data in the "preferences" store. The consumer, card list, default
 * card and session are written as Gson JSON strings under fixed keys and parsed back on read. The
 * JWT is encrypted with AES-GCM under a key derived on each save from a fresh random salt and the
 * Decryptor's config parameters, and is read back through that Decryptor. Most readers turn a
 * missing or unreadable value into null or an empty list instead of throwing, but getUserSession
 * does not catch. clearAll removes the known keys and then clears the whole store.
 */
package app.preferences

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import app.model2.Consumer as ConsumerData
import app.model2.UserSessionData
import app.parking2.LocalStoreEditor
import app.store.LocalStore
import crypto.Decryptor
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class AppPreferences(
    context: Context,
    val gson: Gson,
    val encryptionService: Decryptor,
) : LocalStoreEditor(
    context,
    "preferences",
), LocalStore {

    /**
     * The element type is Any, so Gson turns each stored notification into its generic form (a
     * map, string, number or list) rather than into a specific class.
     */
    val notificationListType = object : TypeToken<ArrayList<Any>>() {}.type

    companion object {
        var MAP_KEY = "map"
        var CHECKOUT_KEY = "checkout"

        /**
         * Because it lives in the companion object, one map is shared by every instance.
         * ConcurrentHashMap allows use from several threads and rejects null keys and values.
         */
        val cache = ConcurrentHashMap<Any, Any>()
    }

    override fun saveConsumer(consumer: ConsumerData) {
        super.putString(
            key = "consumer", value = gson.toJson(consumer)
        )
    }

    /**
     * A missing key gives null from Gson. Malformed JSON throws, and the exception is caught,
     * printed and turned into null.
     */
    override fun getConsumer(): ConsumerData? {
        return try {
            val consumer = getString(key = "consumer")
            gson.fromJson(consumer, ConsumerData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null list is ignored, which leaves any previously saved list in place.
     */
    override fun saveCardList(cards: List<CreditCardPresentation>?) {
        cards?.let {
            super.putString(
                key = "card_list",
                value = gson.toJson(cards)
            )
        }
    }

    override fun getCardList(): List<CreditCardPresentation>? {
        val string = getString(key = "card_list")
        // Null and empty strings both mean there is no saved list. The TypeToken keeps the element
        // type, so each item is parsed as a CreditCardPresentation.
        return if (!string.isNullOrEmpty()) {
            val type = object : TypeToken<List<CreditCardPresentation>>() {}.type
            gson.fromJson(
                string,
                type
            )
        } else null
    }

    override fun saveDefaultCard(card: CreditCardPresentation?) {
        card?.let {
            super.putString(
                key = "default_card",
                value = gson.toJson(card)
            )
        }
    }

    override fun getDefaultCard(): CreditCardPresentation? {
        val string = getString(key = "default_card")
        return if (!string.isNullOrEmpty()) gson.fromJson(
            string,
            CreditCardPresentation::class.java
        ) else null
    }

    /**
     * Never null: a missing id comes back as an empty string.
     */
    override fun getVehicleId(): String {
        return getString(key = "vehicle_id").orEmpty()
    }

    override fun getTemporarySilentNotifications(): ArrayList<Any> {
        return try {
            val string = sharedPreferences
                .getString("temp_silent_notification_list", null)
            // A missing key makes the string null, which Gson parses to null and the elvis
            // operator turns into an empty list. Bad JSON is caught below with the same result.
            val array: ArrayList<Any> = gson.fromJson(string, notificationListType) ?: arrayListOf()
            array
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * The stored value is the Base64 of the salt, then the IV, then the ciphertext with its GCM
     * tag. For example, saltLength 16, ivLength 12, tagLength 128 bits and a 100-byte token give
     * 16 + 12 + 116 = 144 bytes before Base64.
     */
    override fun saveJwtToken(token: String) {
        // encrypt jwtToken
        val config = encryptionService.config
        val cryptoParams = config.params
        // A new random salt on every save means the derived key differs each time, so the salt has
        // to be stored alongside the data.
        val secureRandomSalt = SecureRandom()
        val salt = ByteArray(cryptoParams.saltLength)
        secureRandomSalt.nextBytes(salt)
        val password = "PBE_PASSWORD_PLACEHOLDER".toCharArray()
        val spec = PBEKeySpec(
            password,
            salt,
            cryptoParams.iterationCount,
            cryptoParams.keyLength
        )
        val factory = SecretKeyFactory.getInstance(cryptoParams.keyAlgorithm)
        val secretKey = factory.generateSecret(spec).encoded
        val bytesToEncrypt: ByteArray = token.toByteArray(StandardCharsets.UTF_8)
        // GCM needs a fresh IV for each encryption under a key. Here it is random and is stored in
        // front of the ciphertext.
        val iv = ByteArray(cryptoParams.ivLength)
        SecureRandom().nextBytes(iv)
        val cipher = Cipher.getInstance(cryptoParams.transformation)
        val secretKeySpec = SecretKeySpec(secretKey, "AES")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            secretKeySpec,
            GCMParameterSpec(cryptoParams.tagLength, iv)
        )
        val encryptedBytes = cipher.doFinal(bytesToEncrypt)
        // Combine IV and encrypted data
        val combined = ByteArray(iv.size + encryptedBytes.size)
        System.arraycopy(iv, 0, combined, 0, iv.size)
        System.arraycopy(encryptedBytes, 0, combined, iv.size, encryptedBytes.size)

        // Combine salt and combined data
        val saltAndCombinedKey = ByteArray(salt.size + combined.size)
        System.arraycopy(salt, 0, saltAndCombinedKey, 0, salt.size)
        System.arraycopy(combined, 0, saltAndCombinedKey, salt.size, combined.size)
        // Base64.DEFAULT inserts line breaks into long output, so whatever decodes this value must
        // accept them.
        val encryptedValue = Base64.encodeToString(saltAndCombinedKey, Base64.DEFAULT)
        super.putString("jwtToken", encryptedValue)
    }

    /**
     * Returns null when nothing is stored or when decryption throws. The exception is printed and
     * not rethrown.
     */
    override fun getJwtToken(): String? {
        val encryptedJwtToken = sharedPreferences.getString("jwtToken", null)
        var jwtToken: String? = null
        if (encryptedJwtToken != null) {
            try {
                jwtToken = encryptionService.decrypt(encryptedJwtToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return jwtToken
    }

    /**
     * There is no try here: a missing key gives null, but malformed JSON throws to the caller.
     */
    override fun getUserSession(): UserSessionData? =
        gson.fromJson(getString(key = "user"), UserSessionData::class.java)

    /**
     * A null session is written as the JSON text null, which getUserSession parses back to null.
     */
    override fun setUserSession(userSession: UserSessionData?) {
        super.putString(key = "user", value = gson.toJson(userSession))
    }

    override fun clearAll() {
        removeKey(key = "jwtToken")
        removeKey(key = "fake_session_id")
        removeKey(key = "user")
        removeKey(key = "consumer")
        removeKey(key = "email")
        removeKey(key = "vehicle_id")
        removeKey(key = "location_denied")
        removeKey(key = "temp_silent_notification_list")
        removeKey(key = "show_notification_screen")
        removeKey(key = "fetch_consumer")
        removeKey(key = "show_add_payment_screen")
        removeKey(key = "bluetooth_denied_first_time")
        removeKey(key = "fetch_consumer")
        removeKey(key = "default_card")
        removeKey(key = "card_list")
        removeKey(key = "should_show_qr_screen")
        removeKey(key = "settings_open")
        removeKey(key = "last_permission_status")
        removeKey(key = "refresh_data")
        removeKey(key = "save_state")
        removeKey(key = "should_fetch_post_pay_sessions")
        removeKey(key = "get_merch_id")
        removeKey(key = "do_preauth")
        removeKey(key = "should_show_cc_drawer")
        removeKey(key = "do_session_end_check")
        removeKey(key = "is_coming_from_settings")
        removeKey(key = "should_schedule_notifications")
        editor.clear().apply()
    }

    override fun saveLastPermissionStatus(status: Int) {
        if (status != null) {
            editor.putInt("last_permission_status", status)
        } else {
            editor.remove("last_permission_status")
        }
        editor.apply()
    }
}
