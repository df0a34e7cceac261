/*
 * Fills a race view binding with one team's details: header texts that fade in, a car image that
 * slides into place, specs, optional bonus statistics, totals, and rows for up to four drivers and
 * four test drivers. onDataUpdated drives all of it. It looks the team up by id among the
 * championship teams and binds nothing when there is no match. bindDriver and bindTestDriver fill
 * the driver rows, and their click listeners open the driver page under the matching drivers
 * section. Their results decide whether each section's title row is shown.
 */
package nl.galvafen.racecalendar.common.ui.main.teams;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.StringRes;
import nl.galvafen.racecalendar.common.binding.RaceViewBinding;
import nl.galvafen.racecalendar.common.model.Driver;
import nl.galvafen.racecalendar.common.model.Team;
import nl.galvafen.racecalendar.common.fragments.DetailPage;
import nl.galvafen.racecalendar.common.ui.main.drivers.DriverPage;
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt;

public final class TeamView extends DetailPage {
    /**
     * Inflated once in the constructor; its root becomes this page's view, and every later bind
     * writes into it.
     */
    private RaceViewBinding binding;

    public TeamView(LayoutInflater layoutInflater, ViewGroup container) {
        super();
        binding = RaceViewBinding.inflate(layoutInflater, container, false);
        setView(binding.getRootView());
    }

    /**
     * Hides the row and returns false when the team has no driver at that slot, so the caller
     * knows whether any row stayed visible; a filled slot shows its row again.
     */
    private boolean bindDriver(int teamId, int number, TableRow row, TextView nameView, ImageView image) {
        // Looks the driver up among the race drivers by team id and slot number, which runs from 1
        // to 4.
        Driver driver = RaceCalendarApp.settings.getTeams().findRaceDriver(teamId, number);
        if (driver == null) {
            row.setVisibility(View.GONE);
            return false;
        }
        row.setVisibility(View.VISIBLE);
        nameView.setText(driver.getFullName());
        // The listener captures this driver, so a rebind replaces it with whoever fills the slot
        // then.
        row.setOnClickListener(view -> openDriver(driver, view));
        ViewExtensionsKt.setDriverImage(image, driver);
        return true;
    }

    private static void openDriver(Driver driver, View view) {
        RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
        // Started from the context returned by settings.getInstance(), with the drivers section
        // ordinal and the driver's id.
        settings.getInstance().startActivity(DriverPage.factory.newIntent(settings.getInstance(),
                RaceCalendarApp.MainSection.DRIVERS_DRIVERS.ordinal(), driver.getId()));
    }

    /**
     * Works like bindDriver but searches the test drivers, and its rows open the driver page under
     * the test-drivers section.
     */
    private boolean bindTestDriver(int teamId, int number, TableRow row, TextView nameView, ImageView image) {
        Driver driver = RaceCalendarApp.settings.getTeams().findTestDriver(teamId, number);
        if (driver == null) {
            row.setVisibility(View.GONE);
            return false;
        }
        row.setVisibility(View.VISIBLE);
        nameView.setText(driver.getFullName());
        row.setOnClickListener(view -> openTestDriver(driver, view));
        ViewExtensionsKt.setDriverImage(image, driver);
        return true;
    }

    private static void openTestDriver(Driver driver, View view) {
        RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
        settings.getInstance().startActivity(DriverPage.factory.newIntent(settings.getInstance(),
                RaceCalendarApp.MainSection.DRIVERS_TESTDRIVERS.ordinal(), driver.getId()));
    }

    @Override
    public void onDataUpdated(int mainTab, int index) {
        RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
        boolean showStats = settings.isShowResultsStatistics();
        // Refresh setup runs first, whether or not the team is found.
        setupRefresh(showStats, mainTab, index, binding.getRootView(), binding.swipeRefreshLayout);
        // The index argument is treated as a team id rather than a list position, and is looked up
        // among the championship teams; with no match, every view keeps its previous content.
        Team team = settings.getChampTeams().findTeamById(index);
        if (team != null) {
            // Fades the name and base texts in to half the dim alpha over the platform's short
            // animation time.
            ViewExtensionsKt.animateIn(binding.textView23, settings.getDimAlpha() / 2,
                    settings.getAppResources().getInteger(android.R.integer.config_shortAnimTime));
            ViewExtensionsKt.animateIn(binding.textView7, settings.getDimAlpha() / 2,
                    settings.getAppResources().getInteger(android.R.integer.config_shortAnimTime));
            // The car image starts 200 px to the right and slides back to 0 over twice the
            // platform's long animation time.
            binding.imageView1.setTranslationX(200f);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imageView1, "translationX", 0f);
            animator.setDuration(2L * settings.getAppResources().getInteger(android.R.integer.config_longAnimTime));
            animator.start();
            binding.textView20.setText(team.getEngine());
            binding.imageView2.setImageBitmap(team.getBigCountryBitmap());
            binding.relativeLayout1.setBackgroundColor(team.getColor());
            binding.textView23.setText(team.getName());
            binding.textView7.setText(team.getBase());
            binding.textView15.setText(team.getConstructor());
            binding.textView34.setText(team.getTyre());
            binding.textView14.setText(team.getChassis());
            binding.textView21.setText(team.getEngine());
            binding.textView22.setText(team.getMotor());
            // When statistics are off, the bonus row is hidden and its texts are emptied, so a
            // reused view shows no old values.
            if (settings.isShowResultsStatistics()) {
                binding.tableRow1.setVisibility(View.VISIBLE);
                binding.textView8.setText(settings.getAppResources().getText(StringRes.bonusTitle));
                binding.textView12.setText(String.valueOf(team.getRaceAdjust()));
                binding.textView10.setText(String.valueOf(team.getPointsAdjust()));
                binding.textView11.setText(String.valueOf(team.getPoleAdjust()));
                binding.textView9.setText(String.valueOf(team.getPodiaAdjust()));
                binding.textView13.setText(String.valueOf(team.getWinAdjust()));
            } else {
                binding.tableRow1.setVisibility(View.GONE);
                binding.textView8.setText("");
                binding.textView12.setText("");
                binding.textView10.setText("");
                binding.textView11.setText("");
                binding.textView9.setText("");
                binding.textView13.setText("");
            }
            binding.textView27.setText(String.valueOf(team.getRaces()));
            binding.textView25.setText(String.valueOf(team.getPoints()));
            binding.textView26.setText(String.valueOf(team.getPoles()));
            binding.textView28.setText(String.valueOf(team.getWinsTotal()));
            binding.textView24.setText(String.valueOf(team.getPodia()));
            binding.textView33.setText(String.valueOf(team.getChampionships()));
            binding.imageView1.setImageBitmap(team.getCarBitmap());
            // Non-short-circuit OR so every row gets bound or hidden
            boolean anyDriver = bindDriver(team.getTeamId(), 1, binding.tableRow2, binding.textView16, binding.imageView3)
                    | bindDriver(team.getTeamId(), 2, binding.tableRow3, binding.textView17, binding.imageView4)
                    | bindDriver(team.getTeamId(), 3, binding.tableRow4, binding.textView18, binding.imageView5)
                    | bindDriver(team.getTeamId(), 4, binding.tableRow5, binding.textView19, binding.imageView6);
            // With no drivers the title row above the test drivers is hidden, and shown otherwise.
            if (!anyDriver) {
                binding.tableRow11.setVisibility(View.GONE);
            } else {
                binding.tableRow11.setVisibility(View.VISIBLE);
            }
            boolean anyTestDriver = bindTestDriver(team.getTeamId(), 1, binding.tableRow6, binding.textView29, binding.imageView7)
                    | bindTestDriver(team.getTeamId(), 2, binding.tableRow7, binding.textView30, binding.imageView8)
                    | bindTestDriver(team.getTeamId(), 3, binding.tableRow8, binding.textView31, binding.imageView9)
                    | bindTestDriver(team.getTeamId(), 4, binding.tableRow9, binding.textView32, binding.imageView10);
            // The same rule applies to the test-driver title row: it is shown only when at least
            // one of the four test-driver slots is filled.
            if (!anyTestDriver) {
                binding.tableRow10.setVisibility(View.GONE);
            } else {
                binding.tableRow10.setVisibility(View.VISIBLE);
            }
        }
    }
}
