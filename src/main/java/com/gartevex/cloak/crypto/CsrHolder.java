/*
 * Makes a fresh 2048-bit RSA key pair and packages two results in a holder: the private key as a
 * PEM string, and a PKCS#10 certificate signing request. The CSR is signed with SHA256withRSA and
 * Base64-encoded. generateCertSigningRequestObject wraps all of this in an RxJava Single, so
 * nothing runs until someone subscribes. The holder's getters and setters are plain field access
 * with no checks.
 */
package com.gartevex.cloak.crypto;

import android.util.Base64;

import com.gartevex.cloak.util.CryptoUtil;

import io.reactivex.Single;

import java.io.StringWriter;
import java.security.SecureRandom;

import org.spongycastle.asn1.ASN1Object;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.crypto.AsymmetricCipherKeyPair;
import org.spongycastle.crypto.generators.RSAKeyPairGenerator;
import org.spongycastle.crypto.params.RSAKeyGenerationParameters;
import org.spongycastle.crypto.util.PrivateKeyInfoFactory;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;
import org.spongycastle.operator.ContentSigner;
import org.spongycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.spongycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.spongycastle.operator.bc.BcRSAContentSignerBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequest;
import org.spongycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.spongycastle.pkcs.bc.BcPKCS10CertificationRequestBuilder;
import org.spongycastle.util.io.pem.PemObject;

public class CsrHolder {
    /**
     * Base64 text of the DER-encoded CSR, wrapped with CRLF line breaks. It stays null until a
     * request has been built.
     */
    private String csrString;
    /**
     * PEM text of the private key that matches the public key in the CSR. It is set before the CSR
     * is built.
     */
    private String referenceKey;

    public static Single<CsrHolder> generateCertSigningRequestObject() {
        // Single.create defers all the work to subscription time. Each subscriber triggers its own
        // key generation and gets its own key pair and CSR.
        return Single.create(emitter -> {
            CsrHolder holder = new CsrHolder();
            StringWriter sw = new StringWriter();
            JcaPEMWriter pw = new JcaPEMWriter(sw);

            try {
                RSAKeyPairGenerator keyPairGenerator = new RSAKeyPairGenerator();
                // The arguments are the public exponent from CryptoUtil, a new SecureRandom, a key
                // strength of 2048 bits, and a prime certainty of 80 for the generator's primality
                // tests.
                keyPairGenerator.init(
                        new RSAKeyGenerationParameters(
                                CryptoUtil.RSA_PUBLIC_EXPONENT,
                                new SecureRandom(),
                                2048,
                                80));

                AsymmetricCipherKeyPair keyPair = keyPairGenerator.generateKeyPair();
                // Wraps the private key in a PrivateKeyInfo structure, whose DER bytes become the
                // PEM body below.
                ASN1Object pInfo =
                        PrivateKeyInfoFactory.createPrivateKeyInfo(keyPair.getPrivate());

                pw.writeObject(new PemObject("RSA PRIVATE KEY", pInfo.getEncoded()));
                // Closing the writer flushes the PEM text into the StringWriter, so sw.toString()
                // on the next call sees the complete block.
                pw.close();

                // the PEM-encoded private key is kept as the reference key
                holder.setReferenceKey(sw.toString());

                // Fixed subject name. Every request carries the same common name, whatever the
                // key.
                X500Name principal = new X500Name("CN=Cloak Android Certificate");
                // The request builder gets the public half of the pair. The private half is used
                // only to sign.
                PKCS10CertificationRequestBuilder p10Builder =
                        new BcPKCS10CertificationRequestBuilder(principal, keyPair.getPublic());

                DefaultSignatureAlgorithmIdentifierFinder signerBuilder =
                        new DefaultSignatureAlgorithmIdentifierFinder();
                // Looks up the algorithm identifier for SHA256withRSA. The digest identifier,
                // SHA-256, is then derived from it, and the RSA signer builder needs both.
                AlgorithmIdentifier algId =
                        signerBuilder.find("SHA256withRSA");
                AlgorithmIdentifier digAlgID =
                        new DefaultDigestAlgorithmIdentifierFinder().find(algId);

                // Signing with the private key that matches the public key inside the request lets
                // the receiver check that the requester holds that key.
                ContentSigner signer =
                        new BcRSAContentSignerBuilder(algId, digAlgID)
                                .build(keyPair.getPrivate());
                PKCS10CertificationRequest csr = p10Builder.build(signer);

                // Base64.CRLF makes Android's encoder wrap the output into lines ending in CRLF,
                // instead of producing one unbroken line.
                holder.setCsrString(Base64.encodeToString(csr.getEncoded(), Base64.CRLF));
            }
            catch (Exception e)
            {
                // Logs the exception through Timber before passing it to the subscriber as an
                // error.
                timber.log.Timber.e(e);
                emitter.onError(e);
            }
           emitter.onSuccess(holder);
        });
    }

    public String getCsrString() {
        return this.csrString;
    }

    public String getReferenceKey() {
        return this.referenceKey;
    }

    public void setCsrString(String csrString) {
        this.csrString = csrString;
    }

    public void setReferenceKey(String referenceKey) {
        this.referenceKey = referenceKey;
    }
}
