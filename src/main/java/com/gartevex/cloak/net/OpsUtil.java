/*
 * Defines the intent extra keys used to pass operation requests and replies, with paired put and
 * extract helpers for each. A request intent carries its args bundle, a numeric request id and a
 * ResultReceiver callback, while the credential and subscription values sit as separate top-level
 * extras rather than inside the args bundle. The package-private helpers serve CloakServiceUtils,
 * which reads id, args and receiver back when building a result, so a put here and its extract
 * must use the same key. Keys carry the package name as a prefix to avoid clashing with other
 * extras.
 */
package com.gartevex.cloak.net;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

public final class OpsUtil {
    private OpsUtil() {
    }

    /**
     * Private keys: callers reach these values only through the put and extract pairs below.
     */
    private static final String ARGS_EMAIL_EXTRA =
            "com.gartevex.cloak.net.extra.args.ARGS_EMAIL";

    private static final String ARGS_PASSWORD_EXTRA =
            "com.gartevex.cloak.net.extra.args.ARGS_PASSWORD";

    private static final String ARGS_NEWSLETTER_SUBSCRIPTION_EXTRA =
            "com.gartevex.cloak.net.extra.args.ARGS_NEWSLETTER_SUBSCRIPTION";

    private static final String ARGS_NEW_PASSWORD_EXTRA =
            "com.gartevex.cloak.net.extra.args.ARGS_NEW_PASSWORD";

    public static final String OPS_ARGS_EXTRA =
            "com.gartevex.cloak.net.extra.OPS_ARGS";

    public static final String OPS_CALLBACK_EXTRA =
            "com.gartevex.cloak.net.extra.OPS_CALLBACK";

    public static final String OPS_REQUEST_ID_EXTRA =
            "com.gartevex.cloak.net.extra.OPS_REQUEST_ID";

    public static final String OPS_FORCED =
            "com.gartevex.cloak.net.extra.FORCED";

    static Bundle extractArgs(Intent intent) {
        // Returns null when no args bundle was put on the intent.
        return intent.getBundleExtra(OPS_ARGS_EXTRA);
    }

    public static String extractEmail(Intent intent) {
        return intent.getStringExtra(ARGS_EMAIL_EXTRA);
    }

    public static String extractNewPassword(Intent intent) {
        return intent.getStringExtra(ARGS_NEW_PASSWORD_EXTRA);
    }

    public static boolean extractNewsLetterSubscription(Intent intent) {
        // An intent without this extra reads as not subscribed.
        return intent.getBooleanExtra(ARGS_NEWSLETTER_SUBSCRIPTION_EXTRA, false);
    }

    static int extractOpId(Intent intent) {
        // Returns -1 when no request id was put, so -1 marks an intent with no id.
        return intent.getIntExtra(OPS_REQUEST_ID_EXTRA, -1);
    }

    public static String extractPassword(Intent intent) {
        return intent.getStringExtra(ARGS_PASSWORD_EXTRA);
    }

    static ResultReceiver extractResultReceiver(Intent intent) {
        // Returns null when no callback was attached with putResultReceiver.
        return intent.getParcelableExtra(OPS_CALLBACK_EXTRA);
    }

    static void putArgs(Intent intent, Bundle data) {
        intent.putExtra(OPS_ARGS_EXTRA, data);
    }

    public static void putEmail(Intent intent, String email) {
        intent.putExtra(ARGS_EMAIL_EXTRA, email);
    }

    public static void putNewPassword(Intent intent, String newPassword) {
        intent.putExtra(ARGS_NEW_PASSWORD_EXTRA, newPassword);
    }

    public static void putNewsLetterSubscription(Intent intent, boolean newsLetterSubscription) {
        intent.putExtra(ARGS_NEWSLETTER_SUBSCRIPTION_EXTRA, newsLetterSubscription);
    }

    static void putOpId(Intent intent, int requestId) {
        intent.putExtra(OPS_REQUEST_ID_EXTRA, requestId);
    }

    public static void putPassword(Intent intent, String password) {
        intent.putExtra(ARGS_PASSWORD_EXTRA, password);
    }

    static void putResultReceiver(Intent intent, ResultReceiver resultReceiver) {
        intent.putExtra(OPS_CALLBACK_EXTRA, resultReceiver);
    }

}
