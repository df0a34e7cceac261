/*
 * Hosts the tyre pages. PagerActivity gets its adapter from createAdapter, and onCreate titles the
 * action bar. Launcher builds the intent that opens this activity, carrying "listview" and "index"
 * extras.
 */
package nl.galvafen.racecalendar.common.ui.main.tyres;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import nl.galvafen.racecalendar.common.StringRes;
import nl.galvafen.racecalendar.common.fragments.PagerActivity;

/**
 * Activity with a view pager that presents the tyre compounds.
 */
public final class TyresPager extends PagerActivity {

    /**
     * The adapter is tied to this activity, so it creates page fragments through this activity's
     * fragment manager and lifecycle.
     */
    @Override public RecyclerView.Adapter<?> createAdapter(PagerActivity generalPager) {
        return new TyresPagerAdapter(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the activity's theme has no action bar, so the
        // title is set only when one exists.
        if (actionBar != null) actionBar.setTitle(StringRes.tyres);
    }

    public static final Launcher LAUNCHER = new Launcher();
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Both extras are stored as ints under the keys "listview" and "index"; any reader must
         * use the same keys.
         */
        public Intent createIntent(int listview, Context context, int index) {
            final Intent intent = new Intent(context, TyresPager.class);
            intent.putExtra("listview", listview);
            intent.putExtra("index", index);
            return intent;
        }
    }
}
