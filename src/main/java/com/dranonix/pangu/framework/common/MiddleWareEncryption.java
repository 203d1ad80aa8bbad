package com.dranonix.pangu.framework.common;

import com.sun.jna.Library;

/**
 * JNA binding. Method names, parameter order and types must match the exported C functions. The
 * native side fills out and rsa_len.
 */
public interface MiddleWareEncryption extends Library {
    /**
     * \brief: MS_UTL_API int _EXPORT_ ms_util_startup(void)
     * @return 大于0初始化成功，否则失败
     */
    boolean ms_util_startup();

    /**
     * \brief MS_UTL_API int _EXPORT_ rsa_encrypt(const char* pub_key_module, const char* pub_key_exponent, int key_size, const unsigned char* input, int length, unsigned char* out, int* rsa_len)
     * @param pub_key_module 公钥模控制字段
     * @param pub_key_exponent 公钥指数控制字段
     * @param key_size 指定RSA密钥长度， 可选值：
     * 0x200 - 512位、 0x400 - 1024位、 0x800 - 2048位、 0x1000 - 4096位、0x2000 - 8192位
     * @param input 待加密数据内容
     * @param length 待加密数据长度
     * @param out 加密后的数据
     * @param rsa_len 加密后的数据长度
     */
    boolean rsa_encrypt(String pub_key_module, String pub_key_exponent, int key_size, String input, int length, byte[] out, int[] rsa_len);
}
