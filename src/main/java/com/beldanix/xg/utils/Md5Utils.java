/*
 * Hashes text to an MD5 hex string. A missing algorithm or an unknown charset is rethrown as
 * IllegalArgumentException.
 */
package com.beldanix.xg.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * MD5 of the text's bytes in the given charset, as 32 lower-case hex digits.
     */
    public static String md5(String text, String charsetName) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charsetName));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two hex digits, high nibble first. Masking with 0xF drops the
                // sign bits, so byte -1 (0xFF) becomes ff.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
