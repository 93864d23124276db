package com.talvonor.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密：输出为小写十六进制摘要。
 */
public class CryptoUtils {

    /**
     * SHA-256 of the text; the same input always gives the same output. null gives "".
     */
    public static String encrypt(String text) {
        return digest("SHA-256", text);
    }

    /**
     * MD5 of the text; callers pass a random value to get a nonce. null gives "".
     */
    public static String hash(String text) {
        return digest("MD5", text);
    }

    private static String digest(String algorithm, String text) {
        if (text == null) {
            return "";
        }
        try {
            // Encoded as UTF-8, so the digest does not depend on the device's default charset.
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff makes the byte non-negative, so %02x always gives two digits;
                // -1 gives "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256 and MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
