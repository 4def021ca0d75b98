/*
 * Lists the favorite surahs: on each view creation it reads the ids kept by FavoritesManager,
 * resolves each through SurahRegistry, and hands the resulting list to a FavoriteSurahAdapter on
 * the shared RecyclerView layout, after starting an ad load.
 */
package com.LanraTor.Galil.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.LanraTor.Galil.R;
import com.LanraTor.Galil.adapters.FavoriteSurahAdapter;
import com.LanraTor.Galil.model.Surah;
import com.LanraTor.Galil.data.FavoritesManager;
import com.LanraTor.Galil.data.SurahRegistry;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FavoritesFragment extends Fragment {

    private RecyclerView recyclerView;

    private void loadFavorites() {
        // getFavorites hands back the manager's own set, so it is only read here and never
        // changed.
        Set<String> fav = FavoritesManager.getInstance(getContext()).getFavorites();

        List<Surah> favSurahs = new ArrayList<>();

        // The set is a HashSet, whose iteration order is unspecified, so rows do not follow surah
        // number.
        for (String s : fav)
            favSurahs.add(SurahRegistry.surahs.get(s));

        FavoriteSurahAdapter adapter = new FavoriteSurahAdapter(getContext(), favSurahs);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main, container, false);
        AdView adView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        recyclerView = v.findViewById(R.id.rv);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);

        // Runs only here, so the list reflects favorites as they stood when the view was built and
        // is not refreshed while it stays on screen.
        loadFavorites();
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
