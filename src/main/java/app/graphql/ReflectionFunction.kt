// kotlin-reflect's internal classes (KClassImpl, KPackageImpl, KTypeImpl, RuntimeTypeMapper) are used here
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.graphql

import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.createType
import kotlin.reflect.jvm.internal.getOrCreateKotlinClass
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An arity-one function whose behavior is chosen by kind. invoke switches on that value, and the
 * companion holds one shared instance per kind, so callers can pass these objects wherever a
 * Function1 is expected.
 */
class ReflectionFunction : Lambda<Any?>, Function1<Any?, Any?> {
    
    /**
     * Set once in the constructor. Values 0 to 21 pick a branch in invoke, and any other value
     * falls through to the Throwable cast at its end.
     */
    val  kind: Int

    constructor(kind: Int) : super(1) {
        this.kind = kind.toInt();
    }

    override fun invoke(p1: Any?): Any?
  {
   when(kind) {    0 -> {
      // The argument must be a ListItemReader or the cast throws; the item is read as an object
      // through ModelParser.PARSER_29.
      val reader = p1 as ResponseReader.ListItemReader
      return reader.readObject(ModelParser.PARSER_29)
    } 
    
    1 -> {
      val reader = p1 as ResponseReader
      // Index 0 of RESPONSE_FIELDS is the typename and index 1 the list. Both are asserted
      // non-null, so a missing value throws NullPointerException.
      val typename = reader.readString(TransactionSummary5.RESPONSE_FIELDS.get(0))!!
      // Each item goes through ORDER_ITEM_READER, which is kind 0, and the map below removes
      // nullability from the list elements.
      val orders = reader.readList(TransactionSummary5.RESPONSE_FIELDS.get(1)) { ORDER_ITEM_READER(it)!! }!!
      return TransactionSummary5(typename, orders.map { order -> order!! })
    }

    2 -> {
      val reader = p1 as ResponseReader
      return PasswordlessConsumerUserLogin(reader.readString(PasswordlessConsumerUserLogin.fields.get(0))!!, reader.readString(PasswordlessConsumerUserLogin.fields.get(1))!!)
    } 
    
    // Kinds 3 and 4 ignore the argument and return Unit, which gives callers a do-nothing
    // callback.
    3 ->  return Unit

    4 ->  return Unit

    5 ->  return createKType(p1 as Class<*>)
    
    // Ignores the argument and returns a new empty map on each call, so every caller gets its own
    // map.
    6 ->  return java.util.concurrent.ConcurrentHashMap<Any, Any>()

    7 ->  return createKType(p1 as Class<*>)

   8 ->  return KClassImpl(p1 as Class<Any>)

    9 ->  return KPackageImpl(p1 as Class<*>)
 
   10 -> {
     val descriptor = p1 as FunctionDescriptor
     // Joins the descriptor's debug rendering and its JVM signature with " | ". Kind 11 does the
     // same for properties.
     return StringBuilder()
            .append(DescriptorRenderer.DEBUG_TEXT.render(descriptor))
            .append(" | ")
            .append(RuntimeTypeMapper.mapSignature(descriptor).asString())
            .toString()
     }

   11 -> {
    val descriptor = p1 as PropertyDescriptor
    return (DescriptorRenderer.DEBUG_TEXT.render(descriptor) + " | " +   RuntimeTypeMapper.mapPropertySignature(descriptor).asString())      
     }

     12 ->  return renderParameterType(p1 as ValueParameterDescriptor)

    13 ->  return renderParameterType(p1 as ValueParameterDescriptor)

    14 ->  return ReflectClassUtilKt.getDesc(p1 as Class<*>)
    
    15 -> {
      val entry = p1 as Map.Entry<*, *>
      val key = entry.key as String
      val value = entry.value
       // Arrays go through Arrays.toString so that their contents print; for example, key ids
       // holding IntArray 1 and 2 gives ids=[1, 2]. Other values, null included, use toString, and
       // a non-String key throws ClassCastException.
       val valueString:String = when (value) {
                is BooleanArray -> Arrays.toString(value)
                is CharArray -> Arrays.toString(value)
                is ByteArray -> Arrays.toString(value)
                is ShortArray -> Arrays.toString(value)
                is IntArray -> Arrays.toString(value)
                is FloatArray -> Arrays.toString(value)
                is LongArray -> Arrays.toString(value)
                is DoubleArray -> Arrays.toString(value)
                is Array<*> -> Arrays.toString(value)
                else -> value.toString()
            }
      return key+"=" + valueString
      } 
      
  16 ->  return InlineClassesUtilsKt.isInlineClass(p1 as ClassDescriptor)
    17 ->  return (p1 as Sequence<*>).iterator()
   // Kinds 18 and 21 return the argument unchanged. Kind 19 reports whether it is null, and kind
   // 20 casts it to String, which fails on null or any other type.
   18  ->  return p1
   19  ->  return p1 == null
   20  ->  return p1 as String
   21  ->  return p1 }
 // Only kinds outside 0 to 21 reach this point. The argument must be a Throwable or null or the
 // cast throws, and the result is always null.
 p1 as Throwable?
 return null
    }

    /**
     * Renders the parameter's declared type with fully qualified names. Kinds 12 and 13 both use
     * it.
     */
    fun renderParameterType(descriptor: ValueParameterDescriptor): CharSequence {
        val type: KotlinType = descriptor.type
        return DescriptorRenderer.FQ_NAMES_IN_TYPES.renderType(type)
    }

    /**
     * Builds a KType with no type arguments and no annotations. Kind 5 makes it non-null and any
     * other kind makes it nullable. For a generic class, createType throws because the argument
     * count does not match.
     */
    fun createKType(c: Class<*>): KTypeImpl {
        val classifier: KClassImpl<*> = getOrCreateKotlinClass(c)
        val typeArguments: List<KTypeProjection> = listOf()
       if(kind  == 5 as Int) 
        return  classifier.createType(typeArguments, false, emptyList()) as KTypeImpl
        else 
         return  classifier.createType(typeArguments, true, emptyList()) as KTypeImpl
    }

    companion object {

        val ORDER_ITEM_READER  = ReflectionFunction(0)

        val TRANSACTION_LIST_READER  = ReflectionFunction(1)

        val  VEHICLE_READER  = ReflectionFunction(2)

        @JvmField val  IGNORE_ERROR_HANDLER  = ReflectionFunction(3)

        @JvmField val IGNORE_RESULT_HANDLER  = ReflectionFunction(4)

        val CLASS_KOTLIN_TYPE  = ReflectionFunction(5)

        val CONCURRENT_CACHE_FACTORY = ReflectionFunction(6)

        val NULLABLE_KOTLIN_TYPE = ReflectionFunction(7)

        val CLASS_IMPL_FACTORY = ReflectionFunction(8)

        val PACKAGE_IMPL_FACTORY = ReflectionFunction(9)

        val FUNCTION_SIGNATURE_RENDERER = ReflectionFunction(10)

        val PROPERTY_SIGNATURE_RENDERER = ReflectionFunction(11) 

       val PARAMETER_TYPE_RENDERER = ReflectionFunction(12)

        val PARAMETER_TYPE_NAME_RENDERER = ReflectionFunction(13)

        val CLASS_NAME_LOOKUP = ReflectionFunction(14)

        val MAP_ENTRY_FORMATTER = ReflectionFunction(15)

        val INLINE_PARAMETER_TYPES = ReflectionFunction(16)

        val SEQUENCE_ITERATOR = ReflectionFunction(17)

        val IDENTITY = ReflectionFunction(18)

        val NULL_CHECK = ReflectionFunction(19)

        val LINE_IDENTITY = ReflectionFunction(20)

        val IDENTITY_OBJECT = ReflectionFunction(21)
    }
}
