/*
 * Turns a signing response into one stored Credentials row per network. createCertificate makes a
 * key and signing request through CsrHolder and sends the request string to the API for the
 * network given at construction. It then hands the response, the key reference and the app's files
 * directory to generateCert, and only after that write completes does it build the revocation list
 * through CrlGenerator. generateCert is static, so a response can be stored without an instance.
 */
package com.gartevex.cloak.util;

import android.app.Application;

import com.gartevex.cloak.crypto.CsrHolder;
import com.gartevex.cloak.model.certificate.Anchor;
import com.gartevex.cloak.model.certificate.DeviceCertificateResponse;
import com.gartevex.cloak.model.certificate.Extra;
import com.gartevex.cloak.model.certificate.Intermediate;
import com.gartevex.cloak.model.crl.Credentials;
import com.gartevex.cloak.model.crl.CrlUrl;
import com.gartevex.cloak.net.CloakServerApi;

import io.reactivex.Completable;
import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.util.List;

/**
 * Gets a device certificate for a network (a fresh key and CSR, signed by the API) and stores the
 * chain as the network's Credentials: ca from the anchors, cert from the entity, the PEM key, the
 * intermediates and extras as extra certs, the CRL urls and the path of the network's CRL file.
 */
public class CertificateGenerator {

    private final Application application;
    private final String currentNetwork;
    private final CloakServerApi cloakServerApi;
    private final CloakPreferences cloakPreferences;

    public CertificateGenerator(Application application, String currentNetwork,
                                CloakServerApi cloakServerApi, CloakPreferences cloakPreferences) {
        this.application = application;
        this.currentNetwork = currentNetwork;
        this.cloakServerApi = cloakServerApi;
        this.cloakPreferences = cloakPreferences;
    }

    public Completable createCertificate() {
        // Each step runs only after the one before succeeds; an error at any step ends the chain
        // with that error, and the CRL step is then skipped.
        return CsrHolder.generateCertSigningRequestObject()
                .flatMapCompletable(csrHolder -> cloakServerApi
                        .getDeviceCertificateRequest(currentNetwork, csrHolder.getCsrString())
                        .flatMapCompletable(response -> generateCert(response, currentNetwork,
                                csrHolder.getReferenceKey(), application.getFilesDir())))
                .andThen(Completable.defer(() -> CrlGenerator.generateCrlAsCompletable(cloakPreferences)));
    }

    public static Completable generateCert(DeviceCertificateResponse response, String networkId,
                                           String referenceKey, File filesDir) {
        // Nothing is built or written until the Completable is subscribed, and an exception thrown
        // inside, such as from a null entity, becomes the Completable's error.
        return Completable.fromAction(() -> {
            Credentials credentials = new Credentials();
            credentials.setNetworkId(networkId);
            credentials.setCert(response.getEntity().getData());
            credentials.setKey(referenceKey);
            StringBuilder ca = new StringBuilder();
            // Each PEM block is followed by a newline, so anchors A and B give A, newline, B,
            // newline; with no anchors ca is an empty string, not null.
            for (Anchor anchor : nonNull(response.getAnchors())) {
                ca.append(anchor.getData()).append('\n');
            }
            credentials.setCa(ca.toString());
            StringBuilder extraCerts = new StringBuilder();
            // Intermediates come first and extras after them, all in the one extraCerts string.
            for (Intermediate intermediate : nonNull(response.getIntermediates())) {
                extraCerts.append(intermediate.getData()).append('\n');
            }
            for (Extra extra : nonNull(response.getExtras())) {
                extraCerts.append(extra.getData()).append('\n');
            }
            credentials.setExtraCerts(extraCerts.toString());
            RealmList<CrlUrl> crlUrls = new RealmList<>();
            for (String url : nonNull(response.getCrls())) {
                CrlUrl crlUrl = new CrlUrl();
                // The id is derived from the network id and url joined, so the same pair gives the
                // same id and insertOrUpdate replaces that row rather than adding another.
                crlUrl.setId((networkId + url).hashCode());
                crlUrl.setUrl(url);
                crlUrl.setCredentials(credentials);
                crlUrls.add(crlUrl);
            }
            credentials.setCrlUrls(crlUrls);
            // Only the path is recorded, named after the network, for example filesDir/net1.crl;
            // this method does not create the file.
            credentials.setCrlVerify(new File(filesDir, networkId + ".crl").getAbsolutePath());
            // try-with-resources closes this Realm instance after the synchronous transaction, and
            // insertOrUpdate replaces a stored row that has the same primary key.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(write -> write.insertOrUpdate(credentials));
            }
        });
    }

    /**
     * A list missing from the response becomes an empty one, so the loop over it simply runs zero
     * times.
     */
    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? new RealmList<>() : list;
    }
}
