/*
 * Writes to the Android log under one fixed tag. Debug and warn messages are written only when the
 * configured verbose level is debug, while errors are always written.
 */
package io.rollout.android;

import android.util.Log;

import io.rollout.android.client.RoxOptions;
import io.rollout.logging.Logger;

public class AndroidLogger implements Logger {
    private static final String TAG = "io.rollout";

    private final RoxOptions.VerboseLevel verboseLevel;

    public AndroidLogger(RoxOptions.VerboseLevel verboseLevel) {
        this.verboseLevel = verboseLevel;
    }

    @Override
    public void debug(String message) {
        if (isDebugLevel())
            Log.d(TAG, message);
    }

    @Override
    public void debug(String message, Throwable exception) {
        if (isDebugLevel()) {
            Log.d(TAG, message, exception);
        }
    }

    public boolean isDebugLevel() {
        // Any level other than VERBOSE_LEVEL_DEBUG, including a null level, turns off debug and
        // warn output.
        return verboseLevel == RoxOptions.VerboseLevel.VERBOSE_LEVEL_DEBUG;
    }

    @Override
    public void error(String message) {
        Log.e(TAG, message);
    }

    @Override
    public final void error(String message, Throwable exception) {
        Log.e(TAG, message, exception);
    }

    @Override
    public void warn(String message, Throwable exception) {
        if (isDebugLevel()) {
            Log.w(TAG, message, exception);
        }
    }
}
