package app.lots

import kotlin.jvm.internal.Ref
import m2.ListResult
import vg.ResultListener

/** Counts a finished query; once the second one has reported, publishes an empty result. */
class InvocationCountAction(val invocations: Ref.IntRef, val listener: ResultListener) : Function0<Unit> {

        override operator fun invoke() {
            // Only the report that brings the shared count to exactly 2 publishes; later ones do
            // nothing.
            invocations.element++
            if (invocations.element == 2) {
                listener.onResult(ListResult(emptyList()))
            }
        }
    }
