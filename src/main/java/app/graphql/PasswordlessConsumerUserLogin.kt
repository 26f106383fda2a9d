/*
 * Holds a session string with its typename from a response, with value equality over both strings.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class PasswordlessConsumerUserLogin(
        val typename: String,
        val session: String
) {
    companion object {
        val fields: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forString("session", "session", null, false)
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is PasswordlessConsumerUserLogin) return false

        if (this.typename != (other as PasswordlessConsumerUserLogin).typename) return false
        // The session is compared as exact String content, so any difference in case or whitespace
        // makes two instances unequal.
        if (this.session != (other as PasswordlessConsumerUserLogin).session) return false

        return true
    }

    /**
     * The typename hash times 31 plus the session hash, wrapping on Int overflow.
     */
    override fun hashCode(): Int = ((typename?.hashCode() ?: 0).times(31).plus(session?.hashCode() ?: 0))

    override fun toString(): String {
        // Writes both strings in full.
        return "PasswordlessConsumerUserLogin(" +
                "__typename=" + typename + ", " +
                "session=" + session + ")"
    }
}
