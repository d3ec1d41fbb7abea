/*
 * Single callback that names the kind of native ad click as a string.
 */
package com.bramerel.sharekit;

/** Told which kind of native ad was clicked: "adclicked", "lang_clicked" or "dialog_clicked". */
public interface AdmobAdListener {
    void setAdClick(String adType);
}
