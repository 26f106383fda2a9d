/*
 * Groups stateless static helpers: string and hash combiners, guards that throw
 * ClassCastException, tables that turn integer codes into names, view visibility handling and
 * single-element provider iterators. The visibility methods work together. getFinalVisibilityState
 * reads a View into a code (2 visible, 3 gone, 4 invisible), describeVisibilityState names a code,
 * and applyVisibility applies a code, with 1 detaching the view from its parent. The object holds
 * no fields, so calls share nothing.
 */
package app.navigation

import app.coroutine.p_2
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.internal.measurement.x4_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2
import app.graphql.response.a0_2
import java.util.ServiceConfigurationError
import scope.b_2
import vj.z_2

object NavigationHelpers {
    /**
     * Adds s2 to the string's hash and multiplies by s3 with wrapping Int arithmetic. For "ab"
     * (hash 3105), s2 = 1 and s3 = 31 give 3106 * 31 = 96286.
     */
    @JvmStatic
    fun hashCombineString(s: String, s2: Int, s3: Int): Int {
        return (s.hashCode() + s2) * s3
    }

    /**
     * Same combination over the list's content-based hash, so equal lists with the same s2 and s3
     * give equal results.
     */
    @JvmStatic
    fun hashCombineList(list: List<*>, s2: Int, s3: Int): Int {
        return (list.hashCode() + s2) * s3
    }

    /**
     * The fragment contributes its toString() text between s and s2.
     */
    @JvmStatic
    fun concatStringFragment(s: String, frArg: Fragment, s2: String): String {
        return s + frArg + s2
    }

    @JvmStatic
    fun concatStringUri(s: String, uArg: Uri): String {
        val sb = StringBuilder()
        sb.append(s)
        sb.append(uArg)
        return sb.toString()
    }

    @JvmStatic
    fun concatIntString(i: Int, s2: String, s3: Int): String {
        val sb = StringBuilder(i)
        sb.append(s2)
        sb.append(s3)
        return sb.toString()
    }


    @JvmStatic
    fun concatStringIntString(s: String, i: Int, s2: String): String {
        return s + i + s2
    }

    @JvmStatic
    fun concatStringLong(s: String, j: Long): String {
        val sb = StringBuilder()
        sb.append(s)
        sb.append(j)
        return sb.toString()
    }

    @JvmStatic
    fun concatStrings(s: String, s2: String): String {
        return s + s2
    }

    @JvmStatic
    fun newBuilderFourStrings(s: String, s2: String, s3: String, s4: String, s5: String): StringBuilder {
        return StringBuilder(s + s2 + s3 + s4 + s5)
    }

    @JvmStatic
    fun concatFiveStrings(s: String, s2: String, s3: String, s4: String, s5: String): String {
        return s + s2 + s3 + s4 + s5
    }

    /**
     * Points the bundle's class loader at clazz's loader before the lookup, so any unparcelling
     * that containsKey triggers can resolve that class's types. The change stays on the caller's
     * bundle afterward.
     */
    @JvmStatic
    fun <T> bundleContainsKey(bundle: Bundle, str: String, clazz: Class<T>, key: String): Boolean {
        val bundleClass = bundle
        bundleClass.classLoader = clazz.classLoader
        return bundleClass.containsKey(key)
    }

    @JvmStatic
    fun throwClassCast(sValue: Any?) {
        throw ClassCastException()
    }

    /**
     * Null passes silently and any non-null value throws ClassCastException, as do the measurement
     * and barcode variants below.
     */
    @JvmStatic
    fun throwIfParcelable(obj: Parcelable?) {
        if (obj == null) return
        throw ClassCastException()
    }

    @JvmStatic
    fun throwIfMeasurement(x4: x4_2?) {
        if (x4 == null) return
        throw ClassCastException()
    }

    @JvmStatic
    fun throwIfBarcodeValue(barcodeValue: l1_2?) {
        if (barcodeValue == null) return
        throw ClassCastException()
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text and the returned string
     * is its whole content, not only the new part. The same holds for the other append helpers.
     */
    @JvmStatic
    fun appendDoubleAndString(dArg: StringBuilder, dArg2: Double, s: String): String {
        dArg.append(dArg2)
        dArg.append(s)
        return dArg.toString()
    }

    @JvmStatic
    fun appendFragmentAndString(frArg: StringBuilder, obj: Fragment, s: String): String {
        frArg.append(obj)
        frArg.append(s)
        return frArg.toString()
    }

    @JvmStatic
    fun newBuilderTwoStrings(s: String, s2: String, s3: String): StringBuilder {
        return StringBuilder(s + s2 + s3)
    }

    @JvmStatic
    fun appendThreeStrings(sb: StringBuilder, s: String, s2: String, s3: String): String {
        sb.append(s)
        sb.append(s2)
        sb.append(s3)
        return sb.toString()
    }

    @JvmStatic
    fun appendTwoStrings(str: StringBuilder, s: String, s2: String): String {
        str.append(s)
        str.append(s2)
        return str.toString()
    }

    @JvmStatic
    fun newBuilderIntString(s: String, i: Int, s2: String): StringBuilder {
        return StringBuilder(s + i + s2)
    }

    /**
     * Throws NullPointerException if reader.e returns null for the field.
     */
    @JvmStatic
    fun getDoubleValue(reader: b_2, field: a0_2): Double {
        return reader.e(field)!!
    }

    /**
     * Only obj3 is passed to the function. The cast lets a function of any parameter type be
     * called with it.
     */
    @JvmStatic
    fun invokeWithCheck(
        obj: Function1<*, *>,
        str: String,
        obj2: Any,
        str2: String,
        obj3: Any?
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        return (obj as Function1<Any?, *>).invoke(obj3)
    }

    /**
     * Codes without a mapping yield the four-letter string "null", not a null reference. The other
     * describe methods follow the same rule.
     */
    @JvmStatic
    fun describeOrigin(origin: Int): String {
        return when (origin) {
            1 -> "User"
            2 -> "Server"
            else -> "null"
        }
    }

    @JvmStatic
    fun describeJsonToken(nativeInt: Int): String {
        return when (nativeInt) {
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            5 -> "NAME"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }
    }

    @JvmStatic
    fun describeOperationState(i: Int): String {

        return when (i) {
            1 -> "NONE"
            2 -> "ADDING"
            3 -> "REMOVING"
            else -> "null"
        }
    }

    // Visibility states: 1 removed, 2 visible, 3 gone, 4 invisible.
    @JvmStatic
    fun describeVisibilityState(visibility: Int): String {
        return when (visibility) {
            2 -> "VISIBLE"
            4 -> "INVISIBLE"
            3 -> "GONE"
            1 -> "REMOVED"
            else -> "null"
        }
    }

    /**
     * A view marked VISIBLE but with alpha 0 is reported as 4, the invisible code, because nothing
     * of it shows. Otherwise the code follows its visibility flag.
     */
    @JvmStatic
    fun getFinalVisibilityState(viewArg: View): Int {
        val it = viewArg
        return if (it.alpha == 0.0f && it.visibility == View.VISIBLE) {

            4

        } else {
            viewArg.visibility.let { mapVisibilityToState(it) }
        }
    }

    /**
     * Translates View constants into the codes used above, so View.GONE becomes 3. Any other value
     * throws IllegalArgumentException.
     */
    @JvmStatic
    fun mapVisibilityToState(i: Int) = when(i) {
        View.VISIBLE -> 2
        View.INVISIBLE -> 4
        View.GONE -> 3
        else -> throw IllegalArgumentException("Unknown visibility " + i)
    }


    /**
     * Code 0 throws NullPointerException. Code 1 detaches the view and does nothing when there is
     * no parent. Codes 2, 3 and 4 set the visibility flag, and any other code changes nothing.
     * Verbose logs are written only when FragmentManager logging is enabled at VERBOSE.
     */
    @JvmStatic
    fun applyVisibility(i: Int, view: View) {
        if (i == 0) {
            throw NullPointerException()
        }
        val it = view
        when (i) {
            1 -> {
                // A parent that is not a ViewGroup makes this cast throw ClassCastException.
                val containingView = it.parent as ViewGroup?
                if (containingView != null) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view ${it} from"
                                + " container $containingView")
                    }

                    containingView.removeView(it)
                }
            }
            2 -> {

                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view ${it} to VISIBLE")
                }
                it.visibility = View.VISIBLE
            }
            4 -> {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view ${it} to INVISIBLE")
                }

                it.visibility = View.INVISIBLE
            }
            3 -> {

                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view ${it} to GONE")
                }
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Returns an iterator over exactly one provider. Any failure while building it surfaces as
     * ServiceConfigurationError carrying the original cause, the exception type ServiceLoader uses
     * for provider failures.
     */
    @JvmStatic
    fun loadProviders(): Iterator<p_2> {
        try {
            return arrayOf<p_2>(wj.a_2()).asList().iterator()
        } catch (t: Throwable) {
            throw ServiceConfigurationError(t.message, t)
        }
    }

    /**
     * Same contract as loadProviders, for the secondary provider type.
     */
    @JvmStatic
    fun loadSecondaryProviders(): Iterator<z_2> {
        try {
            return arrayOf<z_2>(wj.b_2()).asList().iterator()
        } catch (t: Throwable) {
            throw ServiceConfigurationError(t.message, t)
        }
    }
}
