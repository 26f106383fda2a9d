/*
 * Maps a ModuleDescriptor to a KotlinType so the object can be passed as a plain function value.
 * The type comes from whatever DescriptorResolverUtils.b returns for the module lookup, and a null
 * there becomes an UNMAPPED_ANNOTATION_TARGET_TYPE error type.
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

object AnnotationTargetTypeResolver : Function1<ModuleDescriptor, KotlinType> {
    override fun invoke(module: ModuleDescriptor): KotlinType =
        DescriptorResolverUtils.b(JavaAnnotationMapper.c, module.q().j(StandardNames.FqNames.u))?.type ?: ErrorUtils.c(
            ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE
        )
}
