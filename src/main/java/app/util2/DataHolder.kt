/*
 * A multipurpose holder whose meaning depends on kind. Its value, extra and store fields are
 * untyped slots that each constructor fills for its kind and each method casts back. Kind 11
 * holders form a chain of tree positions: appendPath builds child holders linked through extra,
 * getPath walks that chain back to a path, and removeOrUpdateEmpty syncs emptiness up through the
 * parents. Kind 15 turns a chain of encoding edges into an ordered segment list and picks a
 * version that fits. The other methods build result objects, send map binder transactions, or
 * issue a GET request and parse its settings JSON, and each expects the slot types its constructor
 * set.
 */
package app.util2

import android.util.Log
import android.text.TextUtils
import com.google.android.gms.maps.model.CameraPosition
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.lang.reflect.Method
import java.net.URL
import java.util.Collections
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import android.os.RemoteException
import app.parking2.TaggedDelegate
import app.graphql.response.CallbackAdapter
import app.parking4.ParkingEntityInserter
import statements.ParkingStatement
import app.network.queries.Database
import checks.ArrayUtils
import parcels.ParcelUtils
import errors.WrappedRemoteException
import qrsettings.ClassLabel
import qrcode.ErrorLevel
import qrcode.QrMode
import qrcode.QrVersion
import qrencoding.EncoderChecks
import qrencoding.EncodingEdge
import qrencoding.ResultNode
import enumsupport.EnumOrdinals
import crashqueue.ElementReader
import crashqueue.ElementStream
import crashqueue.EventQueueFile
import dbview.ChildSource
import contracts.SharedContract
import shape.ComponentFactory
import mapdelegate.MapDelegateProxy
import infowindow.InfoWindowBridge
import infowindow.InfoWindowRenderer
import constants.EmptyValues
import pool.BufferPool
import dbtree.Assertions
import dbtree.TreeNode
import appinit.AppInstance
import settings.SettingsRequest
import installid.InstallIdProvider
import dbsnapshot.ChildKey
import dbsnapshot.NamedNode
import dbsnapshot.Node
import dbsnapshot.NodeIndex
import viewcache.CrashReportContext
import dbcore.DbPath
import dbcore.PathWrites
import dbcore.WriteTree
import installations.TokenResponseCode
import installations.TokenResult
import crashreport.FrameList
import crashreport.SignalInfo
import crashreport.ThreadInfo
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils

/**
 * A method must only be used on a holder whose slots hold the types it casts to, or the cast
 * throws ClassCastException.
 */
class DataHolder : ElementReader, ChildSource, SharedContract {
    @JvmField
    var kind: Int = 0
    @JvmField
    var value: Any? = null
    @JvmField
    var extra: Any? = null
    @JvmField
    var store: Any? = null

    constructor(type: Int, capacity: Int) {
        this.kind = type
    }

    constructor(kind: Int, value: Any?, extra: Any?, store: Any?) {
        this.kind = kind
        this.value = value
        this.extra = extra
        this.store = store
    }

    // Kind 9 constructor
    constructor(url: String?, callback: ComponentFactory, HTTP_METHOD_GET: Int) {
        val converter = CallbackAdapter.INSTANCE
        this.kind = 9
        // Kind is already 9 when a null url throws, but none of the slots has been filled yet.
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        } else {
            store = converter
            extra = callback
            value = url
        }
    }

    // Kind 22 constructor
    constructor(range: IntRange, lists: Array<List<*>>, method: Method) {
        kind = 22
        this.value = range
        this.extra = lists
        this.store = method
    }

    // Kind 1 constructor
    constructor(delegate: MapDelegateProxy) {
        this.kind = 1
        // Extra starts as an empty map. The delegate is null-checked before it becomes value, and
        // every map call in this class goes through it.
        this.extra = HashMap<Any, Any>()
        ArrayUtils.checkNotNull(delegate)
        this.value = delegate
    }

    // Kind given by the argument
    constructor(type: Int) {
        kind = type
        // Kinds 6, 7 and 14 leave every slot null. Kind 11 makes an empty root tree position with
        // no key and no parent. Kinds 18, 19 and 20 start with the empty marker in extra. Any
        // other kind gets two buffer pools.
        when (type) {
            6, 7, 14 -> {}
            11 ->{
                value = null
                extra = null
                store = TreeNode()
            }
            18 -> {
                extra = EmptyValues.EMPTY
                val arr = intArrayOf(0, 2)
                // Builds a 0-by-2 array, so store starts with no rows.
                store = java.lang.reflect.Array.newInstance(Any::class.java, *arr) as Array<Array<Any?>>

            }
            19 -> {
                extra = EmptyValues.EMPTY
            }
            20 -> {
                value = Collections.emptyList<Any>()
                extra = EmptyValues.EMPTY
            }
            else -> {
                value = null
                extra = BufferPool(64, 1024, 1)
                store = BufferPool(64, 8192, 1)
            }
        }
    }

    // Kind 8 constructor
    constructor(ARRAY: String, keyValue: HashMap<*, *>) {
        // Store gets a fresh map of its own, while the map passed in is kept in extra by
        // reference.
        this.kind = 8
        this.value = ARRAY
        this.extra = keyValue
        this.store = HashMap<Any, Any>()
    }

    // Kind 17 constructor
    constructor(database: Database) {
        this.kind = 17
        this.value = database
        // The inserter and the statement are both built with this holder and the database, which
        // is already in value when they are created.
        this.extra = ParkingEntityInserter(this, database, 3)
        this.store = ParkingStatement(this, database, 1)
    }

    // Kind 10 constructor
    constructor(dataService: AppInstance?) {
        this.kind = 10
        this.extra = HashSet<Any>()
        this.store = dataService
        // A null service logs three error lines and throws, so a kind 10 holder cannot be built
        // without an app instance. ensureNotDeleted runs before the context is read.
        if (dataService == null) {
            Log.e("FirebaseDatabase", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!")
            Log.e("FirebaseDatabase", "ERROR: You must call FirebaseApp.initializeApp() before using Firebase Database.")
            Log.e("FirebaseDatabase", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!")
            throw RuntimeException("You need to call FirebaseApp.initializeApp() before using Firebase Database.")
        }
        dataService.ensureNotDeleted()
        this.value = dataService.appContext
    }

    // Kind 9 constructor
    constructor(url: String?, callback: ComponentFactory) : this(url, callback, 0)

    // Kind 5 constructor
    constructor(IMAGE: EventQueueFile, ARRAY: ByteArray, INT: IntArray) {
        // Value is the byte buffer and the first element of extra is the write offset; readInto
        // uses both.
        this.kind = 5
        this.store = IMAGE
        this.value = ARRAY
        this.extra = INT
    }

    // Kind 16 constructor
    constructor(qrResult: ReceiptUtils) : this(16, 0)

    // Kind 2 constructor
    constructor(okHttpClient: Any?) : this(2, 0)


    // Kind 15 constructor
    constructor(symbol: ClassLabel, `in`: QrVersion, levelHint: EncodingEdge?) {
        kind = 15
        store = symbol
        // Value becomes the segment list, store holds the symbol settings, and extra receives the
        // chosen version at the end.
        value = ArrayList<ResultNode?>()

        var containsEci = false
        var dataBlockCount = 0
        var c: EncodingEdge? = levelHint

        // Walks the edges backward from the last one and inserts each segment at index 0, so the
        // list ends up in forward order. Character lengths add up until a segment is emitted, and
        // then the count resets. For example, edges A (mode X, length 2), B (X, 3) and C (Y, 1)
        // give C's Y segment with 1, then A emits X with 5, so the list is [X5, Y1].
        while (c != null) {
            dataBlockCount += c.characterLength
            val newMode: QrMode = c.mode
            val previous = c.previous
            // An ECI segment is needed where the charset changes
            val newModeShortCount = newMode === QrMode.BYTE && previous == null &&
                    c.charsetIndex != 0 || previous != null && c.charsetIndex != previous.charsetIndex
            // Because && binds tighter than ||, the first edge needs an ECI only when it is in
            // byte mode with a non-zero charset. A later edge needs one whenever its charset index
            // differs from the previous edge's.
            if (newModeShortCount) {
                containsEci = true
            }
            if (previous == null || previous.mode !== newMode || newModeShortCount) {
                (value as MutableList<ResultNode?>).add(0, ResultNode(this, newMode, c.fromPosition, c.charsetIndex, dataBlockCount))
                dataBlockCount = 0
            }
            
            // This is inserted after the segment at index 0, so the ECI lands just before the
            // segment it introduces.
            if (newModeShortCount) {
                (value as MutableList<ResultNode?>).add(0, ResultNode(this, QrMode.ECI, c.fromPosition, c.charsetIndex, 0))
            }
            c = previous
        }

        // GS1 data starts with an FNC1 marker, placed after a leading ECI segment
        if (symbol.isGs1) {
            // If an ECI occurs somewhere but not first, a default ECI with charset 0 is put in
            // front. FNC1 then goes at index 1 behind a leading ECI, and at index 0 otherwise.
            val charInt = (value as MutableList<ResultNode?>)[0]
            if (charInt != null && charInt.mode !== QrMode.ECI && containsEci) {
                (value as MutableList<ResultNode?>).add(0, ResultNode(this, QrMode.ECI, 0, 0, 0))
            }
            (value as MutableList<ResultNode?>).add(if ((value as MutableList<ResultNode?>)[0]!!.mode === QrMode.ECI) 1 else 0, ResultNode(this, QrMode.FNC1_FIRST_POSITION, 0, 0, 0))
        }

        var versionInt = `in`.number
        var maxSize = 26
        var minSize = 1
        // The bounds depend on the branch taken: 0 limits the search to versions 1 to 9, 1 limits
        // it to 10 to 26, and any other value to 27 to 40.
        when (EnumOrdinals.ordinalOf(if (versionInt <= 9) 1 else if (versionInt <= 26) 2 else 3)) {
            0 -> {
                maxSize = 9
            }
            1 -> {
                minSize = 10
            }
            else -> {
                minSize = 27
                maxSize = 40
            }
        }

        // The bit count is computed once from the starting version and reused for every candidate
        // version below.
        val requiredBitsLessECI = computeEncodedLength(`in`)
        // First grows the version until the data fits or the range maximum is reached. Then it
        // shrinks while the next lower version still fits, stopping at the range minimum. For
        // example, starting at 5 in 1 to 9, if 5 fails and 6 fits, it stops at 6, retries 5, which
        // fails, and keeps 6. If nothing in the range fits, the maximum is kept.
        while (versionInt < maxSize && !EncoderChecks.willFit(requiredBitsLessECI, QrVersion.forNumber(versionInt), symbol.ecLevel as ErrorLevel)) {
            versionInt++
        }
        while (versionInt > minSize) {
            val lowerSize = versionInt - 1
            if (!EncoderChecks.willFit(requiredBitsLessECI, QrVersion.forNumber(lowerSize), symbol.ecLevel as ErrorLevel)) {
                break
            }
            versionInt = lowerSize
        }
        extra = QrVersion.forNumber(versionInt)
    }

    override fun findCeilingNode(index: NodeIndex, node: NamedNode, reverse: Boolean): NamedNode? {
        // The node in store takes precedence; the server node from extra is used only when store
        // is null.
        var overwrite = store as Node?
        if (overwrite == null) {
            overwrite = (extra as CrashReportContext).serverNode()
        }
        val pathWrites = value as PathWrites
        val writes = (pathWrites.tree as WriteTree).visibleWrites.childWrite(pathWrites.path as DbPath)
        // Complete children at this write position are used first. Otherwise the writes are merged
        // over the fallback node.
        val neighbors = writes.completeChildren(DbPath.EMPTY) ?: if (overwrite != null) {
            writes.mergedChildren(overwrite)
        } else {
            // Nothing to search without complete children or a server node
            return null
        }
        var previous: NamedNode? = null
        // Keeps the nearest child strictly past node in the search direction. Forward, it is the
        // smallest child after node; in reverse, the largest child before it. For example, with
        // children a, c and e and node b, forward gives c and reverse gives a. Null is returned
        // when no child lies past node.
        for (current in neighbors) {
            if ((if (reverse) index.compare(node, current) else index.compare(current, node)) > 0 &&
                (previous == null || (if (reverse) index.compare(previous, current) else index.compare(current, previous)) < 0)) {
                previous = current
            }
        }
        return previous
    }


    @Throws(IOException::class)
    override fun readInto(stream: ElementStream, I: Int) {
        try {
            // Reads into the buffer in value at the offset held in extra[0], then advances that
            // offset by the same count, so repeated calls append. The stream is closed even when
            // read throws, and in that case the offset is not advanced.
            stream.read(value as ByteArray, (extra as IntArray)[0], I)
            (extra as IntArray)[0] += I
        } finally {
            stream.close()
        }
    }

    fun buildTokenResult(): TokenResult {
        // Only the expiration timestamp is required; a null token string or a null response code
        // still builds a result.
        val missingFields = if ((extra as Long?) == null) " tokenExpirationTimestamp" else ""
        if (missingFields.isEmpty()) {
            return TokenResult(value as String?, extra as Long?, store as TokenResponseCode?)
        } else {
            throw IllegalStateException("Missing required properties:$missingFields")
        }
    }

    fun buildBinaryImage(): SignalInfo {
        // Collects every missing field before throwing, so a null name and a null address give
        // "Missing required properties: name address".
        var missingFields = ""
        if ((value as String?) == null) {
            missingFields += " name"
        }
        if ((extra as String?) == null) {
            missingFields += " code"
        }
        if ((store as Long?) == null) {
            missingFields = missingFields + " address"
        }
        if (missingFields.isEmpty()) {
            return SignalInfo(
                value as String,
                extra as String,
                store as Long
            )
        } else {
            throw IllegalStateException("Missing required properties:$missingFields")
        }
    }

    fun buildThread(): ThreadInfo {
        // Same pattern as buildBinaryImage: name, importance and frames are all required.
        var missingFields = ""
        if ((value as String?) == null) {
            missingFields += " name"
        }
        if ((extra as Int?) == null) {
            missingFields += " importance"
        }
        if ((store as FrameList?) == null) {
            missingFields = missingFields + " frames"
        }
        if (missingFields.isEmpty()) {
            return ThreadInfo(
                value as String,
                extra as Int,
                store as FrameList
            )
        } else {
            throw IllegalStateException("Missing required properties:$missingFields")
        }
    }

    @Throws(IOException::class)
    public fun openGetRequest(): TaggedDelegate {
        var responseContent: String? = null
        var connection: HttpsURLConnection? = null
        var inputStream: InputStream? = null
        var code = 0

        try {
            // Query parameters come from the map in extra, and request headers come from the map
            // in store.
            val urlWithParams = buildQueryUrl(value as String, extra as Map<*, *>)
            val message = "GET Request URL: $urlWithParams"
            // The URL is logged only when the tag allows verbose output (level 2).
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            val url = URL(urlWithParams)
            // The cast requires an https URL. The connection is wrapped by the instrumentation
            // helper before it is used.
            connection = URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpsURLConnection
            // Both connecting and reading time out after 10 seconds.
            connection.setReadTimeout(10000)
            connection.setConnectTimeout(10000)
            connection.setRequestMethod("GET")
            for (item in (store as MutableMap<String, String>).entries) {
                connection.addRequestProperty(item.key, item.value)
            }
            connection.connect()
            // For error statuses, getInputStream usually throws, so the method then ends with an
            // IOException rather than returning a result that carries the code.
            code = connection.getResponseCode()
            inputStream = connection.getInputStream()
            if (inputStream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                // Reads the body as UTF-8 in chunks of 8192 characters until the end of the
                // stream.
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                responseContent = builder.toString()
            }
        } finally {
            // The stream and the connection are released whether or not reading succeeds.
            inputStream?.close()
            connection?.disconnect()
        }
        // The body stays null when no input stream was returned.
        return TaggedDelegate(code, responseContent)
    }



    fun getCameraPosition(): CameraPosition? {
        try {
            // Sends transaction code 1 with a parcel from obtainData and parses a CameraPosition
            // from the reply, which is then recycled.
            val streetViewPanoramaCameraParcelable = (value as MapDelegateProxy).transactAndReadReply((value as MapDelegateProxy).obtainData(), 1)
            val cameraPosition =
                ParcelUtils.createParcelable(
                    streetViewPanoramaCameraParcelable,
                    CameraPosition.CREATOR
                ) as CameraPosition?
            streetViewPanoramaCameraParcelable.recycle()
            return cameraPosition
        } catch (e: RemoteException) {
            // Remote failures are rethrown wrapped with code 7, the same code setInfoWindowAdapter
            // uses.
            throw WrappedRemoteException(7, e)
        }
    }

    fun getPath(): DbPath {
        // Extra holds the parent holder and value holds this position's key. The method recurses
        // to the root and appends keys on the way back, so a keyless root, then a, then b gives
        // the path a/b. A holder with neither parent nor key gives the empty path, and a holder
        // with a parent must have a key.
        if ((extra as DataHolder?) != null) {
            Assertions.hardAssert((value as ChildKey?) != null)
            return (extra as DataHolder).getPath().child(value as ChildKey)
        } else {
            return if ((value as ChildKey?) != null) {
                DbPath(value as ChildKey)
            } else {
                DbPath.EMPTY
            }
        }
    }

    fun parseSettings(response: TaggedDelegate): JSONObject? {
        val responseCode = response.tag
        (store as CallbackAdapter).logVerbose("Settings response code was: $responseCode")
        // Only codes 200 to 203 count as success. Any other code logs an error naming the URL from
        // value, if error logging (level 6) is enabled, and returns null.
        if (responseCode != 200
            && responseCode != 201
            && responseCode != 202
            && responseCode != 203) {
            val logger = store as CallbackAdapter
            val message = "Settings request failed; (status: " + responseCode + ") from " + (value as String?)
            if (logger.isLoggable(6)) {
                Log.e("FirebaseCrashlytics", message, null)
            }
            return null
        } else {
            val body = response.payload as String?
            try {
                // A null body throws inside the try and is handled like unparseable JSON: two
                // warnings are logged and null is returned.
                val jsonObject = JSONObject(body!!)
                return jsonObject
            } catch (ex: Exception) {
                (store as CallbackAdapter).logWarning(
                    "Failed to parse settings JSON from " + (value as String?), ex
                )
                (store as CallbackAdapter).logWarning("Settings response $body", null)
                return null
            }
        }
    }

    fun setInfoWindowAdapter(renderer: InfoWindowRenderer?) {
        try {
            // Passing null writes a null binder, which clears the adapter; otherwise the renderer
            // is wrapped in a bridge. Both paths send transaction code 30.
            if (renderer == null) {
                val infoWindowParcel = (value as MapDelegateProxy).obtainData()
                ParcelUtils.writeStrongInterface(infoWindowParcel, null)
                (value as MapDelegateProxy).transactAndCheck(infoWindowParcel, 30)
            } else {
                val bridge = InfoWindowBridge(renderer)
                val infoWindowParcel = (value as MapDelegateProxy).obtainData()
                ParcelUtils.writeStrongInterface(infoWindowParcel, bridge)
                (value as MapDelegateProxy).transactAndCheck(infoWindowParcel, 30)
            }
        } catch (e: RemoteException) {
            throw WrappedRemoteException(7, e)
        }
    }

    fun appendPath(path: DbPath): DataHolder {
        // Walks the path one key at a time and creates a new kind 11 holder per key, whose extra
        // is the previous holder. The returned holder is therefore the deepest one, and getPath on
        // it gives this holder's path followed by the given path. Existing child nodes are reused.
        // Missing ones are new nodes that stay detached from the parent tree until
        // removeOrUpdateEmpty runs. An empty path returns this.
        var current = this
        var currentPath = path
        var key = currentPath.front()
        while (key != null) {
            val node = if ((current.store as TreeNode).children.containsKey(key)) {
                (current.store as TreeNode).children.get(key) as TreeNode
            } else {
                TreeNode()
            }
            current = DataHolder(11, key, current, node)
            currentPath = currentPath.popFront()
            key = currentPath.front()
        }
        return current
    }

    fun removeOrUpdateEmpty() {
        // Syncs this node's presence in its parent with its emptiness. An empty node, with no
        // value and no children, is removed, and a non-empty node missing from its parent is
        // attached. Each change recurses upward, so a removal can empty and remove ancestors too.
        // Recursion stops where the parent already matches, and a root with no parent does
        // nothing.
        val parent = extra as DataHolder?
        if (parent != null) {
            val current = value as ChildKey?
            val node = store as TreeNode
            val thisEmpty = node.value == null && node.children.isEmpty() // empty node
            val parentCont = (parent.store as TreeNode).children.containsKey(current)
            if (thisEmpty && parentCont) {
                (parent.store as TreeNode).children.remove(current)
                parent.removeOrUpdateEmpty()
            } else if (!thisEmpty && !parentCont) {
                (parent.store as TreeNode).children.put(current, store as TreeNode)
                parent.removeOrUpdateEmpty()
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            // A kind 11 holder prints its key, or <anon> when it has none, followed by its node's
            // description on the next line.
            11 -> {
                val child = value as ChildKey?
                return "" + (if (child == null) "<anon>" else child.key) + "\n" + (store as TreeNode).describe("\t")
            }
            15 -> {
                // Kind 15 joins its segments with commas; every other kind falls back to the
                // default string.
                val sb = StringBuilder()
                var previous: ResultNode? = null
                for (seg: ResultNode in value as List<ResultNode>) {
                    if (previous != null) {
                        sb.append(",")
                    }
                    sb.append(seg.toString())
                    previous = seg
                }
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    fun computeEncodedLength(`in`: QrVersion): Int {
        // For each segment, sums 4 header bits, the count field and the data bits. The data bits
        // depend on the mode ordinal. Ordinal 1 uses 10 bits per 3 characters plus 4 or 7 for a
        // remainder of 1 or 2, so 7 characters give 24. Ordinal 2 uses 11 per pair plus 6 for an
        // odd one, so 5 characters give 28. Ordinal 4 uses 8 per encoded byte, ordinal 5 adds a
        // fixed 8, ordinal 6 uses 13 per character, and any other ordinal adds nothing.
        var encodedLength = 0
        for (charInt: ResultNode in value as List<ResultNode>) {
            val mode = charInt.mode
            // 4 bits of mode indicator plus the character count field
            var size = mode.characterCountBits(`in`) + 4
            val count = charInt.characterLength
            // Bits for the segment's characters depend on the mode
            when (mode.ordinal) {
                1 -> {
                    val tailLen = count % 3
                    size = count / 3 * 10 + size + (if (tailLen == 1) 4 else if (tailLen == 2) 7 else 0)
                }
                2 -> {
                    size = count / 2 * 11 + size + (if (count % 2 == 1) 6 else 0)
                }
                4 -> size += charInt.encodedByteCount() * 8
                5 -> size += 8
                6 -> size += count * 13
            }
            encodedLength += size
        }
        return encodedLength
    }

    companion object {

        @JvmStatic
        fun addCrashlyticsHeaders(url: DataHolder, apiKey: SettingsRequest) {
            putHeader(url, "X-CRASHLYTICS-GOOGLE-APP-ID", apiKey.googleAppId as String?)
            putHeader(url, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            putHeader(url, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.2.3")
            putHeader(url, "Accept", "application/json")
            putHeader(url, "X-CRASHLYTICS-DEVICE-MODEL", apiKey.deviceModel as String?)
            putHeader(url, "X-CRASHLYTICS-OS-BUILD-VERSION", apiKey.osBuildVersion as String?)
            putHeader(url, "X-CRASHLYTICS-OS-DISPLAY-VERSION", apiKey.osDisplayVersion)
            putHeader(url, "X-CRASHLYTICS-INSTALLATION-ID", (apiKey.installIdProvider as InstallIdProvider).installId())
        }

        @JvmStatic
        fun buildQueryUrl(
            url: String,
            params: Map<*, *>
        ): String {
            // Joins the entries as key=value with &, writing an empty value for null, and does not
            // encode keys or values. The result is added after ?, or after & when the URL already
            // has a ?, unless it already ends in &. For example, base?x=1 with a=1 and b null
            // gives base?x=1&a=1&b=.
            val sb = StringBuilder()
            val iterator = params.entries.iterator()
            val entry = iterator.next()
            sb.append("${entry.key as String}=${if (entry.value != null) entry.value as String else ""}")
            while (iterator.hasNext()) {
                val next = iterator.next()
                sb.append("&${next.key as String}=${if (next.value != null) next.value as String else ""}")
            }
            val paramString = sb.toString()
            return when {
                paramString.isEmpty() -> url
                url.contains("?") -> if (!url.endsWith("&")) url + "&" + paramString else url + paramString
                else -> "$url?$paramString"
            }
        }

        @JvmStatic
        fun putHeader(data: DataHolder, key: String, value: String?) {
            // Null values are dropped rather than stored.
            if (value != null) {
                (data.store as MutableMap<String, String>).put(key, value)
            }
        }

        @JvmStatic
        fun buildAppInfoMap(appInfo: SettingsRequest): HashMap<String, String?> {
            // build_version and display_version are put even when they are null; instance is put
            // only when it is non-empty.
            return HashMap<String, String?>().apply {
                put("build_version", appInfo.buildVersion as String?)
                put("display_version", appInfo.displayVersion as String?)
                put("source", Integer.toString(appInfo.source))
                val installerPackage = appInfo.instanceId
                if (!TextUtils.isEmpty(installerPackage)) {
                    put("instance", installerPackage)
                }
            }
        }
    }

}
