package com.dranonix.pangu.framework.common;

import com.dranonix.pangu.framework.config.ConfigManager;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.apache.commons.lang3.StringUtils;

/**
 * Decrypts the passwords that configurations store encrypted (data sources with systemEncryption,
 * MQ infos with encryption 1): Base64 text of DES/ECB/PKCS5Padding cipher bytes, decrypted with the
 * key of the config property {@value #KEY_PROPERTY} (at least 8 characters, the first 8 are used).
 */
public final class EncryptUtil {

    /** Config property (conf folder or, when centralized, Consul KV) holding the DES key. */
    public static final String KEY_PROPERTY = "system.encryption.key";

    private static final String ALGORITHM = "DES";

    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

    private static final String CHARSET = "UTF-8";

    private EncryptUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * The plain text of an encrypted value. A null or empty value is returned as it is.
     *
     * @throws InvalidKeyException when no key is configured or the key is shorter than 8 bytes
     */
    public static String decrypt(String encrypted) throws InvalidKeySpecException, NoSuchAlgorithmException,
            IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchPaddingException,
            UnsupportedEncodingException {
        if (StringUtils.isEmpty(encrypted)) {
            return encrypted;
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey());
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(encrypted.trim()));
        return new String(plain, CHARSET);
    }

    private static SecretKey secretKey() throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, UnsupportedEncodingException {
        Object key = ConfigManager.getPropertyById(KEY_PROPERTY);
        if (key == null || StringUtils.isEmpty(key.toString())) {
            throw new InvalidKeyException("No decryption key configured (" + KEY_PROPERTY + ")");
        }
        DESKeySpec keySpec = new DESKeySpec(key.toString().getBytes(CHARSET));
        return SecretKeyFactory.getInstance(ALGORITHM).generateSecret(keySpec);
    }
}
