/*
 * Detail activity for a single team, titled with the team title string, whose content is a
 * TeamView. Factory.createIntent builds its launching intent with the item and the list view as
 * extras.
 */
package nl.galvafen.racecalendar.common.ui.main.teams;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import nl.galvafen.racecalendar.common.StringRes;
import nl.galvafen.racecalendar.common.fragments.DetailActivity;

public final class TeamPage extends DetailActivity {
    public static final Factory Factory = new Factory();

    public TeamPage() {
        super(StringRes.teamTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // The detail view is handed to the base before the base onCreate runs; it is inflated with
        // no parent container.
        setDetailView(new TeamView(layoutInflater, null));
        super.onCreate(savedInstanceState);
    }

    public static final class Factory {
        private Factory() {}

        public final Intent createIntent(Context context, int listview, int item) {
            Intent intent = new Intent(context, TeamPage.class);
            intent.putExtra("item", item);
            intent.putExtra("listview", listview);
            // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
    }
}
