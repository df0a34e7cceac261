/*
 * Serves as a base activity for the app's options menu. onCreateOptionsMenu inflates the main
 * menu, keeps a reference to it and refreshes its notification items, and onResume repeats that
 * refresh each time the activity comes back. Item clicks are matched by id to night mode,
 * notification settings and the about dialog, and Up navigation is sent to the back action.
 */
package nl.galvafen.racecalendar.common;

import android.view.Menu;
import android.view.MenuItem;

import nl.galvafen.racecalendar.common.alarm.NotificationHelper;
import nl.galvafen.racecalendar.common.fragments.AboutDialogFragment;

public class MenuActivity extends androidx.appcompat.app.AppCompatActivity {
    private Menu menu;

    @SuppressWarnings("WeakerAccess")
    public final Menu getMenu() {
        return menu;
    }

    public final void setMenu(Menu menu) {
        this.menu = menu;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored before inflating so getMenu and later onResume refreshes see the same Menu; until
        // this first runs the field is null, and onResume passes that null along.
        this.menu = menu;
        this.getMenuInflater().inflate(MenuIds.main, menu);
        NotificationHelper.Companion.updateMenuItems(this.menu);
        return true;
    }

    @Override
    protected void onResume() {
        NotificationHelper.Companion.updateMenuItems(this.menu);
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == ViewIds.menuNightMode) {
            RaceCalendarApp.settings.applyNightMode(this.getResources().getConfiguration().uiMode);
        } else if (item.getItemId() == ViewIds.menuAlarmSettings) {
            // The alarm settings item and the notification settings item both open the same
            // notification settings screen.
            new NotificationHelper().openNotificationSettings();
        } else if (item.getItemId() == ViewIds.menuNotificationSettings) {
            new NotificationHelper().openNotificationSettings();
        } else if (item.getItemId() == ViewIds.menuAbout) {
            AboutDialogFragment.Companion.newInstance().show(getSupportFragmentManager(), "about");
        } else {
            // Unmatched ids go to the superclass; each matched id falls through to return true,
            // which marks the click as consumed.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
