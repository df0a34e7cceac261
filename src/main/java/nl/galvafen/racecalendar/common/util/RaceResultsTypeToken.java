package nl.galvafen.racecalendar.common.util;

import d.a.b.x.a_2;

import nl.galvafen.racecalendar.common.refresh.RaceResults;

/**
 * Type token used by the JSON library to parse stored race results.
 */
public final class RaceResultsTypeToken extends a_2<RaceResults> {
	/**
	 * Package-private so that only this package creates tokens.
	 */
	RaceResultsTypeToken() {}
}
