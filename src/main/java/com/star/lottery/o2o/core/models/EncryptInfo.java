package com.star.lottery.o2o.core.models;

/**
 * A secret key (asymmetrically encrypted, Base64) and the algorithm it is for.
 */
public class EncryptInfo {
    private final String secretKey;
    private final String algorithm;

    public EncryptInfo(String secretKey, String algorithm) {
        this.secretKey = secretKey;
        this.algorithm = algorithm;
    }

    public String getSecretKey() {
        return this.secretKey;
    }

    public String getAlgorithm() {
        return this.algorithm;
    }
}
