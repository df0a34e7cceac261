/*
 * Hosts the driver detail layout as a standalone activity. The constructor gives DetailActivity
 * its title resource, and onCreate hands it a newly inflated DriverViewHolder before the base
 * creation runs. The factory builds the intent that launches the page with a list type and an item
 * position.
 */
package nl.galvafen.racecalendar.common.ui.main.drivers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import nl.galvafen.racecalendar.common.StringRes;
import nl.galvafen.racecalendar.common.fragments.DetailActivity;

public final class DriverPage extends DetailActivity {
    public static final IntentFactory factory = new IntentFactory();

    public DriverPage() {
        super(StringRes.driverTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater();
        DriverViewHolder holder = new DriverViewHolder(inflater, null);
        // The holder is registered before super.onCreate, so the base class already has the detail
        // view when its own creation runs.
        setDetailView(holder);
        super.onCreate(savedInstanceState);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent newIntent(Context context, int listView, int index) {
            Intent intent = new Intent(context, DriverPage.class);
            intent.putExtra("item", index);
            intent.putExtra("listview", listView);
            // FLAG_ACTIVITY_NEW_TASK lets this intent be started from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
    }
}
