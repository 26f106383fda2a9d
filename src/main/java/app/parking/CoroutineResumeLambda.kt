/*
 * Adapts a one-argument callback into resuming a coroutine continuation. Kind 0 reads a state
 * object from the value and resumes with a LocationStateInfo. That info is open when P or Q of the
 * state is true, and false when the state is null. Any other kind resumes with Unit.
 */
package app.parking

import kotlin.Result
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import parking.LocationStateInfo

class CoroutineResumeLambda(val continuation: vj.h_2<Any?>, val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val streamState = ((value as j6.h_2<*>).a as j6.i_2).Q
                val isOpen = streamState?.P == true || streamState?.Q == true
                Unit.also {
                    continuation.resumeWith(
                        Result.success(
                            LocationStateInfo(
                                isLocationOpen = isOpen,
                                isException = null,
                                exceptionCode = null
                            )
                        )
                    )
                }
            }
            else -> Unit.also {
                continuation.resumeWith(Result.success(Unit))
            }
        }
    }
}
