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

/**
 * Detail view for one team: stats, optional bonus adjustments and up to four drivers and four test
 * drivers.
 */
public final class TeamView extends DetailPage {
    private RaceViewBinding binding;

    public TeamView(LayoutInflater layoutInflater, ViewGroup container) {
        super();
        binding = RaceViewBinding.inflate(layoutInflater, container, false);
        setView(binding.getRoot());
    }

    /**
     * Hides the row and returns false when the team has no driver at that slot, so the caller
     * knows whether any row stayed visible.
     */
    private boolean bindDriver(int teamId, int number, TableRow row, TextView nameView, ImageView image) {
        Driver driver = RaceCalendarApp.settings.getTeams().getDriver(teamId, number);
        if (driver == null) {
            row.setVisibility(View.GONE);
            return false;
        }
        nameView.setText(driver.getFullName());
        row.setOnClickListener(view -> openDriver(driver, view));
        ViewExtensionsKt.setDriverImage(image, driver);
        return true;
    }

    /**
     * Starts from the application instance so the click works from any context; this relies on the
     * intent's new-task flag.
     */
    private static void openDriver(Driver driver, View view) {
        RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
        settings.getInstance().startActivity(DriverPage.Factory.createIntent(settings.getInstance(),
                RaceCalendarApp.MainSection.DRIVERS_DRIVERS.ordinal(), driver.getId()));
    }

    /**
     * Same as bindDriver but reads the team's test driver slots.
     */
    private boolean bindTestDriver(int teamId, int number, TableRow row, TextView nameView, ImageView image) {
        Driver driver = RaceCalendarApp.settings.getTeams().getTestDriver(teamId, number);
        if (driver == null) {
            row.setVisibility(View.GONE);
            return false;
        }
        nameView.setText(driver.getFullName());
        row.setOnClickListener(view -> openTestDriver(driver, view));
        ViewExtensionsKt.setDriverImage(image, driver);
        return true;
    }

    /**
     * Opens the driver page in the test drivers section.
     */
    private static void openTestDriver(Driver driver, View view) {
        RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
        settings.getInstance().startActivity(DriverPage.Factory.createIntent(settings.getInstance(),
                RaceCalendarApp.MainSection.DRIVERS_TESTDRIVERS.ordinal(), driver.getId()));
    }

    @Override
    public void onDataUpdated(int mainTab, int index) {
        RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
        boolean showBonusPoints2 = settings.getShowResultsStatistics2();
        setupRefresh(showBonusPoints2, mainTab, index, binding.getRoot(), binding.swipe);
        Team team = settings.getChampTeams().getTeam(index);
        if (team != null) {
            // Fades the name and base in at half the dim alpha over the short animation time.
            ViewExtensionsKt.animateIn(binding.strName, settings.getDimAlpha() / 2,
                    settings.getAppResources().getInteger(android.R.integer.config_shortAnimTime));
            ViewExtensionsKt.animateIn(binding.strBase, settings.getDimAlpha() / 2,
                    settings.getAppResources().getInteger(android.R.integer.config_shortAnimTime));
            // The car image slides in from 200 px right over twice the long animation time.
            binding.imageView1.setTranslationX(200f);
            ObjectAnimator set = ObjectAnimator.ofFloat(binding.imageView1, "translationX", 0f);
            set.setDuration(2L * settings.getAppResources().getInteger(android.R.integer.config_longAnimTime));
            set.start();
            binding.strEngine1.setText(team.getEngine());
            binding.imageView2.setImageBitmap(team.getBigCountryBitmap());
            binding.relativeLayout1.setBackgroundColor(team.getColor());
            binding.strName.setText(team.getName());
            binding.strBase.setText(team.getBase());
            binding.strConstructor.setText(team.getConstructor());
            binding.strTyre.setText(team.getTyre());
            binding.strChassis.setText(team.getChassis());
            binding.strEngine2.setText(team.getEngine());
            binding.strMotor.setText(team.getMotor());
            // The bonus row and its texts are cleared when hidden so a reused view shows no stale
            // values.
            if (settings.getShowResultsStatistics2()) {
                binding.tableRow1.setVisibility(View.VISIBLE);
                binding.strBonus.setText(settings.getAppResources().getText(StringRes.bonusTitle));
                binding.strBonusRaces.setText(String.valueOf(team.getRaceAdjust()));
                binding.strBonusPoints.setText(String.valueOf(team.getPointsAdjust()));
                binding.strBonusPoles.setText(String.valueOf(team.getPoleAdjust()));
                binding.strBonusPodiums.setText(String.valueOf(team.getPodiaAdjust()));
                binding.strBonusWins.setText(String.valueOf(team.getWinAdjust()));
            } else {
                binding.tableRow1.setVisibility(View.GONE);
                binding.strBonus.setText("");
                binding.strBonusRaces.setText("");
                binding.strBonusPoints.setText("");
                binding.strBonusPoles.setText("");
                binding.strBonusPodiums.setText("");
                binding.strBonusWins.setText("");
            }
            binding.strRacesParticipated.setText(String.valueOf(team.getRaces()));
            binding.strPointsScored.setText(String.valueOf(team.getPoints()));
            binding.strPolesPositions.setText(String.valueOf(team.getPoles()));
            binding.strRacesWon.setText(String.valueOf(team.getWinsTotal()));
            binding.strPodiums.setText(String.valueOf(team.getPodia()));
            binding.strTitles.setText(String.valueOf(team.getChampionships()));
            binding.imageView1.setImageBitmap(team.getCarBitmap());
            // Non-short-circuit OR so every row gets bound or hidden
            boolean anyDriver = bindDriver(team.getTeamId(), 1, binding.tableRowD1, binding.strDriver1, binding.imageCountryD1)
                    | bindDriver(team.getTeamId(), 2, binding.tableRowD2, binding.strDriver2, binding.imageCountryD2)
                    | bindDriver(team.getTeamId(), 3, binding.tableRowD3, binding.strDriver3, binding.imageCountryD3)
                    | bindDriver(team.getTeamId(), 4, binding.tableRowD4, binding.strDriver4, binding.imageCountryD4);
            // With no drivers the title row above the test drivers is hidden; rows are never made
            // visible again here.
            if (!anyDriver) {
                binding.tableRowTitleTestDriver.setVisibility(View.GONE);
            }
            boolean anyTestDriver = bindTestDriver(team.getTeamId(), 1, binding.tableRowTD1, binding.strTestDriver1, binding.imageCountryT1)
                    | bindTestDriver(team.getTeamId(), 2, binding.tableRowTD2, binding.strTestDriver2, binding.imageCountryT2)
                    | bindTestDriver(team.getTeamId(), 3, binding.tableRowTD3, binding.strTestDriver3, binding.imageCountryT3)
                    | bindTestDriver(team.getTeamId(), 4, binding.tableRowTD4, binding.strTestDriver4, binding.imageCountryT4);
            // With no test drivers the race reserve title row is hidden.
            if (!anyTestDriver) {
                binding.tableRowTitleRaceReserve.setVisibility(View.GONE);
            }
        }
    }
}
