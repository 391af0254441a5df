/*
 * Wraps a native library, loaded when the singleton is first created. The library supplies
 * algorithm names, key sizes, endpoints, third-party app keys and asymmetric encryption. The Java
 * side adds symmetric encryption and keyed signing with two keys that are generated randomly on
 * first use and cached in static fields. Nothing here persists those keys, so each process starts
 * with new ones; AppHolder.getSecurity exports them after wrapping them with asymmetricEncrypt.
 * URL and analytics-key getters choose debug or release values through AppHolder.isDebug.
 */
package com.star.lottery.o2o.core;

import android.util.Log;

import com.star.lottery.o2o.core.utils.DigitUtil;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 数据加密相关工作
 */
public final class Secrecy {
    /**
     * Three separate locks, so generating one key does not block generating the other or creating
     * the instance.
     */
    private static final Object encryptKeyLock = new Object();
    private static final Object signatureKeyLock = new Object();
    private static final Object instanceLock = new Object();
    /**
     * Volatile so that double-checked reads outside the lock see a fully assigned array.
     */
    private static volatile byte[] encryptKey;
    private static volatile byte[] signatureKey;
    private static Secrecy instance = null;

    private Secrecy() {
    }

    /**
     * The native library is loaded inside the lock before the instance is published, so native
     * methods can be called on any instance this method returns.
     */
    public static Secrecy getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (instanceLock) {
            if (instance != null) {
                return instance;
            }
            System.loadLibrary("secrecy");
            instance = new Secrecy();
        }
        return instance;
    }

    /**
     * Uses a fresh SecureRandom for the given size and algorithm. On failure, such as an unknown
     * algorithm or size, it logs and returns null.
     */
    private static byte[] generateKey(int keySize, String alg) {
        byte[] key = null;
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance(alg);
            SecureRandom random = new SecureRandom();
            keyGen.init(keySize, random);
            SecretKey generatedSecretKey = keyGen.generateKey();
            key = generatedSecretKey.getEncoded();
        } catch (Exception ex) {
            Log.e("Secrecy", ex.getMessage());
        }
        return key;
    }

    /**
     * The native algorithm string serves as both the key-spec algorithm and the Cipher
     * transformation. If it names only an algorithm, the provider's default mode and padding
     * apply.
     */
    private static byte[] encryptWithKey(byte[] bytes, byte[] key)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String algorithm = Secrecy.getInstance().getEncryptAlgorithm();
        SecretKeySpec secretKey = new SecretKeySpec(key, algorithm);

        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        return cipher.doFinal(bytes);
    }

    /**
     * The key is generated on first use. If generation returns null, nothing is cached, and the
     * next call tries again.
     */
    public static byte[] getEncryptKey() {
        if (encryptKey != null) {
            return encryptKey;
        }

        synchronized (encryptKeyLock) {
            if (encryptKey != null) {
                return encryptKey;
            }
            encryptKey = generateKey(getInstance().getEncryptKeySize(), getInstance().getEncryptAlgorithm());
        }
        return encryptKey;
    }

    /**
     * Mirror of encryptWithKey in decrypt mode; it needs the same key and algorithm string that
     * were used to encrypt.
     */
    private static byte[] decryptWithKey(byte[] bytes, byte[] key)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String algorithm = Secrecy.getInstance().getEncryptAlgorithm();
        SecretKeySpec secretKey = new SecretKeySpec(key, algorithm);

        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        return cipher.doFinal(bytes);
    }

    /**
     * Same lazy generation and retry-on-null behaviour as getEncryptKey, using the signature size
     * and algorithm.
     */
    public static byte[] getSignatureKey() {
        if (signatureKey != null) {
            return signatureKey;
        }

        synchronized (signatureKeyLock) {
            if (signatureKey != null) {
                return signatureKey;
            }
            signatureKey = generateKey(getInstance().getSignatureKeySize(), getInstance().getSignatureAlgorithm());
        }
        return signatureKey;
    }

    /**
     * 非对称加密
     *
     * @param bytes 等待加密的数据。
     * @return 加密后的数据
     */
    public native byte[] asymmetricEncrypt(byte[] bytes);

    /**
     * 加密算法
     *
     * @return 加密算法
     */
    public native String getEncryptAlgorithm();

    /**
     * 加密密钥的长度
     *
     * @return 加密密钥长度
     */
    public native int getEncryptKeySize();

    /**
     * 和服务器通讯，用于签名的加密算法
     *
     * @return 签名算法
     */
    public native String getSignatureAlgorithm();

    /**
     * 和服务器通讯，用于签名的密钥长度
     *
     * @return 签名密钥长度
     */
    public native int getSignatureKeySize();

    /**
     * 服务地址
     *
     * @return 服务地址
     */
    private native String getUrlDebug();
    private native String getUrlRelease();
    /**
     * Chooses the endpoint by AppHolder.isDebug, so AppHolder.init must have run first.
     */
    public String getUrl(){
        return AppHolder.isDebug() ? getUrlDebug() : getUrlRelease();
    }

    /**
     * Socket服务地址
     *
     * @return Socket服务地址
     */
    private native String getSocketUrlDebug();
    private native String getSocketUrlRelease();
    /**
     * Same debug or release choice as getUrl, applied to the socket endpoint.
     */
    public String getSocketUrl(){
        return AppHolder.isDebug() ? getSocketUrlDebug() : getSocketUrlRelease();
    }

    /**
     * 获取微信AppKey
     * @return 微信AppKey
     */
    public native String getWeixinAppKey();

    /**
     * 获取微信AppSecret
     * @return 微信AppSecret
     */
    public native String getWeixinAppSecret();
    /**
     * 获取微博AppKey
     * @return 微博AppKey
     */
    public native String getWeiboAppKey();
    /**
     * 获取微博AppSecret
     * @return 微博AppSecret
     */
    public native String getWeiboAppSecret();
    /**
     * 获取qq的AppKey
     * @return qq的AppKey
     */
    public native String getQqAppKey();
    /**
     * 获取qq的AppSecret
     * @return qq的AppSecret
     */
    public native String getQqAppSecret();

    /**
     * 获取mobkey
     * @return mob的AppKey
     */
    public native String getMobAppKey();

    /**
     * 获取的友盟的AppKey
     * @return 友盟的AppKey
     */
    private native String getUmengAppKeyDebug();
    private native String getUmengAppKeyRelease();
    /**
     * Same debug or release choice as getUrl, applied to the analytics key.
     */
    public String getUmengAppKey(){
        return AppHolder.isDebug() ? getUmengAppKeyDebug() : getUmengAppKeyRelease();
    }

    /**
     * 计算签名
     *
     * @param bytes 需要签名的数据
     * @return 计算好的签名
     */
    public String sign(byte[] bytes) {
        // Computes a Mac keyed with the cached signature key under the native signature algorithm,
        // then Base64-encodes the result. Any failure is logged and null is returned.
        String signature = null;
        try {
            // Get a Mac instance
            String algorithm = getInstance().getSignatureAlgorithm();
            SecretKeySpec sks = new SecretKeySpec(Secrecy.getSignatureKey(), algorithm);
            Mac mac = Mac.getInstance(algorithm);
            // Initialize it with the secret key
            mac.init(sks);
            // Compute signature
            byte[] result = mac.doFinal(bytes);
            signature = DigitUtil.Base64EncodeToString(result);
        } catch (Exception ex) {
            Log.e("Secrecy", ex.getMessage());
        }
        return signature;
    }

    /**
     * 验证签名
     *
     * @param signature 待验证的签名
     * @param bytes     需要签名的数据
     * @return true: 签名和计算的一致; false: 签名和计算的不一致
     */
    public boolean verify(String signature, byte[] bytes) {
        // False for a null signature, and false when sign fails, since equals(null) is false.
        // Otherwise it compares strings, which can only match signatures made with this process's
        // signature key.
        return !(signature == null || !signature.equals(sign(bytes)));
    }

    /**
     * 使用本地密钥解密字符串
     *
     * @param value 加密后的字符串。
     * @return 解密后的字符串。
     */
    public String decryptString(String value) {
        // Base64-decodes the value and decrypts it with the local encryption key; the result is
        // null on any failure.
        return decryptStringWithKey(value, getEncryptKey());
    }

    /**
     * 使用本地密钥加密字符串
     *
     * @param base64 等待加密的字符串
     * @return 加密后的字节数组
     */
    public byte[] decryptToBytes(String base64) {
        return decryptBytesWithKey(base64, getEncryptKey());
    }

    /**
     * 非对称加密字节数组，并转换为Base64字符串
     *
     * @param bytes 等待加密的字节数组
     * @return 加密后的字符串
     */
    public String encryptToBase64(byte[] bytes) {
        // Encrypts with the native asymmetricEncrypt, then Base64-encodes the result.
        byte[] cipherBuffer = asymmetricEncrypt(bytes);
        return DigitUtil.Base64EncodeToString(cipherBuffer);
    }

    /**
     * 使用指定密钥加密字符串
     *
     * @param bytes 等待加密的字符串
     * @param key   密钥
     * @return 加密后的字节数组
     */
    public byte[] decryptBytesWithKey(String bytes, byte[] key) {
        byte[] decoded = null;
        try {
            decoded = encryptWithKey(bytes.getBytes(), key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return decoded;
    }

    /**
     * 非对称加密字符串，并转换为Base64字符串
     *
     * @param value 等待加密的字符串。
     * @return 加密后的字符串。
     */
    public String encryptStringToBase64(String value) {
        // getBytes uses the platform default charset before the native encryption.
        byte[] cipherBuffer = asymmetricEncrypt(value.getBytes());
        return DigitUtil.Base64EncodeToString(cipherBuffer);
    }

    /**
     * 使用指定密钥解密字符串
     *
     * @param base64 字符串的Base64编码
     * @param key    密钥
     * @return 解密后的字符串
     */
    public String decryptStringWithKey(String base64, byte[] key) {
        // Decodes the Base64, decrypts it, and builds the String with the default charset. Bad
        // Base64, a wrong key or bad padding is logged, and null is returned.
        String result = null;
        try {
            byte[] clearBuffer = decryptWithKey(DigitUtil.Base64Decode(base64), key);
            result = new String(clearBuffer);
        } catch (Exception ex) {
            Log.e("Secrecy", ex.getMessage());
        }
        return result;
    }
}
