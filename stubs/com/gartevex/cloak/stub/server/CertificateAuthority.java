// Part of the stand-in for the backend API server: its own certificate authority (a root and a device CA, made in memory at start).
package com.gartevex.cloak.stub.server;

import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.BasicConstraints;
import org.spongycastle.asn1.x509.CRLNumber;
import org.spongycastle.asn1.x509.CRLReason;
import org.spongycastle.asn1.x509.ExtendedKeyUsage;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.KeyPurposeId;
import org.spongycastle.asn1.x509.KeyUsage;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.cert.X509v2CRLBuilder;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.operator.ContentSigner;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequest;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** Signs device certificate requests with a device CA under a self-signed root, and keeps the CRL of revoked device certificates. */
final class CertificateAuthority {

    private static final String SIGNATURE = "SHA256withRSA";
    private static final long DAY_MS = 86_400_000L;

    final X509CertificateHolder root;
    final X509CertificateHolder deviceCa;
    private final KeyPair rootKeys = newKeys();
    private final KeyPair deviceCaKeys = newKeys();
    private final Map<BigInteger, Date> revoked = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long crlNumber;

    CertificateAuthority() throws Exception {
        X500Name rootName = new X500Name("CN=Cloak Stub Root CA,O=Cloak Stub");
        root = issue(rootName, rootName, publicKey(rootKeys), rootKeys.getPrivate(), 3650, true);
        deviceCa = issue(rootName, new X500Name("CN=Cloak Stub Device CA,O=Cloak Stub"), publicKey(deviceCaKeys),
                rootKeys.getPrivate(), 3650, true);
    }

    /** Checks the PKCS#10 request's own signature and issues a client certificate for its key, named after the device. */
    X509CertificateHolder sign(byte[] csrDer, String deviceId, int days) throws Exception {
        PKCS10CertificationRequest csr = new PKCS10CertificationRequest(csrDer);
        if (!csr.isSignatureValid(new JcaContentVerifierProviderBuilder().build(csr.getSubjectPublicKeyInfo()))) {
            throw new GeneralSecurityException("The request's signature does not match its key");
        }
        return issue(deviceCa.getSubject(), new X500Name("CN=" + deviceId + ",O=Cloak Stub"),
                csr.getSubjectPublicKeyInfo(), deviceCaKeys.getPrivate(), days, false);
    }

    synchronized void revoke(X509CertificateHolder cert) {
        revoked.putIfAbsent(cert.getSerialNumber(), new Date());
    }

    /** A DER CRL signed by the root (revoking no CA) or by the device CA (listing the revoked device certificates). */
    synchronized byte[] crl(boolean ofRoot) throws Exception {
        X509v2CRLBuilder builder = new X509v2CRLBuilder(ofRoot ? root.getSubject() : deviceCa.getSubject(), new Date());
        builder.setNextUpdate(new Date(System.currentTimeMillis() + DAY_MS));
        builder.addExtension(Extension.cRLNumber, false, new CRLNumber(BigInteger.valueOf(++crlNumber)));
        if (!ofRoot) {
            revoked.forEach((serial, date) -> builder.addCRLEntry(serial, date, CRLReason.superseded));
        }
        return builder.build(signer(ofRoot ? rootKeys.getPrivate() : deviceCaKeys.getPrivate())).getEncoded();
    }

    private X509CertificateHolder issue(X500Name issuer, X500Name subject, SubjectPublicKeyInfo key, PrivateKey signingKey,
                                        int days, boolean ca) throws Exception {
        long now = System.currentTimeMillis();
        X509v3CertificateBuilder builder = new X509v3CertificateBuilder(issuer, new BigInteger(64, random).add(BigInteger.ONE),
                new Date(now - 60_000), new Date(now + days * DAY_MS), subject, key);
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(ca));
        if (ca) {
            builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
        } else {
            builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment));
            builder.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_clientAuth));
        }
        return builder.build(signer(signingKey));
    }

    static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(der)
                + "\n-----END " + type + "-----\n";
    }

    private static ContentSigner signer(PrivateKey key) throws Exception {
        return new JcaContentSignerBuilder(SIGNATURE).build(key);
    }

    private static SubjectPublicKeyInfo publicKey(KeyPair keys) {
        return SubjectPublicKeyInfo.getInstance(keys.getPublic().getEncoded());
    }

    private static KeyPair newKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
