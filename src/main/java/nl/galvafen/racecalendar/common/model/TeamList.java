package nl.galvafen.racecalendar.common.model;

import kotlin.jvm.internal.Intrinsics;
import nl.galvafen.racecalendar.common.RaceCalendarApp;

/**
 * Team List object
 *
 */
public class TeamList {
	/**
	 * Public and unset until setTeams; getTeams throws while it is null.
	 */
	public Team[] mTeams;

	/**
	 * Driver that race entry officially
	 * @param nTeamID Team Id
	 * @param nDriverID Team driver number Id for officially entry to season
	 * @return Driver for team driver number Id
	 */
	public final Driver findRaceDriver(int nTeamID, int nDriverID) {
		Driver d = null;

		// Any failure while reading race drivers, including an unavailable driver list, yields
		// null, the same as no match.
		try {
			for (Driver di : RaceCalendarApp.settings.getRaceDrivers().getDrivers()) {
				// Returns the first driver matching both team id and team driver number; later
				// duplicates are never reached.
				if ((di.getTeamId() == nTeamID) && (di.getTeamDriverNumber() == nDriverID)) {
					d = di;
					break;
				}
			}
		} catch (Exception ex) {
			d = null;
		}

		return d;
	}

	/**
	 * Entire list of Formula One teams
	 * @return Team list for this year season
	 */
	public final Team[] getTeams() {
		if (this.mTeams == null) {
			// Throws instead of returning null, so callers never see an empty list in its place.
			Intrinsics.throwUninitializedPropertyAccessException("mTeams");
		}
		return this.mTeams;
	}

	/**
	 * Gets team by team id
	 * @param nTeamId Team ID
	 * @return Team data; null if not found
	 */
	public final Team findTeamById(int nTeamId) {
		Team team = null;

		try {
			// Scans in array order and returns the first team with this id; an unset list is
			// caught below and gives null.
			for (Team it : this.getTeams()) {
				if (it.getTeamId() == nTeamId) {
					team = it;
					break;
				}
			}
		} catch (Exception ex) {
			team = null;
		}

		return team;
	}

	/**
	 * Index of team by team ID
	 * @param nTeamId  Team ID
	 * @return Index in list; -1 if team is not found
	 */
	public int indexOfTeam(int nTeamId) {
		// Unlike findTeamById this does not catch exceptions, so an unset list throws out of this
		// method.
		Team[] teams = this.getTeams();

		for (int i = 0; i < teams.length; i++) {
			if (teams[i].getTeamId() == nTeamId) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Entry driver that may enter that team in season but never have entered race
	 * @param nTeamID 	Team Id
	 * @param nDriverID Team driver number Id that may enter season
	 * @return Test entry for team driver number ID
	 */
	public final Driver findTestDriver(int nTeamID, int nDriverID) {
		Driver r = null;

		try {
			// Same lookup as findRaceDriver but over test drivers, for entries that never raced.
			for (Driver it : RaceCalendarApp.settings.getTestDrivers().getDrivers()) {
				if ((it.getTeamId() == nTeamID) && (it.getTeamDriverNumber() == nDriverID)) {
					r = it;
					break;

				}
			}

		} catch (Exception e) {
			r = null;
		}

		return r;
	}

	/**
	 * Sets list of F1 teams in current race calendar
	 * @param teams Team list
	 */
	public final void setTeams(Team[] teams) {
		this.mTeams = teams;
	}
}
