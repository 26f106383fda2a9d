/*
 * Copies a Rect's four edges into read-only fields when it is constructed, so later changes to
 * that Rect do not affect it. toRect builds a new Rect each time, and equality and hashing use all
 * four edges.
 */
package window.core

import android.graphics.Rect

class WindowBounds(rect: Rect) {
    val left = rect.left
    val top = rect.top
    val right = rect.right
    val bottom = rect.bottom

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class equality is required, so only another WindowBounds can match.
        if (javaClass != other?.javaClass) return false

        other as WindowBounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, edges [0,0,1,1] hash to ((0 * 31 + 0) * 31 + 1) * 31 + 1 = 32.
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        // For example, this prints "WindowBounds { [0,0,100,200] }".
        return "${WindowBounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
    }
}
