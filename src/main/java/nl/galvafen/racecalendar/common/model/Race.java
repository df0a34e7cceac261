/*
 * Holds one race weekend's fixed data and turns it into display values when asked. The data covers
 * five session start times as text, lap and distance figures, a whole-hour track offset, and
 * Android resource ids for names and images. Resource ids are resolved through the app instance on
 * each call. Each time string is parsed afresh into the device zone, the track's offset or a clock
 * reading. The three private formatters share one pattern: parse, convert, build text, and return
 * an empty string if anything throws. Instances never change after construction, and equals,
 * hashCode and toString cover all nineteen fields.
 */
package nl.galvafen.racecalendar.common.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.DateUtils;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;

import java.text.DecimalFormat;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import nl.galvafen.racecalendar.common.AppIcons;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.StringRes;
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt;

public final class Race {
    private final int raceId;
    private final int cityId;
    private final int circuitBitmapId;
    private final int countryBitmapId;
    private final int countryId;
    private final int bigCountryBitmapId;
    private final int extraTextId;
    private final int laps;
    private final int since;
    /**
     * Track offset in whole hours, later given to ZoneOffset.ofHours, which accepts only -18 to
     * 18.
     */
    private final int timeZone;
    private final int nameId;
    private final double lapDistance;
    private final double totalDistance;

    /**
     * Each getter parses its string anew on every call; nothing parsed is kept.
     */
    private final String p1UtcTime;
    private final String p2UtcTime;
    private final String p3UtcTime;
    private final String qUtcTime;
    private final String raceUtcTime;

    private final boolean hasSprintQualifying; // Whether the weekend includes sprint qualifying

    /**
     * No argument is checked here: null or malformed times, zero laps or unknown resource ids only
     * show up when a getter uses them.
     */
    public Race(int raceId, String p1UtcTime, String p2UtcTime, String p3UtcTime, String qUtcTime,
                String raceUtcTime, double lapDistance, int laps, double totalDistance, int since,
                int timeZone, int nameId, int cityId, int countryId, int circuitBitmapId,
                int countryBitmapId, int bigCountryBitmapId, int extraTextId,
                boolean hasSprintQualifying) {

        this.raceId = raceId;
        this.p1UtcTime = p1UtcTime;
        this.p2UtcTime = p2UtcTime;
        this.p3UtcTime = p3UtcTime;
        this.qUtcTime = qUtcTime;
        this.raceUtcTime = raceUtcTime;
        this.lapDistance = lapDistance;
        this.laps = laps;
        this.totalDistance = totalDistance;
        this.since = since;
        this.timeZone = timeZone;
        this.nameId = nameId;
        this.cityId = cityId;
        this.countryId = countryId;
        this.circuitBitmapId = circuitBitmapId;
        this.countryBitmapId = countryBitmapId;
        this.bigCountryBitmapId = bigCountryBitmapId;
        this.extraTextId = extraTextId;
        this.hasSprintQualifying = hasSprintQualifying;
    }

    /**
     * The form the season data calls: bit 18 of the mask leaves hasSprintQualifying at its
     * default, false.
     */
    public Race(int raceId, String p1UtcTime, String p2UtcTime, String p3UtcTime, String qUtcTime,
                String raceUtcTime, double lapDistance, int laps, double totalDistance, int since,
                int timeZone, int nameId, int cityId, int countryId, int circuitBitmapId,
                int countryBitmapId, int bigCountryBitmapId, int extraTextId,
                boolean hasSprintQualifying, int mask, DefaultConstructorMarker marker) {
        // 262144 is 1 << 18; when that bit is clear the given flag passes through unchanged, so
        // mask 0 with true yields true. The marker argument only tells this overload apart.
        this(raceId, p1UtcTime, p2UtcTime, p3UtcTime, qUtcTime, raceUtcTime, lapDistance, laps,
                totalDistance, since, timeZone, nameId, cityId, countryId, circuitBitmapId,
                countryBitmapId, bigCountryBitmapId, extraTextId,
                (mask & 262144) == 0 && hasSprintQualifying);
    }

    // Computed properties
    public int getId() { return raceId; }
    public int getSince() { return since; }
    /**
     * Looked up through the app instance on every call rather than stored.
     */
    public String getName() { return RaceCalendarApp.settings.getInstance().getString(nameId); }
    public String getTotalDistanceText() {
        String targetKM = RaceCalendarApp.settings.getInstance().getString(StringRes.km);
        // In an English locale 57.5 gives "57.500"; the pattern requires no integer digit, so 0.5
        // would give ".500".
        String totalDistanceText = new DecimalFormat("#.000").format(totalDistance) + " " + targetKM;
        // The negated test sends NaN to the placeholder as well as zero and negatives, since NaN >
        // 0.0 is false.
        if (!(totalDistance > 0.0)) {
            totalDistanceText = "---.- " + targetKM;
        }
        return totalDistanceText;
    }
    public String getLapsText() {
        // Zero or negative laps give "---"; a positive count is joined with the plural laps
        // string.
        return laps > 0 ? laps + " " + RaceCalendarApp.settings.getInstance().getString(StringRes.laps) : "---";
    }
    public String getLapsLabel() {
        // Same rule as getLapsText but with the singular lap string.
        return laps > 0 ? laps + " " + RaceCalendarApp.settings.getInstance().getString(StringRes.lap) : "---";
    }

    // Time at the track's UTC offset, prefixed with a day shift when it falls on another day than local time
    private String formatTimeOffset(String strUTCdatetime) {
        // Stays empty unless parsing and conversion succeed and the time falls on a whole minute.
        StringBuilder sb = new StringBuilder();
        try {

            // Throws on null or on text ZonedDateTime cannot parse; the catch below turns that
            // into an empty result.
            ZonedDateTime utcForeignDateTime = ZonedDateTime.parse(strUTCdatetime);
            // The device-zone copy is used only for its calendar date, to choose the day prefix.
            ZonedDateTime utcLocalDateTime = utcForeignDateTime.withZoneSameInstant(ZoneId.systemDefault());
            // ofHours throws for offsets outside -18..18, which also ends in an empty result.
            ZonedDateTime offsetLocalDateTime = utcForeignDateTime.withZoneSameInstant(ZoneOffset.ofHours(timeZone));
            // Times with seconds give an empty string, the same rule formatClock applies.
            boolean onWholeMinute = offsetLocalDateTime.getSecond() == 0;

            if (onWholeMinute) {
                // Example: 15:00Z with the track at +10 is 01:00 the next day at the track, while
                // a device on UTC is still on the previous date. The device date is earlier, so
                // the text is "(+1) " followed by the track's hour and minute.
                if (utcLocalDateTime.toLocalDate().compareTo(offsetLocalDateTime.toLocalDate()) < 0) {

                    sb.append("(+1) "); // indicate a different day: next day

                    sb.append(ViewExtensionsKt.padNumber(offsetLocalDateTime.getHour(), '\0', 1, null));
                    sb.append(':');
                    sb.append(ViewExtensionsKt.padNumber(offsetLocalDateTime.getMinute(), '\0', 1, null));
                }
                else {
                    // The reverse case: for 20:00Z a device at +9 is already on the next day while
                    // a track at -5 is not, so "(-1) " is prepended.
                    if (utcLocalDateTime.toLocalDate().compareTo(offsetLocalDateTime.toLocalDate()) > 0) {

                        sb.append("(-1) "); // indicate a different day: previous day

                        sb.append(ViewExtensionsKt.padNumber(offsetLocalDateTime.getHour(), '\0', 1, null));
                        sb.append(':');
                        sb.append(ViewExtensionsKt.padNumber(offsetLocalDateTime.getMinute(), '\0', 1, null));
                    }
                    else {
                        // Same calendar date in both zones: the track's hour and minute with no
                        // prefix.
                        sb.append(ViewExtensionsKt.padNumber(offsetLocalDateTime.getHour(), '\0', 1, null));
                        sb.append(':');
                        sb.append(ViewExtensionsKt.padNumber(offsetLocalDateTime.getMinute(), '\0', 1, null));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return sb.toString();
    }

    // Formats a UTC timestamp in the device's time zone with the given DateUtils flags
    private String formatLocalTime(String strUTCdatetime, int dateFlags) {
        String buffer = "";
        try {
            ZonedDateTime utcDateTime = ZonedDateTime.parse(strUTCdatetime);
            ZonedDateTime localDateTime = utcDateTime.withZoneSameInstant(ZoneId.systemDefault());
            // Date.from(...).getTime() gives epoch milliseconds, and DateUtils renders those in
            // the device's zone with the given flags. The conversion above keeps the same instant.
            buffer = DateUtils.formatDateTime(RaceCalendarApp.settings.getInstance(), Date.from(localDateTime.toInstant()).getTime(), dateFlags);
        } catch (Exception ignored) {
        }
        return buffer;
    }
    private String formatClock(String strUTCdatetime) {
        String buffer = "";
        try {
            ZonedDateTime utcDateTime = ZonedDateTime.parse(strUTCdatetime);
            ZonedDateTime localDateTime = utcDateTime.withZoneSameInstant(ZoneId.systemDefault());

            // Empty for times with seconds such as 14:00:30. Otherwise the device-zone hour and
            // minute are each passed through padNumber and joined with a colon.
            if (localDateTime.getSecond() == 0) {
                int hour = localDateTime.getHour();
                int minute = localDateTime.getMinute();
                buffer = ViewExtensionsKt.padNumber(hour, '\0', 1, null) + ":" + ViewExtensionsKt.padNumber(minute, '\0', 1, null);
            }
        } catch (Exception ignored) {
        }
        return buffer;
    }

    public String getCityName() {
        return RaceCalendarApp.settings.getInstance().getString(cityId);
    }
    public int getCountryBitmapId() {
        return countryBitmapId;
    }
    public Bitmap getBigCountryBitmap() {
        // Decodes a new Bitmap on every call; nothing is kept.
        return BitmapFactory.decodeResource(RaceCalendarApp.settings.getAppResources(), bigCountryBitmapId);
    }
    public Bitmap getCountryBitmap() {
        return BitmapFactory.decodeResource(RaceCalendarApp.settings.getAppResources(), countryBitmapId);
    }
    /**
     * No race sets an icon style, so each shows the plain image.
     */
    public int getIconStyle() {
        return AppIcons.NO_BACKGROUND;
    }
    public Bitmap getCircuitBitmap() {
        return BitmapFactory.decodeResource(RaceCalendarApp.settings.getAppResources(), circuitBitmapId);
    }

    public String getExtraText() {
        return RaceCalendarApp.settings.getInstance().getString(extraTextId); }
    public String getLapDistanceText() {
        // Printed with String.valueOf, so 5.412 shows as "5.412" and 5.0 as "5.0"; zero or
        // negative gives "--".
        return lapDistance > 0 ? String.valueOf(lapDistance) : "--";
    }
    public String getP1LocalTime() {
        // Device-zone date with abbreviated weekday and month and no year; empty on null or
        // unparseable text.
        return formatLocalTime(p1UtcTime, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH);
    }
    public ZonedDateTime getP1DateTime() {
        // Unlike the format helpers this has no catch: null or unparseable text throws to the
        // caller.
        ZonedDateTime utcDateTime = ZonedDateTime.parse(p1UtcTime);
        return utcDateTime.withZoneSameInstant(ZoneId.systemDefault());
    }
    public String getP1TimeOffset() {
        return formatTimeOffset(p1UtcTime);
    }
    public String getP1Clock() { return formatClock(p1UtcTime);  }

    public String getP2LocalTime() {
        return formatLocalTime(p2UtcTime, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH);
    }
    public ZonedDateTime getP2DateTime() {
        ZonedDateTime utcDateTime = ZonedDateTime.parse(p2UtcTime);
        return utcDateTime.withZoneSameInstant(ZoneId.systemDefault());
    }
    public String getP2TimeOffset() { return formatTimeOffset(p2UtcTime);  }
    public String getP2Clock() { return formatClock(p2UtcTime);  }

    public String getP3LocalTime() {
        return formatLocalTime(p3UtcTime, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH);
    }
    public ZonedDateTime getP3DateTime() {
        ZonedDateTime utcDateTime = ZonedDateTime.parse(p3UtcTime);
        return utcDateTime.withZoneSameInstant(ZoneId.systemDefault());
    }
    public String getP3TimeOffset() { return formatTimeOffset(p3UtcTime);  }
    public String getP3Clock() { return formatClock(p3UtcTime);  }

    public String getQLocalTime() {
        return formatLocalTime(qUtcTime, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH);
    }
    public ZonedDateTime getQDateTime() {
        ZonedDateTime utcDateTime = ZonedDateTime.parse(qUtcTime);
        return utcDateTime.withZoneSameInstant(ZoneId.systemDefault());
    }
    public String getQTimeOffset() {
        return formatTimeOffset(qUtcTime);
    }
    public String getQClock() { return formatClock(qUtcTime);  }

    public String getRaceLocalTime() {
        return formatLocalTime(raceUtcTime, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH);
    }
    public ZonedDateTime getRaceDateTime() {
        ZonedDateTime utcDateTime = ZonedDateTime.parse(raceUtcTime);
        return utcDateTime.withZoneSameInstant(ZoneId.systemDefault());
    }

    public String getRaceTimeOffset() {
        return formatTimeOffset(raceUtcTime);
    }
    public String getRaceTimeFormatted() {
        // Drops FORMAT_NO_YEAR and FORMAT_ABBREV_MONTH from the flags that getRaceLocalTime
        // passes.
        return formatLocalTime(raceUtcTime, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_WEEKDAY);
    }
    public String getRaceClock() { return formatClock(raceUtcTime);  }

    public boolean hasSprintQualifying() {
        return hasSprintQualifying;
    }

    /**
     * The same flag under the getter name that Kotlin reads as a property.
     */
    public boolean getHasSprintQualifying() {
        return hasSprintQualifying;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Race)) return false;
        Race that = (Race) other;
        if (this.raceId != that.raceId) return false;
        if (!Objects.equals(p1UtcTime, that.p1UtcTime)) return false;
        if (!Objects.equals(p2UtcTime, that.p2UtcTime)) return false;
        if (!Objects.equals(p3UtcTime, that.p3UtcTime)) return false;
        if (!Objects.equals(qUtcTime, that.qUtcTime)) return false;
        if (!Objects.equals(raceUtcTime, that.raceUtcTime)) return false;
        // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, matching Double.hashCode
        // below, so equal objects hash alike.
        if (Double.compare(this.lapDistance, that.lapDistance) != 0) return false;
        if (this.laps != that.laps) return false;
        if (Double.compare(this.totalDistance, that.totalDistance) != 0) return false;
        if (this.since != that.since) return false;
        if (this.timeZone != that.timeZone) return false;
        if (this.nameId != that.nameId) return false;
        if (this.cityId != that.cityId) return false;
        if (this.countryId != that.countryId) return false;
        if (this.circuitBitmapId != that.circuitBitmapId) return false;
        if (this.countryBitmapId != that.countryBitmapId) return false;
        if (this.bigCountryBitmapId != that.bigCountryBitmapId) return false;
        if (this.extraTextId != that.extraTextId) return false;
        return this.hasSprintQualifying == that.hasSprintQualifying;
    }

    @Override
    public int hashCode() {
        // A 31-based fold over the same fields in the same order as equals; null strings add 0,
        // and int overflow just wraps.
        int hc = 0;
        hc = hc * 31 + Integer.hashCode(raceId);
        hc = hc * 31 + (p1UtcTime == null ? 0 : p1UtcTime.hashCode());
        hc = hc * 31 + (p2UtcTime == null ? 0 : p2UtcTime.hashCode());
        hc = hc * 31 + (p3UtcTime == null ? 0 : p3UtcTime.hashCode());
        hc = hc * 31 + (qUtcTime == null ? 0 : qUtcTime.hashCode());
        hc = hc * 31 + (raceUtcTime == null ? 0 : raceUtcTime.hashCode());
        hc = hc * 31 + Double.hashCode(lapDistance);
        hc = hc * 31 + laps;
        hc = hc * 31 + Double.hashCode(totalDistance);
        hc = hc * 31 + since;
        hc = hc * 31 + timeZone;
        hc = hc * 31 + nameId;
        hc = hc * 31 + cityId;
        hc = hc * 31 + countryId;
        hc = hc * 31 + circuitBitmapId;
        hc = hc * 31 + countryBitmapId;
        hc = hc * 31 + bigCountryBitmapId;
        hc = hc * 31 + extraTextId;
        hc = hc * 31 + (hasSprintQualifying ? 1 : 0);
        return hc;
    }

    @Override
    public String toString() {
        return "Race(" +
                "nID=" + raceId + ", " +
                "strP1UTCTime=" + p1UtcTime + ", " +
                "strP2UTCTime=" + p2UtcTime + ", " +
                "strP3UTCTime=" + p3UtcTime + ", " +
                "strQUTCTime=" + qUtcTime + ", " +
                "strRaceUTCTime=" + raceUtcTime + ", " +
                "nLapDistance=" + lapDistance + ", " +
                "nLaps=" + laps + ", " +
                "nTotalDistance=" + totalDistance + ", " +
                "nSince=" + since + ", " +
                "nTimeZone=" + timeZone + ", " +
                "idName=" + nameId + ", " +
                "idCity=" + cityId + ", " +
                "idCountry=" + countryId + ", " +
                "idBitmapCircuit=" + circuitBitmapId + ", " +
                "idBitmapCountry=" + countryBitmapId + ", " +
                "idBitmapBigCountry=" + bigCountryBitmapId + ", " +
                "idExtraTxt=" + extraTextId + ", " +
                "hasSprintQualifying=" + hasSprintQualifying + ")";
    }
}
