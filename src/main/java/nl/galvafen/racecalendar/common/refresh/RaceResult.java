/*
 * Holds one race's results as read by Gson. It has the race id, the driver and team result lists,
 * and the driver and team ids for fastest qualifying, fastest lap and pole. The no-argument
 * constructor fills in defaults through the masked constructor, so fields missing from the JSON
 * keep a 0 id and empty lists. equals, hashCode and toString cover all eight fields.
 */
package nl.galvafen.racecalendar.common.refresh;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RaceResult {

    @SerializedName(value = "Id", alternate = "id")
    private final int raceId;

    @SerializedName(value = "DriverResult", alternate = "driverResult")
    private final List<DriverResult> driverResults;

    @SerializedName(value = "TeamResult", alternate = "teamResult")
    private final List<TeamResult> teamResults;

    @SerializedName(value = "FastQualifyDriverID", alternate = "fastQualifyDriverID")
    private int fastQualifyDriverId;

    @SerializedName(value = "FastLapDriverID", alternate = "fastLapDriverID")
    private int fastLapDriverId;

    @SerializedName(value = "PoleDriverID", alternate = "poleDriverID")
    private int poleDriverId;

    @SerializedName(value = "FastLapTeamID", alternate = "fastLapTeamID")
    private int fastLapTeamId;

    @SerializedName(value = "PoleTeamID", alternate = "poleTeamID")
    private int poleTeamId;

    /**
     * Mask 255 sets all eight low bits, so every argument is replaced: raceId and all driver and
     * team ids become 0, and both lists become new empty ArrayLists.
     */
    public RaceResult() {
        this(0, null, null, 0, 0, 0, 0, 0, 255, null);
    }

    /**
     * Both lists must be non-null; a null list throws at once. The lists are stored as given, so
     * later changes made by the caller show through the getters.
     */
    public RaceResult(int raceId, List<DriverResult> driverResults, List<TeamResult> teamResults, int fastQualifyDriverId, int fastLapDriverId, int poleDriverId, int fastLapTeamId, int poleTeamId) {
        Intrinsics.checkNotNullParameter(driverResults, "driverResult");
        Intrinsics.checkNotNullParameter(teamResults, "teamResult");
        this.raceId = raceId;
        this.driverResults = driverResults;
        this.teamResults = teamResults;
        this.fastQualifyDriverId = fastQualifyDriverId;
        this.fastLapDriverId = fastLapDriverId;
        this.poleDriverId = poleDriverId;
        this.fastLapTeamId = fastLapTeamId;
        this.poleTeamId = poleTeamId;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RaceResult(int raceId, List driverResults, List teamResults, int fastQualifyDriverId, int fastLapDriverId, int poleDriverId, int fastLapTeamId, int poleTeamId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) keeps raceId and the ids but replaces both lists with
        // new empty ArrayLists.
        this((mask & 1) != 0 ? 0 : raceId, (mask & 2) != 0 ? new ArrayList() : driverResults, (mask & 4) != 0 ? new ArrayList() : teamResults, (mask & 8) != 0 ? 0 : fastQualifyDriverId, (mask & 16) != 0 ? 0 : fastLapDriverId, (mask & 32) != 0 ? 0 : poleDriverId, (mask & 64) != 0 ? 0 : fastLapTeamId, (mask & 128) != 0 ? 0 : poleTeamId);
    }

    public final List<DriverResult> getDriverResults() {
        return this.driverResults;
    }

    public final int getFastQualifyDriverId() {
        return this.fastQualifyDriverId;
    }

    public final int getFastLapDriverId() {
        return this.fastLapDriverId;
    }

    public final int getFastLapTeamId() {
        return this.fastLapTeamId;
    }

    public final int getPoleDriverId() {
        return this.poleDriverId;
    }

    public final int getPoleTeamId() {
        return this.poleTeamId;
    }

    public final int getRaceId() {
        return this.raceId;
    }

    public final List<TeamResult> getTeamResults() {
        return this.teamResults;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaceResult)) {
            return false;
        }
        RaceResult raceResult = (RaceResult) obj;
        if (this.raceId != raceResult.raceId) {
            return false;
        }
        // Lists are compared with their own equals, which for standard List types compares element
        // by element through DriverResult.equals and TeamResult.equals.
        if (!Intrinsics.areEqual(this.driverResults, raceResult.driverResults)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamResults, raceResult.teamResults)) {
            return false;
        }
        if (this.fastQualifyDriverId != raceResult.fastQualifyDriverId) {
            return false;
        }
        if (this.fastLapDriverId != raceResult.fastLapDriverId) {
            return false;
        }
        if (this.poleDriverId != raceResult.poleDriverId) {
            return false;
        }
        if (this.fastLapTeamId != raceResult.fastLapTeamId) {
            return false;
        }
        return this.poleTeamId == raceResult.poleTeamId;
    }

    @Override
    public int hashCode() {
        // List hash codes fold in the hashCode of every element, so this stays consistent with
        // equals.
        return (((((((((((((this.raceId * 31) + this.driverResults.hashCode()) * 31) + this.teamResults.hashCode()) * 31) + this.fastQualifyDriverId) * 31) + this.fastLapDriverId) * 31) + this.poleDriverId) * 31) + this.fastLapTeamId) * 31) + this.poleTeamId;
    }

    @Override
    public String toString() {
        return "RaceResult(raceID=" + this.raceId + ", driverResult=" + this.driverResults + ", teamResult=" + this.teamResults + ", fastQualifyDriverID=" + this.fastQualifyDriverId + ", fastestLapDriverID=" + this.fastLapDriverId + ", polePositionDriverID=" + this.poleDriverId + ", fastestLapTeamID=" + this.fastLapTeamId + ", polePositionTeamID=" + this.poleTeamId + ")";
    }
}
