package errors

import app.model2.ResponseStatus
import com.apollographql.apollo.api.Response

object ErrorParser {
    /**
     * The status of an answer with errors: the first error's extensions (statusCode, statusDesc,
     * userErrorMessage, userErrorCode), its message where one is missing, else UNKNOWN_ERROR.
     */
    @JvmStatic
    fun parse(response: Response<*>): ResponseStatus {
        val error = response.errors?.firstOrNull() ?: return ResponseStatus.UNKNOWN_ERROR
        val extensions = error.customAttributes["extensions"] as? Map<*, *> ?: emptyMap<Any, Any>()
        val unknown = ResponseStatus.UNKNOWN_ERROR
        return ResponseStatus(
            (extensions["statusCode"] as? Number)?.toInt() ?: unknown.statusCode,
            extensions["statusDesc"]?.toString() ?: error.message,
            extensions["userErrorMessage"]?.toString() ?: error.message,
            extensions["userErrorCode"]?.toString() ?: unknown.userErrorCode
        )
    }
}
