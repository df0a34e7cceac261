/*
 * Declares a Retrofit GET to Results/Get that returns RaceResults and sends both version numbers
 * as query parameters.
 */
package nl.galvafen.racecalendar.common.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import nl.galvafen.racecalendar.common.refresh.RaceResults;

public interface ResultsService {
	@GET("Results/Get")
	Call<RaceResults> getResults(@Query("appVersion") int version, @Query("updateVersion") int nUpdateCode);
}
