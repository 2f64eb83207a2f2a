package com.gartevex.cloak.util;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.model.crl.Credentials;
import com.gartevex.cloak.model.crl.CrlUrl;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

import org.spongycastle.util.io.pem.PemObject;

public class CrlGenerator {

    /**
     * 60 × 60 × 1000 ms.
     */
    private static final long ONE_HOUR_MS = 3600000;
    private static final String PEM_TYPE = "X509 CRL";

    // Write the current network's CRLs to its CRL file; returns whether a CRL was written,
    // false on an HTTP error
    public static boolean generateCrl(CloakPreferences preferences) {
        // Becomes true once any CRL downloads and stays true even if later ones fail.
        boolean success = false;

        // Get the current network's credentials
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Credentials credentials = new Queries().getNetworkCredentials(mRealm, preferences.getCurrentNetwork());

            // Write the CRLs as PEM
            File crlFile = new File(credentials.getCrlVerify());
            // The CRLs are collected in memory, and the existing CRL file is replaced only once
            // a CRL has been written.
            ByteArrayOutputStream pemBytes = new ByteArrayOutputStream();
            OutputStreamWriter streamWriter = new OutputStreamWriter(pemBytes, "UTF-8");
            org.spongycastle.openssl.jcajce.JcaPEMWriter writer = new org.spongycastle.openssl.jcajce.JcaPEMWriter(streamWriter);

            // An empty list is only logged, the loop does nothing, and false is returned.
            if (credentials.getCrlUrls().size() == 0)
                Timber.e("No CrlUrls");

            for (CrlUrl crl : credentials.getCrlUrls()) {

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                HttpURLConnection connection = null;
                InputStream inputStream = null;

                try {
                    URL url = new URL(crl.getUrl());
                    int BUFFER_SIZE = 4096;

                    connection = (HttpURLConnection) url.openConnection();
                    connection.connect();

                    // Expected HTTP 200 OK, so we don't mistakenly save error report instead of the file
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        Timber.e("Server returned HTTP %s %s",
                                connection.getResponseCode(), connection.getResponseMessage());
                        // A single non-200 response skips the remaining URLs and returns false, and
                        // the CRL file keeps what it held before.
                        return false;
                    }

                    inputStream = connection.getInputStream();

                    byte[] buffer = new byte[BUFFER_SIZE];
                    int bytesRead;

                    while ((bytesRead = inputStream.read(buffer)) != -1)
                        bytes.write(buffer, 0, bytesRead);

                    // The whole response is held in memory and written as one PEM block of type
                    // "X509 CRL".
                    writer.writeObject(new PemObject(PEM_TYPE, bytes.toByteArray()));
                    Timber.d("CRL file written");

                    // Saved after each successful CRL, so the hourly check counts from the last
                    // one written.
                    preferences.saveCrlLastUpdate(System.currentTimeMillis());
                    success = true;

                } catch (Exception e) {
                    // Other failures are logged and the loop moves on to the next URL.
                    Timber.e(e, "Exception downloading CRLs");
                } finally {
                    try {
                        if (inputStream != null)
                            inputStream.close();
                        writer.flush();
                    } catch (IOException e) {
                        Timber.e(e);
                    }

                    if (connection != null)
                        connection.disconnect();
                }
            }

            streamWriter.close();
            if (success) {
                try (FileOutputStream fileStream = new FileOutputStream(crlFile)) {
                    pemBytes.writeTo(fileStream);
                }
            }

        } catch (IOException e) {
            Timber.e(e, "Exception writing CRL file");
        }
        return success;
    }

    // Asynchronously generate the CrlFile
    public static io.reactivex.Completable generateCrlAsCompletable(CloakPreferences preferences) {
        return io.reactivex.Completable.create(e -> {
            // The boolean result from generateCrl is ignored here.
            generateCrl(preferences);
            e.onComplete();
        });
    }

    // Asynchronously generate the CrlFile if one hour has gone by since the last update
    public static io.reactivex.Completable generateCrlWithOneHourTimeFrame(CloakPreferences preferences) {
        // A last update of 0 (never) always passes. An update 30 minutes ago (1,800,000 ms) is
        // skipped.
        if (System.currentTimeMillis() - preferences.getCrlLastUpdate() > ONE_HOUR_MS) {
            Timber.v("Generating CRLs Observable");
            return generateCrlAsCompletable(preferences).retry(3);
        }
        else
            return io.reactivex.Completable.complete();
    }
}
