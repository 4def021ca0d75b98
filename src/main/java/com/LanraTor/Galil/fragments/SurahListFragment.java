/*
 * Shows every surah in registry order with one extra row of view type 2 placed after the ninth,
 * and starts an ad load in the same view.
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
import com.LanraTor.Galil.adapters.SurahAdapter;
import com.LanraTor.Galil.model.Surah;
import com.LanraTor.Galil.data.SurahRegistry;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class SurahListFragment extends Fragment {


    private RecyclerView recyclerView;
    private static int counter = 0;
    List<Surah> surahs;
    SurahAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main, container, false);
        AdView adView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // values() is a view that rejects add, so it is copied first. The copy follows the
        // registry's insertion order, which is surah number.
        surahs = new ArrayList<>(SurahRegistry.surahs.values());

        adView.loadAd(adRequest);


        // extra list entry of type 2 inserted at position 9
        Surah s = new Surah();
        s.setViewType(2);
        // Index 9 is the tenth slot: "1" to "9" sit at 0 to 8, so the new row follows "9" and "10"
        // moves from 9 to 10, growing the list from 89 to 90. Since surahs is copied afresh on
        // every call, a recreated view still gets only one extra row.
        surahs.add(9, s);
        recyclerView = v.findViewById(R.id.rv);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        adapter = new SurahAdapter(surahs, getContext());
        recyclerView.setAdapter(adapter);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



}
