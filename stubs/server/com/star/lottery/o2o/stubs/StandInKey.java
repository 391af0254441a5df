package com.star.lottery.o2o.stubs;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Stands in for the API server's private key: the private half of the RSA key pair generated for
 * this project, whose public half is in stubs/secrecy/secrecy.c (Secrecy.asymmetricEncrypt). It is
 * no key of the product.
 */
public final class StandInKey {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** PKCS#8, Base64. */
    private static final String PRIVATE_KEY = ""
            + "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQDQJTYcvprV0Mlv"
            + "2HJ0WpSe/v9Si/JXSOCasFipyXlKiXc6pEdB4uShxm643gAjrywRYA0UbVeRV1/E"
            + "iQy4kRsSO6Clge42MftDTHkJ2DhDj0aZNMF4e9jULPTQzjqNpEF73D6yW/nMuB3v"
            + "nZJOXftQ0SrUAfWgXKfQzUboUk37zA9oiL2vNls3qW/MAv8QLP9bEWkvSA9hSssz"
            + "PP7MBVvniLF3mHMUodgfu+aZaYuqVDJX7zVuHx1fA60IIU0HM7kWCxasR9pBl6Ml"
            + "2ME8qYs12wmq8MLSeeWpFiEbWpqlmkZTSHQbkH4FcKmagBIfOKd0e4tfGwtWL89T"
            + "Z9N8tvQ5AgMBAAECggEAN0oTKCqHVZGK2I9dw8OF5AAnUUWEX6QnqV97hcpTUjXW"
            + "uniFxx4ejkx3/9pUniX7Zjgl8U2kK6LSeRHQk7xTvRGiuCQd4z5+mF9ZbYCGXYfT"
            + "AIJPfBIlxCKW+1o0mohNrrmP2+/rmHI13X71LKTxS4PsRPmqRekm2KOWmMK4HVCZ"
            + "rkTNlrkQ4G80a6Ne//flAK48nvHDlb6mWtjI6NvbGbn3UhzrdEJXp7Qs18fXv5Ea"
            + "TDNMUC168bWg8WB9iaO+CBZCpsJD/X/8pa8FieLHYBqPBo1jLTb+f1NkV6y4EG8F"
            + "gFE786pfmx7G9IzcRCrrpmBrEURvFFIumY6jIi25EwKBgQD5O56CqPeR/Nu1JbFU"
            + "gS4DmR9szCNJNW6wjIFo67TVT87/JVTZl+2Rdq33Kg05PrZuJw0UPDLzD/dM4u2W"
            + "nx2JQeoZQTqQWs3BwJseIFu/UU4xLSxISdxybiOCTwqFoC+cFi4+7t7cZpUHuMNW"
            + "LiZ2nsI7ii+XizD5QPHgbO2BIwKBgQDVy/+1wXrx0vl639mOr84y0FD6jcTk4jB3"
            + "xg+I/95aaK5/Zwvz/yFCastEdIyGqbCxvQ3qO9RmQpleiPUc1ecmHkE6ZsQ4j1QF"
            + "eQoITNlrw9EZYoUBqwBRtFfKmOqU3kE39wUhfihHQW2zWNjJmkbU5jjvGpRYxng9"
            + "Ab6XdOsg8wKBgQCg3D0LgfkALZ60xVY1/4ZuZhclRoCD0MvXgWhJCtDVWMR2Y2bn"
            + "Ziq8V0gjHe4ZA4QFhojnhY8w2B46bsEAFUSgAX4RvMsKvsDMi/7SK/prehOoo8pQ"
            + "AfQZm0Kp6VAWPPRdnudMUSpgQIlxyWuyJOlIaGFewmrDOeBrD+LNgiCs1wKBgHAO"
            + "wnJTfMsvF1AN8AvXna4Ifck1cVO+MkU07IOUCMk+QOfJ7PvwZ1BWhT/WDqmuW0xt"
            + "mNOClGsc0SI5iq+YddUG2o1vu70hcpqDvHxpOzQ+qGQzvR8Ir9wjODiaOanZbDmX"
            + "IXtSkm32nzb3hHj2gdWo7YJ1XffB3terCGh+AZd9AoGBALsCT3aRjSgkcRilgBEF"
            + "vMgiog1xzkH8L5AfJyd7nWGVU+hvAgvOidlykvVaHGr0/AuSnwSXrj//mznyfPl+"
            + "Rk8EtJMgJ5n0Uof2wLnStfP+WwbPCRWia9tnNTpMA0DaazDZWI1bLzmC9Y6Jji0n"
            + "864Q6oZF+9e4lN29NLikJ9zF"            ;

    private StandInKey() {
    }

    /**
     * Undoes Secrecy.asymmetricEncrypt.
     */
    public static byte[] decrypt(byte[] cipherText) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(cipherText);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("not encrypted with the stand-in public key", e);
        }
    }

    /**
     * Undoes Secrecy.encryptToBase64 and encryptStringToBase64 (e.g. a password sent that way).
     */
    public static String decryptBase64(String base64) {
        return new String(decrypt(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
