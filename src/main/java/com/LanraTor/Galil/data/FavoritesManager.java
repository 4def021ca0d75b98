package com.LanraTor.Galil.data;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class FavoritesManager {

    private Set<String> favorites;
    private static Context context;
    private static FavoritesManager instance;

    private FavoritesManager(Context context) {
        this.context = context.getApplicationContext();
        favorites = PrefsHelper.getStringSet(context, "fav");
        if (favorites == null)
            favorites = new HashSet<>();
        else
            // the set returned by SharedPreferences must not be modified in place
            favorites = new HashSet<>(favorites);
    }

    /**
     * Lazy singleton without locking. Only the first call's application context is kept, and later
     * arguments are ignored.
     */
    public static FavoritesManager getInstance(Context context) {
        if (instance == null)
            instance = new FavoritesManager(context);
        return instance;
    }

    /**
     * Returns the live set, not a copy, so changes made through add and remove show up in it.
     */
    public Set<String> getFavorites() {
        return favorites;
    }

    public void addFavorite(String id) {
        favorites.add(id);
        PrefsHelper.putStringSet(context, "fav", favorites);

    }

    public void removeFavorite(String id) {
        favorites.remove(id);
        PrefsHelper.putStringSet(context, "fav", favorites);

    }

}
