/*
 * Builds an annotation value on each call by passing AnnotationFactory a single argument pair
 * whose value is the message "Deprecated in Java".
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import util.AnnotationFactory

object DeprecatedAnnotationFactory : Function0<Any?> {
    override fun invoke(): Any? = AnnotationFactory.create(
        Pair(JavaAnnotationMapper.b, StringValue("Deprecated in Java"))
    )
}
