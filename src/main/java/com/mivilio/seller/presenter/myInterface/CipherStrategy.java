/*
 * Base for string ciphers: subclasses implement encrypt and decrypt, and can use the two helpers
 * to move between Base64 text and raw bytes through Base64Util. CHARSET names UTF-8.
 */
package com.mivilio.seller.presenter.myInterface;

import com.mivilio.seller.mode.utils.Base64Util;

public abstract class CipherStrategy {

    //基本编码utf-8
    public static final String CHARSET = "UTF-8";

    /*
    加密解密只需要关心data和base64字符串之间的转化
    base64编码转byte[]
     */
    protected byte[] decodeConvert(String enStr) {
        return Base64Util.decode(enStr);
    }

    /*byte[] 转无乱码的字节base64*/
    protected String encodeConvert(byte[] conData) {
        return Base64Util.encode(conData);
    }

    //抽象方法，暴露加密和解密
    public abstract String decrypt(String str);

    public abstract String encrypt(String str);
}
