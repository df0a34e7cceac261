/*
 * The top-level results document as read by Gson: format and version numbers, update status and
 * flags, the update time as a string, and the list of per-race results. Lookups by race id scan
 * that list in order. Separate static settings (schema version, cache days, points revision and a
 * points table) are shared by all instances. They are changed through the static setters or
 * through the Companion, whose methods forward to those setters.
 */
package nl.galvafen.racecalendar.common.refresh;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RaceResults {

    @SerializedName(value = "Format", alternate = "format")
    private int format;

    @SerializedName(value = "AppVersion", alternate = "appVersion")
    private int appVersion;

    @SerializedName(value = "UpdateVersion", alternate = "updateVersion")
    private int updateVersion;

    @SerializedName(value = "UpdateStatus", alternate = "updateStatus")
    private int updateStatus;

    @SerializedName(value = "UpdateTimeUTC", alternate = "updateTimeUTC")
    private String updateTimeUTC;

    @SerializedName(value = "UpdateManual", alternate = "updateManual")
    private int updateManual;

    @SerializedName(value = "UpdateAuto", alternate = "updateAuto")
    private int updateAuto;

    @SerializedName(value = "Results", alternate = "results")
    private List<RaceResult> raceResults;
    public static final Companion Companion = new Companion(null);

    private static int schemaVersion = 1;

    private static int cacheDays;

    private static int pointsRevision;

    /**
     * Default table of ten point values stored as strings, running from 25 in the first entry down
     * to 1 in the last.
     */
    private static List<String> pointsTable = CollectionsKt.listOf("25", "18", "15", "12", "10", "8", "6", "4", "2", "1");

    public static final void setCacheDays(int value) {
        cacheDays = value;
    }

    public static final void setSchemaVersion(int value) {
        schemaVersion = value;
    }

    public static final void setPointsTable(List<String> value) {
        pointsTable = value;
    }

    public static final void setPointsRevision(int value) {
        pointsRevision = value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setCacheDays(int value) {
            RaceResults.setCacheDays(value);
        }

        public final void setSchemaVersion(int value) {
            RaceResults.setSchemaVersion(value);
        }

        /**
         * Only this path rejects a null list; the static setPointsTable stores whatever it is
         * given.
         */
        public final void setPointsTable(List<String> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            RaceResults.setPointsTable(list);
        }

        public final void setPointsRevision(int value) {
            RaceResults.setPointsRevision(value);
        }
    }

    public final List<RaceResult> getRaceResults() {
        return this.raceResults;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaceResults)) {
            return false;
        }
        RaceResults other = (RaceResults) obj;
        if (this.format != other.format) {
            return false;
        }
        if (this.appVersion != other.appVersion) {
            return false;
        }
        if (this.updateVersion != other.updateVersion) {
            return false;
        }
        if (this.updateStatus != other.updateStatus) {
            return false;
        }
        // The time string and the list are compared null-safely, so two documents that both lack
        // them still count as equal.
        if (!Intrinsics.areEqual(this.updateTimeUTC, other.updateTimeUTC)) {
            return false;
        }
        if (this.updateManual != other.updateManual) {
            return false;
        }
        if (this.updateAuto != other.updateAuto) {
            return false;
        }
        return Intrinsics.areEqual(this.raceResults, other.raceResults);
    }

    /**
     * Returns the first result whose id matches, so with duplicate ids the earlier entry wins. A
     * negative id returns null without scanning. Any exception during the scan is swallowed and
     * also gives null, for example a null list when the JSON had no Results key.
     */
    public final RaceResult getRaceResult(int raceID) {
        if (raceID >= 0) {
            try {
                for (RaceResult raceResult : this.raceResults) {
                    if (raceResult.getRaceId() == raceID) {
                        return raceResult;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public final int getUpdateAuto() {
        return this.updateAuto;
    }

    public final int getUpdateManual() {
        return this.updateManual;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on the time string and the list directly, so both
        // must be set.
        return (((((((((((((this.format * 31) + this.appVersion) * 31) + this.updateVersion) * 31) + this.updateStatus) * 31) + this.updateTimeUTC.hashCode()) * 31) + this.updateManual) * 31) + this.updateAuto) * 31) + this.raceResults.hashCode();
    }

    public final int getUpdateStatus() {
        return this.updateStatus;
    }

    public final int getUpdateVersion() {
        return this.updateVersion;
    }

    /**
     * Uses the same scan and rules as getRaceResult, but returns whether a match exists instead of
     * the match itself.
     */
    public final boolean hasRaceResult(int raceID) {
        if (raceID >= 0) {
            try {
                for (RaceResult raceResult : this.raceResults) {
                    if (raceResult.getRaceId() == raceID) {
                        return true;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "RaceResults(format=" + this.format + ", appVersion=" + this.appVersion + ", updateVersion=" + this.updateVersion + ", updateStatus=" + this.updateStatus + ", updateDateTimeUTC=" + this.updateTimeUTC + ", updateManual=" + this.updateManual + ", updateAuto=" + this.updateAuto + ", raceResult=" + this.raceResults + ")";
    }
}
