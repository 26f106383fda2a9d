/*
 * Two-argument predicate that always returns false; the companion keeps one shared instance.
 */
package app.reflect.descriptors

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class FalseComparator : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(left: Any?, right: Any?): Any {
        // These casts still throw ClassCastException for non-descriptor arguments.
        left as DeclarationDescriptor?
        right as DeclarationDescriptor?
        return false
    }

    companion object {
        val instance = FalseComparator()
    }
}
