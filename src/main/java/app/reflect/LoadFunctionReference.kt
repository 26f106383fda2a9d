/*
 * Packs MemberDeserializer.loadFunction as a two-argument function object: name, owner class and
 * JVM signature describe that member to reflection, and invoke calls it on the given deserializer
 * with a ProtoBuf.Function.
 */
package app.reflect

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

internal object LoadFunctionReference : FunctionReference(2), Function2<MemberDeserializer, ProtoBuf.Function, Any> {
    override val name: String
        get() {
            return "loadFunction"
        }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
    }

    override fun getSignature(): String {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }

    /**
     * The result is typed Any, though the signature declares a SimpleFunctionDescriptor return.
     */
    override fun invoke(p1: MemberDeserializer, p2: ProtoBuf.Function): Any {
        return p1.loadFunction(p2)
    }
}
