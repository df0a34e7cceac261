/*
 * Holds one team's entry in a race result as read by Gson, which accepts each key in capitalised
 * or lower-case form. getPoints reports negative points as zero, while equals and hashCode use the
 * raw stored values.
 */
package nl.galvafen.racecalendar.common.refresh;

import com.google.gson.annotations.SerializedName;

public final class TeamResult {
    @SerializedName(value = "Pos", alternate = "pos")
    private int position;

    @SerializedName(value = "Id", alternate = "id")
    private int teamId;

    @SerializedName(value = "Pnts", alternate = "pnts")
    private int points;

    public final int getPosition() {
        return this.position;
    }

    public final int getTeamId() {
        return this.teamId;
    }

    /**
     * Clamps negative values to 0; equals still compares the raw value, so -2 and -7 points differ
     * though both read as 0.
     */
    public final int getPoints() {
        int value = this.points;
        if (value < 0) {
            return 0;
        }
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamResult)) {
            return false;
        }
        TeamResult teamResult = (TeamResult) obj;
        if (this.position != teamResult.position) {
            return false;
        }
        if (this.teamId != teamResult.teamId) {
            return false;
        }
        return this.points == teamResult.points;
    }

    @Override
    public int hashCode() {
        // For example, position 2, id 5 and points 18 give (2*31+5)*31+18 = 2095.
        return (((this.position * 31) + this.teamId) * 31) + this.points;
    }

    @Override
    public String toString() {
        return "TeamResult(position=" + this.position + ", teamID=" + this.teamId + ", points=" + this.points + ")";
    }
}
