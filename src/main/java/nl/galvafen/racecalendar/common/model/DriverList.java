/*
 * Wraps a public, mutable Driver array and finds drivers by id with linear scans. indexOfDriverId
 * returns the first matching index or -1; findDriverById returns the first match, or null when
 * there is none or an exception is caught.
 */
package nl.galvafen.racecalendar.common.model;

public class DriverList {
	public Driver[] mDrivers;

	/* Methods */

	public int indexOfDriverId(int nId) {
		Driver[] drivers = getDrivers();
		for (int nIdx = 0; nIdx < drivers.length; nIdx++)
			if (drivers[nIdx].getId() == nId)
				return nIdx;
		return -1;
	}

	public final Driver findDriverById(int nDriverId) {
		try {
			for (Driver driver : getDrivers())
				if (driver.getId() == nDriverId)
					return driver;
		} catch (Exception e) {
		}
		return null;
	}

	public final Driver[] getDrivers() {
		return mDrivers;
	}

	public final void setDrivers(Driver[] drivers) {
		this.mDrivers = drivers;
	}
}
