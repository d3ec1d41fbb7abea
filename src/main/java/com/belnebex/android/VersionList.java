/*
 * Gson model for a JSON object holding five version numbers, each read from the key named in its
 * SerializedName annotation. Expose marks every field for Gson setups that only handle exposed
 * fields. Fields are nullable Integers, so a key missing from the JSON leaves its getter returning
 * null. The getters and setters read and store the values as given.
 */
package com.belnebex.android;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionList {
    @SerializedName("healthm_version")
    @Expose
    private Integer healthmVersion;
    @SerializedName("healthw_version")
    @Expose
    private Integer healthwVersion;

    @SerializedName("video_version")
    @Expose
    private Integer videoVersion;

    @SerializedName("photo_version")
    @Expose
    private Integer photoVersion;

    /**
     * Read through getOutDoingPhtVersion and written through setOutdoingpht_version, whose names
     * differ from the other accessors.
     */
    @SerializedName("outdoingpht_version")
    @Expose
    private Integer outdoingpht_version;



    public Integer getPhotoVersion() {
        return photoVersion;
    }

    public void setPhotoVersion(Integer photoVersion) {
        this.photoVersion = photoVersion;
    }

    public Integer getVideoVersion() {
        return videoVersion;
    }

    public void setVideoVersion(Integer videoVersion) {
        this.videoVersion = videoVersion;
    }


    public Integer getOutDoingPhtVersion() {
        return outdoingpht_version;
    }

    public void setOutdoingpht_version(Integer outdoingpht_version) {
        this.outdoingpht_version = outdoingpht_version;
    }

    public Integer getHealthmVersion() {
        return healthmVersion;
    }

    public void setHealthmVersion(Integer healthmVersion) {
        this.healthmVersion = healthmVersion;
    }
    public Integer getHealthwVersion() {
        return healthwVersion;
    }

    public void setHealthwVersion(Integer healthwVersion) {
        this.healthwVersion = healthwVersion;
    }
}
