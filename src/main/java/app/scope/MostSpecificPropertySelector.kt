/*
 * Returns each PropertyDescriptor unchanged, so the grouping works on the properties themselves;
 * being an object, one shared instance serves every call.
 */
package app.scope

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

// identity selector used with selectMostSpecificInEachOverridableGroup
internal object MostSpecificPropertySelector : Lambda<PropertyDescriptor>(1), Function1<PropertyDescriptor, PropertyDescriptor> {
    override fun invoke(propertyDescriptor: PropertyDescriptor): PropertyDescriptor {
        return propertyDescriptor
    }
}
