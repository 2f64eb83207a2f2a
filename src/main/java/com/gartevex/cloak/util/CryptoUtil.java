package com.gartevex.cloak.util;

import android.os.Build;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.spongycastle.crypto.PBEParametersGenerator;
import org.spongycastle.crypto.digests.MD5Digest;
import org.spongycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.spongycastle.crypto.digests.SHA256Digest;
import org.spongycastle.crypto.macs.HMac;
import org.spongycastle.crypto.params.KeyParameter;

import timber.log.Timber;

/**
 * A collection of crypto-related helper methods.
 */
public class CryptoUtil {

    public static final int RSA_BITSIZE = 2048;
    public static final int RSA_CERTAINTY = 80;
    public static final BigInteger RSA_PUBLIC_EXPONENT = BigInteger.valueOf(3);

    // Number of PBKDF2 iterations
    private static final int HASH_ITERATIONS = 1000;

    // Key length (in bits) for PBKDF2-derived key
    private static final int KEY_LENGTH_IN_BITS = 128 * 2;

    // PBKDF2 password
    private static final String PBKDF2_PASSWORD = "PBKDF2_PASSWORD_PLACEHOLDER";

    // PBKDF2 salt
    private static final String SALT = "PBKDF2_SALT_PLACEHOLDER";

    /**
     * @return String containing the hex representation of the byte array, byteArray
     */
    public static String bytesToHex(byte[] byteArray) {
        // Each byte becomes two lowercase hex characters, so a 16-byte MD5 digest gives 32
        // characters.
        return new String(Hex.encodeHex(byteArray));
    }


    /**
     * Generate a deviceId for this phone and return it as a hex string
     * @return String of the deviceId
     */
    public static String generateDeviceId() {
        // The result is "04", then the 32-character hex MD5 of the unique id, then the
        // 32-character hex HMAC: 2 + 32 + 32 = 66 characters.
        byte [] uniqueId = md5Hash(generateUniqueId());
        String uniqueIdAsHexString = bytesToHex(uniqueId);
        // getHmacMD5 decodes the hex back to the 16 raw digest bytes, so the MAC covers those
        // bytes rather than the hex text.
        String uniqueIdHmac = getHmacMD5(uniqueIdAsHexString, generatePBKDF2Key());
        return "04" + uniqueIdAsHexString + uniqueIdHmac;
    }

    /**
     * Generates PBKFD2 key
     * @return byte[] of secret key
     */
    public static byte[] generatePBKDF2Key() {
        PKCS5S2ParametersGenerator gen =
                new PKCS5S2ParametersGenerator(
                        new SHA256Digest()
                );
        // Password, salt and iteration count are all constants, so every call derives the same key
        // and the device id HMAC stays verifiable.
        gen.init(
                PBEParametersGenerator.PKCS12PasswordToBytes(
                        PBKDF2_PASSWORD.toCharArray()
                ),
                SALT.getBytes(EncodingUtils.getDefaultCharsetEncoding()),
                HASH_ITERATIONS
        );

        // Requests KEY_LENGTH_IN_BITS, which is 128 * 2 = 256 bits.
        KeyParameter keyParam =
                (KeyParameter) gen.generateDerivedParameters(
                        KEY_LENGTH_IN_BITS
                );

        return keyParam.getKey();
    }

    /**
     * Returns a unique ID for this device
     */
    private static String generateUniqueId() {
        // A fresh random UUID on every call, so generateUniqueId and generateDeviceId return a
        // different value each time.
        final String androidId = UUID.randomUUID().toString();

        String serial = "";

        try {
            // SERIAL is read by reflection; if the field is missing or inaccessible, serial keeps
            // its empty default.
            serial = android.os.Build.class.getField("SERIAL").get(null).toString();
        } catch (IllegalAccessException | NoSuchFieldException e) {

        }

        // Each int hash is sign-extended to a long and becomes one 64-bit half of the UUID.
        return new UUID(androidId.hashCode(), serial.hashCode()).toString();
    }

    public static String getCpuAbi() {
        // SUPPORTED_ABIS exists from Lollipop on; index 0 is the device's preferred ABI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Build.SUPPORTED_ABIS[0];
        } else {
            return Build.CPU_ABI;
        }
    }
    /**
     * Generates a HmacMD5 of a hex string
     * @param hexStringKey - the hex string to be hashed
     * @param key - HMAC key
     * @return String - containing the HmacMD5 in hex
     */
    private static String getHmacMD5(String hexStringKey, byte[] key) {
        HMac hMac = new HMac(
                new MD5Digest()
        );

        // Sized from the digest, which is 16 bytes for MD5.
        byte[] resBuf = new byte[hMac.getMacSize()];
        byte[] inBuf = hexToBytes(hexStringKey);

        hMac.init(
                new KeyParameter(
                        key
                )
        );

        hMac.update(
                inBuf,
                0,
                inBuf.length
        );

        hMac.doFinal(resBuf, 0);

        return bytesToHex(resBuf);
    }

    /**
     * @return a byte array corresponding to the parsed hex string
     */
    public static byte[] hexToBytes(String hexString) {

        try {
            // Returns null when the input is not valid hex, for example with an odd length or a
            // non-hex character, so callers must check for null.
            return Hex.decodeHex(hexString.toCharArray());
        } catch (DecoderException e) {
            Timber.e(e, "DecoderException");
        }
        return null;
    }

    /**
     * @return the hex string with PEM cert line endings
     */
    public static String hexToPEMLineEndings(String hexString) {
        // Adds a newline after each full 64-character run only; 130 characters become 64, newline,
        // 64, newline, then the last 2 with no newline.
        return hexString.replaceAll("(.{64})", "$1\n");
    }

    private static byte[] md5Hash(String preHashString) {
        MD5Digest md5Digest = new MD5Digest();
        md5Digest.reset();

        md5Digest.update(
                preHashString.getBytes(EncodingUtils.getDefaultCharsetEncoding()),
                0,
                preHashString.getBytes(EncodingUtils.getDefaultCharsetEncoding()).length
        );

        byte[] md5hash = new byte[md5Digest.getDigestSize()];
        md5Digest.doFinal(
                md5hash,
                0
        );

        return md5hash;
    }

    /**
     * @return the hash value of the input string, encoded in hexadecimal
     */
    public static String sha256Generator(String stringToBeHashed) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // Encoded as UTF-8 explicitly, so the hash does not depend on the platform default
            // charset.
            byte[] stringAsBytes = stringToBeHashed.getBytes(StandardCharsets.UTF_8);
            byte[] digest = messageDigest.digest(stringAsBytes);
            // SHA-256 yields 32 bytes, which is 64 hex characters.
            return bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e);
            return null;
        }
    }
}
