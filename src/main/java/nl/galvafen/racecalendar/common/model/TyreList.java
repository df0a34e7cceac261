/*
 * Holds an array of Tyre objects and finds them by position or by tyre id. setTyres must run
 * before any lookup, because getTyres throws while the array is unset. Id lookups scan from the
 * start and return the first match.
 */
package nl.galvafen.racecalendar.common.model;

import kotlin.jvm.internal.Intrinsics;

public class TyreList {
	public Tyre[] mTyres;

	public final Tyre[] getTyres() {
		if (this.mTyres == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mTyres");
		}
		return this.mTyres;
	}

	public final Tyre findTyreById(final int tyreId) {
		Tyre tyre = null;

		Tyre[] tyres = null;

		try {
			tyres = this.getTyres();
			int index = 0;
			int length = tyres.length;

			while (index < length) {
				Tyre it = tyres[index];
				++index;
				if (it.getTyreId() == tyreId) {
					tyre = it;
					break;
				}
			}
		} catch (Exception ex) {
			// Any exception during the scan, such as the one from an unset array, gives null here
			// instead of reaching the caller.
			tyre = null;
		}

		return tyre;
	}

	public final int getTyreIdAt(int nPos) {
		int id = -1;
		// An out-of-range position, such as -1 or the array length, returns -1.
		if (nPos >= 0 && nPos < this.getTyres().length) {
			id = this.getTyres()[nPos].getTyreId();
		}

		return id;
	}

	public int indexOfTyre(int nTyreID) {
		Tyre[] tyres = this.getTyres();

		for (int i = 0; i < tyres.length; i++) {
			if (tyres[i].getTyreId() == nTyreID) {
				return i;
			}
		}

		return -1;
	}

	public final void setTyres(Tyre[] tyres) {
		this.mTyres = tyres;
	}
}
