/*
 * Activity that pages through all races. The adapter is supplied to its PagerActivity base, and
 * the title is set after base creation. Factory.createIntent builds the launching intent, storing
 * the list view and the start index as extras.
 */
package nl.galvafen.racecalendar.common.ui.main.races;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import nl.galvafen.racecalendar.common.StringRes;
import nl.galvafen.racecalendar.common.fragments.PagerActivity;

public final class RacesPager extends PagerActivity {
    public static final Factory Factory = new Factory();

    @Override
    public RecyclerView.Adapter<?> createAdapter(PagerActivity generalPager) {
        // The adapter is built on this activity, which hosts the fragments it creates.
        return new RacesPagerAdapter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar, so the title is
        // set only when one exists.
        if (actionBar != null) {
            actionBar.setTitle(StringRes.racesTitle);
        }
    }

    public static final class Factory {
        private Factory() {}

        public static Intent createIntent(int listview, Context context, int index) {
            Intent intent = new Intent(context, RacesPager.class);
            intent.putExtra("listview", listview);
            intent.putExtra("index", index);
            return intent;
        }
    }
}
