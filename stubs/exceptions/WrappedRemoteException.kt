package exceptions

/** Stands in for a library's failed-check exception (not identified, so not served): a message with its status code and detail code. */
class WrappedRemoteException(message: String?, val code: Int, val detail: Int) : RuntimeException(message)
