/*
 * Returns each CallableDescriptor unchanged, so the grouping works on the descriptors themselves;
 * being an object, one shared instance serves every call.
 */
package app.scope

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

// identity selector used with selectMostSpecificInEachOverridableGroup
internal object MostSpecificCallableSelector : Lambda<CallableDescriptor>(1), Function1<CallableDescriptor, CallableDescriptor> {
    override fun invoke(callableDescriptor: CallableDescriptor): CallableDescriptor {
        return callableDescriptor
    }
}
