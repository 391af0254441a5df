package com.star.lottery.o2o.stubs;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One activated client (sys/activate): the cipher and signature keys it sent, named by the session
 * cookie, with its device and signed-in user.
 */
public final class Session {
    private final String id;
    private final String cipherAlgorithm;
    private final byte[] cipherKey;
    private final String signatureAlgorithm;
    private final byte[] signatureKey;
    private volatile long expiresAt;
    private volatile String deviceId;
    private volatile State.User user;

    Session(String id, String cipherAlgorithm, byte[] cipherKey, String signatureAlgorithm, byte[] signatureKey) {
        this.id = id;
        this.cipherAlgorithm = cipherAlgorithm;
        this.cipherKey = cipherKey;
        this.signatureAlgorithm = signatureAlgorithm;
        this.signatureKey = signatureKey;
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Null when no user is signed in on this session.
     */
    public State.User getUser() {
        return user;
    }

    public void setUser(State.User user) {
        this.user = user;
    }

    /**
     * The signed-in user, or ApiError 201 (the client then logs out).
     */
    public State.User requireUser() {
        State.User u = user;
        if (u == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "未登录");
        }
        return u;
    }

    /**
     * Encrypts text as Secrecy.decryptString undoes it: the session's cipher, Base64.
     */
    public String encrypt(String clearText) {
        return Base64.getEncoder().encodeToString(
                cipher(Cipher.ENCRYPT_MODE, clearText.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Decrypts bytes encrypted by the client's Secrecy with its cipher key (encrypted params).
     */
    public String decrypt(byte[] cipherText) {
        return new String(cipher(Cipher.DECRYPT_MODE, cipherText), StandardCharsets.UTF_8);
    }

    boolean isLive(long now) {
        return now < expiresAt;
    }

    void extend(long now, int lifetimeSeconds) {
        expiresAt = now + lifetimeSeconds * 1000L;
    }

    /**
     * As Secrecy.sign: the MAC of bytes under the session's signature key, Base64.
     */
    String sign(byte[] bytes) {
        try {
            Mac mac = Mac.getInstance(signatureAlgorithm);
            mac.init(new SecretKeySpec(signatureKey, signatureAlgorithm));
            return Base64.getEncoder().encodeToString(mac.doFinal(bytes));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    boolean verify(String signature, byte[] bytes) {
        return signature != null && MessageDigest.isEqual(
                signature.getBytes(StandardCharsets.US_ASCII), sign(bytes).getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * The bare algorithm name, as Secrecy uses it, so both sides get the provider's default mode
     * and padding.
     */
    private byte[] cipher(int mode, byte[] bytes) {
        try {
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            cipher.init(mode, new SecretKeySpec(cipherKey, cipherAlgorithm));
            return cipher.doFinal(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("not the session's cipher text", e);
        }
    }
}
