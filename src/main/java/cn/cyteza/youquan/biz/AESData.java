package cn.cyteza.youquan.biz;

import org.apache.commons.codec.binary.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a request body for the calls that ask for it (isEncode): AES with the app key, Base64
 * text. The key in the tree is a placeholder.
 */
public class AESData {

    private static final String KEY = "YOUR_AES_KEY_16B";

    /** The encrypted body, or null when it cannot be encrypted. */
    public static String getAESData(String data) {
        // A null body gives null, the same result as a failed encryption.
        if (data == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes must be 16, 24 or 32 long, or init throws and null is
            // returned.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // The ciphertext is padded to 16-byte blocks: a 5-byte body gives 16 bytes, which is
            // 24 Base64 characters.
            return new String(Base64.encodeBase64(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
