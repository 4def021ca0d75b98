/*
 * Feeds a RecyclerView from a list of Surah items, where each item's view type chooses between a
 * surah row and an ad banner row. Surah rows show the number, name and colour, and carry a star
 * checkbox tied to FavoritesManager. Tapping a surah row plays that surah's audio resource. One
 * MediaPlayer is shared by all rows, so a tap always stops whatever is playing before starting
 * anything new.
 */
package com.LanraTor.Galil.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.LanraTor.Galil.R;
import com.LanraTor.Galil.data.FavoritesManager;
import com.LanraTor.Galil.model.Surah;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class SurahAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is protected so FavoriteSurahAdapter can remove rows. The adapter keeps the caller's
     * own list, so removals show in both.
     */
    protected final List<Surah> surahs;
    private final Context context;
    /**
     * The active player and the surah it plays are both null when nothing is playing.
     */
    private MediaPlayer player;
    private Surah playing;

    public SurahAdapter(List<Surah> surahs, Context context) {
        this.surahs = surahs;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return surahs.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return surahs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 2 marks an ad row, and any other value gets a surah row. The ad loads once
        // here, when the holder is made, not on bind, so a recycled ad row keeps its banner.
        if (viewType == 2) {
            AdView adView = (AdView) inflater.inflate(R.layout.ad_row, parent, false);
            adView.loadAd(new AdRequest.Builder().build());
            // The subclass is anonymous because RecyclerView.ViewHolder is abstract and ad rows
            // need no fields.
            return new RecyclerView.ViewHolder(adView) {
            };
        }
        return new SurahHolder(inflater.inflate(R.layout.surah_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows have nothing to bind.
        if (!(holder instanceof SurahHolder))
            return;
        final Surah surah = surahs.get(position);
        SurahHolder row = (SurahHolder) holder;
        row.itemView.setBackgroundColor(surah.getColor());
        // getId returns a String, so this uses the text overload of setText, not a string-resource
        // lookup.
        row.number.setText(surah.getId());
        row.name.setText(surah.getName());
        // the old listener is cleared first, so that setChecked on a recycled row changes no favourite
        row.star.setOnCheckedChangeListener(null);
        // Favourites are matched by id string, so the same surah shows as starred in every list.
        row.star.setChecked(FavoritesManager.getInstance(context).getFavorites().contains(surah.getId()));
        row.star.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // The listener captures this bind's surah. It is replaced on every bind, so a
                // recycled row never toggles the surah it showed before.
                setFavorite(surah, checked);
            }
        });
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(surah);
            }
        });
    }

    /**
     * Writes the change through the FavoritesManager singleton, keyed by the surah's id.
     * FavoriteSurahAdapter extends this to also remove the row.
     */
    protected void setFavorite(Surah surah, boolean favorite) {
        if (favorite)
            FavoritesManager.getInstance(context).addFavorite(surah.getId());
        else
            FavoritesManager.getInstance(context).removeFavorite(surah.getId());
    }

    /**
     * Stops the recitation that plays, and starts the tapped surah's unless it was that one.
     */
    private void play(Surah surah) {
        // This comparison is by identity, and it is taken before the player is cleared, because
        // clearing resets playing. Example: tapping surah 2 while surah 2 plays stops it and
        // returns, while tapping surah 1 while surah 2 plays stops 2 and starts 1.
        boolean same = surah == playing;
        if (player != null) {
            player.stop();
            // release frees the player's resources, and the fields are nulled so a released player
            // is never reused.
            player.release();
            player = null;
            playing = null;
        }
        if (same)
            return;
        player = MediaPlayer.create(context, surah.getAudio());
        player.start();
        playing = surah;
    }

    /**
     * Looks up the three views once per inflated row, so binding does not search the layout again.
     */
    static class SurahHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView name;
        final CheckBox star;

        SurahHolder(View v) {
            super(v);
            number = v.findViewById(R.id.number);
            name = v.findViewById(R.id.name);
            star = v.findViewById(R.id.star);
        }
    }
}
