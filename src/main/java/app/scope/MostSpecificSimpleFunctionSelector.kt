/*
 * Hands back each SimpleFunctionDescriptor as given, so groups are built from the functions
 * themselves; as an object it is one shared, stateless instance.
 */
package app.scope

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

// identity selector used with selectMostSpecificInEachOverridableGroup
internal object MostSpecificSimpleFunctionSelector : Lambda<SimpleFunctionDescriptor>(1), Function1<SimpleFunctionDescriptor, SimpleFunctionDescriptor> {
    override fun invoke(simpleFunctionDescriptor: SimpleFunctionDescriptor): SimpleFunctionDescriptor {
        return simpleFunctionDescriptor
    }
}
