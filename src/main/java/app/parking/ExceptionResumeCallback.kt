package app.parking

import kotlin.Result
import parking.LocationStateInfo
import r5.j_2
import s6.g_2

/**
 * Turns a failure callback into a successful resume that always reports the location as closed.
 * When the exception is a j_2, it reports isException true and the code taken from P.R. Any other
 * exception reports false and no code.
 */
class ExceptionResumeCallback(val continuation: vj.h_2<Any?>) : g_2 {
    override fun A(exception: Exception) {
        if (exception is j_2) {
            continuation.resumeWith(
                Result.success(
                    LocationStateInfo(
                        isLocationOpen = false,
                        isException = true,
                        exceptionCode = exception.P.R
                    )
                )
            )
        } else {
            continuation.resumeWith(
                Result.success(
                    LocationStateInfo(
                        isLocationOpen = false,
                        isException = false,
                        exceptionCode = null
                    )
                )
            )
        }
    }
}
