/*
 * Wraps the optional result of the passwordless login confirmation as operation data. The
 * companion's single field descriptor binds five arguments, session, code, countryCode,
 * phoneNumber and email, each to the operation variable of the same name. equals, hashCode and
 * toString all defer to the wrapped value.
 */
package app.graphql

import app.graphql.response.OperationData
import app.util2.ResponseFieldFactory

class ConfirmPasswordlessLoginData (val confirmPasswordlessConsumerUserLogin: ConfirmPasswordlessConsumerUserLogin?)  : OperationData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmPasswordlessLoginData) return false
        if (confirmPasswordlessConsumerUserLogin != other.confirmPasswordlessConsumerUserLogin) return false
        return true
    }

    /**
     * A null result hashes to 0, which agrees with equals treating two null results as equal.
     */
    override fun hashCode(): Int {
        return confirmPasswordlessConsumerUserLogin?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(confirmPasswordlessConsumerUserLogin=$confirmPasswordlessConsumerUserLogin)"
    }

    companion object {
        /**
         * Each argument value is a map with kind Variable and a variableName, so the argument
         * names an operation variable instead of holding a literal value; the trailing true sits
         * beside a nullable property.
         */
        val fields = arrayOf(ResponseFieldFactory.forObject("confirmPasswordlessConsumerUserLogin", "confirmPasswordlessConsumerUserLogin", mapOf(Pair<String, Any?>("session", mapOf(Pair<String, Any?>("kind", "Variable"),
                Pair<String, Any?>("variableName", "session"))), Pair<String, Any?>("code", mapOf(Pair<String, Any?>("kind", "Variable"),
                Pair<String, Any?>("variableName", "code"))), Pair<String, Any?>("countryCode", mapOf(Pair<String, Any?>("kind", "Variable"),
                Pair<String, Any?>("variableName", "countryCode"))), Pair<String, Any?>("phoneNumber", mapOf(Pair<String, Any?>("kind", "Variable"),
                Pair<String, Any?>("variableName", "phoneNumber"))), Pair<String, Any?>("email", mapOf(Pair<String, Any?>("kind", "Variable"),
                Pair<String, Any?>("variableName", "email")))), true))
    }
}
