/*
 * Builds, on each invoke, a fresh list of descriptors for the StaticScopeForKotlinEnum it holds,
 * with kind picking which set; invoke simply forwards to createDescriptors.
 */
package app.scope

import app.viewmodel.DashboardBinding
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum

internal final class StaticScopeDescriptorsLambda(
    @JvmField val ownerDescriptor: StaticScopeForKotlinEnum,
    @JvmField val kind: Int
) : Lambda<List<*>>(0), Function0<List<*>> {

    // kind selects which descriptors are created
    fun createDescriptors(): List<*> {
        val descriptors: List<*>
        when (kind) {
            // Kind 0 gives two descriptors, from DescriptorFactory.f and g; any other kind gives
            // one from e when ownerDescriptor.c is true, else an empty list.
            0 -> descriptors = DashboardBinding.listOf<SimpleFunctionDescriptor>(DescriptorFactory.f(ownerDescriptor.b), DescriptorFactory.g(ownerDescriptor.b))
            else -> if (ownerDescriptor.c) descriptors = DashboardBinding.singletonList(DescriptorFactory.e(ownerDescriptor.b)) else descriptors = emptyList<Any>()
        }
        return descriptors
    }

    override fun invoke(): List<*> {
        return createDescriptors()
    }
}
