package app.parking2

import android.content.Context
import android.content.SharedPreferences

/**
 * One SharedPreferences file, named by the subclass, and the editor every write goes through.
 */
open class LocalStoreEditor(context: Context, name: String) {

    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    private val preferencesEditor: SharedPreferences.Editor = preferences.edit()

    // Functions, not properties, so that they implement the getters of the Java store interfaces.
    fun getSharedPreferences(): SharedPreferences = preferences

    fun getEditor(): SharedPreferences.Editor = preferencesEditor

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) {
        preferencesEditor.putString(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferencesEditor.putBoolean(key, value).apply()
    }

    fun removeKey(key: String) {
        preferencesEditor.remove(key).apply()
    }
}
