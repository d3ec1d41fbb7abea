/*
 * Both paths are relative, so Retrofit resolves them against the base URL of the Retrofit instance
 * that creates this service.
 */
package com.belnebex.android.api;

import com.belnebex.android.VersionList;
import com.bramerel.sharekit.CrossPromotionList;

import retrofit2.Call;
import retrofit2.http.GET;

/** The app's backend: two plain JSON files under RetroClient's base URL. */
public interface ApiService {
    @GET("crosspromo.json")
    Call<CrossPromotionList> getMyJSON();

    @GET("version.json")
    Call<VersionList> getVersion();
}
