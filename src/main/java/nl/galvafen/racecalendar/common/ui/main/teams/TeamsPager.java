/*
 * Activity that pages through the teams of one list. It takes the list view id from its
 * PagerActivity base and passes it to the adapter, so the page count and the page content use the
 * same list. Factory.createIntent builds the launching intent with the list view and the start
 * index as extras.
 */
package nl.galvafen.racecalendar.common.ui.main.teams;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import nl.galvafen.racecalendar.common.StringRes;
import nl.galvafen.racecalendar.common.fragments.PagerActivity;

public final class TeamsPager extends PagerActivity {
    public static final Factory Factory = new Factory();

    @Override
    public RecyclerView.Adapter<?> createAdapter(PagerActivity generalPager) {
        return new TeamsPagerAdapter(getListViewId(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // The title is set only when the theme provides an action bar.
        if (actionBar != null) {
            actionBar.setTitle(StringRes.teamsTitle);
        }
    }

    public static final class Factory {
        private Factory() {}

        public static Intent createIntent(int listview, Activity activity, int index) {
            Intent intent = new Intent(activity, TeamsPager.class);
            intent.putExtra("listview", listview);
            intent.putExtra("index", index);
            return intent;
        }
    }
}
