/*
 * Encrypts and decrypts short strings with RSA through the CipherStrategy contract. initPublicKey
 * must run before encrypt and initPrivateKey before decrypt, since each operation reads only its
 * own key field. Keys are parsed once and kept; a new Cipher is made on every call, so no cipher
 * state carries over between calls.
 */
package com.mivilio.seller.mode.utils;

import com.mivilio.seller.presenter.myInterface.CipherStrategy;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with PKCS#1 padding. Keys come as Base64 text (X.509 public, PKCS#8 private); encrypt gives
 * Base64 text and decrypt takes it. A key or text that cannot be used gives null.
 */
public class RSAManager extends CipherStrategy {
    /**
     * PKCS#1 v1.5 padding uses 11 bytes of each block, so a 1024-bit key encrypts at most 128 − 11
     * = 117 bytes of encoded text; longer input makes doFinal throw, and encrypt then returns
     * null.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private PublicKey publicKey;
    private PrivateKey privateKey;

    public void initPublicKey(String key) {
        try {
            publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodeConvert(key)));
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the field means a failed parse never leaves an earlier key in use.
            publicKey = null;
        }
    }

    public void initPrivateKey(String key) {
        try {
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decodeConvert(key)));
        } catch (Exception e) {
            e.printStackTrace();
            privateKey = null;
        }
    }

    @Override
    public String encrypt(String str) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // A null publicKey makes init throw, so encrypt before a successful initPublicKey ends
            // in the catch.
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return encodeConvert(cipher.doFinal(str.getBytes(CHARSET)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String decrypt(String str) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(decodeConvert(str)), CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
