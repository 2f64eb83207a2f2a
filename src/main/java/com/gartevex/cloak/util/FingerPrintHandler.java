/*
 * Prepares and runs fingerprint authentication backed by a keystore key on API 23 and up. The
 * constructor stores the injected KeyStore, KeyGenerator, Cipher and KeyguardManager, then init
 * checks that fingerprint use is possible. If so, it generates a key that needs user
 * authentication, initializes the cipher for encryption with it and wraps the cipher in a
 * CryptoObject, keeping the outcome in isFingerprintReady. startListening passes that CryptoObject
 * to FingerprintManager.authenticate, and stopListening cancels the pending request through the
 * shared CancellationSignal.
 */
package com.gartevex.cloak.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.inject.Inject;

import timber.log.Timber;

/*
Handler class to handle fingerprint for android >= 23(marshmallow)
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerPrintHandler{

    public static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_NAME = "com.gartevex.cloak.FingerPrintKey";
    private KeyStore keyStore;
    private KeyGenerator keyGenerator; //used to generate keys and to store that in key store
    private Cipher cipher;  //used to encrypt and decrypt the message
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private FingerprintManager.CryptoObject cryptoObject;

    private CancellationSignal cancellationSignal;
    private boolean isFingerprintReady;

    @Inject
    @TargetApi(Build.VERSION_CODES.M)
    public FingerPrintHandler(KeyStore keyStore, KeyguardManager keyguardManager,
                              KeyGenerator keyGenerator, Cipher cipher, Context context){
        this.keyStore = keyStore;
        this.fingerprintManager =  (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        this.keyguardManager = keyguardManager;
        this.keyGenerator = keyGenerator;
        this.cipher = cipher;
        // init must run last because it reads the fields assigned above. It also nulls
        // keyGenerator, cipher and keyguardManager, so no other method may use them afterwards.
        this.isFingerprintReady = init(context);
    }

    private boolean cipherInit(){
        boolean isCipherInitialized = false;
        try{
            // The keystore has to be loaded before getKey can read entries. The key is then
            // fetched under the alias that generateKey just wrote.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            isCipherInitialized = true;

        }catch (KeyStoreException | CertificateException | UnrecoverableKeyException
                | IOException | NoSuchAlgorithmException | InvalidKeyException e){
            // Any listed failure leaves the result false instead of throwing. This includes an
            // invalidated key, which surfaces as an InvalidKeyException subtype.
            Timber.e(e,"Error while trying to initialize cipher");
        }
        return isCipherInitialized;
    }

    private boolean generateKey(){
        boolean isKeyGenerated = false;
        try{
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyStore.load(null);
                // Because user authentication is required, the key cannot complete encryption
                // until an authenticate call succeeds with the CryptoObject built from this
                // cipher. Generating under the same alias on each construction replaces the
                // earlier key.
                keyGenerator.init(new
                        KeyGenParameterSpec.Builder(KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT |
                                KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
                keyGenerator.generateKey();
                isKeyGenerated = true;
            }
        }catch (NoSuchAlgorithmException |
                InvalidAlgorithmParameterException | CertificateException
                | IOException | ProviderException exp){
            Timber.e(exp,"Error generating key for fingerprint");
        }
        return isKeyGenerated;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private boolean init(Context context){
        boolean isIntialized = false;
        // The short-circuit order matters: no key is generated unless fingerprint use is
        // available, and the cipher is initialized only once the key exists. For example, if the
        // keyguard is not secure, neither later step runs.
        if (isFingerprintAvailable(context) && generateKey() && cipherInit()) {
            cryptoObject = new FingerprintManager.CryptoObject(cipher);
            isIntialized = true;
        }

        //because keyGenerator, cipher are no more need, let them be garbage collected
        keyGenerator = null;
        cipher = null;
        keyguardManager = null;
        if(!isIntialized) {
            // On failure fingerprintManager is dropped as well, so startListening may only be
            // called when isFingerprintReady() returns true.
            fingerprintManager = null;
        }
        return isIntialized;
    }

    private boolean isFingerprintAvailable(Context context){
        boolean result = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both are checked for null because the FingerprintManager comes from
            // getSystemService, which can return null.
            if (this.keyGenerator != null && this.fingerprintManager != null) {
                //If this permission is not available then startListening() throws SecurityException
                if (PackageManager.PERMISSION_GRANTED ==
                        androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT)) {
                    //check if keyguard is secured
                    if (keyguardManager.isKeyguardSecure()) {
                        //Just go with the default hardware fingerprint check.
                        result = fingerprintManager.isHardwareDetected();
                    }
                }
            }
        }

        return result;
    }

    public boolean isFingerprintReady(){
        return isFingerprintReady;
    }

    public void startListening(FingerprintManager.AuthenticationCallback authenticationCallback){
        // A new CancellationSignal for each call lets stopListening cancel this specific request.
        cancellationSignal = new CancellationSignal();
        //If the fingerprint permission is not available then authenticate() throws SecurityException
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, authenticationCallback, null);
    }

    public void stopListening(){
        // Does nothing if no request was started, and clearing the field afterwards makes repeated
        // calls no-ops.
        if(cancellationSignal != null){
            if(!cancellationSignal.isCanceled()){
                cancellationSignal.cancel();
            }
            cancellationSignal = null;
        }
    }

}
