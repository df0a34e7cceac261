/*
 * Keeps app settings and cached race results in one private SharedPreferences file, reached
 * through a single shared instance. Each getter reads one key and returns a fixed default if that
 * key was never written. Each setter writes the same key with apply, which updates the in-memory
 * values at once and writes to disk in the background. Race results are stored as a JSON string:
 * the setter serializes them with Gson and the getter parses them back, falling back to an empty
 * result list when nothing is stored.
 */
package nl.galvafen.racecalendar.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.refresh.RaceResults;

/**
 * All shared app preferences are stored in this class.
 */
public final class AppPreferences {

	public static final AppPreferences instance = new AppPreferences();
	private static final Gson gson = new Gson();
	/**
	 * Opened once during class initialization, so a failure here surfaces as
	 * ExceptionInInitializerError on first use of the class; every key below lives in this one
	 * file, not only the theme flag.
	 */
	private static final SharedPreferences prefs =
							RaceCalendarApp.settings.getInstance().
							getSharedPreferences("theme", Context.MODE_PRIVATE);

	// Disallow external instantiation of this class.
	private AppPreferences() {}

	/**
	 * These functions allow code clients to get shared preferences.
	 *
	 * @return	the requested preference value, or the defined default
	 */
	public int getAlarmsSetAppVersion() {
		// Returns -1 until a version has been stored, so callers can tell a never-written value
		// from any stored value other than -1.
		return prefs.getInt("alarmssetappversion", -1);
	}
	public boolean getFirstTimeDonationDialog() {
		return prefs.getBoolean("firsttimedonationdialog", true);
	}
	public boolean getDonation() {
		return prefs.getBoolean("donation", false);
	}

	/**
	 * Defaults to -100 when no race index has been stored.
	 */
	public int getNextRace() { return prefs.getInt("nextrace", -100); }

	public RaceResults getRaceResults() {
		// The default JSON has an empty raceResult array and update values 2 and 24, the same
		// numbers the manual and auto update getters below use as their defaults.
		String jsonString = prefs.getString("raceresults",
				"{\"format\":1,\"updateStatus\":0,\"updateVersion\":0,\"updateDateTimeUTC\":\"1-1-2020 00:00:00\",\"updateManual\":2,\"updateAuto\":24,\"raceResult\":[]}");
		// The token tells Gson the target type; a malformed stored string makes fromJson throw
		// rather than fall back to the default.
		Type resultsTypeToken = new RaceResultsTypeToken().getType();
		return gson.fromJson(jsonString, resultsTypeToken);
	}

	public long getRaceResultsLastRefreshed() {
		// -1 means no refresh time has been stored; the same holds for the last-updated value
		// below.
		return prefs.getLong("raceresultslastrefreshed", -1L);
	}

	public long getRaceResultsLastUpdated() {
		return prefs.getLong("raceresultslastupdated", -1L);
	}

	public int getSortDrivers() {
		// All three sort getters default to index 0 when no choice has been saved.
		return prefs.getInt("sortdrivers", 0);
	}
	public int getSortTeams() {
		return prefs.getInt("sortteams", 0);
	}
	public int getSortTestDrivers() {
		return prefs.getInt("sorttestdrivers", 0);
	}

	public boolean getTheme() {
		return prefs.getBoolean("theme", true);
	}

	public int getAutoUpdate() {
		return prefs.getInt("autoupdate", 24);
	}
	public int getManualUpdate() { return prefs.getInt("manualupdate", 2); }

	/**
	 * These functions allow code clients to set shared preferences.
	 *
	 * @param value	updates the preference value
	 */
	public void setAlarmsSetAppVersion(int value) {
		// Each setter opens its own editor for a single key, so setting several values makes
		// separate writes, and apply reports no failure to the caller.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("alarmssetappversion", value);
		editor.apply();
	}
	public void setFirstTimeDonationDialog(boolean value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("firsttimedonationdialog", value);
		editor.apply();
	}
	public void setDonation(boolean value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("donation", value);
		editor.apply();
	}

	public void setNextRace(int value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("nextrace", value);
		editor.apply();
	}

	public void setRaceResults(@NonNull RaceResults value) {
		SharedPreferences.Editor editor = prefs.edit();
		// The whole object is serialized, so each call replaces the stored results; later reads
		// return a new object parsed from this JSON, not the same instance.
		editor.putString("raceresults", gson.toJson(value));
		editor.apply();
	}

	public void setRaceResultsLastRefreshed(long value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("raceresultslastrefreshed", value);
		editor.apply();
	}

	public void setRaceResultsLastUpdated(long value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("raceresultslastupdated", value);
		editor.apply();
	}

	public void setSortDrivers(int dropdown) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("sortdrivers", dropdown);
		editor.apply();
	}
	public void setSortTeams(int dropdown) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("sortteams", dropdown);
		editor.apply();
	}
	public void setSortTestDrivers(int dropdown) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("sorttestdrivers", dropdown);
		editor.apply();
	}

	public void setTheme(boolean theme) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("theme", theme);
		editor.apply();
	}

	public void setAutoUpdate(int value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("autoupdate", value);
		editor.apply();
	}
	public void setManualUpdate(int value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("manualupdate", value);
		editor.apply();
	}
}
