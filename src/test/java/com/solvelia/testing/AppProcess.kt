package com.solvelia.testing

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.sessions.SessionLifecycleService
import com.solvelia.SolveliaApplication
import com.welderel.base.common.Tenants
import core.mobile.config.CartConfig
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * What a device does as the app's process starts: it has an ANDROID_ID (the app's request headers read it), the manifest's
 * providers run, and Firebase Sessions' service binds.
 */
object AppProcess {

    fun start(): Application {
        keepUncaughtInProcess()
        val app = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, java.lang.Long.toHexString(Random.nextLong()))
        val sessions = ComponentName(app, SessionLifecycleService::class.java)
        val bind = Intent(app, SessionLifecycleService::class.java).setAction(Process.myPid().toString()).setPackage(app.packageName)
        val binder = Robolectric.buildService(SessionLifecycleService::class.java).create().get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, sessions, binder)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        return app
    }

    /**
     * Android's runtime holds a default uncaught-exception handler before the application starts, and Crashlytics chains
     * to it; the JVM holds none, so Crashlytics calls System.exit (a previous test's Firebase threads end the test run).
     * start() sets it for the tests that follow; a test class calls it from @BeforeClass to hold it before its first application.
     * A failure on the main thread (the test's own) is thrown on, as the app would crash on it.
     */
    fun keepUncaughtInProcess() = Thread.setDefaultUncaughtExceptionHandler { t, e ->
        if (t === android.os.Looper.getMainLooper()?.thread) throw e
        System.err.println("uncaught in $t"); e.printStackTrace()
    }

    /** A country chosen in this process: stored, and the checkout's config built, as WelcomeViewModel.selectChile/selectPeru do. */
    fun chooseCountry(code: String) {
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName(code)
        CartConfig.Builder().baseUrl(SolveliaApplication.appComponent.createBaseUrlProvider().getSiteUrl()).country(code.uppercase()).tenant(Tenants.SOLVELIA).build()
    }

    /**
     * Lets the main looper and background work run until [done] holds; true when it held. The main looper's clock moves on
     * [seconds] at most; background work (the local server, disk) is given the same time on the wall clock, as a loaded
     * machine may need it.
     */
    fun idleUntil(seconds: Int = 30, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        var looperTicks = seconds * 4
        while (looperTicks > 0 || System.currentTimeMillis() < end) {
            if (looperTicks-- > 0) ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS) else ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Lets the main looper's clock move on [seconds] while background work runs (a pause, no condition). */
    fun settle(seconds: Int) {
        repeat(seconds * 4) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The texts that a Compose screen under [root] shows. */
    fun composeTexts(root: View): List<String> = composeNodes(root).flatMap { n ->
        n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text)
    }

    /** Taps the Compose node under [root] that shows [text], as a finger does: refused where it is disabled. */
    fun composeClick(root: View, text: String) {
        val target = checkNotNull(composeTarget(root, text)) { "\"$text\" is not shown as a control" }
        check(!target.config.contains(SemanticsProperties.Disabled)) { "\"$text\" is tapped but is disabled" }
        target.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Whether the Compose node under [root] that shows [text] is shown and can be tapped (not disabled), as a finger waits for. */
    fun composeEnabled(root: View, text: String): Boolean =
        composeTarget(root, text)?.config?.contains(SemanticsProperties.Disabled) == false

    /** The clickable node that holds the Compose node under [root] showing [text], or null when none is shown. */
    private fun composeTarget(root: View, text: String): SemanticsNode? {
        val node = composeNodes(root).firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text } }
        return node?.let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> n.config.contains(SemanticsActions.OnClick) } }
    }

    fun composeNodes(root: View): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The device's network reaches the internet, as a connected device's does (with a server here). */
    fun online() {
        val cm = ApplicationProvider.getApplicationContext<Application>().getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also { c ->
            listOf(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET, android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { shadowOf(c).addCapability(it) }
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The next activity that the app started, as an intent, or null. */
    fun nextStarted(from: Activity): Intent? = shadowOf(from.application).nextStartedActivity
}
