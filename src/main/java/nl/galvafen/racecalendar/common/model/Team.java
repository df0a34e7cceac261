package nl.galvafen.racecalendar.common.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import kotlin.jvm.internal.Intrinsics;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.AppIcons;

/**
 * Team Class
 *
 */
public final class Team implements java.lang.Comparable<Team> {
	/**
	 * Resource id of the small flag; also what getCountryBitmap decodes, so the two stay in step.
	 */
	public final int getCountryImageId() {
		return idImageCountry;
	}

	/**
	 * Championship count is returned as constructed; unlike the race statistics it has no
	 * adjustment added.
	 */
	public final int getChampionships() {
		return nChampionships;
	}

	/**
	 * Base statistics below stay fixed after construction; the matching *Adjust fields hold the
	 * race calendar additions that getters add on top and resetAdjustments clears.
	 */
	private int nID;
	private String strName;
	private String strBase;
	private int nEntryYear;
	private int idImageCountry;
	private int idImageBigCountry;
	private int nRacesAdjust;
	private int nRaces;
	private int _nWins;
	private int nWinAdjust;
	private int nPoles;
	private int nPoleAdjust;
	private int _nFastLap;
	private int nFastLapBonusAdjust;
	private int nPodia;
	private int nPodiaBonusAdjust;
	private int _nPoints;
	private int nPointsBonusAdjust;
	private int nChampionships;
	private String strEngine;
	private String strConstructor;
	private String strTyre;
	private String strChassis;
	private String strMotor;
	private int nColor;
	private int idCar;
	private int idShirt;
	/**
	 * Only field declared final; all other values stay writable inside the class even without
	 * setters.
	 */
	private final int nLastYearPostion;

	/**
	 * Championship position of the team after the last race; ties share a position. Distinct from
	 * nStanding, the position after the race before.
	 */
	private int nPosition;
	/**
	 * Zero means no previous standing is known, which getPositionTrend treats as neutral.
	 */
	private int nLastStanding;
	private int nStanding;

	/**
	 * Standard constructor
	 * 
	 * @param nTeamID
	 *            Team ID
	 * @param strTeamName
	 *            Team name
	 * @param strTeamBase
	 *            Team base
	 * @param nTeamEntryYear
	 *            First year team enters Formula One
	 * @param iCountryImage
	 *            Country image ID for country flag
	 * @param iBigCountryImage
	 *            Country image for detail picture
	 * @param iRaces
	 *            Number of races team participated in Formula One
	 * @param iWins
	 *            Number of Grand Prizes team won
	 * @param iPoles
	 *            Number of Pole Positions team secured
	 * @param iFastLaps
	 *            Number of fastest lap times for team
	 * @param iPodia
	 *            Number of podia for team
	 * @param iPoints
	 *            Number of points for team
	 * @param iChamps
	 *            Number of Championships team won
	 * @param strTeamEngine
	 *            Team Engine supplier for the race calendar year
	 * @param strTeamConstructor
	 *            Team Engine constructer association for the race calendar year
	 * @param strTeamTyre
	 *            Team Tyre supplier for the race calendar year
	 * @param strTeamChassis
	 *            Team Chassis supplier for the race calendar year
	 * @param strTeamMotor
	 *            Team Motor for the race calendar year
	 * @param nTeamColor
	 *            Main color of team car
	 * @param idTeamCar
	 *            Resource id of team car
	 * @param idTeamShirt
	 *            Resource id of team shirt
	 * @param nTeamLastYearPostion
	 *            Team position in championship for previous year
	 */
	public Team(int nTeamID, java.lang.String strTeamName, java.lang.String strTeamBase, int nTeamEntryYear,
			int iCountryImage, int iBigCountryImage, int iRaces, int iWins, int iPoles, int iFastLaps, int iPodia,
			int iPoints, int iChamps, java.lang.String strTeamEngine, java.lang.String strTeamConstructor,
			java.lang.String strTeamTyre, java.lang.String strTeamChassis, java.lang.String strTeamMotor,
			int nTeamColor, int idTeamCar, int idTeamShirt, int nTeamLastYearPostion) {
		// Every argument is stored as given; no range or null checks happen here, so null strings
		// only fail later in hashCode.
		nID = nTeamID;
		this.strName = strTeamName;
		strBase = strTeamBase;
		nEntryYear = nTeamEntryYear;
		idImageCountry = iCountryImage;
		idImageBigCountry = iBigCountryImage;
		nRaces = iRaces;
		this._nWins = iWins;
		nPoles = iPoles;
		this._nFastLap = iFastLaps;
		this.nPodia = iPodia;
		this._nPoints = iPoints;
		nChampionships = iChamps;
		strEngine = strTeamEngine;
		strConstructor = strTeamConstructor;
		strTyre = strTeamTyre;
		strChassis = strTeamChassis;
		strMotor = strTeamMotor;
		nColor = nTeamColor;
		idCar = idTeamCar;
		idShirt = idTeamShirt;
		nLastYearPostion = nTeamLastYearPostion;
	}

	/**
	 * Team base
	 * 
	 * @return Team base
	 */
	public final java.lang.String getBase() {
		return strBase;
	}

	/**
	 * Chassis supplier and brand name
	 * 
	 * @return Chasis brand
	 */
	public final java.lang.String getChassis() {
		return strChassis;
	}

	/**
	 * Indicates formal name of the association of Constructors that supply
	 * engines to Formula One
	 * 
	 * @return Constructor name
	 */
	public final java.lang.String getConstructor() {
		return strConstructor;
	}

	/**
	 * Engine brand supplier name
	 * 
	 * @return Engine brand
	 */
	public final java.lang.String getEngine() {
		return strEngine;
	}

	/**
	 * Motor name
	 * 
	 * @return Motor name
	 */
	public final java.lang.String getMotor() {
		return strMotor;
	}

	/**
	 * Name of Team
	 * 
	 * @return Team name
	 */
	public final java.lang.String getName() {
		return strName;
	}

	/**
	 * Tyre brand supplier name
	 * 
	 * @return Tyre brand
	 */
	public final java.lang.String getTyre() {
		return strTyre;
	}

	/**
	 * Indicates if shirt image is available
	 * 
	 * @return true if shirt resource is available; otherwise false
	 */
	public final boolean hasShirt() {
		// A shirt id of 0 means no shirt image; check this before calling getShirtBitmap, which
		// would otherwise decode a missing resource.
		return idShirt != 0;
	}

	/**
	 * Sets the championship position of the team after the last race
	 * 
	 * @param nValue
	 *            Position of the team, shared with the team above on equal points
	 */
	public final void setPosition(int nValue) {
		nPosition = nValue;
	}

	/**
	 * Sets the current list position of the team for previous race
	 * 
	 * @param nValue
	 *            Ranking of team in list in previous race
	 */
	public final void setLastStanding(int nValue) {
		nLastStanding = nValue;
	}

	/**
	 * Sets the standing of the current team in the list
	 * 
	 * @param nValue
	 *            Ranking of current team in list
	 */
	public final void setStanding(int nValue) {
		nStanding = nValue;
	}

	/**
	 * Adjustment of 'current' value for number of fastlaps existing value
	 * 
	 * @param nValue
	 *            Number of fast laps that will be adjusted to `_nFastLap`
	 *            value
	 */
	public final void setFastLapAdjust(int nValue) {
		nFastLapBonusAdjust = nValue;
	}

	/**
	 * Adjustment of 'current' value for number of podia existing value
	 * 
	 * @param nValue
	 *            Number of podia that will be adjusted to `nPodia` value
	 */
	public final void setPodiaAdjust(int nValue) {
		nPodiaBonusAdjust = nValue;
	}

	/**
	 * Adjustment of 'current' value for number of points existing value
	 * 
	 * @param nValue
	 *            Number of points that will be adjusted to `_nPoints` value;
	 *            can be negative
	 */
	public final void setPointsAdjust(int nValue) {
		// Any sign is accepted; getPoints simply adds it, e.g. 100 base points with -5 gives 95.
		nPointsBonusAdjust = nValue;
	}

	/**
	 * Adjustment of 'current' value for number of Pole Positions existing value
	 * 
	 * @param nValue
	 *            Scored Pole position number that will be adjusted to `nPoles`
	 *            value
	 */
	public final void setPoleAdjust(int nValue) {
		nPoleAdjust = nValue;
	}

	/**
	 * Adjustment of 'current' value for number of races existing value
	 * 
	 * @param nValue
	 *            Number of races that will be adjusted to `nRaces` value
	 */
	public final void setRaceAdjust(int nValue) {
		nRacesAdjust = nValue;
	}

	/**
	 * Adjustment of 'current' value for number of wins existing value
	 * 
	 * @param nValue
	 *            Number of race wins that will be adjusted to `_nWins` value
	 */
	public final void setWinAdjust(int nValue) {
		nWinAdjust = nValue;
	}

	/**
	 * Resets all adjustments and standings of this team
	 */
	public final void resetAdjustments() {
		// forget about updates
		nRacesAdjust = 0;
		// Base statistics are untouched here, so every getter falls back to its constructed value,
		// e.g. getPoints returns _nPoints.
		nWinAdjust = 0;
		nPointsBonusAdjust = 0;
		nPoleAdjust = 0;
		nPodiaBonusAdjust = 0;
		nFastLapBonusAdjust = 0;
		// Standing and position are cleared too, so getPositionTrend reports neutral
		// until setLastStanding is called again.
		nStanding = 0;
		nPosition = 0;
		nLastStanding = 0;
	}

	@Override
	public int compareTo(Team other) {
		// Orders by name only, so two teams with equal names compare as 0 while equals may still
		// be false; sorted sets would treat them as duplicates. Throws if either name is null.
		return this.strName.compareTo(other.strName);
	}

	/**
	 * No team sets an icon style, so each shows the plain image.
	 */
	public final int getIconStyle() {
		return AppIcons.NO_BACKGROUND;
	}

	/**
	 * Retrieves the car bitmap for team
	 * 
	 * @return Bitmap for the car (long side landscape)
	 */
	public final Bitmap getCarBitmap() {
		Bitmap bmp = null;

		// Decodes a new bitmap on every call; callers that draw repeatedly should keep the result
		// rather than call again.
		bmp = BitmapFactory.decodeResource(RaceCalendarApp.settings.getAppResources(), idCar);
		return bmp;
	}

	/**
	 * Retrieves the large image (flag) for country team originated from
	 * 
	 * @return Bitmap for the country flag
	 */
	public final Bitmap getBigCountryBitmap() {
		Bitmap bmp = null;

		bmp = BitmapFactory.decodeResource(RaceCalendarApp.settings.getAppResources(), idImageBigCountry);
		return bmp;
	}

	/**
	 * Retrieves the small image (flag) for country team originated from
	 * 
	 * @return Bitmap for the country flag
	 */
	public final Bitmap getCountryBitmap() {
		Bitmap bmp = null;

		bmp = BitmapFactory.decodeResource(RaceCalendarApp.settings.getAppResources(), idImageCountry);
		return bmp;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof Team))
			return false;

		Team team = (Team) o;

		// Compares only constructed values; adjustments, standings and position are
		// ignored, so a team stays equal to itself across calendar updates.
		if (nID != team.nID)
			return false;
		if (!Intrinsics.areEqual(strName, team.strName))
			return false;
		if (!Intrinsics.areEqual(strBase, team.strBase))
			return false;
		if (nEntryYear != team.nEntryYear)
			return false;
		if (idImageCountry != team.idImageCountry)
			return false;
		if (idImageBigCountry != team.idImageBigCountry)
			return false;
		if (nRaces != team.nRaces)
			return false;
		if (_nWins != team._nWins)
			return false;

		if (nPoles != team.nPoles)
			return false;
		if (_nFastLap != team._nFastLap)
			return false;
		if (nPodia != team.nPodia)
			return false;
		if (_nPoints != team._nPoints)
			return false;
		if (nChampionships != team.nChampionships)
			return false;
		if (!Intrinsics.areEqual(strEngine, team.strEngine))
			return false;
		if (!Intrinsics.areEqual(strConstructor, team.strConstructor))
			return false;
		if (!Intrinsics.areEqual(strTyre, team.strTyre))
			return false;
		if (!Intrinsics.areEqual(strChassis, team.strChassis))
			return false;
		if (!Intrinsics.areEqual(strMotor, team.strMotor))
			return false;
		if (nColor != team.nColor)
			return false;
		if (idCar != team.idCar)
			return false;
		if (idShirt != team.idShirt)
			return false;
		return nLastYearPostion == team.nLastYearPostion;
	}

	@Override
	public int hashCode() {
		int result = nID;
		// Unlike equals, which accepts null strings, these hashCode calls throw on any null string
		// field, so all strings must be non-null for use in hash collections.
		result = 31 * result + strName.hashCode();
		result = 31 * result + strBase.hashCode();
		result = 31 * result + nEntryYear;
		result = 31 * result + idImageCountry;
		result = 31 * result + idImageBigCountry;
		result = 31 * result + nRaces;
		result = 31 * result + _nWins;
		result = 31 * result + nPoles;
		result = 31 * result + _nFastLap;
		result = 31 * result + nPodia;
		result = 31 * result + _nPoints;
		result = 31 * result + nChampionships;
		result = 31 * result + strEngine.hashCode();
		result = 31 * result + strConstructor.hashCode();
		result = 31 * result + strTyre.hashCode();
		result = 31 * result + strChassis.hashCode();
		result = 31 * result + strMotor.hashCode();
		result = 31 * result + nColor;
		result = 31 * result + idCar;
		result = 31 * result + idShirt;
		result = 31 * result + nLastYearPostion;
		return result;
	}

	/**
	 * Team chasis color
	 * 
	 * @return Team color
	 */
	public final int getColor() {
		return nColor;
	}

	/**
	 * Team identification number
	 * 
	 * @return Team identification number
	 */
	public final int getTeamId() {
		return nID;
	}

	/**
	 * Team position in championship for previous year
	 * 
	 * @return Team position in championship for previous year
	 */
	public final int getLastYearPosition() {
		return nLastYearPostion;
	}

	/**
	 * Number of podia for team in race calendar,
	 * including additions through driver and teammate entries
	 * 
	 * @return Number of podia for team
	 */
	public final int getPodia() {
		// Current totals are base plus adjustment, e.g. 10 base podia with an adjustment of 3
		// gives 13.
		return nPodia + nPodiaBonusAdjust;
	}

	/**
	 * Number of points for team in race calendar, including additions from
	 * driver and teammate entries
	 * 
	 * @return Number of points for team
	 */
	public final int getPoints() {
		return _nPoints + nPointsBonusAdjust;
	}

	/**
	 * Number of Pole Positions 
	 * from team in race calendar 
	 * including additions from driver entries
	 * 
	 * @return Number of Pole Positions for team
	 */
	public final int getPoles() {
		return nPoles + nPoleAdjust;
	}

	/**
	 * Number of races team participated in race calendar
	 * 
	 * @return Number of races of team entry
	 */
	public final int getRaces() {
		return nRaces + nRacesAdjust;
	}

	/**
	 * Team standing in current championship
	 * 
	 * @return Team standing in current championship
	 */
	public final int getStanding() {
		return nStanding;
	}

	/**
	 * Championship position of the team after the last race
	 * 
	 * @return Position of the team, 0 before any result
	 */
	public final int getPosition() {
		return nPosition;
	}

	/**
	 * Number of races team or their entry drivers won in race calendar
	 * 
	 * @return Number of races team won
	 */
	public final int getWinsTotal() {
		return _nWins + nWinAdjust;
	}

	/**
	 * Adjustment of 'current' value for fastest laps in race calendar
	 * @return Adjustment for fastest laps in race calendar
	 */
	public final int getFastLapAdjust() {
		return nFastLapBonusAdjust;
	}

	/**
	 * Adjustment of 'current' value for podia in race calendar
	 * @return Adjustment for number of podia in race calendar
	 */
	public final int getPodiaAdjust() {
		return nPodiaBonusAdjust;
	}

	/**
	 * Adjustment of 'current' value for points in race calendar
	 * @return Adjustment for number of points in race calendar
	 */
	public final int getPointsAdjust() {
		return nPointsBonusAdjust;
	}

	/**
	 * Adjustment of 'current' value for Pole Positions in race calendar
	 * @return Adjustment for number of Pole Positions in race calendar
	 */
	public final int getPoleAdjust() {
		return nPoleAdjust;
	}

	/**
	 * Adjustment of 'current' value for races in race calendar
	 * @return Adjustment for number of races in race calendar
	 */
	public final int getRaceAdjust() {
		return nRacesAdjust;
	}

	/**
	 * Adjustment of 'current' value for wins in race calendar
	 * @return Adjustment for total wins in race calendar
	 */
	public final int getWinAdjust() {
		return nWinAdjust;
	}

	@Override
	public java.lang.String toString() {
		// Labels such as _nRaces and nChampionsships differ from the field names; anything parsing
		// this text must use the labels as printed.
		return "Team(nID=" + nID + ", strName=" + strName + ", strBase=" + strBase + ", nEntryYear=" + nEntryYear
				+ ", idImageCountry=" + idImageCountry + ", idImageBigCountry=" + idImageBigCountry + ", _nRaces="
				+ nRaces + ", _nWins=" + _nWins + ", _nPoles=" + nPoles + ", _nFastLap=" + _nFastLap + ", _nPodia="
				+ nPodia + ", _nPoints=" + _nPoints + ", nChampionsships=" + nChampionships + ", strEngine="
				+ strEngine + ", strConstructor=" + strConstructor + ", strTyre=" + strTyre + ", strChassis="
				+ strChassis + ", strMotor=" + strMotor + ", nColor=" + nColor + ", idCar=" + idCar + ", idShirt="
				+ idShirt + ", nLastYearPostion=" + nLastYearPostion + ")";
	}

	/**
	 * Gets the resource ID of the image that indicates position of
	 * team in race calendar
	 * @param iPos Current position of team
	 * @return Resource ID of the image to indicate team position
	 */
	public final int getPositionTrend(int iPos) {
		// Trend is shown only when a points adjustment exists and a previous standing is known;
		// otherwise it is neutral whatever iPos is.
		if (nPointsBonusAdjust == 0 || nLastStanding == 0) {
			return AppIcons.trendNeutral; // neutral;
		}
		// Lower numbers rank higher, so a larger position than last time is a drop, e.g. 5 after 3
		// is down.
		if (iPos > nLastStanding) {
			return AppIcons.trendDown; // down
		}

		if (iPos < nLastStanding) {
			return AppIcons.trendUp; // up
		}

		return AppIcons.trendNeutral; // neutral
	}

	/**
	 * Retrieves the shirt bitmap for team
	 * @param resources Resource
	 * @return Bitmap for the team shirt
	 */
	public final Bitmap getShirtBitmap(Resources resources) {
		Bitmap bmp;
		// Unlike the other bitmap getters, this uses the Resources passed in instead of the
		// application resources.
		bmp = BitmapFactory.decodeResource(resources, this.idShirt);
		return bmp;
	}
}
