/*
 * Decrypts a Base64 string. It derives an AES key from a built-in password and the embedded salt
 * with a password-based key factory, then runs an authenticated cipher with the embedded IV. All
 * lengths, algorithms and the iteration count come from CryptoConfig.
 */
package crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class Decryptor {

    val config = CryptoConfig()

    // Input layout after Base64 decoding: salt, then IV, then the AES-GCM ciphertext.
    fun decrypt(data: String): String {
        val cryptoParams = config.params
        val decodedData = Base64.decode(data, Base64.DEFAULT)
        val salt = ByteArray(cryptoParams.saltLength)
        // This fails with a negative array size if the decoded input is shorter than the salt.
        val cipherText = ByteArray(decodedData.size - cryptoParams.saltLength)
        System.arraycopy(decodedData, 0, salt, 0, cryptoParams.saltLength)
        System.arraycopy(decodedData, cryptoParams.saltLength, cipherText, 0, cipherText.size)
        val password = "PBE_PASSWORD_PLACEHOLDER".toCharArray()
        val keySpec = PBEKeySpec(
            password,
            salt,
            cryptoParams.iterationCount,
            cryptoParams.keyLength
        )
        val factory = SecretKeyFactory.getInstance(cryptoParams.keyAlgorithm)
        val key = factory.generateSecret(keySpec).encoded
        val nonce = ByteArray(cryptoParams.ivLength)
        // For example, 60 decoded bytes with a 16-byte salt and a 12-byte IV leave 32 bytes for
        // the ciphertext plus tag.
        val encrypted = ByteArray(cipherText.size - cryptoParams.ivLength)
        System.arraycopy(cipherText, 0, nonce, 0, nonce.size)
        System.arraycopy(cipherText, nonce.size, encrypted, 0, encrypted.size)
        val cipher = Cipher.getInstance(cryptoParams.transformation)
        val secret = SecretKeySpec(key, "AES")
        val specs = GCMParameterSpec(cryptoParams.tagLength, nonce)
        cipher.init(Cipher.DECRYPT_MODE, secret, specs)
        // doFinal throws if the tag check fails, so tampered or wrongly keyed input never yields
        // text.
        return String(cipher.doFinal(encrypted))
    }
}
