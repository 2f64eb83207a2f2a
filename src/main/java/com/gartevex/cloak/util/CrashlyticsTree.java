package com.gartevex.cloak.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CrashlyticsTree extends Timber.Tree {

    private static final Logger fileLogger = LoggerFactory.getLogger(CrashlyticsTree.class);
    private int minLogLevel;

    public CrashlyticsTree(int minLogLevel) {
        this.minLogLevel = minLogLevel;
    }

    /**
     * Writes the message to the file logger and to Crashlytics.
     *
     * @param priority Log level. See {@link Log} for constants.
     * @param tag      Explicit or inferred tag. May be {@code null}.
     * @param message  Formatted log message. May be {@code null}.
     * @param t        Accompanying exceptions. May be {@code null}.
     */
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Priorities below minLogLevel produce no output at all, e.g. DEBUG (3) is dropped when
        // minLogLevel is INFO (4).
        if (priority < minLogLevel)
            return;

        // A null message becomes the text "null" here, e.g. "[Net] null".
        if (tag != null)
            message = "[" + tag + "] " + message;

        switch (priority) {
            case Log.WARN:
                fileLogger.warn(message);
                break;
            case Log.INFO:
                fileLogger.info(message);
                break;
            case Log.ERROR:
                fileLogger.error(message);
                break;
            // VERBOSE, DEBUG and ASSERT skip the file log but still reach the calls below.
            default: break;
        }

        if (t != null) {
            FirebaseCrashlytics.getInstance().log(message);
            FirebaseCrashlytics.getInstance().recordException(t);
        }
        else
            FirebaseCrashlytics.getInstance().log(message);
    }
}
