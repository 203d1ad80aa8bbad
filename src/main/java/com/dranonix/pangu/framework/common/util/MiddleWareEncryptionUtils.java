package com.dranonix.pangu.framework.common.util;

import com.sun.jna.Native;
import com.dranonix.pangu.framework.common.MiddleWareEncryption;

/**
 * security encryption methods for third-party applications
 */
public final class MiddleWareEncryptionUtils {

    private static volatile MiddleWareEncryption middleWareEncryption;

    private MiddleWareEncryptionUtils() {
    }

    public static String encrypt(String publicKey, String seed, String data) {
        try {
            // The native library is loaded and started on the first call only. If loading yields
            // null, the call below throws, this method returns null, and the next call tries
            // loading again.
            if (null == middleWareEncryption) {
                synchronized (MiddleWareEncryptionUtils.class) {
                    if (null == middleWareEncryption) {
                        MiddleWareEncryption lib = (MiddleWareEncryption) extractLibrary(
                                "ms_util", MiddleWareEncryption.class);
                        lib.ms_util_startup();
                        middleWareEncryption = lib;
                    }
                }
            }

            // Fixed output capacity; encrypt_len passes the same 2048 to the native call.
            byte[] encrypt_data = new byte[2048];
            int[] encrypt_len = {2048};
            boolean encryptFlag = middleWareEncryption.rsa_encrypt(publicKey, seed, seed.length(), data, data.length(), encrypt_data, encrypt_len);

            if (!encryptFlag) {
                return null;
            }

            // Unwritten zero bytes decode to U+0000, which trim strips along with spaces.
            return new String(encrypt_data).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Load the native middleware library
     * @param lib name of the native library
     * @param clazz the JNA interface the library is mapped to
     * @return the loaded library, or null if loading failed
     */
    private static Object extractLibrary(String lib, Class clazz) {
        try {
            Object obj = Native.load(lib, clazz);
            if (obj == null) {
                return null;
            }
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
