/*
 * Encryption settings that extend EncryptInfo: an IV, block mode and padding are added to the
 * secret key and algorithm passed up to the superclass. Fields are set once and only read.
 */
package com.star.lottery.o2o.core.models;

public class Cipher extends EncryptInfo {
    private final String blockMode;
    private final String iv;
    private final String padding;

    public Cipher(String secretKey, String algorithm, String iv, String blockMode, String padding) {
        super(secretKey, algorithm);
        this.iv = iv;
        this.blockMode = blockMode;
        this.padding = padding;
    }

    public String getIv() {
        return this.iv;
    }

    public String getBlockMode() {
        return this.blockMode;
    }

    public String getPadding() {
        return this.padding;
    }
}
