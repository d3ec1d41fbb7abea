/*
 * Builds the template server's Retrofit service on first use and returns that same instance
 * afterwards. Each call passes a full URL through @Url, which overrides the placeholder base, and
 * Gson turns the response body into a MaskingList.
 */
package com.alnoza.templates.ApiTemplates;

import android.os.Handler;
import android.os.Looper;

import com.alnoza.templates.MaskingPojo.MaskingList;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** The template server's API. Every call is handed a full URL (the catalogue's base URL plus a path). */
public class RetrofitTemplate {

    public interface ApiService {
        @GET
        Call<MaskingList> getEachCategory(@Url String path);
    }

    /**
     * Shared by every caller once created; it stays null until getApiService first runs.
     */
    private static ApiService apiService;

    public static ApiService getApiService() {
        if (apiService == null) {
            // Connecting and reading may each take up to one minute before the call fails.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .build();
            // Calls carry full URLs, so the base URL is only a required placeholder.
            apiService = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .client(client)
                    // Callbacks touch the views: they run on the main thread (also where the host is no Dalvik VM).
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
