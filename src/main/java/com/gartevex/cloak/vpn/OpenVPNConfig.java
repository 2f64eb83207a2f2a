/*
 * Writes the OpenVPN client configuration for the currently selected target into the app's files
 * directory. generateConfigFile reads the stored credentials and target through Queries inside one
 * Realm instance, then streams fixed client options, the remote lines built by appendTarget, the
 * PEM blocks from appendCert and appendKey, and routing lines into the file. The two injected
 * fields are filled at the start of each generateConfigFile call, so they are null before it. Both
 * the config file and the management socket path are derived from getFilesDir by the static path
 * helpers.
 */
package com.gartevex.cloak.vpn;

import android.content.Context;

import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.model.crl.Credentials;
import com.gartevex.cloak.model.network.OpenVpn;
import com.gartevex.cloak.model.network.Target;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.CryptoUtil;

import io.realm.Realm;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class OpenVPNConfig {
    private static final String CONFIG_FILE_NAME = "encryptme.config";
    private static final String MANAGEMENT_SOCKET_NAME = "mgmtsocket";

    @Inject
    CloakPreferences cloakPrefs;
    @Inject
    Queries queries;

    /**
     * Returns an empty string when data is null or empty, so an absent credential adds nothing;
     * otherwise the hex data is converted to PEM line endings and wrapped in name tags followed by
     * a blank line.
     */
    private static String appendCert(String name, String data) {
        String certData = "";
        if (data != null && !data.equals("")) {
            StringBuilder sb = new StringBuilder(data.length());
            sb.append('<').append(name).append(">").append('\n');
            sb.append(CryptoUtil.hexToPEMLineEndings(data)).append('\n');
            sb.append("</").append(name).append(">").append("\n\n");
            certData = sb.toString();
        }
        return certData;
    }

    /**
     * Unlike appendCert, always emits the key block, with no emptiness check.
     */
    private static String appendKey(String key) {
        StringBuilder sb = new StringBuilder();
        sb.append("<key>").append('\n');
        sb.append(key).append('\n');
        sb.append("</key>").append('\n');
        return sb.toString();
    }

    /**
     * Builds a remote line for every protocol entry sharing the selected entry's cipher and
     * digest, plus cipher, auth and remote-cert-eku lines once, for the selected entry only;
     * returns an empty string when the target has no OpenVpn list.
     */
    private String appendTarget(Target target, boolean other_protocol) {

        StringBuilder targetConfig = new StringBuilder(80);
        // Generate all of the protocol options for this target
        if (target.getOpenVpn() != null) {
            List<OpenVpn> openVpns = target.getOpenVpn();

            Timber.d("Trying with another protocol %b", other_protocol);
            // Select the protocol based off whether we should try another protocol, and how many protocols this target has
            final OpenVpn protocol;
            // Example: with three entries and other_protocol true, index 1 is selected; with one
            // entry the flag is ignored and index 0 is used.
            if (other_protocol && openVpns.size() > 1) {
                protocol = openVpns.get(1);
            } else {
                protocol = openVpns.get(0);
            }

            // Iterate over all protocols for this target and add them to the configuration, if the CIPHER and AUTH match
            for (OpenVpn entry : openVpns) {

                final OpenVpn viaProtocol;
                viaProtocol = entry;

                Timber.d("Selected proto %s", protocol.getProto());

                // Entries with a different cipher or digest are skipped entirely, so all remote
                // lines share the single cipher and auth pair written below.
                if (viaProtocol.getCipher().equals(protocol.getCipher()) && viaProtocol.getDigest().equals(protocol.getDigest())) {
                    targetConfig.append("remote ")
                            .append(viaProtocol.getFqdn())
                            .append(' ')
                            .append(viaProtocol.getPort())
                            .append(' ')
                            .append(viaProtocol.getProto())
                            .append('\n');

                    // add cipher and auth only for the selected protocol
                    if (viaProtocol.equals(protocol)) {
                        targetConfig.append("cipher ")
                                .append(viaProtocol.getCipher())
                                .append('\n');
                        targetConfig.append("auth ")
                                .append(viaProtocol.getDigest())
                                .append('\n');
                        targetConfig.append("remote-cert-eku \"TLS Web Server Authentication\"\n");
                    }
                }
            }
        }
        return targetConfig.toString();
    }

    static String getManagementSocketName(Context context) {
        return context.getFilesDir() + "/" + MANAGEMENT_SOCKET_NAME;
    }

    public static String getConfigFilePath(final Context ctx) {
        return ctx.getFilesDir() + "/" + CONFIG_FILE_NAME;
    }

    boolean generateConfigFile(Context context, boolean other_protocol, boolean is_lollipop_or_greater) {
        // Injection runs on every call, so cloakPrefs and queries are set before the lookups
        // below.
        CloakApplication.getComponent().inject(this);

        // The Realm instance is closed when this block ends, including on the early returns.
        try (Realm realm = Realm.getDefaultInstance()) {
            final Credentials credentials = queries.getNetworkCredentials(realm, cloakPrefs.getCurrentNetwork());
            Target target = queries.getTargetById(realm, cloakPrefs.getCurrentTargetId());

            // If there is no target, select the fastest available one and save it
            if (target == null) {
                Timber.e("No target available");
                // Saving the fallback target means later calls find it by id instead of repeating
                // this search.
                target = queries.getFastestAvailable(realm);

                if (target == null) {
                    return false;
                }

                cloakPrefs.saveCurrentTarget(target.getTargetId(), target.getName());
            }
            Timber.d("Selected target %s", target.getTargetId());
            Timber.d("Writing OpenVPN config");
            // Opening the stream creates or truncates the file before the credentials check, so
            // with null credentials the file is left empty and the IllegalStateException is caught
            // below, giving false.
            try (OutputStreamWriter config = new OutputStreamWriter(new FileOutputStream(getConfigFilePath(context)), "UTF-8")) {

                if (credentials == null) {
                    throw new IllegalStateException("Credentials are null");
                }

                // management-hold makes OpenVPN wait for a release on the Unix management socket
                // before connecting, so whatever drives that socket decides when the connection
                // starts.
                config.append("client\n")
                        .append("management ").append(getManagementSocketName(context)).append(" unix\n")
                        .append("management-client\n")
                        .append("management-query-proxy\n")
                        .append("management-hold\n\n")
                        .append("machine-readable-output\n") // Output all messages in parseable format
                        .append("ifconfig-nowarn\n") // Don't display warnings about network configuration
                        .append("connect-retry 2 300\n")
                        .append("connect-retry max 5\n")
                        .append("resolv-retry 60\n")
                        .append("dev tun\n")
                        .append("comp-lzo no\n")
                        .append("server-poll-timeout 10\n")
                        .append("verb 1\n")
                        .append("nobind\n")
                        .append("redirect-gateway def1\n") // Use the tunneled gateway as the default route
                        .append(appendTarget(target, other_protocol));

                // Append certificates and key:
                config.append(appendCert("ca", credentials.getCa()))
                        .append(appendCert("cert", credentials.getCert()))
                        .append(appendKey(credentials.getKey()))
                        .append(appendCert("extra-certs", credentials.getExtraCerts()));

                // Include the CRL check only when requested
                String crlVerify = "crl-verify " + credentials.getCrlVerify() + "\n";
                // Example: with is_lollipop_or_greater false, the crl-verify line is omitted and
                // the route line follows the key material directly.
                config.append(is_lollipop_or_greater ? crlVerify : "")
                        .append("route 0.0.0.0 0.0.0.0 vpn_gateway\n\n");

                config.flush();
                config.close();
            } catch (Exception e) {
                // Any failure while writing, including the null-credentials case, is logged and
                // reported as false rather than thrown.
                Timber.e(e, "Failed to write config file.");
                return false;
            }

            return true;
        }
    }
}
