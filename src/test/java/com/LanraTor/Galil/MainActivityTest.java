/*
 * Robolectric tests that drive MainActivity through its options menu, list rows, stars and taps.
 * Helpers find the fragment in the content container and the RecyclerView with id rv, and lay that
 * list out by hand so rows exist. Private state is read by reflection: the adapter's player, and
 * FavoritesManager's static instance and context. Each test starts from a new activity and a
 * cleared manager singleton, so favourites come only from stored preferences.
 */
package com.LanraTor.Galil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.LanraTor.Galil.adapters.SurahAdapter;
import com.LanraTor.Galil.data.FavoritesManager;
import com.LanraTor.Galil.data.PrefsHelper;
import com.LanraTor.Galil.data.SurahRegistry;
import com.LanraTor.Galil.fragments.AboutFragment;
import com.LanraTor.Galil.fragments.FavoritesFragment;
import com.LanraTor.Galil.fragments.SurahListFragment;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // Every data source gets empty media info, so the shadow player can open the R.raw
        // resources and creating a player succeeds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        restart();
    }

    /** A new activity and FavoritesManager, as after a restart: the manager reads the preferences again. */
    private void restart() throws Exception {
        // The field is static, so set takes null as its object. Without this reset the old
        // manager, with its favourites in memory, would outlive the activity and the restart test
        // would prove nothing about storage.
        field(FavoritesManager.class, "instance").set(null, null);
        // setup drives create, start and resume, so the first fragment is in place before a test
        // looks.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private void open(int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        // The fragment transaction runs later on the main looper. Idling the looper applies it
        // before the screen is inspected.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        RecyclerView list = activity.findViewById(R.id.rv);
        // Without a measure and layout at a fixed 320 by 2000 pixels, the list binds no rows and
        // findViewHolderForAdapterPosition finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list;
    }

    private View row(int position) {
        // Only positions laid out inside the 2000 pixel height have a holder, which is why the
        // test scrolls before reading the far end of the list.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private CheckBox star(int position) {
        return row(position).findViewById(R.id.star);
    }

    private String number(int position) {
        return ((TextView) row(position).findViewById(R.id.number)).getText().toString();
    }

    private MediaPlayer player() throws Exception {
        return (MediaPlayer) field(SurahAdapter.class, "player").get(list().getAdapter());
    }

    private Set<String> stored() {
        // Reads the set saved under the key fav in preferences, not the manager's copy in memory.
        return PrefsHelper.getStringSet(activity, "fav");
    }

    private Object shown() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void startsOnSurahListAndMenuOpensEachScreen() {
        assertTrue(shown() instanceof SurahListFragment);
        assertEquals(90, list().getAdapter().getItemCount());

        open(R.id.favorites);
        assertTrue(shown() instanceof FavoritesFragment);
        // Robolectric gives each test empty preferences, so no favourites exist yet.
        assertEquals(0, list().getAdapter().getItemCount());

        open(R.id.about);
        assertTrue(shown() instanceof AboutFragment);
        ViewGroup about = (ViewGroup) ((AboutFragment) shown()).getView();
        assertTrue(about.isShown());
        assertEquals(activity.getString(R.string.about_text), ((TextView) about.getChildAt(1)).getText());

        open(R.id.surahs);
        assertTrue(shown() instanceof SurahListFragment);
    }

    @Test
    public void surahsRunByNumberWithAnAdRowAfterTheNinth() {
        RecyclerView.Adapter<?> adapter = list().getAdapter();
        for (int position = 0; position < 9; position++)
            assertEquals(String.valueOf(position + 1), number(position));
        assertEquals("الفاتحة", ((TextView) row(0).findViewById(R.id.name)).getText());
        // Ids 1 to 9 sit at positions 0 to 8, the ad is at position 9, and from 10 on the id
        // equals the position. The 90 items are therefore 89 surahs and one ad.
        assertEquals(2, adapter.getItemViewType(9));
        // Builds an ad holder directly to check that type 2 inflates an AdView.
        assertTrue(adapter.createViewHolder(list(), 2).itemView instanceof AdView);
        assertEquals(1, adapter.getItemViewType(10));
        assertEquals("10", number(10));
        // Position 89 lies below the 2000 pixel window, so the list must scroll before that row is
        // looked up.
        list().scrollToPosition(89);
        assertEquals("89", number(89));
    }

    @Test
    public void aTapPlaysTheSurahAnotherTapStopsIt() throws Exception {
        row(0).performClick();
        MediaPlayer first = player();
        assertEquals(R.raw.s1, shadowOf(first).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());

        row(1).performClick();
        // The second tap ends the first player before starting the next one, so only one
        // recitation plays at a time.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer second = player();
        assertEquals(R.raw.s2, shadowOf(second).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(second).getState());

        // Tapping the row that is playing stops it and leaves no player.
        row(1).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        assertNull(player());
    }

    @Test
    public void theStarKeepsAFavouriteAcrossARestart() throws Exception {
        assertFalse(star(2).isChecked());
        // Position 2 holds surah id 3, so this click stores "3".
        star(2).performClick();
        assertTrue(stored().contains("3"));

        restart();
        assertTrue(FavoritesManager.getInstance(activity).getFavorites().contains("3"));
        // The rebuilt manager read the star back from preferences alone.
        assertTrue(star(2).isChecked());
        star(2).performClick();
        assertFalse(stored().contains("3"));
    }

    @Test
    public void favouritesScreenListsPlaysAndRemoves() throws Exception {
        // These clicks star ids 1 and 5, the rows at positions 0 and 4.
        star(0).performClick();
        star(4).performClick();

        open(R.id.favorites);
        // the manager outlives the activity, so it must hold the application, not the activity
        assertSame(activity.getApplicationContext(), field(FavoritesManager.class, "context").get(null));
        assertEquals(2, list().getAdapter().getItemCount());
        assertTrue(star(0).isChecked());
        // The id is read from the row rather than assumed, so the checks hold whatever order the
        // favourites are listed in.
        String id = number(0);
        row(0).performClick();
        // SurahRegistry.surahs is keyed by id, so the player's source must be that surah's audio
        // resource.
        assertEquals(SurahRegistry.surahs.get(id).getAudio(), shadowOf(player()).getSourceResId());

        // Unchecking a star on the favourites screen removes both the row and the stored id,
        // leaving the other favourite.
        star(0).performClick();
        assertEquals(1, list().getAdapter().getItemCount());
        assertFalse(stored().contains(id));
        assertEquals(1, stored().size());
    }
}
