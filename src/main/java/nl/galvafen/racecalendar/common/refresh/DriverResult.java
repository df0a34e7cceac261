/*
 * Holds one driver's entry in a race result as read by Gson, which accepts each key in capitalised
 * or lower-case form. finishedCode gives the outcome: 0 classified, 1 DNF, 2 DNS, 3 DSQ.
 * getStatusLabel turns the last three into localized labels. equals and hashCode compare all four
 * raw fields, while getPoints reports negative points as zero.
 */
package nl.galvafen.racecalendar.common.refresh;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import nl.galvafen.racecalendar.common.R;
import nl.galvafen.racecalendar.common.RaceCalendarApp;

public final class DriverResult {
    @SerializedName(value = "Pos", alternate = "pos")
    private int position;

    @SerializedName(value = "Id", alternate = "id")
    private int driverId;

    @SerializedName(value = "Pnts", alternate = "pnts")
    private int points;

    @SerializedName(value = "Fcode", alternate = "fcode")
    private int finishedCode;

    private boolean isDnf() {
        return finishedCode == 1;
    }

    private boolean isDns() {
        return finishedCode == 2;
    }

    private boolean isDsq() {
        return finishedCode == 3;
    }

    /**
     * Only code 0 counts; any other code, including codes above 3, is not classified.
     */
    public boolean isClassified() {
        return finishedCode == 0;
    }

    /**
     * Returns an empty string for code 0 and for any code other than 1, 2 or 3, so callers can
     * show the result without checking first.
     */
    public String getStatusLabel() {
        String label;
        if (isDnf()) {
            label = RaceCalendarApp.settings.getAppResources().getString(R.string.DNF);
            Intrinsics.checkNotNullExpressionValue(label, "App.resources().getString(R.string.DNF)");
        } else if (isDns()) {
            label = RaceCalendarApp.settings.getAppResources().getString(R.string.DNS);
            Intrinsics.checkNotNullExpressionValue(label, "App.resources().getString(R.string.DNS)");
        } else if (!isDsq()) {
            return "";
        } else {
            label = RaceCalendarApp.settings.getAppResources().getString(R.string.DSQ);
            Intrinsics.checkNotNullExpressionValue(label, "App.resources().getString(R.string.DSQ)");
        }
        return label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverResult)) {
            return false;
        }
        DriverResult driverResult = (DriverResult) obj;
        if (this.position != driverResult.position) {
            return false;
        }
        if (this.driverId != driverResult.driverId) {
            return false;
        }
        if (this.points != driverResult.points) {
            return false;
        }
        return this.finishedCode == driverResult.finishedCode;
    }

    public final int getDriverId() {
        return this.driverId;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * Clamps negative values to 0, so -1 reads as 0. equals still sees the raw value, so results
     * with -1 and -5 points are unequal though both report 0.
     */
    public final int getPoints() {
        int value = this.points;
        if (value < 0) {
            return 0;
        }
        return value;
    }

    @Override
    public int hashCode() {
        // For example, position 1, id 2, points 25 and code 0 give ((1*31+2)*31+25)*31+0 = 32488.
        return (((((this.position * 31) + this.driverId) * 31) + this.points) * 31) + this.finishedCode;
    }

    @Override
    public String toString() {
        return "DriverResult(position=" + this.position + ", driverID=" + this.driverId + ", points=" + this.points + ", finishedCode=" + this.finishedCode + ")";
    }
}
