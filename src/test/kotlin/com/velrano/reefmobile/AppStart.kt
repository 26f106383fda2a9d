package com.velrano.reefmobile

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velrano.reef.mobile.R
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.PrintStream
import java.net.BindException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command (README): launches the manifest's launcher activity under Robolectric with the
 * application class the manifest names, prints the visible texts with their view ids, writes a PNG
 * of each screen to target/start/, and follows the steps in -Dreef.steps, separated by ';':
 * `tap:ID_OR_TEXT` (`@N` for the N-th match), `type:ID=TEXT`, `pick:ID=TEXT` (a spinner's item, a number wheel's value,
 * or the date `YYYY-MM-DD` / time `HH:MM` of the date or time picker that holds the view ID), `nav`, `back`, `allow` or
 * `deny` for the permission that the app last asked for, and `restart` (the launcher again, with what
 * the app stored), `form:NAME=VALUE&...` (a browser's part for the web view on the screen), `wait:SECONDS`
 * (time passes for the app and the backend alike, e.g. till a session ends, and alarms that fall due go off),
 * `notification` (the user taps the newest notification); in a typed text, `{sms}` stands for the code that the backend's replacement last
 * "texted" to its log. Views of dialogs and sheets (windows of their own) count too; a view without
 * an id goes by the name that its data binding gives it. Not a test: surefire does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a phone's screen, on which the drawer shows all its items (Log out too)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {

    private lateinit var activity: Activity
    private lateinit var controller: ActivityController<out Activity>
    private var shot = 0
    private var toasts = 0
    /** The permission request that the system shows, until a step answers it. */
    private var asked: Intent? = null
    private val snacks = linkedSetOf<String>()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw IllegalStateException("the manifest names no launcher activity")
        startProviders()
        // the device: a phone with Bluetooth LE, switched on (a gate is reached over it)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        show(launch)
        for (step in System.getProperty("reef.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("\n> $step")
            when {
                // Back goes to the topmost window: a dialog, sheet or drop-down closes first, else the activity has it
                step == "back" -> roots().last().let { top ->
                    if (top === activity.window.decorView) activity.onBackPressed()
                    else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
                }
                step == "restart" -> { activity.finish(); show(launch); continue }
                step == "allow" || step == "deny" -> {
                    // as the system does: its dialog pauses the activity, the answer comes back through the activity's
                    // result path, which ends the request, and the activity resumes as the dialog goes
                    val request = asked ?: throw IllegalStateException("the app asked for no permission")
                    val permissions = request.getStringArrayExtra(PERMISSION_NAMES)!!
                    if (step == "allow") shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
                    val result = if (step == "allow") PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                    controller.pause()
                    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PERMISSION_NAMES, permissions)
                        .putExtra(PERMISSION_RESULTS, IntArray(permissions.size) { result }))
                    if (!activity.isFinishing) controller.resume()
                    asked = null
                }
                step.startsWith("wait:") -> repeat(step.removePrefix("wait:").toInt()) {
                    settle(1)
                    // an alarm that falls due goes off, as the system sends it
                    val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
                    alarms.scheduledAlarms.filter { it.triggerAtMs <= if (it.type <= AlarmManager.RTC) System.currentTimeMillis() else SystemClock.elapsedRealtime() }
                        .forEach { alarm -> println("  an alarm goes off"); alarms.fireAlarm(alarm) }
                }
                step == "notification" -> {
                    // the user taps the newest notification: its content intent is sent, and an auto-cancel one goes away
                    val manager = app.getSystemService(NotificationManager::class.java)
                    val newest = shadowOf(manager).activeNotifications.maxByOrNull { it.notification.`when` }
                        ?: throw IllegalStateException("no notification is shown")
                    println("  opens the notification: ${newest.notification.extras.getCharSequence(Notification.EXTRA_TITLE)}")
                    newest.notification.contentIntent.send()
                    if (newest.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(newest.tag, newest.id)
                    // the last activity of the stack that it starts comes to the front, in a task of its own
                    val opened = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull() ?: throw IllegalStateException("the notification opens nothing")
                    activity.finish(); show(opened)
                }
                step == "nav" -> {
                    var bar: Toolbar? = null
                    visit(activity.window.decorView) { if (bar == null && it is Toolbar && it.isShown && it.navigationIcon != null) bar = it }
                    val toolbar = bar ?: throw IllegalArgumentException("no toolbar with a navigation button")
                    (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton && it.drawable === toolbar.navigationIcon }.performClick()
                }
                step.startsWith("tap:") -> {
                    val target = step.removePrefix("tap:")
                    val v = find(target)
                    val links = links(v)
                    // a link answers the touch (the one named, else the first); else the nearest clickable view does,
                    // pressed while it clicks, as a finger presses it; a disabled one is left alone
                    val touched = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v
                    if (links.isNotEmpty()) (links[target.replace(Regex("@\\d+$"), "")] ?: links.values.first()).onClick(v)
                    else if (!touched.isEnabled) println("  '$target' is disabled: the tap does nothing")
                    else { touched.isPressed = true; touched.performClick(); touched.isPressed = false }
                }
                step.startsWith("type:") -> {
                    val (target, text) = step.removePrefix("type:").split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                    (find(target) as EditText).setText(text.replace("{sms}", System.getProperty(SMS_PROPERTY, "")))
                }
                step.startsWith("pick:") -> {
                    val (target, text) = step.removePrefix("pick:").split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                    val v = find(target)
                    // a date (YYYY-MM-DD) or time (HH:MM) picker that holds the view named (in a dialog, one of its wheels) is set to it
                    val picker = generateSequence(v) { it.parent as? View }.firstOrNull { it is DatePicker || it is TimePicker }
                    if (picker is DatePicker) text.split('-').map(String::toInt).let { (y, m, d) -> picker.updateDate(y, m - 1, d) }
                    else if (picker is TimePicker) text.split(':').map(String::toInt).let { (h, m) -> picker.hour = h; picker.minute = m }
                    // a number wheel turns to the value shown as TEXT
                    else if (v is NumberPicker) v.value = v.displayedValues?.indexOf(text)?.takeIf { it >= 0 }?.plus(v.minValue) ?: text.toInt()
                    else {
                        val adapter = (v as? AdapterView<*>)?.adapter ?: (v as? AutoCompleteTextView)?.adapter
                            ?: throw IllegalArgumentException("'$target' is no spinner or drop-down")
                        val item = (0 until adapter.count).firstOrNull { i ->
                            adapter.getItem(i).toString() == text || texts(adapter.getView(i, null, v as? ViewGroup)).contains(text)
                        } ?: throw IllegalArgumentException("'$target' offers no '$text'")
                        // a drop-down opens, and its list (a window of its own) takes the tap on the item
                        if (v is AutoCompleteTextView) {
                            v.showDropDown(); idle()
                            var list: AbsListView? = null
                            roots().forEach { root -> visit(root) { if (it is AbsListView && it.adapter === adapter) list = it } }
                            val shown = list ?: throw IllegalStateException("'$target' shows no drop-down")
                            shown.setSelection(item); idle()
                            shown.performItemClick(shown.getChildAt(item - shown.firstVisiblePosition), item, adapter.getItemId(item))
                        }
                        else (v as AdapterView<*>).setSelection(item)
                    }
                }
                step.startsWith("form:") -> {
                    var page: WebView? = null
                    visit(activity.window.decorView) { if (it is WebView && it.isShown) page = it }
                    browse(page ?: throw IllegalArgumentException("no web view on the screen"), step.removePrefix("form:"))
                    snackbars(); repeat(5) { settle(1); snackbars() }
                }
                else -> throw IllegalArgumentException("unknown step '$step' (tap:ID_OR_TEXT[@N], type:ID=TEXT, pick:ID=TEXT, form:NAME=VALUE&..., wait:SECONDS, notification, nav, back, allow, deny, restart)")
            }
            // the network's answers and the app's own delays (a loading button's second); a snackbar may come and go
            repeat(3) { settle(1); snackbars() }
            follow(shadowOf(app).nextStartedActivity)
        }
    }

    /** Starts the app's own activity; what opens outside the app (a permission dialog, a share sheet, a browser) is named. */
    private fun follow(intent: Intent?) {
        if (intent != null && intent.component?.packageName != activity.packageName) {
            val permissions = intent.getStringArrayExtra(PERMISSION_NAMES)
            if (permissions != null) asked = intent
            val extras = intent.extras?.let { e -> e.keySet().joinToString { "$it=${e.get(it).let { x -> if (x is Array<*>) x.contentToString() else x }}" } }
            println(if (permissions != null) "  asks for ${permissions.joinToString()} (steps: allow, deny)"
                else "  opens outside the app: ${intent.action} ${intent.dataString ?: ""} ${extras ?: ""}")
        }
        if (intent?.component?.packageName == activity.packageName) show(intent) else dump()
    }

    private fun show(intent: Intent) {
        val name = intent.component!!.className
        val cls = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            throw IllegalStateException("could not start $name: the class is not in the build", e)
        }
        controller = Robolectric.buildActivity(cls, intent).setup()
        activity = controller.get()
        idle()
        follow(shadowOf(activity.application).nextStartedActivity)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The activity's shown windows: its own first, then its dialogs, sheets and drop-downs as they opened. */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
        .filter { it.isShown && owner(it) === activity }.sortedBy { it !== activity.window.decorView }

    private fun owner(root: View): Activity? = generateSequence(((root as? ViewGroup)?.getChildAt(0) ?: root).context) { (it as? ContextWrapper)?.baseContext }
        .filterIsInstance<Activity>().firstOrNull()

    private fun snackbars() = roots().forEach { visit(it) { v -> if (v.isShown && v.id == R.id.snackbar_text) snacks += (v as TextView).text.toString() } }

    private fun dump() {
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // what moves only as it is drawn (the drawer sliding, a sheet rising) gets where it goes
        repeat(60) { roots().forEach { it.draw(canvas) }; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        for (window in roots()) {
            if (window !== root) {
                println("-- " + when {
                    window.findViewById<View>(R.id.design_bottom_sheet) != null -> "sheet"
                    window.javaClass.name.contains("Popup") -> "drop-down"
                    else -> "dialog"
                })
                canvas.drawColor(Color.argb(96, 0, 0, 0))
            }
            visit(window) { v ->
                if (!v.isShown) return@visit
                if (v.id == R.id.snackbar_text) snacks -= (v as TextView).text.toString()
                when {
                    v is TextView && (v.text.isNotEmpty() || v is EditText || v is CompoundButton) -> println("  [${idName(v)}] ${v.text}" +
                        (if (v is EditText && v.text.isEmpty()) " (hint: ${v.hint ?: ""})" else "") +
                        (if (v is CompoundButton) if (v.isChecked) " (checked)" else " (not checked)" else ""))
                    v is RecyclerView -> println("  [${idName(v)}] list of ${v.adapter?.itemCount ?: 0} items")
                    v is AbsListView -> println("  [${idName(v)}] list of ${v.adapter?.count ?: 0} items")
                    v is AdapterView<*> -> println("  [${idName(v)}] drop-down of ${v.adapter?.count ?: 0} items")
                    v is WebView -> println("  [${idName(v)}] web page ${v.url}" + (v.url?.takeIf { it.startsWith("http") }?.let { " " + heading(it) } ?: ""))
                }
            }
            canvas.save()
            canvas.translate((width - window.width) / 2f, (height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        snacks.forEach { println("-- snackbar: $it") }
        snacks.clear()
        if (ShadowToast.shownToastCount() > toasts) println("-- toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        val file = File("target/start/screen-${shot++}.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: ${file.path}")
    }

    private fun visit(v: View, action: (View) -> Unit) {
        action(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i), action)
    }

    private fun idName(v: View): String =
        if (v.id == View.NO_ID) bindingName(v) ?: "-" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.id.toString())

    /** A view without an id goes by the field that holds it in the nearest data binding around it. */
    private fun bindingName(v: View): String? = generateSequence(v) { it.parent as? View }
        .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }
        .firstNotNullOfOrNull { binding ->
            generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .firstOrNull { View::class.java.isAssignableFrom(it.type) && it.apply { isAccessible = true }.get(binding) === v }?.name
        }

    /** What a browser shows at a page's address: its heading, else the status that it answered. */
    private fun heading(url: String): String = runCatching {
        val http = URL(url).openConnection() as HttpURLConnection
        if (http.responseCode != HttpURLConnection.HTTP_OK) "(HTTP ${http.responseCode})"
        else Regex("<h1>(.*?)</h1>").find(http.inputStream.reader().readText())?.let { "(heading: ${it.groupValues[1]})" } ?: ""
    }.getOrDefault("(not reached)")

    private fun texts(v: View): List<String> = mutableListOf<String>().also { all -> visit(v) { if (it is TextView) all += it.text.toString() } }

    /** The links in a text, by the words that each covers. */
    private fun links(v: View): Map<String, ClickableSpan> {
        val text = (v as? TextView)?.text as? Spanned ?: return emptyMap()
        return text.getSpans(0, text.length, ClickableSpan::class.java)
            .associateBy { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
    }

    /** The N-th (`ID_OR_TEXT@N`, else the first) shown view with that id, text or link, the topmost window's first. */
    private fun find(target: String): View {
        val (name, n) = Regex("(.*)@(\\d+)").matchEntire(target)?.destructured?.let { (a, b) -> a to b.toInt() } ?: (target to 1)
        val found = mutableListOf<View>()
        for (window in roots().reversed()) visit(window) { v ->
            if (v.isShown && (idName(v) == name || (v is TextView && v.text.toString() == name) || name in links(v))) found += v
        }
        return found.getOrNull(n - 1) ?: throw IllegalArgumentException("no visible view with id or text '$target'")
    }

    companion object {
        private const val SMS_PROPERTY = "reef.sms.last"
        private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

        @JvmStatic
        fun main(args: Array<String>) {
            // The SMS stand-in: the backend prints the code; a system property hands it to the sandbox.
            System.setOut(object : PrintStream(System.out, true) {
                override fun println(x: String?) {
                    x?.let { Regex("verification code is (\\d+)").find(it) }?.let { System.setProperty(SMS_PROPERTY, it.groupValues[1]) }
                    super.println(x)
                }
            })
            // The backend's replacement (stubs/backend) serves the app while it runs, unless one
            // started alone already listens at the setting's address.
            val backendStarted = try {
                BackendServer.start(URI.create(System.getProperty(BackendServer.URL_PROPERTY, BackendServer.DEFAULT_URL)).port)
                true
            } catch (e: BindException) {
                false
            }
            val result = JUnitCore().run(AppStart::class.java)
            if (backendStarted) BackendServer.stop()
            for (failure in result.failures) {
                // a class that the manifest names (application or launcher) and the build lacks
                val missing = generateSequence(failure.exception) { it.cause }
                    .firstOrNull { it is ClassNotFoundException || it.message?.startsWith("could not start") == true }
                when {
                    missing is ClassNotFoundException ->
                        System.err.println("could not start ${missing.message?.substringAfterLast("class name: ")}: the class is not in the build")
                    missing != null -> System.err.println(missing.message)
                    else -> failure.exception.printStackTrace()
                }
            }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
