package com.velrano.reefmobile

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.PrintStream
import java.net.BindException
import java.net.URI
import kotlin.system.exitProcess

/**
 * The start command (README): launches the manifest's launcher activity under Robolectric with the
 * application class the manifest names, prints the visible texts with their view ids, writes a PNG
 * of each screen to target/start/, and follows the steps in -Dreef.steps, separated by ';':
 * `tap:ID` or `tap:TEXT`, `type:ID=TEXT`, `back`, `allow` or `deny` for the permission that the app
 * last asked for, and `restart` (the launcher again, with what the app stored); in a typed text, `{sms}` stands for the code that the
 * backend's replacement last "texted" to its log. Not a test: surefire does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private lateinit var activity: Activity
    private var shot = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw IllegalStateException("the manifest names no launcher activity")
        show(launch)
        for (step in System.getProperty("reef.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("\n> $step")
            when {
                step == "back" -> activity.onBackPressed()
                step == "restart" -> { activity.finish(); show(launch); continue }
                step == "allow" || step == "deny" -> {
                    val request = shadowOf(activity).lastRequestedPermission ?: throw IllegalStateException("the app asked for no permission")
                    val permissions = request.requestedPermissions
                    if (step == "allow") shadowOf(app).grantPermissions(*permissions)
                    val result = if (step == "allow") PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                    activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
                }
                step.startsWith("tap:") -> find(step.removePrefix("tap:")).performClick()
                step.startsWith("type:") -> {
                    val (target, text) = step.removePrefix("type:").split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                    (find(target) as EditText).setText(text.replace("{sms}", System.getProperty(SMS_PROPERTY, "")))
                }
                step.startsWith("form:") -> {
                    var page: WebView? = null
                    visit(activity.window.decorView) { if (it is WebView && it.isShown) page = it }
                    browse(page ?: throw IllegalArgumentException("no web view on the screen"), step.removePrefix("form:"))
                    settle(5)
                }
                else -> throw IllegalArgumentException("unknown step '$step' (tap:ID|TEXT, type:ID=TEXT, back, allow, deny, restart)")
            }
            // the network's answers and the app's own delays (a loading button's second)
            settle(3)
            follow(shadowOf(app).nextStartedActivity)
        }
    }

    /** Starts the app's own activity; what opens outside the app (a permission dialog, a share sheet, a browser) is named. */
    private fun follow(intent: Intent?) {
        if (intent != null && intent.component?.packageName != activity.packageName) {
            val permissions = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")
            println(if (permissions != null) "  asks for ${permissions.joinToString()} (steps: allow, deny)"
                else "  opens outside the app: ${intent.action} ${intent.dataString ?: ""}")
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
        activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        follow(shadowOf(activity.application).nextStartedActivity)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun dump() {
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        visit(root) { v ->
            if (v is TextView && v.isShown && (v.text.isNotEmpty() || v is EditText)) {
                println("  [${idName(v)}] ${v.text}" + if (v is EditText && v.text.isEmpty()) " (hint: ${v.hint ?: ""})" else "")
            }
        }
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/screen-${shot++}.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: ${file.path}")
    }

    private fun visit(v: View, action: (View) -> Unit) {
        action(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i), action)
    }

    private fun idName(v: View): String =
        if (v.id == View.NO_ID) "-" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.id.toString())

    private fun find(target: String): View {
        var found: View? = null
        visit(activity.window.decorView) { v ->
            if (found == null && v.isShown && (idName(v) == target || (v is TextView && v.text.toString() == target))) found = v
        }
        return found ?: throw IllegalArgumentException("no visible view with id or text '$target'")
    }

    companion object {
        private const val SMS_PROPERTY = "reef.sms.last"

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
