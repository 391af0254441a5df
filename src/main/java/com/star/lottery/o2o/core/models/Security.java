package com.star.lottery.o2o.core.models;

/**
 * Holds the cipher settings together with a separate authenticator EncryptInfo, both fixed at
 * construction.
 */
public class Security {
    private final EncryptInfo authenticator;
    private final Cipher cipher;

    public Security(Cipher cipher, EncryptInfo authenticator) {
        this.cipher = cipher;
        this.authenticator = authenticator;
    }

    public EncryptInfo getAuthenticator() {
        return this.authenticator;
    }

    public Cipher getCipher() {
        return this.cipher;
    }
}
