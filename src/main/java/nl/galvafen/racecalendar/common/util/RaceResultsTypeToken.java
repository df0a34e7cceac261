package nl.galvafen.racecalendar.common.util;

import com.google.gson.reflect.TypeToken;

import nl.galvafen.racecalendar.common.refresh.RaceResults;

/**
 * Type token used by the JSON library to parse stored race results.
 */
public final class RaceResultsTypeToken extends TypeToken<RaceResults> {
	/**
	 * Package-private so that only this package creates tokens.
	 */
	RaceResultsTypeToken() {}
}
