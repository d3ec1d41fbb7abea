/*
 * Carries one picture's row between screens as a Parcelable. writeToParcel writes the id, display
 * name, path and selected flag in that order. The Parcel constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package com.belnebex.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One MediaStore image row: its id (for the content URI), display name, file path and whether it
 * is selected. Parcelable, since the folder list hands one to the gallery in its arguments.
 */
public class Image implements Parcelable {

    private final long id;
    private final String displayName;
    private final String path;
    private boolean selected;

    public Image(long id, String displayName, String path, boolean selected) {
        this.id = id;
        this.displayName = displayName;
        this.path = path;
        this.selected = selected;
    }

    protected Image(Parcel in) {
        // Reads in exactly the order writeToParcel writes, so changing one side without the other
        // scrambles the fields.
        this(in.readLong(), in.readString(), in.readString(), in.readByte() != 0);
    }

    public long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(displayName);
        dest.writeString(path);
        // The flag travels as a byte, 1 or 0, and the Parcel constructor reads any non-zero byte
        // as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
