/*
 * Builds a hybrid-encrypted payload: a fresh AES key encrypts the text, the bundled RSA public key
 * encrypts that AES key, and both results are returned as Base64 text that has then been
 * URL-encoded. encodedInfo drives the whole path, calling getPublicKey, getAESKey, getAESEncrypted
 * and getRASEncrypted in turn. The object keeps no state between calls, so each call works with a
 * new AES key.
 */
package com.callenia.android.gurukit.utils.alicsencrypt

import android.util.Base64
import com.github.kittinunf.fuel.util.decodeBase64
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object AliCSInfoEncryptUtil {

    /**
     * Base64 text of an X.509 encoded RSA public key; encodedInfo decodes it on every call before
     * getPublicKey parses it.
     */
    private const val aliCustomServicePubKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAopOnKTDqwQ5GGswZL969f8ld8kTMYDJtGrfjmJ2Q6c8ca7KRmcMfa9F0pPdIZr+ztagiIS+eGSsoXbpkUfD9P7ExKMVKfjWSoZJYUy1OcOnBnzCguC5Oen6LQSRvZyPL+EtdfjuFZ3naeRH6oHlXXALAFKC7PZ/UZZOrykmJWT6Jsz6wlw4wUS3vtny9Fo8L7TJsOdtoh6XKlGAAXY3EhN9ROMq6GfzxiI4iDAbU8wugSvkMHV7blq+oVt0mBZnvcqQDxLEzpwbrB30gF/t3EIRYFjfSwyc9GLsNQnDQxOljwgX5UI8OJZNOslMdMXv5eiT1xhtsGjCTHg+NAnhfWwIDAQAB"

    // Encrypts info with a fresh AES key and sends that key RSA-encrypted alongside it
    @Throws(
        UnsupportedEncodingException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    fun encodedInfo(info: String): List<Pair<String, String>> {
        // The !! throws NullPointerException if the constant cannot be Base64-decoded.
        val publicKey = getPublicKey(aliCustomServicePubKey.decodeBase64()!!)
        val aesKey = getAESKey(128)
        val cinfo = Base64.encodeToString(getAESEncrypted(aesKey, info), Base64.NO_WRAP)
        // Base64 output can contain '+', '/' and '=', which URLEncoder turns into %2B, %2F and
        // %3D; NO_WRAP keeps newlines out of the encoded text.
        val key = URLEncoder.encode(Base64.encodeToString(getRASEncrypted(aesKey, publicKey), Base64.NO_WRAP), "utf-8");
        val encryptedUrl = URLEncoder.encode(cinfo, "utf-8")
        // Both values are already URL-encoded, so they belong in a query as they are; encoding
        // them again would turn each % into %25.
        return listOf("key" to key, "cinfo" to encryptedUrl)
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    /**
     * PKCS#1 v1.5 padding adds random bytes, so the same AES key gives different ciphertext on
     * each call, always as long as the key's modulus.
     */
    fun getRASEncrypted(text: ByteArray, publicKey: PublicKey): ByteArray {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return cipher.doFinal(text)
    }

    @Throws(NoSuchAlgorithmException::class)
    fun getAESKey(count: Int): ByteArray {
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(count)
        return keyGenerator.generateKey().encoded
    }

    /*
     由于AES加密只能散列字节数组，所以text需要转为字节数组
    */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    fun getAESEncrypted(secretKey: ByteArray, text: String): ByteArray {
        //转换密钥
        val keySpec = SecretKeySpec(secretKey, "AES")
        //密码器
        val cipher = Cipher.getInstance("AES")
        //初始化，设置为加密模式
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        //加密
        return cipher.doFinal(text.toByteArray())
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun getPublicKey(keyData: ByteArray): PublicKey {
        val spec = X509EncodedKeySpec(keyData)
        val factory = KeyFactory.getInstance("RSA")
        return factory.generatePublic(spec)
    }
}
