/*
 * Holds one menu row's title and int icon, both fixed at construction and read only through the
 * getters.
 */
package com.belnebex.android.model;

/**
 * A row of the launcher's menu popup: its title and icon.
 */
public class Menuitems {
    private final String title;
    private final int icon;

    public Menuitems(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
