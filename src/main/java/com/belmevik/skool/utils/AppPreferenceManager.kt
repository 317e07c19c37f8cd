package com.belmevik.skool.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * The app's key-value store over one SharedPreferences file. Objects are kept as Gson JSON.
 */
class AppPreferenceManager private constructor(private val appContext: Context) {

    private val sharedPreferences: SharedPreferences =
        appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * An absent key reads as "".
     */
    fun getString(key: String): String = getString(key, "")

    fun getString(key: String, defaultValue: String): String =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue

    fun setString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * An absent key reads as 0.
     */
    fun getInt(key: String): Int = getInt(key, 0)

    fun getInt(key: String, defaultValue: Int): Int = sharedPreferences.getInt(key, defaultValue)

    fun setInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /**
     * An absent key reads as false.
     */
    fun getBoolean(key: String): Boolean = getBoolean(key, false)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getlong(key: String, defaultValue: Long): Long = sharedPreferences.getLong(key, defaultValue)

    fun setlong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    /**
     * Stores the object as JSON; null removes the key.
     */
    fun putObject(key: String, value: Any?) {
        if (value == null) {
            sharedPreferences.edit().remove(key).apply()
        } else {
            sharedPreferences.edit().putString(key, gson.toJson(value)).apply()
        }
    }

    /**
     * Null when the key is absent or its JSON does not parse as the class.
     */
    fun <T> getObject(key: String, classOfT: Class<T>): T? {
        val json = sharedPreferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, classOfT)
        } catch (e: JsonParseException) {
            null
        }
    }

    companion object {
        private const val PREF_NAME = "app_preferences"

        @Volatile
        private var instance: AppPreferenceManager? = null

        /**
         * One instance per application, built from the application context on first use. A new
         * application object (as a test host makes for each run) gets a new instance.
         */
        fun getInstanced(context: Context): AppPreferenceManager {
            val appContext = context.applicationContext ?: context
            return instance?.takeIf { it.appContext === appContext } ?: synchronized(this) {
                instance?.takeIf { it.appContext === appContext }
                    ?: AppPreferenceManager(appContext).also { instance = it }
            }
        }
    }
}
