package com.google.android.gms.analytics;

/**
 * Stand-in for Google Analytics' Tracker: holds the id of its XML configuration and sends nothing.
 */
public class Tracker {

    private final int configResId;

    Tracker(int configResId) {
        this.configResId = configResId;
    }
}
