/*
 * Gathers unrelated static helpers: a permission check that also consults app ops, a binder call
 * that turns a bitmap into a descriptor, cursor column lookup, time-request creation, camera
 * rotation arithmetic, a cached instant-app check, lenient string formatting and null-safe
 * equality. The helpers share only three mutable fields. isInstantApp2 keeps appContext and
 * cachedInstantApp consistent under the object's lock. bitmapToDescriptor depends on
 * bitmapDescriptorFactory having been assigned first.
 */
package app.util3

import android.app.AppOpsManager
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Binder
import android.os.Parcel
import android.os.Process
import android.os.RemoteException
import android.util.Log
import android.view.Surface
import app.checks.Preconditions
import app.errors.WrappedRemoteException
import app.mapsapi.BitmapDescriptorFactoryProxy
import app.mapsapi.IBitmapDescriptorFactory
import app.mapsapi.ParcelUtils
import app.parcel.BitmapDescriptor
import app.permissions.AppOpsManagerHelper
import app.permissions.PermissionOpsHelper
import app.text.StringUtils
import app.util2.TagLogger
import app.wrapper.IObjectWrapper
import app.wrapper.ObjectWrapperStub
import java.util.logging.Level
import java.util.logging.Logger
import time.TimeRequest
import time.TimeRequestBuilder
import time.TimeRequestFailure
import time.TimeRequestSource
import time.TimeRequests

object AppUtils {
    /**
     * isInstantApp2 uses this to know which application context the cached flag belongs to.
     */
    @JvmField
    var appContext: Context? = null

    @JvmField
    var cachedInstantApp: Boolean? = null

    /**
     * Must hold a BitmapDescriptorFactoryProxy before bitmapToDescriptor is called.
     */
    @JvmField
    var bitmapDescriptorFactory: IBitmapDescriptorFactory? = null

    @JvmStatic
    fun checkAppPermission(context: Context, permission: String): Int {
        // Returns -1 when the permission check fails and -2 when the permission passes but its app
        // op does not. Otherwise it returns 0, which includes permissions that map to no op.
        val mPid = Process.myPid()
        val mUid = Process.myUid()
        var myPkg: String? = context.getPackageName()
        val checkPermission = context.checkPermission(permission, mPid, mUid)
        var i = -1
        if (checkPermission != -1) {
            val op = PermissionOpsHelper.permissionToOp(permission)
            if (op != null) {
                // With no package name, the first package registered for this uid is used; if the
                // uid has none, the result is -1.
                if (myPkg == null) {
                    val packagesForUid = context.packageManager.getPackagesForUid(mUid)
                    if (packagesForUid == null || packagesForUid.isEmpty()) {
                        return i
                    }
                    myPkg = packagesForUid.first<String?>()
                }
                val myUid = Process.myUid()
                val packageName = context.getPackageName()
                var checkOpNoThrow: Int
                // myUid and mUid both come from Process.myUid, so the branch taken depends on
                // whether myPkg matches the context's package name.
                if (myUid != mUid || !StringUtils.equal(packageName, myPkg)) {
                    checkOpNoThrow = PermissionOpsHelper.checkOpNoThrow(
                        PermissionOpsHelper.getSystemService(
                            context,
                            AppOpsManager::class.java
                        ), op, myPkg
                    )
                } else {
                    // For the app's own package, the op is noted first for the Binder calling uid
                    // and then, only if that returns 0, for this process's uid.
                    val appOpsManager = AppOpsManagerHelper.getAppOpsManager(context)
                    checkOpNoThrow =
                        AppOpsManagerHelper.noteOpNoThrow(appOpsManager, op, Binder.getCallingUid(), myPkg)
                    if (checkOpNoThrow == 0) {
                        checkOpNoThrow = AppOpsManagerHelper.noteOpNoThrow(
                            appOpsManager,
                            op,
                            mUid,
                            AppOpsManagerHelper.getPackageName(context)
                        )
                    }
                }
                // Any nonzero op result, from either branch, gives -2.
                if (checkOpNoThrow != 0) {
                    return -2
                }
            }
            i = 0
        }
        return i
    }

    @JvmStatic
    fun bitmapToDescriptor(image: Bitmap?): BitmapDescriptor {
        try {
            val iBitmapDescriptorFactory: IBitmapDescriptorFactory? = bitmapDescriptorFactory
            Preconditions.checkNotNull(iBitmapDescriptorFactory, "IBitmapDescriptorFactory is not initialized")
            // The cast throws ClassCastException if the factory is any other
            // IBitmapDescriptorFactory.
            val factoryProxy: BitmapDescriptorFactoryProxy = iBitmapDescriptorFactory as BitmapDescriptorFactoryProxy
            val obtainParcel: Parcel = factoryProxy.obtainParcel()
            ParcelUtils.writeBitmap(obtainParcel, image)
            val parcelTransactAndReadParcel: Parcel = factoryProxy.transact(obtainParcel, 6)
            val parcelStrongInterface: IObjectWrapper = ObjectWrapperStub.asInterface(parcelTransactAndReadParcel.readStrongBinder())
            // The reply parcel is recycled only after the binder has been read from it.
            parcelTransactAndReadParcel.recycle()
            return BitmapDescriptor(parcelStrongInterface)
        } catch (remoteException: RemoteException) {
            // A RemoteException from the transaction is rethrown as WrappedRemoteException,
            // carrying the original exception.
            throw WrappedRemoteException(7, remoteException)
        }
    }

    @JvmStatic
    fun getColumnIndexOrThrow(c: Cursor, name: String?): Int {
        // The name is tried as given and then wrapped in backticks, so price matches either a
        // price column or a `price` column.
        var columnIndex = c.getColumnIndex(name)
        if (columnIndex >= 0) {
            return columnIndex
        }
        val columnIndex2 = c.getColumnIndex("`$name`")
        if (columnIndex2 >= 0) {
            return columnIndex2
        }
        // The column names only feed the error message, so a failure while reading them falls back
        // to unknown and does not hide the missing-column error.
        val s = try {
            c.columnNames.joinToString()
        } catch (e: Exception) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
            "unknown"
        }
        throw IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + s)
    }

    @JvmStatic
    fun createRequest(source: TimeRequestSource): TimeRequest {
        // The builder and the request point at each other. The tag starts as the source's class
        // and is replaced by the resolved name when resolveName returns one.
        val builder = TimeRequestBuilder()
        val request = TimeRequest(builder)
        builder.request = request
        builder.tag = source.javaClass
        try {
            val name: String? = source.resolveName(builder)
            if (name != null) {
                builder.tag = name
            }
        } catch (ex: Exception) {
            // Fails the request only if it has not been completed yet.
            val delegate = request.delegate
            val failure = TimeRequestFailure(ex)
            if (TimeRequests.stateUpdater.compareAndSet(delegate, null, failure)) {
                TimeRequests.complete(delegate)
            }
        }
        // The request is returned even when resolveName threw, and in that case it may already be
        // completed with the failure.
        return request
    }

    @JvmStatic
    fun getRelativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
        // Opposite facing: source 90 and dest 270 give (360 + 90 - 270) % 360 = 180. Same facing:
        // dest 90 and source 270 give 360 % 360 = 0.
        val i = if (isOppositeFacing) {
            (360 + (sourceRotationDegrees - destRotationDegrees)) % 360
        } else {
            (destRotationDegrees + sourceRotationDegrees) % 360
        }
        // The message is built only when the tag is loggable.
        if (TagLogger.isLoggable("CameraOrientationUtil")) {
            TagLogger.debug(
                "CameraOrientationUtil",
                String.format(
                    "getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                    *java.util.Arrays.copyOf(
                        arrayOf<Any>(
                            Integer.valueOf(destRotationDegrees), Integer.valueOf(sourceRotationDegrees), isOppositeFacing, Integer.valueOf(i)
                        ), 4
                    )
                ),
                null
            )
        }
        return i
    }


    // The result is cached for the current application context.
    @JvmStatic
    @Synchronized
    fun isInstantApp2(context: Context): Boolean {
        val applicationContext = context.applicationContext
        // The value is recomputed when nothing is cached or when a different application context
        // arrives. The comparison uses identity, so any other context object triggers a refresh.
        if (appContext == null || cachedInstantApp == null || appContext !== applicationContext) {
            cachedInstantApp = null
            cachedInstantApp = applicationContext.packageManager.isInstantApp
            appContext = applicationContext
        }
        // This cannot be null here, because either the cache already held a value or it was just
        // assigned.
        return cachedInstantApp!!
    }

    @JvmStatic
    fun surfaceRotationToDegrees(surfaceRotation: Int): Int {
        // ROTATION_90 gives 90. Any value other than the four Surface constants throws
        // IllegalArgumentException.
        return when (surfaceRotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> throw java.lang.IllegalArgumentException("Unsupported surface rotation: $surfaceRotation")
        }
    }


    @JvmStatic
    fun lenientFormat(template: String, vararg values: Any?): String {
        // Each argument is first turned into text, so the placeholder loop below only appends
        // strings.
        val args = arrayOfNulls<Any>(values.size)
        for (i in args.indices) {
            val obj = values[i]
            // A null argument becomes the text null. If toString throws, a warning is logged and
            // the argument is replaced by its class name, identity hash and exception class, so
            // one bad argument does not stop the formatting.
            args[i] = if (obj != null) {
                try {
                    obj.toString()
                } catch (e: Exception) {
                    val originalToString =
                        obj.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(obj))
                    Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $originalToString",
                        e as Throwable
                    )
                    val concat = "<" + originalToString + " threw " + e.javaClass.name + ">"
                    concat
                }
            } else {
                "null"
            }
        }
        // The starting capacity allows 16 characters per argument, and the builder grows beyond
        // that if needed.
        val builder = StringBuilder(template.length + 16 * args.size)
        var templateStart = 0
        var i2 = 0
        while (i2 < args.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            // When the placeholders run out before the arguments, the loop stops and the leftover
            // arguments go into the bracketed list.
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i2])
            templateStart = placeholderStart + 2
            i2++
        }
        // Unused placeholders stay in the output: lenientFormat("x=%s y=%s", 1) gives "x=1 y=%s",
        // while lenientFormat("x=%s", 1, 2) gives "x=1 [2]".
        builder.append(template, templateStart, template.length)
        if (i2 < args.size) {
            builder.append(" [")
            builder.append(args[i2])
            var i3 = i2 + 1
            while (i3 < args.size) {
                builder.append(", ")
                builder.append(args[i3])
                i3++
            }
            builder.append(']')
        }
        return builder.toString()
    }

    @JvmStatic
    fun equalsNullSafe(obj: Any?, obj2: Any?): Boolean {
        // The identity check covers two nulls and the same object. Otherwise the result is true
        // only when obj is non-null and equal to obj2, so (null, "a") gives false.
        if (obj === obj2) {
            return true
        }
        return obj != null && obj == obj2
    }
}
