/*
 * Inflates the driver detail layout and fills it for one driver; both DriverFragment and
 * DriverPage create it. The constructor keeps the binding and passes its root to DetailPage.
 * onDataUpdated then sets up pull-to-refresh and looks the driver up by id. It writes the driver's
 * identity, totals and optional bonus statistics, then colours and decorates the page with the
 * driver's team. It also wires the name row and the photo, and both open the team page. All data,
 * resources and display flags come from the shared app-wide settings object.
 */
package nl.galvafen.racecalendar.common.ui.main.drivers;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.StringRes;
import nl.galvafen.racecalendar.common.fragments.DetailPage;
import nl.galvafen.racecalendar.common.binding.DriverDetailBinding;
import nl.galvafen.racecalendar.common.model.Driver;
import nl.galvafen.racecalendar.common.model.Team;
import nl.galvafen.racecalendar.common.ui.main.teams.TeamPage;
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt;

public final class DriverViewHolder extends DetailPage {
    private DriverDetailBinding binding;

    public DriverViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        super();
        // The inflated root is not attached to parent, which DriverPage passes as null; the root
        // is handed to DetailPage through setView instead.
        this.binding = DriverDetailBinding.inflate(layoutInflater, parent, false);
        setView(getBinding().getRootView());
    }

    private final DriverDetailBinding getBinding() {
        return binding;
    }

    /**
     * Both click handlers start the team page for the driver's team id, forward the list type, and
     * ignore the clicked view.
     */
    private static final void onNameClick(int listType, Driver driver, View v) {
        RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
        settings.getInstance().startActivity(TeamPage.Factory.createIntent(settings.getInstance(), listType, driver.getTeamId()));
    }

    private static final void onPhotoClick(int listType, Driver driver, View v) {
        RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
        settings.getInstance().startActivity(TeamPage.Factory.createIntent(settings.getInstance(), listType, driver.getTeamId()));
    }

    @Override
    public void onDataUpdated(int listType, int itemId) {
        RaceCalendarApp.Settings settings = RaceCalendarApp.settings;

        boolean showStats = settings.isShowResultsStatistics();
        LinearLayout rootView = getBinding().getRootView();
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        // Runs before the driver lookup, so the refresh layout is set up even when the id matches
        // no driver.
        setupRefresh(showStats, listType, itemId, rootView, swipeRefreshLayout);

        // Only DRIVERS_TESTDRIVERS searches the test drivers list; every other list type, race
        // drivers included, searches the champs list. When no driver matches, nothing below runs
        // and the view keeps its previous contents.
        final Driver driver = (listType == RaceCalendarApp.MainSection.DRIVERS_TESTDRIVERS.ordinal()
                ? settings.getTestDrivers()
                : settings.getChampDrivers()).findDriverById(itemId);
        if (driver != null) {
            // For F1, the name and birth date are faded in with half the dim alpha over the short
            // animation time. The photo starts 200 px to the right and slides to its place over
            // twice the long animation time; if that time is 500 ms, the slide takes 1000 ms.
            if (settings.isF1()) {
                TextView nameText = getBinding().value3;
                ViewExtensionsKt.animateIn(nameText, settings.getDimAlpha() / 2,
                        settings.getAppResources().getInteger(android.R.integer.config_shortAnimTime));
                TextView bornText = getBinding().value1;
                ViewExtensionsKt.animateIn(bornText, settings.getDimAlpha() / 2,
                        settings.getAppResources().getInteger(android.R.integer.config_shortAnimTime));

                binding.iconThree.setTranslationX(200f);
                ObjectAnimator anim = ObjectAnimator.ofFloat(binding.iconThree, "translationX", 0f);
                anim.setDuration((long) settings.getAppResources().getInteger(android.R.integer.config_longAnimTime) * 2);
                anim.start();
            }
            binding.iconOne.setImageBitmap(driver.getBigCountryImage());
            binding.value3.setText(driver.getFullName());
            binding.value1.setText(driver.formatBirthDate());
            binding.value5.setText(driver.getShortName());
            binding.value4.setText(driver.getFormattedStartNumber());

            // With statistics off, the bonus cells are cleared and their row is hidden, so
            // recycled text from an earlier driver never shows; with them on, the row is shown.
            if (settings.isShowResultsStatistics()) {
                binding.rowSecond.setVisibility(View.VISIBLE);
                binding.value13.setText(settings.getAppResources().getText(StringRes.labelText));
                binding.value18.setText(String.valueOf(driver.getRaceBonus()));
                binding.value16.setText(String.valueOf(driver.getPointsBonus()));
                binding.value17.setText(String.valueOf(driver.getPoleBonus()));
                binding.value15.setText(String.valueOf(driver.getPodiumBonus()));
                binding.value14.setText(String.valueOf(driver.getFastLapBonus()));
                binding.value19.setText(String.valueOf(driver.getWinBonus()));
            } else {
                binding.value18.setText("");
                binding.value16.setText("");
                binding.value17.setText("");
                binding.value15.setText("");
                binding.value14.setText("");
                binding.value19.setText("");
                binding.value13.setText("");
                binding.rowSecond.setVisibility(View.GONE);
            }
            // The season totals and the championship count are written whatever the statistics
            // setting is.
            binding.value11.setText(String.valueOf(driver.getRacesTotal()));
            binding.value9.setText(String.valueOf(driver.getPointsTotal()));
            binding.value10.setText(String.valueOf(driver.getPolesTotal()));
            binding.value12.setText(String.valueOf(driver.getWinsTotal()));
            binding.value7.setText(String.valueOf(driver.getFastLapsTotal()));
            binding.value8.setText(String.valueOf(driver.getPodiumsTotal()));
            binding.value2.setText(String.valueOf(driver.getChampionships()));

            // With no matching team, the section background keeps its earlier colour and the team
            // name text is set to null.
            Team team = settings.getTeams().findTeamById(driver.getTeamId());

            if (team != null) {
                int teamColor = team.getColor();
                binding.sectionTwo.setBackgroundColor(teamColor);
            }
            binding.value6.setText(team == null ? null : team.getName());

            // The listeners are set even when no team was found, so a tap still starts the team
            // page with the driver's raw team id.
            binding.rowFirst.setOnClickListener((v) -> onNameClick(listType, driver, v));
            ImageView iconTwo = binding.iconTwo;
            // The team icon and images are shown only when the driver's team id is known.
            if (team != null) {
                ViewExtensionsKt.showTeamIcon(iconTwo, team);
                if (team.hasShirt()) {
                    binding.iconThree.setImageBitmap(team.getShirtBitmap(settings.getAppResources()));
                } else {
                    binding.iconThree.setImageBitmap(team.getCarBitmap());
                }
            }
            binding.iconThree.setOnClickListener((v) -> onPhotoClick(listType, driver, v));
        }
    }
}
