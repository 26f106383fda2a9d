package app.error2

import error.ErrorType

/**
 * Turns an error code into the text a screen shows.
 */
interface ContextProvider {

    /**
     * The message of a code listed in [ErrorCodes]; any other code is returned as it came, since
     * the gateway may answer with its own text. Every family shares the one table.
     */
    fun errorCodeMessage(type: ErrorType, code: String?): String?
}
