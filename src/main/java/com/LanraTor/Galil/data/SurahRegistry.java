/*
 * Builds, once when the class is first used, a fixed table from the decimal strings "1" through
 * "89" to Surah objects, each pointing at the raw resource of the same number. FavoritesFragment
 * looks up stored favorite ids with get, and SurahListFragment copies values() into its list, so
 * both rely on the keys and the order set here. There are no methods; the static block fills the
 * map before the first read of the field.
 */
package com.LanraTor.Galil.data;

import android.graphics.Color;

import com.LanraTor.Galil.R;
import com.LanraTor.Galil.model.Surah;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds no instance state; everything lives in the static field, so the first fragment to touch it
 * pays for building all 89 entries and parsing their color strings.
 */
public class SurahRegistry {

    /**
     * Keys are the surah number as a String with no padding, and lookup compares whole strings:
     * "9" finds an entry, "09" or " 9" does not, so ids used with FavoritesManager only resolve
     * here when written the same way.
     */
    public static final Map<String, Surah> surahs;

    static {

        // LinkedHashMap keeps insertion order, so values() comes out by number. SurahListFragment
        // copies values() as they come and puts its extra row at index 9 of that order.
        surahs = new LinkedHashMap<>();

        // Each entry repeats its key as the Surah's first argument and takes the raw resource with
        // the same number, so key, id and resource stay in step. The color string is in #AARRGGBB
        // form: alpha BF is 191 of 255, about 75 percent opacity, over white, and every entry
        // passes the same color and the same final 1.
        surahs.put("1", new Surah("1", "الفاتحة", R.raw.s1, Color.parseColor("#BFffffff"), 1));
        // The order of these put calls is the display order, since the map keeps insertion order;
        // moving a line moves its row in SurahListFragment and can change which entry sits just
        // before the inserted row at index 9.
        surahs.put("2", new Surah("2", "البقرة", R.raw.s2, Color.parseColor("#BFffffff"), 1));
        surahs.put("3", new Surah("3", "آل عمران", R.raw.s3, Color.parseColor("#BFffffff"), 1));
        surahs.put("4", new Surah("4", "النساء", R.raw.s4, Color.parseColor("#BFffffff"), 1));
        surahs.put("5", new Surah("5", "المائدة", R.raw.s5, Color.parseColor("#BFffffff"), 1));
        surahs.put("6", new Surah("6", "الأنعام", R.raw.s6, Color.parseColor("#BFffffff"), 1));
        surahs.put("7", new Surah("7", "الأعراف", R.raw.s7, Color.parseColor("#BFffffff"), 1));
        surahs.put("8", new Surah("8", "الأنفال", R.raw.s8, Color.parseColor("#BFffffff"), 1));
        // Key "9" is ninth by number and by position, so the index 9 insertion in
        // SurahListFragment comes right after it.
        surahs.put("9", new Surah("9", "التوبة", R.raw.s9, Color.parseColor("#BFffffff"), 1));
        // From here keys have two digits. Order comes only from the put sequence, not from
        // comparing keys, so "10" follows "9" here even though "10" sorts before "9" as a string.
        surahs.put("10", new Surah("10", "يونس", R.raw.s10, Color.parseColor("#BFffffff"), 1));
        surahs.put("11", new Surah("11", "هود", R.raw.s11, Color.parseColor("#BFffffff"), 1));
        surahs.put("12", new Surah("12", "يوسف", R.raw.s12, Color.parseColor("#BFffffff"), 1));
        surahs.put("13", new Surah("13", "الرعد", R.raw.s13, Color.parseColor("#BFffffff"), 1));
        surahs.put("14", new Surah("14", "ابراهيم", R.raw.s14, Color.parseColor("#BFffffff"), 1));
        surahs.put("15", new Surah("15", "الحجر", R.raw.s15, Color.parseColor("#BFffffff"), 1));
        surahs.put("16", new Surah("16", "النحل", R.raw.s16, Color.parseColor("#BFffffff"), 1));
        surahs.put("17", new Surah("17", "الأسراء", R.raw.s17, Color.parseColor("#BFffffff"), 1));
        surahs.put("18", new Surah("18", "الكهف", R.raw.s18, Color.parseColor("#BFffffff"), 1));
        surahs.put("19", new Surah("19", "مريم", R.raw.s19, Color.parseColor("#BFffffff"), 1));
        surahs.put("20", new Surah("20", "طه", R.raw.s20, Color.parseColor("#BFffffff"), 1));
        surahs.put("21", new Surah("21", "الأنبياء", R.raw.s21, Color.parseColor("#BFffffff"), 1));
        surahs.put("22", new Surah("22", "الحج", R.raw.s22, Color.parseColor("#BFffffff"), 1));
        surahs.put("23", new Surah("23", "المؤمنون", R.raw.s23, Color.parseColor("#BFffffff"), 1));
        surahs.put("24", new Surah("24", "النور", R.raw.s24, Color.parseColor("#BFffffff"), 1));
        surahs.put("25", new Surah("25", "الفرقان", R.raw.s25, Color.parseColor("#BFffffff"), 1));
        surahs.put("26", new Surah("26", "الشعراء", R.raw.s26, Color.parseColor("#BFffffff"), 1));
        surahs.put("27", new Surah("27", "النل", R.raw.s27, Color.parseColor("#BFffffff"), 1));
        // Putting a key that already exists replaces its Surah but keeps its first position, as
        // LinkedHashMap does on re-insertion, so a duplicate line would change a row's contents
        // without moving it and would leave 88 entries.
        surahs.put("28", new Surah("28", "القصص", R.raw.s28, Color.parseColor("#BFffffff"), 1));
        surahs.put("29", new Surah("29", "العنكبوت", R.raw.s29, Color.parseColor("#BFffffff"), 1));
        surahs.put("30", new Surah("30", "الروم", R.raw.s30, Color.parseColor("#BFffffff"), 1));
        surahs.put("31", new Surah("31", "لقمان", R.raw.s31, Color.parseColor("#BFffffff"), 1));
        surahs.put("32", new Surah("32", "السجدة", R.raw.s32, Color.parseColor("#BFffffff"), 1));
        surahs.put("33", new Surah("33", "الأحزاب", R.raw.s33, Color.parseColor("#BFffffff"), 1));
        surahs.put("34", new Surah("34", "سبأ", R.raw.s34, Color.parseColor("#BFffffff"), 1));
        surahs.put("35", new Surah("35", "فاطر", R.raw.s35, Color.parseColor("#BFffffff"), 1));
        surahs.put("36", new Surah("36", "يس", R.raw.s36, Color.parseColor("#BFffffff"), 1));
        surahs.put("37", new Surah("37", "الصافات", R.raw.s37, Color.parseColor("#BFffffff"), 1));
        // Each R.raw field is generated from a file in the raw resources, so naming an entry whose
        // file is absent fails the build rather than at run time.
        surahs.put("38", new Surah("38", "ص", R.raw.s38, Color.parseColor("#BFffffff"), 1));
        surahs.put("39", new Surah("39", "الزمر", R.raw.s39, Color.parseColor("#BFffffff"), 1));
        surahs.put("40", new Surah("40", "غافر", R.raw.s40, Color.parseColor("#BFffffff"), 1));
        surahs.put("41", new Surah("41", "فصَلت", R.raw.s41, Color.parseColor("#BFffffff"), 1));
        surahs.put("42", new Surah("42", "الشورى", R.raw.s42, Color.parseColor("#BFffffff"), 1));
        surahs.put("43", new Surah("43", "الزخرف", R.raw.s43, Color.parseColor("#BFffffff"), 1));
        surahs.put("44", new Surah("44", "الدخان", R.raw.s44, Color.parseColor("#BFffffff"), 1));
        surahs.put("45", new Surah("45", "الجاثية", R.raw.s45, Color.parseColor("#BFffffff"), 1));
        surahs.put("46", new Surah("46", "الأحقاف", R.raw.s46, Color.parseColor("#BFffffff"), 1));
        surahs.put("47", new Surah("47", "محمد", R.raw.s47, Color.parseColor("#BFffffff"), 1));
        surahs.put("48", new Surah("48", "الفتح", R.raw.s48, Color.parseColor("#BFffffff"), 1));
        surahs.put("49", new Surah("49", "الحجرات", R.raw.s49, Color.parseColor("#BFffffff"), 1));
        surahs.put("50", new Surah("50", "ق", R.raw.s50, Color.parseColor("#BFffffff"), 1));
        surahs.put("51", new Surah("51", "الذاريات", R.raw.s51, Color.parseColor("#BFffffff"), 1));
        surahs.put("52", new Surah("52", "الطور", R.raw.s52, Color.parseColor("#BFffffff"), 1));
        surahs.put("53", new Surah("53", "النجم", R.raw.s53, Color.parseColor("#BFffffff"), 1));
        surahs.put("54", new Surah("54", "القمر", R.raw.s54, Color.parseColor("#BFffffff"), 1));
        surahs.put("55", new Surah("55", "الرحمن", R.raw.s55, Color.parseColor("#BFffffff"), 1));
        surahs.put("56", new Surah("56", "الواقعة", R.raw.s56, Color.parseColor("#BFffffff"), 1));
        surahs.put("57", new Surah("57", "الحديد", R.raw.s57, Color.parseColor("#BFffffff"), 1));
        surahs.put("58", new Surah("58", "المجادلة", R.raw.s58, Color.parseColor("#BFffffff"), 1));
        surahs.put("59", new Surah("59", "الحشر", R.raw.s59, Color.parseColor("#BFffffff"), 1));
        surahs.put("60", new Surah("60", "الممتحنة", R.raw.s60, Color.parseColor("#BFffffff"), 1));
        surahs.put("61", new Surah("61", "الصف", R.raw.s61, Color.parseColor("#BFffffff"), 1));
        surahs.put("62", new Surah("62", "الجمعة", R.raw.s62, Color.parseColor("#BFffffff"), 1));
        surahs.put("63", new Surah("63", "المنافقون", R.raw.s63, Color.parseColor("#BFffffff"), 1));
        surahs.put("64", new Surah("64", "التغابن", R.raw.s64, Color.parseColor("#BFffffff"), 1));
        surahs.put("65", new Surah("65", "الطلاق", R.raw.s65, Color.parseColor("#BFffffff"), 1));
        surahs.put("66", new Surah("66", "التحريم", R.raw.s66, Color.parseColor("#BFffffff"), 1));
        surahs.put("67", new Surah("67", "الملك", R.raw.s67, Color.parseColor("#BFffffff"), 1));
        surahs.put("68", new Surah("68", "القم", R.raw.s68, Color.parseColor("#BFffffff"), 1));
        surahs.put("69", new Surah("69", "الحاقة", R.raw.s69, Color.parseColor("#BFffffff"), 1));
        surahs.put("70", new Surah("70", "المعارج", R.raw.s70, Color.parseColor("#BFffffff"), 1));
        surahs.put("71", new Surah("71", "نوح", R.raw.s71, Color.parseColor("#BFffffff"), 1));
        surahs.put("72", new Surah("72", "الجن", R.raw.s72, Color.parseColor("#BFffffff"), 1));
        surahs.put("73", new Surah("73", "المزمل", R.raw.s73, Color.parseColor("#BFffffff"), 1));
        surahs.put("74", new Surah("74", "المدثر", R.raw.s74, Color.parseColor("#BFffffff"), 1));
        surahs.put("75", new Surah("75", "القيامة", R.raw.s75, Color.parseColor("#BFffffff"), 1));
        surahs.put("76", new Surah("76", "الأنسان", R.raw.s76, Color.parseColor("#BFffffff"), 1));
        surahs.put("77", new Surah("77", "المرسلات", R.raw.s77, Color.parseColor("#BFffffff"), 1));
        surahs.put("78", new Surah("78", "النبأ", R.raw.s78, Color.parseColor("#BFffffff"), 1));
        surahs.put("79", new Surah("79", "النازعات", R.raw.s79, Color.parseColor("#BFffffff"), 1));
        surahs.put("80", new Surah("80", "عبسى", R.raw.s80, Color.parseColor("#BFffffff"), 1));
        surahs.put("81", new Surah("81", "التكوير", R.raw.s81, Color.parseColor("#BFffffff"), 1));
        surahs.put("82", new Surah("82", "الأنفطار", R.raw.s82, Color.parseColor("#BFffffff"), 1));
        surahs.put("83", new Surah("83", "المطففين", R.raw.s83, Color.parseColor("#BFffffff"), 1));
        surahs.put("84", new Surah("84", "الأنشقاق", R.raw.s84, Color.parseColor("#BFffffff"), 1));
        surahs.put("85", new Surah("85", "البروج", R.raw.s85, Color.parseColor("#BFffffff"), 1));
        surahs.put("86", new Surah("86", "الطارق", R.raw.s86, Color.parseColor("#BFffffff"), 1));
        surahs.put("87", new Surah("87", "الأعلى", R.raw.s87, Color.parseColor("#BFffffff"), 1));
        surahs.put("88", new Surah("88", "الغاشية", R.raw.s88, Color.parseColor("#BFffffff"), 1));
        // The last of 89 entries, so values() has size 89. SurahListFragment calls add(9, …) on a
        // copy of it, which needs at least 9 items; trimming the table below that would make the
        // insertion throw IndexOutOfBoundsException, and with exactly 9 the extra row would simply
        // come last.
        surahs.put("89", new Surah("89", "الفجر", R.raw.s89, Color.parseColor("#BFffffff"), 1));
    }
}
