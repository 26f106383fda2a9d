package crypto

/**
 * Parameters of the key derivation (PBKDF2) and of the AES-GCM cipher that the stored token is
 * encrypted with; AppPreferences writes and Decryptor reads with the same values.
 */
class CryptoConfig {
    val params = Params()

    class Params(
        val saltLength: Int = 16,
        val ivLength: Int = 12,
        val tagLength: Int = 128,
        val keyLength: Int = 256,
        val iterationCount: Int = 10000,
        val keyAlgorithm: String = "PBKDF2WithHmacSHA256",
        val transformation: String = "AES/GCM/NoPadding",
    )
}
