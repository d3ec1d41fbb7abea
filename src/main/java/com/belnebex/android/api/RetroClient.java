package com.belnebex.android.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroClient {
    /**
     * Retrofit requires a base URL that ends in "/", so endpoint paths resolve under it.
     */
    private static final String ROOT_URL = "https://app-backend.example/";

    // Creating the Retrofit instance
    private static Retrofit getRetrofitInstance() {
        // The system property "belnebex.api.url" points the app at another server.
        return new Retrofit.Builder().baseUrl(System.getProperty("belnebex.api.url", ROOT_URL))
                .client(okClient())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    private static OkHttpClient okClient() {
        // Connect and read each wait up to one minute before failing.
        return new OkHttpClient.Builder().connectTimeout(1, TimeUnit.MINUTES).readTimeout(1, TimeUnit.MINUTES).build();
    }

    // Providing methods to access endpoints of REST API using the Retrofit instance
    // Returns ApiService object that will be used to access different
    // endpoints of the REST API
    public static ApiService getApiService() {
        // Every call builds a new Retrofit and OkHttpClient. Nothing is shared between the
        // services returned.
        return getRetrofitInstance().create(ApiService.class);
    }
}
