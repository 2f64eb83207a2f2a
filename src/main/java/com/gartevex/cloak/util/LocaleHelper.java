/*
 * Reads the saved language from CloakPreferences and, when one is set, returns a new context whose
 * configuration uses that locale and its layout direction; setLocale saves the language first and
 * then does the same.
 */
package com.gartevex.cloak.util;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Applies the language chosen in the app (kept in CloakPreferences) to a context; without a chosen
 * language the device's stays.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static Context onAttach(Context context) {
        String language = new CloakPreferences(context).getLanguage();
        return language == null ? context : updateResources(context, language);
    }

    public static String getLanguage(Context context) {
        String language = new CloakPreferences(context).getLanguage();
        return language != null ? language : Locale.getDefault().getLanguage();
    }

    public static boolean isLtrLanguage(String language) {
        // An Arabic code such as ar gives a right-to-left direction, so this returns false for it;
        // en returns true.
        return TextUtils.getLayoutDirectionFromLocale(new Locale(language)) == View.LAYOUT_DIRECTION_LTR;
    }

    public static Context setLocale(Context context, String language) {
        new CloakPreferences(context).saveLanguage(language);
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Changing the JVM default locale also changes what getLanguage returns when no language
        // is saved, for the rest of the process.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
