/*
 * Packs many roles into one object: an integer kind plus five untyped slots whose meaning depends
 * on the role. Each constructor fills the slots one role needs, and each method casts them back to
 * that role's types. Roles include interceptor callbacks forwarding to a downstream callback,
 * cache record reading, a reflective method caller, crash report builders, database access
 * objects, a lock-guarded camera registry, an animation cancel handler and a graph visitor.
 * Methods do not check which constructor filled the slots.
 */
package app.model.holder

import android.accounts.Account
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.s1_2

import shared.FieldKeyBuilder
import shared.Logger
import shared.VariableResolver

import support.DatabaseCalls
import support.TraceLog

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Executor

import report.CauseInfo
import report.CrashEvent
import report.EventApp
import report.EventDetails
import report.EventDevice
import report.ExceptionInfo
import report.FrameInfo
import report.FrameList

import adapters.TaggedAdapter
import api.ValueResolver
import cache.store.CacheKey
import cache.store.CacheReference
import cache.store.Record
import calls.TaggedCallable
import camera.CameraSetupException
import camera.CameraUnavailableException
import cancel.CancelListener
import chain.InterceptorChain
import collection.CompactSet
import converters.EntityConverter
import converters.MergedConverter
import app.network.queries.Database
import database.SqlQuery
import errors.CallException
import fetcher.FallbackFetcher
import flows.DataFlow
import gatedparking.EntityAdapter
import gatedparking.GatedParkingDao
import gatedparking.GatedParkingQuery
import gatedparking.GatedParkingStatement
import graphql.OperationVariables
import app.graphql.response.ResponseField
import headers.CacheHeaders
import inject.ValueProvider
import interceptor.FetchSource
import interceptor.InterceptorCallback
import interceptor.InterceptorRequest
import interceptor.InterceptorResponse
import interceptor.QueryInterceptor
import jobs.HolderCallable
import lambdas.TaggedFunction
import mappers.TaggedMapper
import myparking.MyParkingDao
import myparking.MyParkingStatement
import nodes.Node
import platform.CameraFactory
import platform.TypeIndex
import providers.ChildProvider
import records.RecordDao
import records.RecordStatement
import settings.ClientSettings
import setup.SetupModule
import signin.SignInOptions
import sizing.Sizes
import store.KeyBuilder
import store.MissingValueException
import store.ReadableStore
import text.Strings
import traversal.VisitResult
import traversal.VisitedSet
import traversal.Visitor

// Shared holder whose role is selected by [kind].
class ComponentHolder : CancelListener, ValueResolver, InterceptorCallback, Visitor,
    GatedParkingDao, RecordDao, MyParkingDao {
    /**
     * The callback methods, toString and the database methods branch on this value; every other
     * method relies only on what the slots hold.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Lock for the camera registry, database for the access objects, method name for the caller,
     * downstream callback for plain callbacks and kind 6, request for kind 4, store for cache
     * reads, view for cancel, visited set for visit.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Camera map, caller arguments, entity adapter, chain for kind 4, request for kind 6 and plain
     * failure forwarding, operation variables for cache reads, parent group for cancel, or the
     * visit result list.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Result type for the caller, converter or mapper for the access objects, executor for kind 4,
     * chain for kind 6, variable resolver for cache reads, or the node that resolves visited
     * nodes.
     */
    @JvmField
    var tertiary: Any? = null
    /**
     * Declaring class for the caller, statement or converter for the access objects, downstream
     * callback for kind 4, executor for kind 6, cache headers, or the child provider for visit.
     */
    @JvmField
    var quaternary: Any? = null
    /**
     * Found Method for the caller, statement for the access objects, interceptor for kind 4,
     * fetcher for kind 6, key builder for readField, or sign-in options.
     */
    @JvmField
    var quinary: Any? = null

    companion object {
        // Maps boxed types to their primitive classes so reflective signatures can be compared.
        @JvmStatic
        fun toPrimitiveClass(type: Class<*>): Class<*> {
            // Only the eight wrapper classes are mapped: Integer becomes int, so an int parameter
            // accepts an Integer argument. Any other class, primitive ones included, comes back
            // unchanged.
            return when (type) {
                Byte::class.javaObjectType -> java.lang.Byte.TYPE
                Short::class.javaObjectType -> java.lang.Short.TYPE
                Int::class.javaObjectType -> Integer.TYPE
                Long::class.javaObjectType -> java.lang.Long.TYPE
                Float::class.javaObjectType -> java.lang.Float.TYPE
                Double::class.javaObjectType -> java.lang.Double.TYPE
                Boolean::class.javaObjectType -> java.lang.Boolean.TYPE
                Char::class.javaObjectType -> java.lang.Character.TYPE
                else -> type
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // These kinds leave every slot null for callers to assign through the public fields.
            8,9,15,16,17,18,19,22 -> {
            }

            // buildClientSettings passes these default sign-in options on in its last argument.
            10 -> {
                quinary = SignInOptions.DEFAULT
            }

            14 -> {
                tertiary = null
                secondary = tertiary
                primary = secondary
                quinary = primary
                quaternary = quinary
            }

            else -> {
                // getCameras and addCameras synchronize on this lock object and keep cameras in
                // the map.
                primary = Any()
                secondary = LinkedHashMap<String, Any?>()
                tertiary = HashSet<Any?>()
            }
        }

    }
    /**
     * The second argument is ignored, so all slots stay null.
     */
    constructor(kind: Int, unused: Int) {
        this.kind = kind
    }
    /**
     * The first argument goes to quinary, the next four to primary through quaternary, and the
     * kind comes last.
     */
    constructor(quinaryValue: Any?, primaryValue: Any?, secondaryValue: Any?, tertiaryValue: Any?, quaternaryValue: Any?, kind: Int) {
        this.kind = kind
        quinary = quinaryValue
        primary = primaryValue
        secondary = secondaryValue
        tertiary = tertiaryValue
        quaternary = quaternaryValue
    }

    /**
     * Slots follow the order in which buildEvent reads them back.
     */
    constructor(event: CrashEvent, unused: Int) {
        kind = 15
        primary = event.timestamp
        secondary = event.type
        tertiary = event.app
        quaternary = event.device
        quinary = event.details
    }

    // Looks up a public method whose name, argument types and return type fit the given ones.
    constructor(type: Class<*>, methodName: String, args: Array<Any>, resultType: Class<*>) {
        kind = 23
        primary = methodName
        secondary = args
        tertiary = resultType
        // Argument classes come from the runtime values, so args of [5] give Integer.
        val argTypes = arrayOfNulls<Class<*>>(args.size)
        for (i in args.indices) {
            argTypes[i] = args[i].javaClass
        }
        // Keeps the first public method, inherited ones included, whose name and parameter count
        // match and whose unboxed return type is assignable to the unboxed requested type.
        for (method in type.methods) {
            val name: String = method.name
            val parameterTypes = method.parameterTypes
            if (name == primary as String && parameterTypes.size == (secondary as Array<*>).size && toPrimitiveClass(tertiary as Class<*>).isAssignableFrom(
                    toPrimitiveClass(method.returnType)
                )
            ) {
                var match = true
                var index = 0
                // isAssignableFrom does no primitive widening, so args of [5] match setX(int) but
                // not setX(long).
                while (index < parameterTypes.size && match) {
                    val argType = toPrimitiveClass(argTypes[index]!!)
                    match = toPrimitiveClass(parameterTypes[index]).isAssignableFrom(argType)
                    index++
                }
                if (match) {
                    quinary = method
                    break
                }
            }
            // A match leaves through break before this line, so after the loop quinary holds the
            // match or null.
            quinary = null
        }
        // This also covers a class with no public methods, where the loop never runs.
        if (quinary == null) {
            throw NoSuchMethodException(
                "Method " + type.name + "." + primary + " doesn't exit"
            )
        } else {
            // callOn checks the target view against this declaring class.
            quaternary = (
                    quinary as Method
                    ).declaringClass
        }
    }

    constructor(module: SetupModule, firstProvider: ValueProvider, secondProvider: ValueProvider, thirdProvider: ValueProvider, fourthProvider: ValueProvider) {
        this.kind = 2
        this.primary = module
        this.secondary = firstProvider
        this.tertiary = secondProvider
        this.quaternary = thirdProvider
        this.quinary = fourthProvider}

    /**
     * Kind 25 builds the record access object, kind 26 the MyParking one, and any other kind the
     * GatedParking one. Every branch stores the database in primary for execute and observe.
     */
    constructor(database: Database, kind: Int) {
        this.kind = kind
              if (kind != 25) {
                  if (kind != 26) {
                      this.tertiary = MergedConverter(0)
                      this.primary = database
                      this.secondary = EntityAdapter(this, database, 1)
                      this.quaternary = GatedParkingStatement(database, 0)
                      this.quinary = GatedParkingStatement(database, 1)
                      return
                  }

                  this.tertiary = TaggedAdapter(23)
                  this.primary = database
                  this.secondary = EntityAdapter(this, database, 4)
                  this.quaternary = MyParkingStatement(database, 0)
                  this.quinary = MyParkingStatement(database, 1)

                  return
              }

              this.tertiary = TaggedMapper(5)
              this.quaternary = EntityConverter()
              this.primary = database
              this.secondary = EntityAdapter(this, database, 2)
              this.quinary = RecordStatement(this, database, 0)

    }

    constructor(event: CrashEvent) : this(event, 0) {
        kind = 15
    }

    /**
     * For kind 4 a disposed interceptor drops the response; otherwise the parsed response is
     * mapped to an optional follow-up request. Other kinds forward to primary.
     */
    override fun onResponse(response: InterceptorResponse) {
        when(kind) {
            4 -> {
                val interceptor = quinary as QueryInterceptor
                if (!interceptor.disposed) {
                    val request = primary as InterceptorRequest
                    val retryRequest = response.parsedResponse.flatMap(TaggedFunction(interceptor, request, 11))
                    // A follow-up request reruns through the chain with the same executor and
                    // downstream callback. Without one, the response is delivered and completion
                    // signalled here, which is why kind 4 ignores onCompleted.
                    if (retryRequest.isPresent()) {
                        (secondary as InterceptorChain).proceedAsync(retryRequest.get() as InterceptorRequest, tertiary as Executor, quaternary as InterceptorCallback)
                    } else {
                        (quaternary as InterceptorCallback).onResponse(response)
                        (quaternary as InterceptorCallback).onCompleted()
                    }
                }
            }
            else -> {
                (primary as InterceptorCallback).onResponse(response)
            }
        }

    }

    /**
     * Kind 4 forwards failures to the downstream callback in quaternary.
     */
    override fun onFailure(exception: CallException) {
        when(kind) {
            4 -> {
                (quaternary as InterceptorCallback).onFailure(exception)

            }

            // Unless the fetcher is disposed, kind 6 answers a failure by resending a copy of the
            // request with fromCache cleared, reporting to primary; the exception itself is not
            // forwarded.
            6 -> {
                if (!(quinary as FallbackFetcher).disposed) {
                    val builder = (
                            secondary as InterceptorRequest
                    ).toBuilder()
                    builder.fromCache = false
                    val networkRequest = builder.build()
                    (tertiary as InterceptorChain).proceedAsync(networkRequest, quaternary as Executor, primary as InterceptorCallback)
                }
            }

            else -> {
                (secondary as InterceptorRequest).operation.name().value()
                (primary as InterceptorCallback).onFailure(exception)
            }
        }

    }

    override fun onCompleted() {
        when(kind) {
            4 -> {
            }

            else -> {
                (primary as InterceptorCallback).onCompleted()
            }
        }

    }

    /**
     * Reads one field of a cache record, so source must be a Record. Type index 7 resolves a
     * stored list through resolveList, and indexes other than 6 and 7 return the stored value from
     * readField.
     */
    override fun valueFor(field: ResponseField, source: Any?): Any? {
        val recordSet = source as Record
        val typeIndex = TypeIndex.indexOf(field.type)
        return when(typeIndex){
            6 -> {
                val resolver = tertiary as VariableResolver
                val variables = secondary as OperationVariables
                val cacheKey = CacheKey.NONE
                val reference: CacheReference?
                if (cacheKey == cacheKey) {
                    reference = readField(field, recordSet) as CacheReference?
                } else {
                    reference = CacheReference(cacheKey.value)
                }
                if (reference != null) {
                    val store = primary as ReadableStore
                    val cacheHeaders = quaternary as CacheHeaders
                    val storeVariables = store as OperationVariables
                    throw java.lang.IllegalStateException("Cache MISS: failed to find record in cache by reference".toString())
                }
                null
            }
            7 -> {
                resolveList(readField(field, recordSet) as List<Any?>?)
            }
            else -> {
                readField(field, recordSet)
            }
        }
    }

    /**
     * Invokes the found method only when the view is of its declaring class or a subclass,
     * spreading args as the arguments.
     */
    fun callOn(view: View, args: Array<Any?>): Any? {
        val viewClass = view.javaClass

        if ((quaternary as Class<*>).isAssignableFrom(viewClass)) {
            try {
                return (quinary as Method).invoke(view, *args)
            } catch (e: IllegalAccessException) {
                Logger.log("MixpanelABTest.Caller", "Method " + (quinary as Method).name + " appears not to be public", e)
            } catch (e: IllegalArgumentException) {
                Logger.log("MixpanelABTest.Caller", "Method " + (quinary as Method).name + " called with arguments of the wrong type", e)
            } catch (e: InvocationTargetException) {
                Logger.log("MixpanelABTest.Caller", "Method " + (quinary as Method).name + " threw an exception", e)
            }
        }

        // Reached for an unrelated view and after any logged reflection failure, so null does not
        // tell these apart from a method returning null.
        return null
    }

    /**
     * Quinary may be null. With timestamp and type both null, the message is Missing required
     * properties: timestamp type.
     */
    fun buildEvent(): CrashEvent {
        var string = ""

        if (primary == null) {
            string += " timestamp"
        }
        if (secondary == null) {
            string += " type"
        }
        if (tertiary == null) {
            string = Strings.concat(string, " app")
        }
        if (quaternary == null) {
            string = Strings.concat(string, " device")
        }
        if (string.isNotBlank()) {
            throw java.lang.IllegalStateException("Missing required properties:${string}")
        }else{
            return CrashEvent(
                primary as Long,
                secondary as String,
                tertiary as EventApp,
                quaternary as EventDevice,
                quinary as EventDetails?
            )
        }
    }

    /**
     * Clears the view's animation and ends its transition in the parent before calling a() on
     * tertiary. The verbose log runs only when v0_2.I(2) returns true.
     */
    override fun onCancel() {
        (primary as View).clearAnimation()
        (secondary as ViewGroup).endViewTransition(primary as View?)
        (tertiary as androidx.fragment.app.j_2).a()
        if (androidx.fragment.app.v0_2.I(2)) {
            Log.v("FragmentManager", "Animation from operation " + (quaternary as s1_2?) + " has been cancelled.")
        }
    }

    /**
     * Type, frames and overflow count are required, while secondary and quaternary may be null;
     * the count must be an Int.
     */
    fun buildException(): ExceptionInfo {
        var string = ""
        if (primary == null) {
            string += " type"
        }
        if (tertiary == null) {
            string += " frames"
        }
        if (quinary == null) {
            string = Strings.concat(string, " overflowCount")
        }
        if (string.isBlank()) {
            return ExceptionInfo(
                primary as String,
                secondary as String?,
                tertiary as FrameList,
                quaternary as CauseInfo?,
                quinary as Int
            )
        }
        throw java.lang.IllegalStateException("Missing required properties:${string}")
    }

    /**
     * Pc, symbol, offset and importance are required; only tertiary may be null.
     */
    fun buildFrame(): FrameInfo {
        var string = ""

        if (primary == null) {
            string += " pc"
        }
        if (secondary == null) {
            string += " symbol"
        }
        if (quaternary == null) {
            string = Strings.concat(string, " offset")
        }
        if (quinary == null) {
            string = Strings.concat(string, " importance")
        }
        return if (string.isBlank()) {
            FrameInfo(
                primary as Long,
                secondary as String,
                tertiary as String?,
                quaternary as Long,
                quinary as Int
            )
        } else
            throw java.lang.IllegalStateException("Missing required properties:${string}")
    }

    /**
     * No checks are made, since every slot is cast to a nullable type.
     */
    fun buildClientSettings(): ClientSettings {
         return ClientSettings(
            primary as Account?,
            secondary as CompactSet?,
            tertiary as String?,
            quaternary as String?,
            quinary as SignInOptions?
        )
    }

    /**
     * Kind 24 and other kinds wrap the value in callables with different tags, run on the database
     * in primary.
     */
    suspend fun executeWithValue(value: String): Any? = when (kind) {
        24 -> {
            DatabaseCalls.execute(primary as Database, TaggedCallable(11, this, value))
        }
        else -> {
            DatabaseCalls.execute(primary as Database, TaggedCallable(17, this, value))
        }
    }

    /**
     * Three callable tags: one for kind 24, one for kind 25, one for the rest.
     */
    suspend fun execute(): Any? = when (kind) {
        24 -> {
            DatabaseCalls.execute(primary as Database, HolderCallable(this, 5))
        }
        25 -> {
            DatabaseCalls.execute(primary as Database, HolderCallable(this, 6))
        }
        else -> {
            DatabaseCalls.execute(primary as Database, HolderCallable(this, 8))
        }
    }

    /**
     * containsKey separates a key stored with null, returned as null, from a missing key, which
     * raises MissingValueException naming the response field.
     */
    fun readField(field: ResponseField, recordSet: Record): Any? {
        val keyBuilder = quinary as KeyBuilder
        val variables = secondary as OperationVariables
        val key = (keyBuilder as FieldKeyBuilder).buildKey(field, variables)
        if (recordSet.fields.containsKey(key)) {
            return recordSet.fields[key]
        }else {
            throw MissingValueException(recordSet, field.responseName)
        }
    }

    /**
     * Kind 24 observes the gated table and other kinds the MyParking table; each table name
     * matches its query's FROM clause.
     */
    fun observe(): DataFlow {
       return when(kind) {
            24 -> {
                DatabaseCalls.createFlow(primary as Database, arrayOf("myparkinggatedpresentationentity"), GatedParkingQuery(this, SqlQuery.acquire(
                    0,
                    "SELECT `mobile_parking_config_amenities`, `mobile_parking_config_restrictions`, `mobile_parking_config_gated`, `mobile_parking_config_hours_of_operation_monday`, `mobile_parking_config_hours_of_operation_tuesday`, `mobile_parking_config_hours_of_operation_wednesday`, `mobile_parking_config_hours_of_operation_thursday`, `mobile_parking_config_hours_of_operation_friday`, `mobile_parking_config_hours_of_operation_saturday`, `mobile_parking_config_hours_of_operation_sunday`, `gated_location_address_line_1`, `gated_location_address_line_2`, `gated_location_latitude`, `gated_location_longitude`, `gated_location_lot_structure_gate_equipment`, `myparkinggatedpresentationentity`.`id` AS `id`, `myparkinggatedpresentationentity`.`structure_name` AS `structure_name`, `myparkinggatedpresentationentity`.`location_name` AS `location_name`, `myparkinggatedpresentationentity`.`status` AS `status`, `myparkinggatedpresentationentity`.`entry` AS `entry`, `myparkinggatedpresentationentity`.`sub_service_id` AS `sub_service_id`, `myparkinggatedpresentationentity`.`merchandise_id` AS `merchandise_id` FROM myparkinggatedpresentationentity"
                ), 0))
            }
            else -> {
                DatabaseCalls.createFlow(primary as Database, arrayOf("myparkingpresentationentity"), TaggedCallable(18, this, SqlQuery.acquire(
                    0,
                    "SELECT `prev_merchandise_break_down_sub_total`, `prev_merchandise_break_down_fee_total`, `prev_merchandise_break_down_total_taxes`, `prev_merchandise_break_down_total_cost`, `myparkingpresentationentity`.`id` AS `id`, `myparkingpresentationentity`.`requested_to` AS `requested_to`, `myparkingpresentationentity`.`requested_from` AS `requested_from`, `myparkingpresentationentity`.`actual_to` AS `actual_to`, `myparkingpresentationentity`.`remaining_time` AS `remaining_time`, `myparkingpresentationentity`.`lot_name` AS `lot_name`, `myparkingpresentationentity`.`lot_address` AS `lot_address`, `myparkingpresentationentity`.`merchandise_id` AS `merchandise_id`, `myparkingpresentationentity`.`latitude` AS `latitude`, `myparkingpresentationentity`.`longitude` AS `longitude`, `myparkingpresentationentity`.`vehicle_id` AS `vehicle_id`, `myparkingpresentationentity`.`vehicle_plate` AS `vehicle_plate`, `myparkingpresentationentity`.`masked_card_number` AS `masked_card_number`, `myparkingpresentationentity`.`credit_card_id` AS `credit_card_id`, `myparkingpresentationentity`.`transaction_summary_total` AS `transaction_summary_total`, `myparkingpresentationentity`.`receipt_number` AS `receipt_number` FROM myparkingpresentationentity"
                )))
            }
        }
    }

    /**
     * Copying under the lock gives callers a snapshot that later additions do not change.
     */
    fun getCameras(): LinkedHashSet<Any?> {
        synchronized(primary!!) {
            return LinkedHashSet<Any?>((secondary as MutableMap<String, Any?>).values)
        }
    }

    /**
     * The lock is held for the whole batch. An id already present is overwritten with the camera
     * the factory returns now.
     */
    @Throws(CameraSetupException::class)
    fun addCameras(factory: CameraFactory) {
        synchronized(primary!!) {
            try {
                // Ids go into an ordered set first, dropping duplicates before any camera is
                // fetched.
                for (cameraId in LinkedHashSet(factory.availableCameraIds)) {
                    TraceLog.trace("CameraRepository", "Added camera: $cameraId", null)
                    (secondary as MutableMap<String, Any?>)[cameraId] = factory.getCamera(cameraId)
                }
            } catch (exception: CameraUnavailableException) {
                // Cameras added before the failure remain in the map.
                throw CameraSetupException(exception)
            }
        }
    }

     /**
      * Kind 4 reports fetch sources to quaternary, other kinds to primary.
      */
     override fun onFetch(source: FetchSource) {
         when(kind) {
             4 -> {
                 (quaternary as InterceptorCallback).onFetch(source)
             }
             else -> {
                 (primary as InterceptorCallback).onFetch(source)
             }
         }

    }


    suspend fun executeWithList(list: ArrayList<*>): Any? = when (kind) {
        24 -> {
            DatabaseCalls.execute(primary as Database, TaggedCallable(10, this, list))
        }
        else -> {
            DatabaseCalls.execute(primary as Database, TaggedCallable(16, this, list))
        }
    }

    /**
     * Null gives null; nested lists are copied recursively. For [1, [2, 3]] the result is a new
     * list of 1 and a new list of 2 and 3.
     */
    fun resolveList(list: List<Any?>?): ArrayList<Any?>? {
        return if (list == null) {
            null
        } else {
            val result = ArrayList<Any?>(Sizes.expectedSize(list))
            val iterator: Iterator<Any?> = list.iterator()
            while (iterator.hasNext()) {
                val item: Any? = iterator.next()
                if (item is CacheReference) {
                    val store = primary as ReadableStore
                    val key = item.key
                    val cacheHeaders = quaternary as CacheHeaders
                    val storeVariables = store as OperationVariables
                    throw java.lang.IllegalStateException("Cache MISS: failed to find record in cache by reference".toString())
                } else {
                    var value = item
                    if (value is List<*>) {
                        value = resolveList(value)
                    }
                    result.add(value)
                }
            }

            result
        }
    }

    /**
     * The argument array prints in its default identity form, not its elements.
     */
    override fun toString(): String {
        return when(kind){
            23 ->{
                "[Caller $primary($secondary)]"
            }
            else ->{
                super.toString()
            }
        }

    }

    /**
     * Adds a result only for a node unknown to the visited set, pairing the node resolved through
     * tertiary with its children. The node is not added to the set here, and the two extra
     * arguments are ignored.
     */
    override fun visit(node: Node, first: Any?, second: Any?): Any? {
        if ((primary as VisitedSet).lookup(node) == null) {
            (secondary as MutableList<Any?>).add(VisitResult((tertiary as Node).resolve(node), (quaternary as ChildProvider).childrenOf(node) as Iterable<Any?>))
        }
        return null
    }

}
