/*
 * Reads and writes string sets in the app's default SharedPreferences; FavoritesManager keeps its
 * favorite ids under one key through these two calls.
 */
package com.LanraTor.Galil.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Set;

public final class PrefsHelper {

    public static Set<String> getStringSet(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences != null ? preferences.getStringSet(key, null) : null;
    }

    public static boolean putStringSet(Context context, String key, Set<String> set) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences == null || TextUtils.isEmpty(key))
            return false;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, set);
        // commit writes synchronously and returns whether it succeeded, and false also comes back
        // earlier for a null or empty key.
        return editor.commit();
    }
}
