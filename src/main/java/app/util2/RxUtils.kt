// kotlinx.coroutines' channel classes that createChannel builds are internal to that library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("RxUtils")

package app.util2

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.factory.FactoryLambda
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import app.graphql.ReflectionFunction
import app.viewmodel.Preconditions2
import labels.ClassLabel
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import adapters.ErrorConsumer
import io.reactivex.rxjava3.internal.util.ExceptionHelper
import adapters.ActionAdapter
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.Callable
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.CompositeException
import zc.DisposableHost
import java.io.IOException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Arrays
import kotlin.math.ceil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

fun typeOf(value: Any?): ClassLabel = ClassLabel(value!!::class.java.simpleName)

/**
 * Recursively turns org.json containers into plain Kotlin values: objects become maps through
 * toMap, arrays become lists, the JSONObject.NULL sentinel becomes Kotlin null, and strings,
 * numbers and booleans pass through unchanged. For example, an array holding 1, JSONObject.NULL
 * and an object with key a set to 2 becomes listOf(1, null, mapOf("a" to 2)).
 */
fun unwrapJson(value: Any): Any? = when (value) {
    is JSONObject -> value.toMap()
    is JSONArray -> (0 until value.length()).map { unwrapJson(value[it]) }
    JSONObject.NULL -> null
    else -> value
}

/**
 * Presizes the map to the object's key count and recurses through unwrapJson for every value, so
 * nested objects and arrays are converted all the way down.
 */
fun JSONObject.toMap(): HashMap<String?, Any?> = HashMap<String?, Any?>(length()).apply {
    val keys = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        // The qualified this@toMap is needed because inside apply a bare this is the HashMap being
        // filled, not the source JSONObject.
        this[key] = unwrapJson(this@toMap.get(key))
    }
}

/**
 * Builds a channel from a capacity that follows the Channel constants: 0 is rendezvous,
 * Int.MAX_VALUE is unlimited, -1 is conflated and -2 is buffered with the default size; any other
 * value is used as the buffer size.
 */
fun <E> createChannel(
    capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Channel<E> {
    return when (capacity) {
        // rendezvous
        0 -> {
            // A zero-slot buffer leaves nothing to drop, so a rendezvous request with a dropping
            // policy becomes a one-slot channel that applies that policy.
            if (onBufferOverflow === BufferOverflow.SUSPEND) {
                BufferedChannel(0, null)
            } else {
                ConflatedBufferedChannel(1, onBufferOverflow, null)
            }
        }

        // unlimited
        Int.MAX_VALUE -> {
            // onBufferOverflow is ignored here because an unlimited buffer never fills.
            BufferedChannel(Int.MAX_VALUE, null)
        }

        // conflated
        -1 -> {
            // Conflated already means keep-latest, so any policy other than the default SUSPEND is
            // rejected with IllegalArgumentException.
            require(onBufferOverflow === BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null)
        }

        // buffered with the default capacity
        -2 -> {
            if (onBufferOverflow === BufferOverflow.SUSPEND) {
                BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY, null)
            } else {
                // As with rendezvous, a dropping policy with the default capacity collapses to a
                // single slot rather than a full default-sized buffer.
                ConflatedBufferedChannel(1, onBufferOverflow, null)
            }
        }

        else -> {
            // For example, capacity 10 with DROP_LATEST gives a ten-slot ConflatedBufferedChannel,
            // while capacity 10 with SUSPEND gives a plain ten-slot BufferedChannel.
            when (onBufferOverflow) {
                BufferOverflow.SUSPEND -> BufferedChannel(capacity, null)
                else -> ConflatedBufferedChannel(capacity, onBufferOverflow, null)
            }
        }
    }
}

/**
 * Returns the composite's add result, which is false when the composite is already disposed; in
 * that case RxJava disposes the incoming disposable at once. Every subscribe helper below
 * registers its result through the same composite.
 */
fun DisposableHost.addToComposite(disposable: Disposable): Boolean =
    compositeDisposable.add(disposable)

/**
 * Anything thrown inside the try, including a failed null check, goes through
 * ExceptionHelper.wrapOrThrow, which throws Errors as they are and turns checked exceptions into
 * RuntimeException, so callers only ever see unchecked throwables.
 */
fun requireScheduler(scheduleHandler: Callable<Scheduler>): Scheduler =
    try {
        val result = scheduleHandler.call()
        Preconditions2.checkNotNull(result, "Scheduler Callable result can't be null")
        result as Scheduler
    } catch (ex: Throwable) {
        throw ExceptionHelper.wrapOrThrow(ex)
    }

/**
 * The template is validated only when obj is null, and it must contain exactly one "%s"; a bad
 * template raises IllegalArgumentException instead of the NullPointerException. For example, "%s
 * is missing" with String::class.java gives "java.lang.String is missing".
 */
fun checkNotNull(obj: Any?, errorMessageTemplate: String, classOf: Class<*>) {
    if (obj == null) {
        require(errorMessageTemplate.contains("%s")) { "errorMessageTemplate has no format specifiers" }
        // Once contains has passed, equal first and last positions mean the specifier occurs
        // exactly once.
        require(
            errorMessageTemplate.indexOf("%s") == errorMessageTemplate.lastIndexOf("%s")
        ) { "errorMessageTemplate has more than one format specifier" }
        throw NullPointerException(
            errorMessageTemplate.replace(
                "%s",
                classOf.canonicalName
            )
        )
    }
}

fun requireNonNullProvides(result: Any?): Unit {
    if (result == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

fun clearComposite(clearable: DisposableHost) {
    // clear() detaches the resources under the composite's lock and disposes them outside it; the
    // composite stays usable.
    clearable.compositeDisposable.clear()
}

/**
 * Left-pads the hex code to four digits; a Char never exceeds 0xFFFF, so the substring length
 * never goes negative. For example, é has code 0xE9, so it is reported as 0x00e9.
 */
fun throwIllegalChar(c: Char) {
    val s = Integer.toHexString(c.code)
    val padded = "0000".substring(0, 4 - s.length) + s
    throw IllegalArgumentException("Illegal character: $c (0x$padded)")
}

fun isDigit(c: Char) = c in '0'..'9'

/**
 * Covers the upper half of Latin-1 (0x80 to 0xFF). detectMode charges these characters the highest
 * rate in every mode except 5.
 */
fun isExtendedLatin(c: Char) = c in '\u0080'..'\u00ff'

/**
 * This and the next two predicates give detectMode the cheap character class for modes 1, 2 and 3
 * respectively.
 */
fun isUpperAlnumOrSpace(c: Char) = c == ' ' || c in '0'..'9' || c in 'A'..'Z'

fun isLowerAlnumOrSpace(c: Char) = c == ' ' || c in '0'..'9' || c in 'a'..'z'

fun isSpecialAlnum(c: Char) =
    c == '\r' || c == '*' || c == '>' || c == ' ' || c in '0'..'9' || c in 'A'..'Z'

/**
 * Rounds every cost up into [steps], marks the positions holding the smallest value in [indices]
 * and returns that smallest value.
 */
fun FloatArray.minCeilIndex(steps: IntArray, indices: ByteArray): Int {
    // Clears marks left by an earlier call. Only the first six entries of all three arrays are
    // touched, so each array needs at least six slots.
    Arrays.fill(indices, 0)
    var minStep = Int.MAX_VALUE
    for (i in 0 until 6) {
        val step = ceil(get(i)).toInt()
        steps[i] = step
        // A strictly smaller step clears the earlier marks, so only positions tied with the
        // current minimum stay marked. For example, rounded costs 3,2,2,4,5,2 give steps
        // 3,2,2,4,5,2, indices 0,1,1,0,0,1 and a return value of 2.
        if (minStep > step) {
            Arrays.fill(indices, 0)
            minStep = step
        }
        if (minStep == step) ++indices[i]
    }
    return minStep
}

/**
 * Looks ahead from [offset] and picks the cheapest of the six modes (0 to 5) for the following
 * characters, starting from the current [mode].
 */
fun detectMode(input: String, offset: Int, mode: Int): Int {
    var result = mode
    if (offset < input.length) {
        val costs: FloatArray
        // Staying in the current mode starts at zero cost. From mode 0, switching costs 1, or 1.25
        // for mode 5; from any other mode, every start is one higher, and returning to mode 0
        // costs 1.
        if (mode == 0) {
            costs = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
        } else {
            costs = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
            costs[mode] = 0.0f
        }
        // t counts the characters consumed from offset onward, so offset + t is the next unread
        // position.
        var t = 0
        while (true) {
            // At the end of the input, mode 0 wins any tie for the smallest rounded cost.
            // Otherwise a mode is chosen only if it is the single minimum, checked in the order 5,
            // 4, 2, 3, and any remaining tie falls to mode 1. For example, steps 3,2,2,4,5,2 have
            // three tied minima and no win for mode 0, so the result is 1.
            if (offset + t == input.length) {
                val indices = ByteArray(6)
                val steps = IntArray(6)
                val minStep = costs.minCeilIndex(steps, indices)
                var count = 0
                for (k in 0 until 6) {
                    count += indices[k]
                }
                result = when {
                    steps[0] == minStep -> 0
                    count == 1 && indices[5] > 0 -> 5
                    count == 1 && indices[4] > 0 -> 4
                    count == 1 && indices[2] > 0 -> 2
                    count == 1 && indices[3] > 0 -> 3
                    else -> 1
                }
                break
            }
            val c = input[offset + t]
            ++t

            // Digits cost half a unit in mode 0, so a pair costs 1. Other characters first round
            // the running cost up, then add 2 for extended Latin or 1 otherwise.
            if (isDigit(c)) costs[0] += 0.5f
            else if (isExtendedLatin(c)) costs[0] = ceil(costs[0]) + 2.0f
            else costs[0] = ceil(costs[0]) + 1.0f

            // Modes 1 to 3 are charged in thirds: 2/3 for their own class, and more for extended
            // Latin or other characters; mode 3 charges the most for characters outside its class.
            if (isUpperAlnumOrSpace(c)) costs[1] += 2f / 3f
            else if (isExtendedLatin(c)) costs[1] += 8f / 3f
            else costs[1] += 4f / 3f

            if (isLowerAlnumOrSpace(c)) costs[2] += 2f / 3f
            else if (isExtendedLatin(c)) costs[2] += 8f / 3f
            else costs[2] += 4f / 3f

            if (isSpecialAlnum(c)) costs[3] += 2f / 3f
            else if (isExtendedLatin(c)) costs[3] += 13f / 3f
            else costs[3] += 10f / 3f

            // Mode 4 is charged in quarters, with its cheap class being the contiguous range from
            // space through '^'.
            if (c in ' '..'^') costs[4] += 3f / 4f
            else if (isExtendedLatin(c)) costs[4] += 17f / 4f
            else costs[4] += 13f / 4f

            // Mode 5 charges a flat unit per character, whatever the character.
            costs[5] += 1.0f

            // No decision is made before four characters have been read; until then the characters
            // only add to the costs.
            if (t < 4) continue

            val steps = IntArray(6)
            costs.minCeilIndex(steps, ByteArray(6))
            // The checks run in a fixed order and the first match wins. Mode 0 needs to be
            // strictly cheapest, while mode 5 wins by beating mode 0 or by being more than one
            // step below modes 1 to 4. Modes 4, 2, 3 and 1 each need a margin of more than one
            // step.
            if (steps[0] < minOf(steps[5], steps[1], steps[2], steps[3], steps[4])) {
                result = 0
                break
            }
            if (steps[5] < steps[0] || steps[5] + 1 < minOf(steps[1], steps[2], steps[3], steps[4])) {
                result = 5
                break
            }
            if (steps[4] + 1 < minOf(steps[5], steps[1], steps[2], steps[3], steps[0])) {
                result = 4
                break
            }
            if (steps[2] + 1 < minOf(steps[5], steps[1], steps[4], steps[3], steps[0])) {
                result = 2
                break
            }
            if (steps[3] + 1 < minOf(steps[5], steps[1], steps[4], steps[2], steps[0])) {
                result = 3
                break
            }
            // Mode 1 is compared without mode 3. It wins outright if also below mode 3. On a tie,
            // it scans ahead while characters stay in the mode-3 class and switches to 3 at the
            // first '\r', '*' or '>'. If mode 3 is cheaper, nothing is decided and the loop reads
            // on.
            if (steps[1] + 1 < minOf(steps[0], steps[5], steps[4], steps[2])) {
                if (steps[1] < steps[3]) {
                    result = 1
                    break
                }
                if (steps[1] == steps[3]) {
                    result = 1
                    var lookAfter = offset + t + 1
                    while (lookAfter < input.length) {
                        val next = input[lookAfter]
                        if (next == '\r' || next == '*' || next == '>') {
                            result = 3
                            break
                        }
                        if (!isSpecialAlnum(next)) break
                        ++lookAfter
                    }
                    break
                }
            }
        }
    }
    // Staying in mode 3 also requires the next characters, up to three or to the end of the input,
    // to be in the mode-3 class; staying in mode 4 requires up to four characters in the
    // space-to-'^' range. Any miss falls back to 0, for example mode 3 at offset before "A*b",
    // where 'b' fails.
    if (mode == 3 && result == 3) {
        val bound = minOf(offset + 3, input.length)
        var lookAhead = offset
        while (lookAhead < bound) {
            if (!isSpecialAlnum(input[lookAhead])) {
                return 0
            }
            ++lookAhead
        }
    } else if (mode == 4 && result == 4) {
        val bound = minOf(offset + 4, input.length)
        var lookAhead = offset
        while (lookAhead < bound) {
            if (input[lookAhead] !in ' '..'^') {
                return 0
            }
            ++lookAhead
        }
    }
    return result
}

/**
 * Null becomes a NullPointerException. Any type outside the listed RxJava and argument exceptions
 * is wrapped in UndeliverableException. The result is printed, then passed straight to the current
 * thread's uncaught handler, which Java resolves to the thread group when none is set.
 */
fun reportUnhandledError(error: Throwable?) {
    var ex = error
    if (ex == null) {
        ex = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    } else if (ex !is OnErrorNotImplementedException && ex !is MissingBackpressureException && ex !is IllegalStateException && ex !is NullPointerException && ex !is IllegalArgumentException && ex !is CompositeException) {
        ex = UndeliverableException(ex)
    }
    ex.printStackTrace()
    val currentThread = Thread.currentThread()
    val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
    uncaughtExceptionHandler.uncaughtException(currentThread, ex)
}

fun requireRunnable(value: Runnable?) {
    if (value == null) {
        throw NullPointerException("run is null")
    }
}

/**
 * Turns JSONException into IOException so callers handle a single checked type; input whose top
 * level is not a JSON object fails the same way.
 */
@Throws(IOException::class)
fun parseJsonMap(source: String): HashMap<String?, Any?> = try {
    JSONObject(source).toMap()
} catch (e: JSONException) {
    throw IOException(e)
}

/**
 * Scalars are encoded directly, and numberToString rejects NaN and infinite values. Maps and
 * collections go through writeJson, and only JSONException is turned into IOException.
 */
@Throws(IOException::class)
fun Any?.toJsonString(): String = when (this) {
    null -> "null"
    is String -> JSONObject.quote(this)
    is Number -> try {
        JSONObject.numberToString(this)
    } catch (e: JSONException) {
        throw IOException("Could not serialize number", e)
    }
    is Boolean -> if (this) "true" else "false"
    else -> try {
        JSONStringer().apply {
            writeJson(this@toJsonString, this)
        }.toString()
    } catch (e: JSONException) {
        throw IOException("Failed to serialize JSON", e)
    }
}

/**
 * Recurses through maps and collections in their iteration order, writing every other value,
 * nested nulls included, through JSONStringer.value. A map key that is not a String fails the cast
 * with ClassCastException.
 */
fun writeJson(value: Any?, jsonWriter: JSONStringer) {
    when (value) {
        is Map<*, *> -> {
            jsonWriter.`object`()
            for ((k, v) in value) {
                jsonWriter.key(k as String?)
                writeJson(v, jsonWriter)
            }
            jsonWriter.endObject()
        }
        is Collection<*> -> {
            jsonWriter.array()
            value.forEach {
                writeJson(it, jsonWriter)
            }

            jsonWriter.endArray()
        }
        else -> jsonWriter.value(value)
    }
}

/**
 * The three-argument Flowable.subscribe creates a LambdaSubscriber, so the cast holds. Registering
 * it with the host composite lets clearing the composite cancel the subscription.
 */
fun <T : Any> DisposableHost.subscribeFlowable(
    source: Flowable<T>,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
    onNext: (T) -> Unit
): LambdaSubscriber<T> {
    val disposable = source.subscribe(
        CallbackAdapters.asConsumer(onNext),
        CallbackAdapters.asConsumerAlt(onError),
        CallbackAdapters.asSupplier(onComplete)
    )
    compositeDisposable.add(disposable)
    return disposable as LambdaSubscriber<T>
}

/**
 * Despite the name, this subscribes to a Maybe; onComplete runs when the Maybe ends without a
 * value.
 */
fun <T : Any> DisposableHost.subscribeSingle(
    source: Maybe<T>,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
    onSuccess: (T) -> Unit
): Disposable {
    val disposable = source.subscribe(CallbackAdapters.asConsumer(onSuccess), CallbackAdapters.asConsumerAlt(onError), CallbackAdapters.asSupplier(onComplete))
    compositeDisposable.add(disposable)
    return disposable
}

fun <T : Any> DisposableHost.subscribeSingleSuccess(
    source: Single<T>,
    onError: (Throwable) -> Unit,
    onSuccess: (T) -> Unit
): ConsumerSingleObserver<T> {
    val successConsumer = CallbackAdapters.asConsumer(onSuccess)
    val errorConsumer = CallbackAdapters.asConsumerAlt(onError)
    // The null checks run before subscribe, so a failed check leaves nothing subscribed and
    // nothing added to the composite.
    if (successConsumer == null) {
        throw NullPointerException("onSuccess is null")
    }
    if (errorConsumer == null) {
        throw NullPointerException("onError is null")
    }
    val observer = ConsumerSingleObserver(successConsumer, errorConsumer)
    source.subscribe(observer)
    compositeDisposable.add(observer)
    return observer
}

fun <T : Any> DisposableHost.subscribeObservable(
    source: Observable<T>,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
    onNext: (T) -> Unit
): LambdaObserver<T> {
    val disposable = source.subscribe(
        CallbackAdapters.asConsumer(onNext),
        CallbackAdapters.asConsumerAlt(onError),
        CallbackAdapters.asSupplier(onComplete),
    )
    compositeDisposable.add(disposable)
    return disposable as LambdaObserver<T>
}

/**
 * Chooses the observer by identity: only the exact sentinel instances take the lighter paths, and
 * an equivalent lambda takes the general branch. In both sentinel paths, errors go to RxJava's
 * global error handler rather than to onError.
 */
fun DisposableHost.subscribeCompletable(
    source: Completable,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
): Disposable {
    val disposable: Disposable = when {
        onError === ReflectionFunction.IGNORE_ERROR_HANDLER
                && onComplete === FactoryLambda.CREATOR_9 -> {
            EmptyCompletableObserver().let {
                source.subscribe(it)
                it
            }
        }
        onError === ReflectionFunction.IGNORE_ERROR_HANDLER -> {
            CallbackCompletableObserver(Functions.ERROR_CONSUMER, ActionAdapter(onComplete)).let {
                source.subscribe(it)
                it
            }
        }
        else -> {
            val action = CallbackAdapters.asSupplier(onComplete)
            val errorConsumer = ErrorConsumer(onError)
            if (action == null) {
                throw NullPointerException("onComplete is null")
            }
            CallbackCompletableObserver(
                errorConsumer,
                action
            ).let { observer ->
                source.subscribe(observer)
                observer
            }
        }
    }
    compositeDisposable.add(disposable)
    return disposable
}

fun javaTypeToAnnotation(clazz: Class<*>): ClassLabel = ClassLabel(clazz.simpleName)

/**
 * The text must be an ISO local date-time with no offset or zone; it is read as UTC through zone
 * Z, and text carrying an offset throws DateTimeParseException.
 */
fun String.parseInstant(): Instant {
    val localDate = LocalDateTime.parse(this,
        DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    return localDate.atZone(ZoneId.of("Z")).toInstant()
}
