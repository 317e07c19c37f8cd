// Stands in for com.singular.sdk.Singular (Singular analytics SDK, not served here). Nothing is
// sent anywhere: what the app reports is kept in memory and logged.
package com.singular.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Singular {

    private static final String TAG = "Singular";

    /** Event names reported while initialised and tracking, oldest first. */
    public static final List<String> recordedEvents = Collections.synchronizedList(new ArrayList<>());
    /** Ad revenue reported while initialised and tracking, oldest first. */
    public static final List<SingularAdData> recordedAdRevenue = Collections.synchronizedList(new ArrayList<>());

    private static SingularConfig config;
    private static boolean trackingStopped;
    private static boolean limitDataSharing;

    private Singular() {
    }

    public static synchronized boolean init(Context context, SingularConfig singularConfig) {
        config = singularConfig;
        Log.d(TAG, "init, session timeout " + singularConfig.sessionTimeoutInSec + " s");
        return true;
    }

    /** Records the event; returns false, recording nothing, before init or while tracking is stopped. */
    public static synchronized boolean event(String eventName) {
        if (!canTrack()) {
            return false;
        }
        recordedEvents.add(eventName);
        Log.d(TAG, "event " + eventName);
        return true;
    }

    public static synchronized void adRevenue(SingularAdData adData) {
        if (!canTrack()) {
            return;
        }
        recordedAdRevenue.add(adData);
        Log.d(TAG, "adRevenue " + adData);
    }

    public static synchronized void limitDataSharing(boolean shouldLimitDataSharing) {
        limitDataSharing = shouldLimitDataSharing;
        Log.d(TAG, "limitDataSharing " + shouldLimitDataSharing);
    }

    public static synchronized void stopAllTracking() {
        trackingStopped = true;
    }

    public static synchronized void resumeAllTracking() {
        trackingStopped = false;
    }

    public static synchronized boolean isAllTrackingStopped() {
        return trackingStopped;
    }

    private static boolean canTrack() {
        return config != null && !trackingStopped;
    }
}
