/*
 * Stand-in for the Alibaba Baichuan log-in SDK (com.ali.auth.third), which no registry here
 * serves: the sibling that the first commit's accountlink/c/b.java calls for its cache keys.
 * Here: the URL's MD5 as lower-case hex (null for null).
 */
package com.ali.auth.third.accountlink.c;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class c {
    private c() {
    }

    public static String a(String url) {
        if (url == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(32);
            for (byte x : digest) {
                hex.append(Character.forDigit((x >> 4) & 0xf, 16)).append(Character.forDigit(x & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
