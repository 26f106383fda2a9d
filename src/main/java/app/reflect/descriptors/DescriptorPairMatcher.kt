/*
 * Two-argument predicate that is true only when left equals first and right equals second. A
 * non-null argument that is not a DeclarationDescriptor throws ClassCastException.
 */
package app.reflect.descriptors

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class DescriptorPairMatcher(
    val first: CallableDescriptor,
    val second: CallableDescriptor
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(left: Any?, right: Any?): Any {
        val leftDescriptor = left as DeclarationDescriptor?
        val rightDescriptor = right as DeclarationDescriptor?
        return leftDescriptor == first && rightDescriptor == second
    }
}
