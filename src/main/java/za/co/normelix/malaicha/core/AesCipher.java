/*
 * Keeps one AES key per install. The first call to key() decodes the key from preferences, or
 * generates and stores it, and then caches it in a static field. encrypt and decrypt share one
 * layout: a 12-byte IV followed by the cipher text and tag.
 */
package za.co.normelix.malaicha.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import za.co.normelix.malaicha.MainApplication;

/**
 * AES-GCM for values the app keeps at rest (the stored device id). The key is made once per
 * install and kept in the app's private preferences; the result is Base64 of iv + cipher text.
 */
public final class AesCipher {

    /**
     * Both methods split the data at this offset, so changing it stops earlier values from
     * decrypting.
     */
    private static final int IV_LENGTH = 12;
    private static SecretKey key;

    /**
     * Synchronized so that two first calls cannot each generate and store a different key.
     */
    private static synchronized SecretKey key() throws GeneralSecurityException {
        if (key == null) {
            SharedPreferences prefs = MainApplication.Companion.getInstance()
                    .getSharedPreferences("malaicha_cipher", Context.MODE_PRIVATE);
            String stored = prefs.getString("key", null);
            if (stored == null) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                key = generator.generateKey();
                // apply writes in the background, and the key in the field is used at once.
                prefs.edit().putString("key", Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).apply();
            } else {
                key = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
            }
        }
        return key;
    }

    public static String encrypt(String plainText) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh random IV is made on each call, since GCM needs a unique IV for each key. The
        // same text therefore gives a different result each time.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
        // doFinal appends a 128-bit tag, so "abc" (3 bytes) gives 12 + 3 + 16 = 31 bytes before
        // Base64.
        byte[] sealed = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array(),
                Base64.NO_WRAP);
    }

    public static String decrypt(String encoded) throws GeneralSecurityException {
        byte[] data = Base64.decode(encoded, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, data, 0, IV_LENGTH));
        // A changed value or a different key fails in doFinal with a GeneralSecurityException.
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}
