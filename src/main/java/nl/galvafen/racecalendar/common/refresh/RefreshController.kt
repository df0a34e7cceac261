/*
 * Keeps race results and championship standings current. refreshData decides from the update mode,
 * the series and the stored timestamps whether to ask the server for results. A successful
 * response is stored in AppPreferences and RaceCalendarApp.settings, and then computeStandings
 * rebuilds every driver and team tally from settings.raceResults. refreshOnLaunch does the same
 * from stored or bundled results without using the network. All state lives in those two shared
 * objects, so settings.raceResults must be set before computeStandings runs.
 */
package nl.galvafen.racecalendar.common.refresh

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.content.pm.PackageInfoCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.io.InputStream
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import nl.galvafen.racecalendar.common.RaceCalendarApp
import nl.galvafen.racecalendar.common.R
import nl.galvafen.racecalendar.common.api.ApiClient
import nl.galvafen.racecalendar.common.api.ResultsService
import nl.galvafen.racecalendar.common.util.AppPreferences.instance as AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A singleton with no fields of its own; every method reads and writes the shared
 * RaceCalendarApp.settings and AppPreferences, so calls from different screens see and change the
 * same data.
 */
object RefreshController {

    /**
     * Rebuilds the standings from scratch. It adds up each race's points, wins, podiums, poles and
     * fast laps per driver and per team. Positions are taken only after the last two races: the
     * second-to-last gives previousPosition and standing, and the last gives position. With 5
     * results that is index 3 and index 4. With a single result, size - 2 is -1, so only the
     * last-race positions are written.
     */
    private fun computeStandings() {
        val appSettings = RaceCalendarApp.settings

        val champDrivers = appSettings.champDrivers
        // The driver list is rebuilt as race drivers followed by test drivers on every call, so
        // drivers dropped by the raceBonus filter at the end of an earlier call come back before
        // counting starts.
        champDrivers.drivers = appSettings.raceDrivers.drivers.plus(appSettings.testDrivers.drivers)
        val champTeams = appSettings.champTeams

        val drivers = champDrivers.drivers
        // Counters are cleared first because the same driver and team objects are reused between
        // calls; without this each refresh would add the season's totals on top of the previous
        // ones.
        drivers.forEach { it.resetBonuses() }
        val teams = champTeams.teams
        teams.forEach { it.resetAdjustments() }

        if (appSettings.raceResults.raceResults != null) {
            appSettings.raceResults.raceResults.indices.forEach { raceResultIndex ->
                val raceResult = appSettings.raceResults.raceResults[raceResultIndex]

                // Each result adds one race and its points to the driver. A driverId that matches
                // no driver is skipped silently by the safe call.
                raceResult.driverResults.forEach { driverResult ->
                    champDrivers.findDriverById(driverResult.driverId)?.also {
                        it.raceBonus = it.raceBonus + 1
                        it.pointsBonus = it.pointsBonus + driverResult.points
                        if (driverResult.position == 1) {
                            it.winBonus = it.winBonus + 1
                        }
                        // This is a separate check rather than an else, so position 1 counts as
                        // both a win and a podium.
                        if (driverResult.position <= 3) {
                            it.podiumBonus = it.podiumBonus + 1
                        }
                    }
                }

                raceResult.teamResults.forEach { teamResult ->
                    champTeams.findTeamById(teamResult.teamId)?.also {
                        it.raceAdjust = it.raceAdjust + 1
                        it.pointsAdjust = it.pointsAdjust + teamResult.points
                        if (teamResult.position == 1) {
                            it.winAdjust = it.winAdjust + 1
                        }
                        if (teamResult.position <= 3) {
                            it.podiaAdjust = it.podiaAdjust + 1
                        }
                    }
                }

                // Pole and fast lap are credited once per race, to a driver and a team through
                // their own ids; ids that match nothing are ignored.
                champDrivers.findDriverById(raceResult.fastLapDriverId)?.apply {
                    fastLapBonus = fastLapBonus + 1
                }
                champDrivers.findDriverById(raceResult.poleDriverId)?.apply {
                    poleBonus = poleBonus + 1
                }
                champTeams.findTeamById(raceResult.fastLapTeamId)?.apply {
                    fastLapAdjust = fastLapAdjust + 1
                }
                champTeams.findTeamById(raceResult.poleTeamId)?.apply {
                    poleAdjust = poleAdjust + 1
                }

                // positions are recorded after the second-to-last and the last race
                if (raceResultIndex in arrayOf(appSettings.raceResults.raceResults.size - 2, appSettings.raceResults.raceResults.size - 1)) {
                    // Sorts in place: points descending (negated keys), then poles descending,
                    // then last year's position ascending, then name. Example: two teams on 40
                    // points with 2 and 1 poles end up in that order.
                    teams.sortWith(
                        compareBy(
                            { -it.pointsAdjust },
                            { -it.poleAdjust },
                            { it.lastYearPosition },
                            { it.name }
                        )
                    );

                    drivers.sortWith(
                        compareBy(
                            { -it.pointsBonus },
                            { -it.poleBonus },
                            { it.lastYearPosition },
                            { it.lastName }
                        )
                    )

                    // Rank ties are decided by points alone, although the sort also uses poles. An
                    // entry with the same points as the one above copies that entry's rank, so
                    // points 25, 18, 18, 10 give ranks 1, 2, 2, 4.
                    drivers.indices.forEach { index ->
                        val position = index + 1
                        // Only the two branches below can match, because the enclosing if admits
                        // only the last two indices.
                        when (raceResultIndex) {
                            appSettings.raceResults.raceResults.size - 2 -> {
                                if (index > 0) {
                                    if (drivers[index].pointsBonus == drivers[index - 1].pointsBonus) {
                                        drivers[index].previousPosition = drivers[index - 1].previousPosition
                                    } else {
                                        drivers[index].previousPosition = position
                                    }
                                } else {
                                    drivers[index].previousPosition = position
                                }
                                // setBestPosition gets the raw index + 1, not the shared tie rank,
                                // so in the 25, 18, 18 example the third driver passes 3 here
                                // while previousPosition is 2.
                                drivers[index].setBestPosition(position)
                            }
                            appSettings.raceResults.raceResults.size - 1 -> {
                                if (index > 0) {
                                    if (drivers[index].pointsBonus == drivers[index - 1].pointsBonus) {
                                        drivers[index].position = drivers[index - 1].position
                                    } else {
                                        drivers[index].position = position
                                    }
                                } else {
                                    drivers[index].position = position
                                }
                            }
                        }
                    }

                    // Teams follow the same rule, with standing holding the rank after the
                    // second-to-last race and position the rank after the last one.
                    teams.indices.forEach { index ->
                        val position = index + 1
                        when (raceResultIndex) {
                            appSettings.raceResults.raceResults.size - 2 -> {
                                if (index > 0) {
                                    if (teams[index].pointsAdjust == teams[index - 1].pointsAdjust) {
                                        teams[index].standing = teams[index - 1].standing
                                    } else {
                                        teams[index].standing = position
                                    }
                                } else {
                                    teams[index].standing = position
                                }
                                // Like setBestPosition above, this receives index + 1 and not the
                                // shared tie rank.
                                teams[index].setLastStanding(position);
                            }
                            appSettings.raceResults.raceResults.size - 1 -> {
                                if (index > 0) {
                                    if (teams[index].pointsAdjust == teams[index - 1].pointsAdjust) {
                                        teams[index].position = teams[index - 1].position
                                    } else {
                                        teams[index].position = position
                                    }
                                } else {
                                    teams[index].position = position
                                }
                            }
                        }
                    }
                }
            }

            // Only drivers who appear in at least one result stay. The order from the last sort is
            // kept, because drivers was sorted in place.
            champDrivers.drivers = drivers.filter { it.raceBonus > 0 }.toTypedArray()

            // When no driver has raced, for example with an empty results list, the championship
            // falls back to race drivers with id below 100, and both drivers and teams are ordered
            // by last year's position.
            if (appSettings.champDrivers.drivers.isEmpty()) {
                appSettings.champDrivers.drivers =
                    appSettings.raceDrivers.drivers.filter { it.id < 100 }.toTypedArray();
                appSettings.champDrivers.drivers.sortWith(compareBy { it.lastYearPosition })
                appSettings.champTeams.teams.sortWith(compareBy { it.lastYearPosition })
            }
        } else {
            // With no results list at all, the lists are only sorted. Test drivers are not
            // filtered out and no positions are assigned.
            teams.sortWith(
                compareBy(
                    { -it.pointsAdjust },
                    { -it.poleAdjust },
                    { it.lastYearPosition },
                    { it.name }
                )
            )

            drivers.sortWith(
                compareBy(
                    { -it.pointsBonus },
                    { -it.poleBonus },
                    { it.lastYearPosition },
                    { it.lastName }
                )
            )
        }
    }

    /**
     * The local wall-clock time is read as if it were UTC, so stored times carry the device's zone
     * offset; formatDateTime reverses this the same way, so the displayed time matches
     * local time.
     */
    fun getCurrentTimeSeconds(): Long {
        return LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
    }

    /**
     * Any formatting failure gives an empty string instead of an exception, and so does -1, the
     * value stored before the first refresh.
     */
    fun formatDateTime(seconds: Long): String {
        // The date uses the short localized style and the time the medium style, both in the
        // default locale.
        if (seconds < 0) return ""
        return try {
            val dt = LocalDateTime.ofEpochSecond(seconds, 0, ZoneOffset.UTC)
            "${dt.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.MEDIUM))}"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Results are fetched only when they are online. Otherwise the method returns without touching
     * swipe or calling any handler. successHandler receives the server's status bits, or 0 when no
     * fetch was due. fetchHandler runs after an HTTP error or an exception while handling the
     * response. errorHandler runs when the request itself fails.
     */
    fun refreshData(
        refreshMode: UpdateMode,
        view: View,
        swipe: SwipeRefreshLayout,
        successHandler: (Int) -> Unit,
        fetchHandler: () -> Unit,
        errorHandler: () -> Unit
    ) {
        // The refresh time is stamped on every call, even when no fetch follows;
        // raceResultsLastUpdated changes only after a successful response.
        AppPreferences.raceResultsLastRefreshed = getCurrentTimeSeconds()

        val appSettings = RaceCalendarApp.settings
        if (appSettings.isRaceResultsOnline) {
            // Both periods are in hours and are multiplied by 3600 below; a period of 3 gives a
            // delay of 10800 seconds.
            val updatePeriod: Int = if (refreshMode == UpdateMode.MANUAL) {
                AppPreferences.manualUpdate
            } else {
                AppPreferences.autoUpdate
            }

            val updateDelay: Int =
                if (!appSettings.alwaysUpdateRaceResults && AppPreferences.raceResultsLastUpdated != -1L) {
                    if (appSettings.isFE) {
                        updatePeriod * 60 * 60
                    } else if (appSettings.isF1) {
                        // For F1 outside a current race window (-1) or on a manual refresh, the
                        // plain period applies. An automatic refresh is skipped when results for
                        // the race before the current one are already held.
                        val raceIndex = appSettings.races.findCurrentRaceIndex(52, 3)
                        when {
                            raceIndex == -1 -> {
                                updatePeriod * 60 * 60
                            }
                            refreshMode == UpdateMode.MANUAL -> {
                                updatePeriod * 60 * 60
                            }
                            else -> {
                                if (appSettings.raceResults.hasRaceResult(appSettings.races.getRaceIdAt(raceIndex - 1))) {
                                    -1 // no refresh
                                } else {
                                    updatePeriod * 60 * 60
                                }
                            }
                        }
                    } else {
                        -1 // no refresh
                    }
                } else {
                    0 // update now
                }

            // A delay of -1 never fetches. Any other delay fetches once it has passed: with
            // lastUpdated 1000 and a delay of 10800, a fetch happens from time 11800 on.
            if (
                updateDelay == 0 ||
                updateDelay != -1 && getCurrentTimeSeconds() >= AppPreferences.raceResultsLastUpdated + updateDelay
            ) {
                if (refreshMode == UpdateMode.MANUAL) {
                    swipe.isRefreshing = true
                }

                // Below Lollipop this branch does nothing, so no handler is called and a manual
                // spinner is left running.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val appVersion =
                        PackageInfoCompat.getLongVersionCode(appSettings.instance.packageManager.getPackageInfo(appSettings.instance.packageName, 0)).toInt()
                    // Stored results are reloaded into settings first, so the version sent with
                    // the request matches what the device has persisted.
                    appSettings.raceResults = AppPreferences.raceResults
                    val resultsVersion = appSettings.raceResults.updateVersion

                    val resultsService = ApiClient.INSTANCE.createService(ResultsService::class.java)
                    // The installed version code, narrowed to Int, and the stored results version
                    // are both sent; the request runs asynchronously through enqueue.
                    resultsService.getResults(appVersion, resultsVersion)
                        .enqueue(object : Callback<RaceResults> {
                            // Only a manual refresh shows the network error, and its retry action
                            // calls refreshData again with the same arguments. The finally block
                            // stops the spinner and calls errorHandler even if building the
                            // Snackbar throws.
                            override fun onFailure(call: Call<RaceResults>, t: Throwable) {
                                try {
                                    if (refreshMode == UpdateMode.MANUAL) {
                                        val snackbarNoConnection = Snackbar.make(
                                            view,
                                            appSettings.appResources.getText(R.string.network_error),
                                            Snackbar.LENGTH_SHORT
                                        )
                                        snackbarNoConnection.setAction(appSettings.appResources.getText(R.string.retry)) {
                                            refreshData(
                                                refreshMode,
                                                view,
                                                swipe,
                                                successHandler,
                                                fetchHandler,
                                                errorHandler
                                            )
                                        }
                                        snackbarNoConnection.show()
                                    }
                                } finally {
                                    swipe.isRefreshing = false
                                    errorHandler()
                                }
                            }

                            override fun onResponse(call: Call<RaceResults>, response: Response<RaceResults>) {
                                try {
                                    if (response.isSuccessful) {
                                        // An empty body throws here, and the catch below turns
                                        // that into a fetchHandler call.
                                        val result = response.body()!!

                                        // Periods from the server replace the stored ones and are
                                        // used by the next call's delay calculation.
                                        AppPreferences.autoUpdate = result.updateAuto
                                        AppPreferences.manualUpdate = result.updateManual

                                        val updateStatus = result.updateStatus

                                        // updateStatus is a bit set. Results are replaced only
                                        // when DATA_UPDATED is set; otherwise the results loaded
                                        // before the request stay in settings.
                                        if ((updateStatus and UpdateStatus.DATA_UPDATED.value) == UpdateStatus.DATA_UPDATED.value) {
                                            AppPreferences.raceResults = result
                                            appSettings.raceResults = result
                                            if (appSettings.isTestApp) {
                                                if ((updateStatus and UpdateStatus.READ_FROM_CACHE.value) == UpdateStatus.READ_FROM_CACHE.value) {
                                                    Toast.makeText(
                                                        view.context,
                                                        "data updated from cache",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                } else {
                                                    Toast.makeText(
                                                        view.context,
                                                        "data updated",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }
                                        }

                                        if ((updateStatus and UpdateStatus.CLEAR_DATA.value) == UpdateStatus.CLEAR_DATA.value && appSettings.isTestApp) {
                                            Toast.makeText(
                                                view.context,
                                                "data cleared",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }

                                        // Standings are recomputed after every successful
                                        // response, even when no new data arrived.
                                        computeStandings()

                                        // NO_UPDATE_AVAILABLE is compared for equality, not as a
                                        // mask, so the app update flag is checked only when some
                                        // bit is set.
                                        if (updateStatus == UpdateStatus.NO_UPDATE_AVAILABLE.value) {
                                            if (appSettings.isTestApp) {
                                                Toast.makeText(
                                                    view.context,
                                                    "no update available",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        } else {
                                            if ((updateStatus and UpdateStatus.APP_UPDATE_AVAILABLE.value) == UpdateStatus.APP_UPDATE_AVAILABLE.value) {
                                                val snackbarAppUpdate = Snackbar.make(
                                                    view,
                                                    appSettings.appResources.getString(R.string.app_update),
                                                    Snackbar.LENGTH_LONG
                                                )
                                                // The update action opens the update_url string from
                                                // resources as a browsable view intent.
                                                snackbarAppUpdate.setAction(appSettings.appResources.getString(R.string.update)) {
                                                    val intent = Intent()
                                                    intent.action = Intent.ACTION_VIEW
                                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                                    intent.data =
                                                        Uri.parse(appSettings.appResources.getString(R.string.update_url))
                                                    view.context.startActivity(intent)
                                                }
                                                snackbarAppUpdate.show()
                                            }
                                        }
                                        // This timestamp is the one the delay check compares
                                        // against, and it is written only on this path.
                                        AppPreferences.raceResultsLastUpdated =
                                            getCurrentTimeSeconds()
                                        swipe.isRefreshing = false
                                        successHandler(updateStatus)
                                    } else {
                                        // A non-successful HTTP status shows a server error only
                                        // for manual refreshes and reports through fetchHandler,
                                        // not errorHandler.
                                        if (refreshMode == UpdateMode.MANUAL) {
                                            val snackbarServerError = Snackbar.make(
                                                view,
                                                appSettings.appResources.getText(R.string.server_error),
                                                Snackbar.LENGTH_SHORT
                                            )
                                            snackbarServerError.show()
                                        }
                                        swipe.isRefreshing = false
                                        fetchHandler()
                                    }
                                } catch (e: Exception) {
                                    // Any exception in the block ends here, including one thrown
                                    // by successHandler itself, so fetchHandler can run after
                                    // successHandler has already been called.
                                    fetchHandler()
                                } finally {
                                    swipe.isRefreshing = false
                                }
                            }
                        })
                }
            } else {
                // When no fetch is due, callers still get a success callback, with status 0.
                swipe.isRefreshing = false
                successHandler(0)
                if (appSettings.isTestApp) {
                    Toast.makeText(
                        view.context,
                        "fake refresh",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * The return value of loadBundledResults is not used here; its results reach settings through
     * AppPreferences on the next line, and the standings are then rebuilt without a network call.
     */
    fun refreshOnLaunch() {
        val appSettings = RaceCalendarApp.settings
        // Bundled results are loaded when results are offline or nothing has been stored yet
        // (version 0), and only when bundledResultsId names a resource.
        if ((appSettings.isRaceResultsOffline ||
                    (AppPreferences.raceResults.updateVersion == 0)) &&
            appSettings.bundledResultsId != 0
        ) {
            loadBundledResults(appSettings.bundledResultsId)
        }
        appSettings.raceResults = AppPreferences.raceResults
        computeStandings()
    }

    /**
     * Reads the raw resource in a single read sized by available(), decodes it with the platform
     * default charset and parses it with Gson. The result is stored as the current results.
     */
    fun loadBundledResults(resourceId: Int): RaceResults {
        val appSettings = RaceCalendarApp.settings
        val stream: InputStream = appSettings.appResources.openRawResource(resourceId)
        val size = stream.available();
        val buffer = ByteArray(size)
        stream.read(buffer, 0, size)
        stream.close()
        val text = String(buffer)

        val raceResults = Gson().fromJson(text, RaceResults::class.java)
        AppPreferences.raceResults = raceResults
        // The update time is backdated by autoUpdate + 1 hours, so the next automatic check
        // already finds the delay elapsed. With autoUpdate 6, the stamp is 25200 seconds ago, more
        // than the 21600-second delay.
        AppPreferences.raceResultsLastUpdated =
            getCurrentTimeSeconds() - (AppPreferences.autoUpdate + 1) * 60 * 60

        return raceResults
    }
}
