package ru.norletec.presentation.analytics;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {

    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsLogger(FirebaseAnalytics firebaseAnalyticsEvent) {
        this.firebaseAnalytics = firebaseAnalyticsEvent;
    }

    /**
     * Event name and bundle go through unchanged; a null bundle logs the event with no parameters.
     */
    public final void logEvent(@NonNull String event, @Nullable Bundle bundle) {
        firebaseAnalytics.logEvent(event, bundle);
    }

    public final void logEvent(@NonNull String event) {
        logEvent(event, null);
    }

    /** The form in which callers written against a default bundle argument log an event. */
    public static void logEvent$default(AnalyticsLogger logger, String event, Bundle bundle, int defaults, Object unused) {
        logger.logEvent(event, (defaults & 2) != 0 ? null : bundle);
    }

    // Sets the current screen and also logs the screen name as an event.
    public final void trackScreen(Activity activity, String screenName) {
        // screenName is also passed as the screen class override, so both fields report the same
        // value.
        firebaseAnalytics.setCurrentScreen(activity, screenName, screenName);
        logEvent(screenName, null);
    }
}
