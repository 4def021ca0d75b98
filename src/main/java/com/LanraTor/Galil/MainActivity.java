/*
 * Hosts the app's three screens as fragments that fill the window's content area. The surah list
 * shows on first launch, and after that the options menu picks the screen. Each menu pick builds a
 * fresh fragment and replaces the one that is shown.
 */
package com.LanraTor.Galil;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.LanraTor.Galil.fragments.AboutFragment;
import com.LanraTor.Galil.fragments.FavoritesFragment;
import com.LanraTor.Galil.fragments.SurahListFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the shown screen itself, and replacing it here would discard that screen and its state.
        if (savedInstanceState == null)
            show(new SurahListFragment());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.surahs:
                show(new SurahListFragment());
                return true;
            case R.id.favorites:
                show(new FavoritesFragment());
                return true;
            case R.id.about:
                show(new AboutFragment());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void show(Fragment fragment) {
        // Nothing is added to the back stack, so Back closes the activity rather than returning to
        // the previous screen.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
