/*
 * Checks for a captive network by fetching a fixed HTTP URL and comparing the whole body with an
 * expected token, exposed as an RxJava Completable. Nothing runs until subscription, and the
 * request then blocks the subscribing thread. The stream completes on a match, errors with
 * CaptiveNetworkException on any other body, or errors with the original exception if the request
 * fails.
 */
package com.gartevex.cloak.rx;

import io.reactivex.Completable;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class CaptiveNetworkDetector {
    private static final String VALIDATION_URL = "http://redirect.captive-check.example/test";
    private static final String EXPECTED_RESPONSE = "all_good";

    /**
     * Checks whether currently connected to captive network.
     *
     * @return Completable that will emit CaptiveNetworkException if connected
     * to captive network
     */
    public Completable asCompletable() {
        return Completable.create(emitter -> {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(VALIDATION_URL);
                connection = (HttpURLConnection) url.openConnection();

                BufferedReader breader = new BufferedReader(
                        new InputStreamReader(connection.getInputStream()));
                // Initial capacity 8 equals the length of the expected token; longer bodies simply
                // grow the builder.
                StringBuilder response = new StringBuilder(8);
                String line;
                // readLine drops line breaks and lines are joined without separators, so
                // "all_good" followed by a newline still matches, while a portal page with extra
                // text does not.
                while ((line = breader.readLine()) != null) {
                    response.append(line);
                }
                if (EXPECTED_RESPONSE.equals(response.toString())) {
                    emitter.onComplete();
                } else {
                    emitter.onError(new CaptiveNetworkException());
                }
            } catch (Exception e) {
                // For statuses of 400 and above getInputStream throws, so such responses arrive
                // here as an IOException rather than as CaptiveNetworkException.
                emitter.onError(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    public class CaptiveNetworkException extends Exception {
        @Override
        public String getMessage() {
            return "Connected to a captive network";
        }
    }
}
