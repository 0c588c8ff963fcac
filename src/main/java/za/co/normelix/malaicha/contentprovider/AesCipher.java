/*
 * Encrypts a string with AES in GCM mode through javax.crypto and returns the result as Base64
 * text. encryptToBase64 turns the text into UTF-8 bytes, encryptAesGcm runs a new Cipher with the
 * given key and IV, and toBase64 encodes the output with Android's Base64. The class keeps no
 * state, and the caller supplies the key and IV on every call.
 */
package za.co.normelix.malaicha.contentprovider;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    /**
     * Base64.DEFAULT breaks lines every 76 characters and ends with a newline, so readers must
     * decode with a decoder that tolerates line breaks.
     */
    static String toBase64(final byte[] buffer) {
        // StandardCharsets is only available from KitKat; older releases use the platform default
        // charset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return new String(Base64.encode(buffer, Base64.DEFAULT), StandardCharsets.UTF_8);
        }
        return new String(Base64.encode(buffer, Base64.DEFAULT));
    }

    static byte[] encryptAesGcm(final byte[] plainText, final byte[] skeyForEncryption, final byte[] iv)
            throws NoSuchPaddingException, NoSuchAlgorithmException,
                   InvalidAlgorithmParameterException, InvalidKeyException,
                   BadPaddingException, IllegalBlockSizeException {
        // doFinal returns the ciphertext followed by the GCM tag, 16 bytes by default. For
        // example, 5 plaintext bytes yield 21 bytes, which encode to 28 Base64 characters plus the
        // newline.
        final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException.
        final SecretKeySpec keySpec = new SecretKeySpec(skeyForEncryption, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
        return cipher.doFinal(plainText);
    }


    public static String encryptToBase64(final String plainText, final byte[] skeyForEncryption,
                                         final byte[] iv)
            throws NoSuchPaddingException, InvalidKeyException, NoSuchAlgorithmException,
                   IllegalBlockSizeException, BadPaddingException,
                   InvalidAlgorithmParameterException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return toBase64(
                    encryptAesGcm(plainText.getBytes(StandardCharsets.UTF_8), skeyForEncryption, iv));
        }
        return toBase64(encryptAesGcm(plainText.getBytes(), skeyForEncryption, iv));
    }
}
