/*
 * Stateless top-level helpers: lookup tables that turn 1-based integer codes into label strings or
 * other integers, string-building shortcuts, map and list constructors, and accessors that give a
 * fragment the ViewModel store, factory and creation extras of its host activity. An unknown code
 * is answered either with the literal text "null" or with a thrown NullPointerException, depending
 * on the lookup. The activity accessors read from whatever activity the fragment is attached to.
 */
@file:JvmName("ReceiptUtils")

package com.velrano.reefmobile.presentation.account.billing.transaction.receipt

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.BluetoothPermissionBinding
import app.util2.ClassMapValue
import app.parking2.TaggedDelegate

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * Codes are 1-based. Zero, negatives and anything above 6 fall through to the four-letter text
 * "null", never a null reference.
 */
fun opcodeName(code: Int): String {
    return when (code) {
        1 -> "CONTINUOUS"
        2 -> "TEXT"
        3 -> "BINARY"
        4 -> "PING"
        5 -> "PONG"
        6 -> "CLOSING"
        else -> "null"
    }
}

fun resultStatusName(code: Int): String {
    return when (code) {
        1 -> "OK"
        2 -> "TRANSIENT_ERROR"
        3 -> "FATAL_ERROR"
        4 -> "INVALID_PAYLOAD"
        else -> "null"
    }
}

fun dataChangeEventName(code: Int): String {
    return when (code) {
        1 -> "CHILD_REMOVED"
        2 -> "CHILD_ADDED"
        3 -> "CHILD_MOVED"
        4 -> "CHILD_CHANGED"
        5 -> "VALUE"
        else -> "null"
    }
}

fun initStepName(code: Int): String {
    return when (code) {
        1 -> "INITIALIZE"
        2 -> "SWITCH_TO_SOURCE_SERVICE"
        3 -> "DECODE_DATA"
        else -> "null"
    }
}

fun loadStageName(code: Int): String {
    return when (code) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }
}

/**
 * Reorders three codes: 1 gives 3, 2 gives 1 and 3 gives 2. Any other input throws
 * NullPointerException rather than returning a default.
 */
fun remapPriority(code: Int): Int {
    return when (code) {
        1 -> 3
        2 -> 1
        3 -> 2
        else -> throw NullPointerException()
    }
}

/**
 * Unknown codes throw, so a -1 result can only come from code 3.
 */
fun mapSizeCode(code: Int): Int {
    return when (code) {
        1 -> 96
        2 -> 384
        3 -> -1
        else -> throw NullPointerException()
    }
}

fun trackingTypeName(code: Int): String {
    return when (code) {
        1 -> "events"
        2 -> "people"
        3 -> "anonymous_people"
        4 -> "groups"
        else -> throw NullPointerException()
    }
}

fun entryPointName(code: Int): String {
    return when (code) {
        1 -> "homescreen"
        2 -> "browser"
        3 -> "deeplink"
        4 -> "error"
        else -> throw NullPointerException()
    }
}

/**
 * Same shape as mapSizeCode, except that code 2 maps to 512 instead of 384.
 */
fun mapWidthCode(code: Int): Int {
    return when (code) {
        1 -> 96
        2 -> 512
        3 -> -1
        else -> throw NullPointerException()
    }
}

/**
 * Scales the difference a - b and then shifts it. For example, a = 10, b = 4, fraction = 0.5 and
 * minValue = 1 give 6 * 0.5 + 1 = 4.
 */
fun interpolate(a: Float, b: Float, fraction: Float, minValue: Float): Float {
    return (a - b) * fraction + minValue
}

/**
 * Boolean.hashCode() is 1231 for true and 1237 for false. So true, offset 0 and seed 31 give 1231
 * * 31 = 38161, and large seeds wrap silently in Int arithmetic.
 */
fun combineHash(hasOffset: Boolean, offset: Int, seed: Int): Int {
    return (hasOffset.hashCode() + offset) * seed
}

/**
 * Pairs with activityViewModelStore, so ViewModels are scoped to the activity rather than the
 * fragment. requireActivity() throws IllegalStateException if the fragment is not attached.
 */
fun activityViewModelFactory(fragment: Fragment, unused: String): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
}

fun activityViewModelStore(fragment: Fragment, unused: String): ViewModelStore {
    return fragment.requireActivity().viewModelStore
}

// The unmodifiable copy is built and discarded; only the holder is returned.
fun newImmutableHolder(inputMap: HashMap<Any, Any>, tag: Int, flag: Int): TaggedDelegate {
    Collections.unmodifiableMap<Any, Any>(HashMap<Any, Any>(inputMap))
    return TaggedDelegate(tag, flag)
}

fun concatWithInt(prefix: String, value: Int): String {
    return StringBuilder(prefix).append(value).toString()
}

fun concatThree(first: String, second: String, third: String): String {
    return StringBuilder(first).append(second).append(third).toString()
}

/**
 * Mutates the caller's builder: the flag appends as "true" or "false" before the suffix. The
 * returned string includes anything the builder already held.
 */
fun appendBoolAndString(builder: StringBuilder, flag: Boolean, suffix: String): String {
    builder.append(flag)
    builder.append(suffix)
    return builder.toString()
}

/**
 * prefix acts as the format pattern. copyOf(count) truncates the arguments or pads them with
 * nulls, so count 3 with two args passes a trailing null that %s prints as "null".
 */
fun formatArgs(args: Array<Any?>, count: Int, prefix: String, suffix: String): String {
    return String.format(prefix, *args.copyOf(count))
}

fun startBuilder(prefix: String): StringBuilder {
    return StringBuilder().append(prefix)
}

/**
 * Stores item under value, replacing any earlier entry for that key, and returns a new list
 * holding only element. A negative listSize throws IllegalArgumentException.
 */
fun putAndCreateList(value: Int, map: HashMap<Any, Any>, item: ArrayList<Any>, listSize: Int, element: String): ArrayList<String> {
    map[value] = item
    return ArrayList<String>(listSize).apply { add(element) }
}

fun addPutAndCreateList(list: ArrayList<String>, prefix: String, key: Int, map: HashMap<Int, ArrayList<String>>, item: ArrayList<String>, capacity: Int): ArrayList<String> {
    list.add(prefix)
    map.put(key, item)
    return ArrayList<String>(capacity)
}

fun singleClassMap(key: Class<*>, value: BluetoothPermissionBinding): HashMap<Class<*>, BluetoothPermissionBinding> {
    val map = HashMap<Class<*>, BluetoothPermissionBinding>()
    map[key] = value
    return map
}

fun singleClassMapAlt(key: Class<*>, value: ClassMapValue): HashMap<Class<*>, ClassMapValue> {
    val map = HashMap<Class<*>, ClassMapValue>()
    map[key] = value
    return map
}

/**
 * Copying first means later changes to the input do not show through. Any write on the result
 * throws UnsupportedOperationException.
 */
fun toUnmodifiableMap(map: HashMap<Any, Any>): MutableMap<Any, Any> {
    return Collections.unmodifiableMap<Any, Any>(HashMap<Any, Any>(map))
}

fun activityViewModelCreationExtras(fragment: Fragment, unused: String): CreationExtras {
    return fragment.requireActivity().defaultViewModelCreationExtras
}

// Throws for any non-null value.
fun requireNull(value: Any?) {
    if (value != null) {
        throw java.lang.ClassCastException()
    }
}

// The unmodifiable copy is built and discarded.
fun copyUnmodifiable(map: HashMap<Any, Any>) {
    Collections.unmodifiableMap<Any, Any>(HashMap<Any, Any>(map))
}

/**
 * Same table as opcodeName, but unknown codes throw NullPointerException instead of returning
 * "null".
 */
fun opcodeNameStrict(code: Int): String {
    return when (code) {
        1 -> "CONTINUOUS"
        2 -> "TEXT"
        3 -> "BINARY"
        4 -> "PING"
        5 -> "PONG"
        6 -> "CLOSING"
        else -> throw NullPointerException()
    }
}

fun cachePolicyName(code: Int): String {
    return when (code) {
        1 -> "CACHE_ONLY"
        2 -> "NETWORK_ONLY"
        3 -> "CACHE_FIRST"
        4 -> "NETWORK_FIRST"
        else -> throw NullPointerException()
    }
}

/**
 * Codes outside 1..3 give the text "null", as opcodeName does.
 */
fun dataSourceName(code: Int): String {
    return when (code) {
        1 -> "SOURCE"
        2 -> "TRANSFORMED"
        3 -> "NONE"
        else -> "null"
    }
}
