/*
 * Saves the chosen language code in private preferences and applies it to the Context's resources.
 * setLocaleLang reads whatever code was last saved, so a code must be saved first or the English
 * default is applied.
 */
package com.solletor.circus.fakecall.fakechat.livechat.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

class LangManager(private val context: Context) {

    /**
     * The preferences file is opened on the first read or write and then reused.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        private const val KEY_LANGUAGE = "selectedLanguage"
        private const val PREF_NAME = "LanguagePrefs"
    }

    fun getSelectedLang(): String {
        return prefs.getString(KEY_LANGUAGE, "en") ?: "en"
    }

    fun setSelectedLang(value: String) {
        prefs.edit().putString(KEY_LANGUAGE, value).apply()
    }

    fun setLocaleLang() {
        val languageCode = getSelectedLang()
        val locale = Locale(languageCode)
        // This also changes the process-wide default Locale, which affects locale-dependent
        // formatting.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun saveLang(languageCode: String) {
        setSelectedLang(languageCode)
    }

    fun getSelectedLanguage(): String {
        return getSelectedLang()
    }
}
