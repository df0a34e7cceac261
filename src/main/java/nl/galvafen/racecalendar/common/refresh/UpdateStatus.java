/*
 * Each value except NO_UPDATE_AVAILABLE holds its own bit, so 65 means DATA_UPDATED together with
 * READ_FROM_CACHE.
 */
package nl.galvafen.racecalendar.common.refresh;

public enum UpdateStatus {
    NO_UPDATE_AVAILABLE(0),
    DATA_UPDATED(1),
    APP_UPDATE_AVAILABLE(2),
    READ_FROM_CACHE(64),
    CLEAR_DATA(128);

    private final int value;

    UpdateStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
