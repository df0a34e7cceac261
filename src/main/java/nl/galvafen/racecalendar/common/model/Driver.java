/*
 * Models one driver as fixed identity, birth date, team and career counts, with mutable bonus and
 * position fields on top. Each get...Total method adds the matching bonus to the fixed count.
 * getPositionTrend compares a position with the stored best position, so the setters must run
 * before those reads give anything but the fixed values. resetBonuses returns every mutable field
 * to 0. Country images are decoded from the app resources each time they are requested.
 */
package nl.galvafen.racecalendar.common.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.text.DecimalFormat;
import java.util.Objects;

import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.AppIcons;

public final class Driver implements Comparable<Driver> {
	private final int id; // nID
	private final int startNumber; // nStartNr
	private final String firstName; // strFirstName
	private final String middleName; // strMiddleName
	private final String lastName; // strLastName
	private final String shortName; // strShort
	private final int countryImageId; // idImageCountry
	private final int bigCountryImageId; // idImageBigCountry
	private final int birthYear; // nYear
	private final int birthMonth; // nMonth
	private final int birthDay; // nDay
	private final int races; // _nRaces
	private final int championships; // nChampionsships
	private final int wins; // _nWins
	private final int podiums; // _nPodia
	private final int points; // _nPoints
	private final int poles; // _nPoles
	private final int fastLaps; // _nFastLap
	private final int teamId; // TeamID
	private final int teamDriverNumber; // nTeamDriverNr
	private final int lastYearPosition; // nLastYearPostion

	/**
	 * The nine fields below start at 0 and change only through their setters or resetBonuses. Each
	 * bonus is added to its fixed count by a get...Total method; for example, points 100 with
	 * pointsBonus 25 gives getPointsTotal 125.
	 */
	private int raceBonus = 0;
	private int winBonus = 0;
	private int poleBonus = 0;
	private int fastLapBonus = 0;
	private int pointsBonus = 0;
	private int podiumBonus = 0;
	/**
	 * Stored and returned as given; getPositionTrend compares against bestPosition, not this
	 * field.
	 */
	private int previousPosition = 0;
	private int position = 0;
	private int bestPosition = 0;

	public Driver(int id, int startNumber, String firstName, String middleName, String lastName, String shortName,
			int countryImageId, int bigCountryImageId, int birthYear, int birthMonth, int birthDay, int races,
			int championships, int wins, int podiums, int points, int poles, int fastLaps, int teamId,
			int teamDriverNumber, int lastYearPosition) {
		this.id = id;
		this.startNumber = startNumber;
		this.firstName = firstName;
		this.middleName = middleName;
		this.lastName = lastName;
		this.shortName = shortName;
		this.countryImageId = countryImageId;
		this.bigCountryImageId = bigCountryImageId;
		this.birthYear = birthYear;
		this.birthMonth = birthMonth;
		this.birthDay = birthDay;
		this.races = races;
		this.championships = championships;
		this.wins = wins;
		this.podiums = podiums;
		this.points = points;
		this.poles = poles;
		this.fastLaps = fastLaps;
		this.teamId = teamId;
		this.teamDriverNumber = teamDriverNumber;
		this.lastYearPosition = lastYearPosition;
	}

	public final int getId() {
		return id;
	}

	public final int getStartNumber() {
		return startNumber;
	}

	public final int getCountryImageId() {
		return countryImageId;
	}

	public final int getChampionships() {
		return championships;
	}

	public final int getTeamId() {
		return teamId;
	}

	public final int getTeamDriverNumber() {
		return teamDriverNumber;
	}

	public final int getLastYearPosition() {
		return lastYearPosition;
	}

	public final int getPreviousPosition() {
		return previousPosition;
	}

	public final int getPosition() {
		return position;
	}

	public final int getRaceBonus() {
		return raceBonus;
	}

	public final int getWinBonus() {
		return winBonus;
	}

	public final int getPoleBonus() {
		return poleBonus;
	}

	public final int getFastLapBonus() {
		return fastLapBonus;
	}

	public final int getPointsBonus() {
		return pointsBonus;
	}

	public final int getPodiumBonus() {
		return podiumBonus;
	}

	/**
	 * A start number of 0 yields an empty string, so a driver without a number shows nothing
	 * rather than 0.
	 */
	public final CharSequence getFormattedStartNumber() {
		return startNumber != 0 ? new DecimalFormat("").format(startNumber) : "";
	}

	/**
	 * Reports a trend only when both pointsBonus and bestPosition are nonzero, and otherwise
	 * returns trendUnchanged. With bestPosition 3, a currentPosition of 5 returns trendWorse, 2
	 * returns trendBetter and 3 returns trendUnchanged, so a larger number counts as a worse
	 * place.
	 */
	public final int getPositionTrend(int currentPosition) {
		boolean bestPositionKnown = pointsBonus != 0 && bestPosition != 0;
		if (!bestPositionKnown) {
			return AppIcons.trendUnchanged;
		}
		if (currentPosition > bestPosition) {
			return AppIcons.trendWorse;
		}
		if (currentPosition < bestPosition) {
			return AppIcons.trendBetter;
		}
		return AppIcons.trendUnchanged;
	}

	public final CharSequence getShortName() {
		return shortName;
	}

	public final String getLastName() {
		return lastName;
	}

	/* Methods */
	public final void setPosition(int position) {
		this.position = position;
	}

	/**
	 * Only getPositionTrend reads this value, and it must be nonzero for that method to report
	 * anything other than trendUnchanged.
	 */
	public final void setBestPosition(int bestPosition) {
		this.bestPosition = bestPosition;
	}

	public final void setPreviousPosition(int previousPosition) {
		this.previousPosition = previousPosition;
	}

	public final void setFastLapBonus(int fastLapBonus) {
		this.fastLapBonus = fastLapBonus;
	}

	public final void setPodiumBonus(int podiumBonus) {
		this.podiumBonus = podiumBonus;
	}

	public final void setPointsBonus(int pointsBonus) {
		this.pointsBonus = pointsBonus;
	}

	public final void setPoleBonus(int poleBonus) {
		this.poleBonus = poleBonus;
	}

	public final void setRaceBonus(int raceBonus) {
		this.raceBonus = raceBonus;
	}

	public final void setWinBonus(int winBonus) {
		this.winBonus = winBonus;
	}

	/**
	 * Clears the positions as well as the bonuses. After this call every total equals its fixed
	 * count, and getPositionTrend returns trendUnchanged until a best position and a points bonus
	 * are set again.
	 */
	public final void resetBonuses() {
		raceBonus = 0;
		winBonus = 0;
		poleBonus = 0;
		fastLapBonus = 0;
		pointsBonus = 0;
		podiumBonus = 0;
		previousPosition = 0;
		position = 0;
		bestPosition = 0;
	}

	/**
	 * Orders by first name alone using String.compareTo, which compares char values, so uppercase
	 * letters sort before lowercase. Drivers sharing a first name compare as 0 whatever their
	 * other fields.
	 */
	@Override
	public int compareTo(Driver other) {
		return firstName.compareTo(other.firstName);
	}

	/**
	 * Uses the long localized date style of the default locale. LocalDate.of throws
	 * DateTimeException when the stored year, month and day are not a real date, such as month 0
	 * or February 30.
	 */
	public final String formatBirthDate() {
		DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
		LocalDate dateOfBirth = LocalDate.of(birthYear, birthMonth, birthDay);
		return dateOfBirth.format(dateFormatter);
	}

	/**
	 * The middle name and its space are added only when it is non-empty. First Ann, middle B and
	 * last Cole give Ann B Cole, while an empty middle name gives Ann Cole. middleName must not be
	 * null, because length() is called on it.
	 */
	public final String getFullName() {
		return firstName + (middleName.length() > 0 ? " " + middleName : "") + ' ' + lastName;
	}

	/**
	 * Decodes a new Bitmap from the app resources on every call, with nothing cached, so each call
	 * pays the full decode.
	 */
	public final Bitmap getBigCountryImage() {
		return BitmapFactory.decodeResource(RaceCalendarApp.settings.getAppResources(), bigCountryImageId);
	}

	/**
	 * No driver sets an icon style, so each shows the plain image.
	 */
	public final int getIconStyle() {
		return AppIcons.NO_BACKGROUND;
	}

	public final Bitmap getCountryImage() {
		return BitmapFactory.decodeResource(RaceCalendarApp.settings.getAppResources(), countryImageId);
	}

	/**
	 * Fixed count plus the bonus set for it; the other total methods below use the same sum.
	 */
	public final int getFastLapsTotal() {
		return fastLaps + fastLapBonus;
	}

	public final int getPodiumsTotal() {
		return podiums + podiumBonus;
	}

	public final int getPointsTotal() {
		return points + pointsBonus;
	}

	public final int getPolesTotal() {
		return poles + poleBonus;
	}

	public final int getRacesTotal() {
		return races + raceBonus;
	}

	public final int getWinsTotal() {
		return wins + winBonus;
	}

	/**
	 * Compares every constructor field but none of the bonus or position fields, so setting a
	 * bonus never changes whether two drivers are equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Driver)) {
			return false;
		}
		Driver driver = (Driver) other;
		return id == driver.id
				&& startNumber == driver.startNumber
				&& Objects.equals(firstName, driver.firstName)
				&& Objects.equals(middleName, driver.middleName)
				&& Objects.equals(lastName, driver.lastName)
				&& Objects.equals(shortName, driver.shortName)
				&& countryImageId == driver.countryImageId
				&& bigCountryImageId == driver.bigCountryImageId
				&& birthYear == driver.birthYear
				&& birthMonth == driver.birthMonth
				&& birthDay == driver.birthDay
				&& races == driver.races
				&& championships == driver.championships
				&& wins == driver.wins
				&& podiums == driver.podiums
				&& points == driver.points
				&& poles == driver.poles
				&& fastLaps == driver.fastLaps
				&& teamId == driver.teamId
				&& teamDriverNumber == driver.teamDriverNumber
				&& lastYearPosition == driver.lastYearPosition;
	}

	@Override
	public int hashCode() {
		// Combines the same fields as equals using the factor 31, so equal drivers produce equal
		// hashes. The four name strings must be non-null here, because hashCode() is called on
		// each of them directly.
		int result = id;
		result = result * 31 + startNumber;
		result = result * 31 + firstName.hashCode();
		result = result * 31 + middleName.hashCode();
		result = result * 31 + lastName.hashCode();
		result = result * 31 + shortName.hashCode();
		result = result * 31 + countryImageId;
		result = result * 31 + bigCountryImageId;
		result = result * 31 + birthYear;
		result = result * 31 + birthMonth;
		result = result * 31 + birthDay;
		result = result * 31 + races;
		result = result * 31 + championships;
		result = result * 31 + wins;
		result = result * 31 + podiums;
		result = result * 31 + points;
		result = result * 31 + poles;
		result = result * 31 + fastLaps;
		result = result * 31 + teamId;
		result = result * 31 + teamDriverNumber;
		result = result * 31 + lastYearPosition;
		return result;
	}

	/**
	 * Labels each value with the tag shown in the field comments rather than the Java field name,
	 * and leaves out the bonuses and positions.
	 */
	@Override
	public String toString() {
		return "Driver(nID=" + id + ", nStartNr=" + startNumber + ", strFirstName=" + firstName + ", strMiddleName="
				+ middleName + ", strLastName=" + lastName + ", strShort=" + shortName + ", idImageCountry="
				+ countryImageId + ", idImageBigCountry=" + bigCountryImageId + ", nYear=" + birthYear + ", nMonth="
				+ birthMonth + ", nDay=" + birthDay + ", _nRaces=" + races + ", nChampionsships=" + championships
				+ ", _nWins=" + wins + ", _nPodia=" + podiums + ", _nPoints=" + points + ", _nPoles=" + poles
				+ ", _nFastLap=" + fastLaps + ", TeamID=" + teamId + ", nTeamDriverNr=" + teamDriverNumber
				+ ", nLastYearPostion=" + lastYearPosition + ")";
	}
}
