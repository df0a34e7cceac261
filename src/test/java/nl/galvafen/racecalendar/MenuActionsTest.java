/*
 * Exercises MainActivity's options menu under Robolectric, together with the donation prompt that
 * RaceCalendarApp.settings shows. Taps go through the inflated menu with performIdentifierAction,
 * followed by idling the main looper, and dialogs are then found by their fragment tags "about"
 * and "donation". The preferences and settings these paths change are process-wide singletons, so
 * reset runs around every test to restore the theme, the donation flags, the stored next race, the
 * donation-build flag, the foreground flag and the check count. The prompt rules are driven by
 * made-up seasons whose weekly race dates put the upcoming race at a chosen index.
 */
package nl.galvafen.racecalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import nl.galvafen.racecalendar.common.MainActivity;
import nl.galvafen.racecalendar.common.R;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.fragments.AboutDialogFragment;
import nl.galvafen.racecalendar.common.fragments.DonationDialog;
import nl.galvafen.racecalendar.common.model.Race;
import nl.galvafen.racecalendar.common.model.RaceList;
import nl.galvafen.racecalendar.common.util.AppPreferences;

/** Menu: night mode, notification settings, About, Donate and the automatic donation prompt. */
@RunWith(RobolectricTestRunner.class)
public class MenuActionsTest {
    private final RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
    private final AppPreferences prefs = AppPreferences.instance;

    @Before
    @After
    public void reset() {
        prefs.setTheme(true);
        prefs.setDonation(false);
        prefs.setFirstTimeDonationDialog(true);
        prefs.setNextRace(-100);
        settings.setIsDonationApp(false);
        settings.setInForeground(true);
        settings.setDonationCheckCount(0);
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps a menu item the way Android does, through the menu MainActivity inflated. */
    private static void tap(MainActivity activity, int id) {
        // performIdentifierAction returns true only when the menu found and handled the item, so a
        // missing or unhandled item fails here.
        assertTrue(activity.getMenu().performIdentifierAction(id, 0));
        ShadowLooper.idleMainLooper();
    }

    private static DialogFragment dialog(MainActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aboutShowsVersionTitleAndSupportOpensBrowser() {
        MainActivity activity = start();
        tap(activity, R.id.menuAbout);
        DialogFragment about = dialog(activity, "about");
        assertEquals("About - v 1.0 (1)", shadowOf(about.getDialog()).getTitle().toString());
        // The dialog's window shows the title too, not only the dialog that stores it.
        ArrayList<View> titles = new ArrayList<>();
        // Searching the dialog window's views proves the title is drawn on screen, not only held
        // by the dialog object.
        about.getDialog().getWindow().getDecorView().findViewsWithText(titles, "About - v 1.0 (1)", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!titles.isEmpty() && titles.get(0) instanceof TextView && titles.get(0).isShown());

        about.requireView().findViewById(R.id.imageSupport).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/support", intent.getDataString());
    }

    @Test
    public void aboutAndDonateComeBackWithTheirTitlesInANewProcess() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        tap(controller.get(), R.id.menuAbout);
        tap(controller.get(), R.id.donateAction);
        // A new process has none of the titles the menu taps stored; the system rebuilds both
        // dialogs from the saved state.
        AboutDialogFragment.setAboutTitle(null);
        // m_title is a static field of DonationDialog and is cleared through reflection.
        java.lang.reflect.Field donationTitle = DonationDialog.class.getDeclaredField("m_title");
        donationTitle.setAccessible(true);
        donationTitle.set(null, null);
        // recreate destroys the activity and builds a new one from its saved state, so the
        // fragment manager brings both dialogs back.
        MainActivity restored = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals("About - v 1.0 (1)", shadowOf(dialog(restored, "about").getDialog()).getTitle().toString());
        assertEquals(restored.getString(R.string.donation), shadowOf(dialog(restored, "donation").getDialog()).getTitle().toString());
    }

    @Test
    public void nightModeSwitchesBothWaysAndIsStored() {
        MainActivity activity = start();
        // After reset the stored theme is true, so the first tap switches to MODE_NIGHT_NO and
        // stores false.
        tap(activity, R.id.menuNightMode);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(prefs.getTheme());

        // The second tap comes from a newly started activity and must read the stored false,
        // switching back to MODE_NIGHT_YES and storing true.
        activity = start();
        tap(activity, R.id.menuNightMode);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(prefs.getTheme());
    }

    @Test
    public void notificationIconOpensTheAppsNotificationSettings() {
        MainActivity activity = start();
        // Notifications are allowed, so the menu shows only the enabled icon.
        assertFalse(activity.getMenu().findItem(R.id.notifications_disabled).isVisible());
        tap(activity, R.id.notifications_enabled);
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        // The settings intent must name this app's package so the system opens its own
        // notification page.
        assertEquals(activity.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void donateOpensTheLinkAndStoresTheDonationButIsHiddenInTheDonationBuild() {
        settings.setShowWelcome(true);
        MainActivity activity = start();
        tap(activity, R.id.donateAction);
        DialogFragment donation = dialog(activity, "donation");
        TextView text = donation.requireView().findViewById(R.id.imageD2);
        // The donation text is the two strings joined with nothing between them.
        assertEquals(activity.getString(R.string.donationText) + activity.getString(R.string.donationHint),
                text.getText().toString());

        text.performClick();
        assertEquals("https://example.com/donate", shadowOf(activity).getNextStartedActivity().getDataString());
        // Following the link marks the donation as made, which also silences the automatic prompt
        // later.
        assertTrue(prefs.getDonation());

        settings.setIsDonationApp(true);
        // In the donation build a newly started activity hides the Donate item.
        assertFalse(start().getMenu().findItem(R.id.donateAction).isVisible());
    }

    /** A season whose upcoming race is the one at index upcoming. */
    private static RaceList season(int upcoming) {
        // Builds upcoming + 2 races a week apart, starting upcoming weeks before now and each an
        // hour past its day. For upcoming = 3 there are 5 races at now minus 21, 14 and 7 days
        // plus an hour (all past), then now plus an hour and a week after that, so race 3 is the
        // first one ahead.
        Race[] races = new Race[upcoming + 2];
        // Truncating to minutes keeps seconds and fractions out of the date strings.
        ZonedDateTime first = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES).minusDays(7L * upcoming);
        for (int i = 0; i < races.length; i++) {
            String time = first.plusDays(7L * i).plusHours(1).toString();
            // Every race shares the same circuit data and differs only in its id and times.
            races[i] = new Race(i, time, time, time, time, time, 5.0, 50, 250.0, 2000, 0,
                    R.string.race_bahrain_name, R.string.race_bahrain_circuit, R.string.race_bahrain_location,
                    R.drawable.circuit_bahrain, R.drawable.flag_bahrain, R.drawable.flag_bahrain_icon,
                    R.string.race_bahrain_info, false);
        }
        RaceList list = new RaceList();
        list.setRaces(races);
        return list;
    }

    /** One detail page opening in a fresh process on the given upcoming race: did it prompt? */
    private boolean prompts(MainActivity activity, int upcoming) {
        // Resetting the check count and the foreground flag makes each call act like the first
        // detail page of a new process.
        settings.setDonationCheckCount(0);
        settings.setInForeground(true);
        settings.setRaces(season(upcoming));
        settings.syncTeamSelection();
        FragmentManager fm = activity.getSupportFragmentManager();
        settings.showDonationDialogIfNeeded(fm);
        // The show is committed here, so findFragmentByTag can see the dialog at once.
        fm.executePendingTransactions();
        DialogFragment shown = dialog(activity, "donation");
        if (shown != null) {
            shown.dismiss();
            fm.executePendingTransactions();
            // A second page in the same process never prompts again.
            settings.showDonationDialogIfNeeded(fm);
            fm.executePendingTransactions();
            assertNull(dialog(activity, "donation"));
        }
        return shown != null;
    }

    @Test
    public void donationPromptRules() {
        // The shipped season is kept and put back in the finally block, because settings outlive
        // this test.
        RaceList shipped = settings.getRaces();
        MainActivity activity = start();
        try {
            settings.setIsDonationApp(true);
            // The donation build never prompts, and neither does a stored donation.
            assertFalse(prompts(activity, 3));
            settings.setIsDonationApp(false);
            prefs.setDonation(true);
            assertFalse(prompts(activity, 3));
            prefs.setDonation(false);
            assertTrue(prefs.getFirstTimeDonationDialog());

            // The first eligible time only clears the flag.
            assertFalse(prompts(activity, 3));
            assertFalse(prefs.getFirstTimeDonationDialog());
            // Clearing the flag also stores the upcoming race index, 3, which the later calls are
            // measured against.
            assertEquals(3, prefs.getNextRace());
            // The same race again, an even one, and an odd one before the third stay quiet.
            assertFalse(prompts(activity, 3));
            assertFalse(prompts(activity, 4));
            assertFalse(prompts(activity, 1));
            // Race 5, odd and two races past the stored 3, is the first that prompts.
            assertTrue(prompts(activity, 5));
        } finally {
            settings.setRaces(shipped);
        }
    }
}
