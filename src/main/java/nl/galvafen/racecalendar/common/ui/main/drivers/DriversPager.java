/*
 * Activity that pages through a list of drivers, one per screen. createAdapter returns a
 * DriverPagerAdapter for the list type given by getListViewId. onCreate sets the action bar title
 * after the base class has run. The factory builds the launching intent, which carries the list
 * type and the starting position.
 */
package nl.galvafen.racecalendar.common.ui.main.drivers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import nl.galvafen.racecalendar.common.StringRes;
import nl.galvafen.racecalendar.common.fragments.PagerActivity;

public final class DriversPager extends PagerActivity {

    public static final IntentFactory factory = new IntentFactory();

    @Override
    public RecyclerView.Adapter<?> createAdapter(PagerActivity generalPager) {
        int listType = getListViewId();
        return new DriverPagerAdapter(listType, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate; it is null when the activity has no action bar, and then no
        // title is set.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(StringRes.driversPagerTitle);
        }
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * The argument order differs from DriverPage's factory: listView comes first and is stored
         * as "listview", and index is stored as "index". No new-task flag is added here.
         */
        public final Intent newIntent(int listView, Context context, int index) {
            Intent intent = new Intent(context, DriversPager.class);
            intent.putExtra("listview", listView);
            intent.putExtra("index", index);
            return intent;
        }
    }
}
