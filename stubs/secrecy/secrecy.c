/*
 * Stand-in for libsecrecy, the native library that com.star.lottery.o2o.core.Secrecy loads.
 * Its values are settings for this machine, agreed with the API server stand-in
 * (stubs/server, com.star.lottery.o2o.stubs): the stand-in servers on localhost, AES-128 for the
 * body cipher, HmacSHA256 with 256-bit keys for signatures, placeholder app keys. The public key
 * below was generated for this project; its private half is in stubs/server (StandInKey.java).
 * It holds no key or address of the product.
 */
#include <jni.h>
#include <stdlib.h>

/* Overridable from the environment; both default to this machine. */
#define API_URL_DEFAULT "http://127.0.0.1:18480/"
#define SOCKET_URL_DEFAULT "ws://127.0.0.1:18481/"

#define ENCRYPT_ALGORITHM "AES"
#define ENCRYPT_KEY_SIZE 128
#define SIGNATURE_ALGORITHM "HmacSHA256"
#define SIGNATURE_KEY_SIZE 256
#define RSA_TRANSFORMATION "RSA/ECB/PKCS1Padding"

/* X.509 SubjectPublicKeyInfo, Base64: the stand-in RSA-2048 public key. */
static const char PUBLIC_KEY[] =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0CU2HL6a1dDJb9hydFqU"
    "nv7/UovyV0jgmrBYqcl5Sol3OqRHQeLkocZuuN4AI68sEWANFG1XkVdfxIkMuJEb"
    "EjugpYHuNjH7Q0x5Cdg4Q49GmTTBeHvY1Cz00M46jaRBe9w+slv5zLgd752STl37"
    "UNEq1AH1oFyn0M1G6FJN+8wPaIi9rzZbN6lvzAL/ECz/WxFpL0gPYUrLMzz+zAVb"
    "54ixd5hzFKHYH7vmmWmLqlQyV+81bh8dXwOtCCFNBzO5FgsWrEfaQZejJdjBPKmL"
    "NdsJqvDC0nnlqRYhG1qapZpGU0h0G5B+BXCpmoASHzindHuLXxsLVi/PU2fTfLb0"
    "OQIDAQAB"    ;

#define JNI_NAME(name) Java_com_star_lottery_o2o_core_Secrecy_##name

static jstring setting(JNIEnv *env, const char *variable, const char *fallback)
{
    const char *value = getenv(variable);
    return (*env)->NewStringUTF(env, value != NULL && *value != '\0' ? value : fallback);
}

/*
 * RSA-encrypts bytes with the stand-in public key through JCA:
 * Cipher.getInstance(RSA_TRANSFORMATION).init(ENCRYPT_MODE, KeyFactory.getInstance("RSA")
 * .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY)))).doFinal(bytes).
 * A Java exception on the way is left pending, so the caller sees it thrown.
 */
JNIEXPORT jbyteArray JNICALL JNI_NAME(asymmetricEncrypt)(JNIEnv *env, jobject self, jbyteArray bytes)
{
    (void) self;
    if (bytes == NULL) {
        return NULL;
    }

    jclass base64 = (*env)->FindClass(env, "java/util/Base64");
    if (base64 == NULL) return NULL;
    jmethodID getDecoder = (*env)->GetStaticMethodID(env, base64, "getDecoder", "()Ljava/util/Base64$Decoder;");
    if (getDecoder == NULL) return NULL;
    jobject decoder = (*env)->CallStaticObjectMethod(env, base64, getDecoder);
    if ((*env)->ExceptionCheck(env)) return NULL;
    jclass decoderClass = (*env)->GetObjectClass(env, decoder);
    jmethodID decode = (*env)->GetMethodID(env, decoderClass, "decode", "(Ljava/lang/String;)[B");
    if (decode == NULL) return NULL;
    jstring encodedKey = (*env)->NewStringUTF(env, PUBLIC_KEY);
    if (encodedKey == NULL) return NULL;
    jobject keyBytes = (*env)->CallObjectMethod(env, decoder, decode, encodedKey);
    if ((*env)->ExceptionCheck(env)) return NULL;

    jclass specClass = (*env)->FindClass(env, "java/security/spec/X509EncodedKeySpec");
    if (specClass == NULL) return NULL;
    jmethodID specInit = (*env)->GetMethodID(env, specClass, "<init>", "([B)V");
    if (specInit == NULL) return NULL;
    jobject spec = (*env)->NewObject(env, specClass, specInit, keyBytes);
    if (spec == NULL) return NULL;

    jclass keyFactoryClass = (*env)->FindClass(env, "java/security/KeyFactory");
    if (keyFactoryClass == NULL) return NULL;
    jmethodID keyFactoryGet = (*env)->GetStaticMethodID(env, keyFactoryClass, "getInstance", "(Ljava/lang/String;)Ljava/security/KeyFactory;");
    if (keyFactoryGet == NULL) return NULL;
    jstring rsa = (*env)->NewStringUTF(env, "RSA");
    if (rsa == NULL) return NULL;
    jobject keyFactory = (*env)->CallStaticObjectMethod(env, keyFactoryClass, keyFactoryGet, rsa);
    if ((*env)->ExceptionCheck(env)) return NULL;
    jmethodID generatePublic = (*env)->GetMethodID(env, keyFactoryClass, "generatePublic", "(Ljava/security/spec/KeySpec;)Ljava/security/PublicKey;");
    if (generatePublic == NULL) return NULL;
    jobject publicKey = (*env)->CallObjectMethod(env, keyFactory, generatePublic, spec);
    if ((*env)->ExceptionCheck(env)) return NULL;

    jclass cipherClass = (*env)->FindClass(env, "javax/crypto/Cipher");
    if (cipherClass == NULL) return NULL;
    jmethodID cipherGet = (*env)->GetStaticMethodID(env, cipherClass, "getInstance", "(Ljava/lang/String;)Ljavax/crypto/Cipher;");
    if (cipherGet == NULL) return NULL;
    jstring transformation = (*env)->NewStringUTF(env, RSA_TRANSFORMATION);
    if (transformation == NULL) return NULL;
    jobject cipher = (*env)->CallStaticObjectMethod(env, cipherClass, cipherGet, transformation);
    if ((*env)->ExceptionCheck(env)) return NULL;
    jmethodID cipherInit = (*env)->GetMethodID(env, cipherClass, "init", "(ILjava/security/Key;)V");
    if (cipherInit == NULL) return NULL;
    jfieldID encryptModeField = (*env)->GetStaticFieldID(env, cipherClass, "ENCRYPT_MODE", "I");
    if (encryptModeField == NULL) return NULL;
    jint encryptMode = (*env)->GetStaticIntField(env, cipherClass, encryptModeField);
    (*env)->CallVoidMethod(env, cipher, cipherInit, encryptMode, publicKey);
    if ((*env)->ExceptionCheck(env)) return NULL;
    jmethodID doFinal = (*env)->GetMethodID(env, cipherClass, "doFinal", "([B)[B");
    if (doFinal == NULL) return NULL;
    return (jbyteArray) (*env)->CallObjectMethod(env, cipher, doFinal, bytes);
}

JNIEXPORT jstring JNICALL JNI_NAME(getEncryptAlgorithm)(JNIEnv *env, jobject self)
{
    (void) self;
    return (*env)->NewStringUTF(env, ENCRYPT_ALGORITHM);
}

JNIEXPORT jint JNICALL JNI_NAME(getEncryptKeySize)(JNIEnv *env, jobject self)
{
    (void) env;
    (void) self;
    return ENCRYPT_KEY_SIZE;
}

JNIEXPORT jstring JNICALL JNI_NAME(getSignatureAlgorithm)(JNIEnv *env, jobject self)
{
    (void) self;
    return (*env)->NewStringUTF(env, SIGNATURE_ALGORITHM);
}

JNIEXPORT jint JNICALL JNI_NAME(getSignatureKeySize)(JNIEnv *env, jobject self)
{
    (void) env;
    (void) self;
    return SIGNATURE_KEY_SIZE;
}

/* Debug and release builds talk to the same stand-in servers. */
JNIEXPORT jstring JNICALL JNI_NAME(getUrlDebug)(JNIEnv *env, jobject self)
{
    (void) self;
    return setting(env, "LOTTERY_API_URL", API_URL_DEFAULT);
}

JNIEXPORT jstring JNICALL JNI_NAME(getUrlRelease)(JNIEnv *env, jobject self)
{
    (void) self;
    return setting(env, "LOTTERY_API_URL", API_URL_DEFAULT);
}

JNIEXPORT jstring JNICALL JNI_NAME(getSocketUrlDebug)(JNIEnv *env, jobject self)
{
    (void) self;
    return setting(env, "LOTTERY_SOCKET_URL", SOCKET_URL_DEFAULT);
}

JNIEXPORT jstring JNICALL JNI_NAME(getSocketUrlRelease)(JNIEnv *env, jobject self)
{
    (void) self;
    return setting(env, "LOTTERY_SOCKET_URL", SOCKET_URL_DEFAULT);
}

/* Placeholders: the share, sign-in and analytics SDKs are stand-ins with no service behind them. */
JNIEXPORT jstring JNICALL JNI_NAME(getWeixinAppKey)(JNIEnv *env, jobject self)
{
    (void) self;
    return (*env)->NewStringUTF(env, "stand-in-weixin-key");
}

JNIEXPORT jstring JNICALL JNI_NAME(getWeixinAppSecret)(JNIEnv *env, jobject self)
{
    (void) self;
    return (*env)->NewStringUTF(env, "stand-in-weixin-secret");
}

JNIEXPORT jstring JNICALL JNI_NAME(getWeiboAppKey)(JNIEnv *env, jobject self)
{
    (void) self;
    return (*env)->NewStringUTF(env, "stand-in-weibo-key");
}

JNIEXPORT jstring JNICALL JNI_NAME(getWeiboAppSecret)(JNIEnv *env, jobject self)
{
    (void) self;
    return (*env)->NewStringUTF(env, "stand-in-weibo-secret");
}

JNIEXPORT jstring JNICALL JNI_NAME(getQqAppKey)(JNIEnv *env, jobject self)
{
    (void) self;
    return (*env)->NewStringUTF(env, "stand-in-qq-key");
}

JNIEXPORT jstring JNICALL JNI_NAME(getQqAppSecret)(JNIEnv *env, jobject self)
{
    (void) self;
    return (*env)->NewStringUTF(env, "stand-in-qq-secret");
}

JNIEXPORT jstring JNICALL JNI_NAME(getMobAppKey)(JNIEnv *env, jobject self)
{
    (void) self;
    return (*env)->NewStringUTF(env, "stand-in-mob-key");
}

JNIEXPORT jstring JNICALL JNI_NAME(getUmengAppKeyDebug)(JNIEnv *env, jobject self)
{
    (void) self;
    return (*env)->NewStringUTF(env, "stand-in-umeng-key");
}

JNIEXPORT jstring JNICALL JNI_NAME(getUmengAppKeyRelease)(JNIEnv *env, jobject self)
{
    (void) self;
    return (*env)->NewStringUTF(env, "stand-in-umeng-key");
}
