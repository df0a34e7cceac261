/*
 * Builds Retrofit service proxies through the singleton INSTANCE. Every proxy shares one
 * OkHttpClient, but each createService call builds a new Retrofit whose base URL is chosen from
 * the settings' result URLs.
 */
package nl.galvafen.racecalendar.common.api;

import kotlin.random.Random;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import nl.galvafen.racecalendar.common.RaceCalendarApp;

public final class ApiClient {
	public static final ApiClient INSTANCE = new ApiClient();
	private static final OkHttpClient httpClient = new OkHttpClient.Builder().build();

	private ApiClient() {
	}

	/**
	 * An empty result-URL array makes nextInt(0, 0) throw IllegalArgumentException, because that
	 * range must contain at least one value.
	 */
	public final <T> T createService(Class<T> service) {
		// base URL is picked at random from the configured result URLs
		return new Retrofit.Builder()
			.baseUrl(RaceCalendarApp.settings.getResultUrls()[Random.Default.nextInt(0, RaceCalendarApp.settings.getResultUrls().length)])
			.addConverterFactory(GsonConverterFactory.create())
			.client(httpClient)
			.build()
			.create(service);
	}
}
