/*
 * Holds the season's Race array and answers schedule questions about it: lookups between index and
 * id, day counts to a race, and which race is current or next. The next race is the first in array
 * order that started less than windowHours ago or has not started yet, so answers hold only when
 * the array is in start order. Several methods read the app-wide list through
 * RaceCalendarApp.settings instead of this instance's array. Day counts set both ends to midnight
 * in the device zone before measuring.
 */
package nl.galvafen.racecalendar.common.model;

import android.content.Context;

import java.time.Duration;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.StringRes;

public class RaceList {
    /**
     * Hours after a race's start during which getUpcomingRaceId still returns it.
     */
    private final int windowHours = 3;

    public String getDayLabel(Context context, int nDayDiff) {
        String dayString;
        // -1 maps to an empty string, 0 to the today string and 1 to the tomorrow string.
        switch (nDayDiff) {
            case -1:
                dayString = "";
                break;
            case 0:
                dayString = context.getString(StringRes.today);
                break;
            case 1:
                dayString = context.getString(StringRes.tomorrow);
                break;
            default:
                // Counts from 5 to 20 always take daysPlural; other counts go by last digit. A
                // last digit of 1 takes the singular (21), 2 to 4 the few form (2, 23), and the
                // rest plural (25, 30). So 11 is plural even though its last digit is 1.
                boolean isPlural = (5 <= nDayDiff) && (nDayDiff <= 20);
                if (isPlural) {
                    dayString = nDayDiff + " " + context.getString(StringRes.daysPlural);
                } else {
                    // Java's % keeps the sign, so -3 % 10 is -3, and any negative other than -1
                    // falls to the plural default.
                    switch (nDayDiff % 10) {
                        case 1:
                            dayString = nDayDiff + " " + context.getString(StringRes.daySingular);
                            break;
                        case 2:
                        case 3:
                        case 4:
                            dayString = nDayDiff + " " + context.getString(StringRes.daysFew);
                            break;
                        default:
                            dayString = nDayDiff + " " + context.getString(StringRes.daysPlural);
                            break;
                    }
                }
                break;
        }
        return dayString;
    }

    public final Race[] getRaces() {
        return mRaces;
    }

    public final void setRaces(Race[] races) {
        mRaces = races;
    }

    /**
     * Public with no initializer, so null until setRaces or a direct write; getRaces hands out
     * this same array.
     */
    public Race[] mRaces;


    public int getDaysUntilRace(Race race) {
        // Both ends are set to midnight in the device zone, so a race at Sunday 02:00 seen on
        // Friday at 23:00 gives 2.
        ZonedDateTime now = ZonedDateTime.now().with(LocalTime.of(0, 0));
        return (int) Duration.between(now, race.getRaceDateTime().with(LocalTime.of(0, 0))).toDays();
    }

    public int getRaceIndexById(int nID) {
        // The first match in array order wins; -1 when no race has the id.
        for (int ii = 0; ii < getRaces().length; ii++) {
            if (getRaces()[ii].getId() == nID) {
                return ii;
            }
        }
        return -1;
    }

    public int getUpcomingRaceIndex() {
        // Finds the upcoming id first and then its position, so a duplicate id resolves to its
        // first index.
        int upcomingRaceID = getUpcomingRaceId();

        if (upcomingRaceID != -1) {
            try {
                int index = 0;
                for (var race : getRaces()) {

                    if (race.getId() == upcomingRaceID) {
                        return index;
                    }

                    index++;
                }
            } catch (Exception ignored) {}
        }

        return -1;
    }
    public final int getRaceIdAt(int nIndex) {
        // Any out-of-range index returns -1, including the -1 that an empty array's length - 1
        // produces.
        if (nIndex >= 0 && nIndex < getRaces().length) {
            return getRaces()[nIndex].getId();
        }
        return -1;
    }
    public final Race findRaceById(int nID) {
        // Exceptions in the loop, such as a null array, are caught and give null, the same as no
        // match.
        try {
            for (var race : getRaces()) {
                if (race.getId() == nID) {
                    return race;
                }
            }
        } catch(Exception ignored) {}
        return null;
    }
    public int getDaysUntilRaceAt(int index) {
        RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
        // Indexes the settings list, not this instance's array; an out-of-range index gives -1.
        if (index < settings.getRaces().getRaces().length && index >= 0) {
            ZonedDateTime now = ZonedDateTime.now().with(LocalTime.of(0, 0));
            return (int) Duration.between(now, settings.getRaces().getRaces()[index].getRaceDateTime().with(LocalTime.of(0, 0))).toDays();
        }
        return -1;
    }
    public int getDaysUntilNextRace() {
        int upcomingRaceIndex = getUpcomingRaceIndex();

        // Checkea que tenemos un tamaño de array coherente.
        RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
        if (upcomingRaceIndex >= settings.getRaces().getRaces().length || upcomingRaceIndex < 0)
            return -1;

        ZonedDateTime dateZeroHour = ZonedDateTime.now().with(LocalTime.of(0, 0));
        ZonedDateTime dateNextRace = settings.getRaces().getRaces()[upcomingRaceIndex].getRaceDateTime();

        // ChronoUnit.DAYS on ZonedDateTime counts on local date-times, so the result is the number
        // of calendar days between the two midnights.
        long daysDiff = ChronoUnit.DAYS.between(dateZeroHour, dateNextRace.with(LocalTime.of(0, 0)) );

        return (int) daysDiff;
    }

    // Returns the index of the race whose start lies within the given number of hours before or after now
    public int findCurrentRaceIndex(int windowHoursBehind, int windowHoursAhead) {
        ZonedDateTime nowZDT = ZonedDateTime.now();
        int pos = 0;
        for (Race race : getRaces()) {
            ZonedDateTime currentRaceDate = race.getRaceDateTime();

            if (currentRaceDate != null) {
                // Positive once the race has started; toHours truncates toward zero. With both
                // windows at 3, a start 2h59m ahead gives -2 and matches, while a start 3h30m
                // ahead gives -3 and does not.
                Duration duration = Duration.between(currentRaceDate, nowZDT);

                int hoursDiff = (int) duration.toHours();

                // The first argument bounds races not yet started, the second races already under
                // way; the first hit in array order wins.
                if (hoursDiff > -windowHoursBehind && hoursDiff < windowHoursAhead)
                    return pos;
            }

            pos++;
        }

        return -1;
    }

    public int getUpcomingRaceId() {
        // Checks out all the races and returns the upcoming.
        // A race that started less than windowHours ago still counts as upcoming.

        ZonedDateTime now = ZonedDateTime.now();
        for (Race race : getRaces()) {
            ZonedDateTime raceUTCDateTime = race.getRaceDateTime();

            if (raceUTCDateTime != null) {
                // Positive for races still ahead. A race that started 2h50m ago gives -2, above
                // -3, so it is returned; one that started 3h05m ago gives -3 and is skipped.
                Duration duration = Duration.between(now, raceUTCDateTime);
                int hoursDiff = (int) duration.toHours();
                if (hoursDiff > -windowHours) {
                    return race.getId();
                }
            }
        }
        return -1;
    }

    /**
     * True once no race is upcoming any more.
     */
    public final boolean isSeasonOver() {
        return getUpcomingRaceId() == -1;
    }

    /**
     * The id of the upcoming race; after the season, the last race's, so a race is always shown.
     */
    public final int nextRace() {
        // With an empty array the index length - 1 is -1, so getRaceIdAt returns -1.
        return isSeasonOver() ? getRaceIdAt(getRaces().length - 1) : getUpcomingRaceId();
    }

    public final boolean isLastRace() {
        // After the season the index is -1, so this is false for any non-empty list.
        return getUpcomingRaceIndex() == RaceCalendarApp.settings.getRaces().getRaces().length - 1;
    }

}
