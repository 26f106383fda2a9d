/*
 * Holds a version as major, minor and patch numbers plus an optional pre-release label. Ordering
 * and equality use only the three numbers, and the label appears only in toString.
 */
package window.core

import java.math.BigInteger

class SemanticVersion internal constructor(
    val preRelease: String,
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<SemanticVersion> {

    companion object {
        val DEFAULT: SemanticVersion = SemanticVersion("", 1, 0, 0)

        val MINIMUM: SemanticVersion = SemanticVersion("", 0, 1, 0)

        val ZERO: SemanticVersion = SemanticVersion("", 0, 0, 0)
    }

    // Packs major, minor and patch into one comparable number
    private val bigInteger: BigInteger by lazy {
        // Each field takes its own 32-bit slot, so 1.2.3 becomes (1 shl 64) or (2 shl 32) or 3.
        // Any major difference therefore outweighs minor and patch.
        BigInteger.valueOf(major.toLong())
            .shiftLeft(32)
            .or(BigInteger.valueOf(minor.toLong()))
            .shiftLeft(32)
            .or(BigInteger.valueOf(patch.toLong()))
    }

    override fun compareTo(other: SemanticVersion): Int {
        // Because the label is not packed in, "1.2.3-rc" and "1.2.3" compare as 0.
        return this.bigInteger.compareTo(other.bigInteger)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SemanticVersion) return false
        // The label is ignored here too, which keeps equals consistent with compareTo and
        // hashCode.
        return (major == other.major) && (minor == other.minor) && (patch == other.patch)
    }

    override fun hashCode(): Int {
        // For example, 1.0.0 hashes to ((527 + 1) * 31 + 0) * 31 + 0 = 507408.
        return ((527 + major) * 31 + minor) * 31 + patch
    }

    override fun toString(): String {
        // A non-blank preRelease is appended after the patch with a leading dash, so 1.2.3 with
        // "rc" prints "1.2.3-rc".
        val pre = if (!preRelease.isNullOrBlank()) "-$preRelease" else ""
        return "${major}.${minor}.${patch}${pre}"
    }
}
