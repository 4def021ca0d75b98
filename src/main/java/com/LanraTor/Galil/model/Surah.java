/*
 * Plain holder for one list item: a surah's id text, name, audio resource id, background colour,
 * and the view type the adapter uses to choose a row layout.
 */
package com.LanraTor.Galil.model;

public class Surah {

    private String id;
    private String name;
    private int audio;
    private int color;
    private int viewType;

    /**
     * With no arguments the view type stays 0, which SurahAdapter draws as a surah row.
     */
    public Surah() {
    }

    public Surah(String id, String name, int audio, int color, int viewType) {
        this.id = id;
        this.name = name;
        this.audio = audio;
        this.color = color;
        this.viewType = viewType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getAudio() {
        return audio;
    }

    public int getColor() {
        return color;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * This is the only setter, so an item's row type can change after construction; SurahAdapter
     * draws type 2 as an ad row.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
