/*
 * Narrows SurahAdapter to a favourites list: unchecking a row's star drops the favourite through
 * the parent and also removes that row from the list shown.
 */
package com.LanraTor.Galil.adapters;

import android.content.Context;

import com.LanraTor.Galil.model.Surah;

import java.util.List;

/**
 * The surah list's rows for the favorites alone: a favorite whose star is unchecked leaves the list.
 */
public class FavoriteSurahAdapter extends SurahAdapter {

    public FavoriteSurahAdapter(Context context, List<Surah> surahs) {
        super(surahs, context);
    }

    @Override
    protected void setFavorite(Surah surah, boolean favorite) {
        super.setFavorite(surah, favorite);
        if (!favorite) {
            // Surah does not override equals, so indexOf finds the very object this row was bound
            // to.
            int position = surahs.indexOf(surah);
            surahs.remove(position);
            notifyItemRemoved(position);
        }
    }
}
