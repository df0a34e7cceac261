/*
 * Holds one tab's title resource, section id, icon and bottom-navigation id, with no setters once
 * it is built. The two-argument constructor and the default-argument constructor both end in the
 * four-argument one. equals, hashCode and toString cover all four fields.
 */
package nl.galvafen.racecalendar.common.ui.main.helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;

import nl.galvafen.racecalendar.common.RaceCalendarApp;

public final class Tab {
    private int idTitle;
    /**
     * Compared with != in equals, so two tabs are equal only when they refer to the same section
     * instance.
     */
    private RaceCalendarApp.MainSection tabID;
    private int idIcon;
    private int navigationID;

    public Tab(int idTitle, RaceCalendarApp.MainSection tabID, int idIcon, int navigationID) {
        this.idTitle = idTitle;
        this.tabID = tabID;
        this.idIcon = idIcon;
        this.navigationID = navigationID;
    }

    /**
     * Sub-tabs have neither an icon layout nor a bottom-navigation item, so both default to 0.
     */
    public Tab(int idTitle, RaceCalendarApp.MainSection tabID) {
        this(idTitle, tabID, 0, 0);
    }

    // Bits 4 and 8 of defaultsMask fall back to 0 for idIcon and navigationID
    public Tab(int idTitle, RaceCalendarApp.MainSection tabID, int idIcon, int navigationID, int defaultsMask,
               DefaultConstructorMarker marker) {
        this(idTitle, tabID, (defaultsMask & 4) != 0 ? 0 : idIcon, (defaultsMask & 8) != 0 ? 0 : navigationID);
    }

    public final int getIconId() {
        return idIcon;
    }

    public final int getTitleId() {
        return idTitle;
    }

    public final int getNavigationId() {
        return navigationID;
    }

    public final RaceCalendarApp.MainSection getTabId() {
        return tabID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tab)) {
            return false;
        }
        Tab other = (Tab) o;
        if (idTitle != other.idTitle) {
            return false;
        }
        if (tabID != other.tabID) {
            return false;
        }
        if (idIcon != other.idIcon) {
            return false;
        }
        return navigationID == other.navigationID;
    }

    @Override
    public int hashCode() {
        // A 31-based combination of the four fields in declaration order, and it needs tabID to be
        // non-null. With title 1, section hash h, icon 0 and navigation 0, the result is (31 + h)
        // * 961, wrapping on int overflow.
        return ((idTitle * 31 + tabID.hashCode()) * 31 + idIcon) * 31 + navigationID;
    }

    @Override
    public String toString() {
        return "Tab(idTitle=" + idTitle + ", tabID=" + tabID + ", idIcon=" + idIcon + ", navigationID=" + navigationID + ")";
    }
}
