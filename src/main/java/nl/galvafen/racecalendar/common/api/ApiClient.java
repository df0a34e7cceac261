package nl.galvafen.racecalendar.common.api;

import kotlin.random.Random;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import nl.galvafen.racecalendar.common.App;

public final class ApiClient {
	public static final ApiClient INSTANCE = new ApiClient();
	private static final OkHttpClient httpClient = new OkHttpClient.Builder().build();

	private ApiClient() {
	}

	/**
	 * Each call builds a new Retrofit instance, so two services created in turn may point at
	 * different hosts. The OkHttp client is shared, so connection pools and threads are reused. An
	 * empty URL array makes nextInt throw, because its upper bound must exceed its lower bound.
	 */
	public final <T> T createService(Class<T> service) {
		// base URL is picked at random from the configured result URLs
		return new Retrofit.Builder()
			.baseUrl(App.Companion.getResultUrls()[Random.Default.nextInt(0, App.Companion.getResultUrls().length)])
			.addConverterFactory(h.z.a.a_2.f())
			.client(httpClient)
			.build()
			.create(service);
	}
}
