package com.solvelia.testing

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.sessions.SessionLifecycleService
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

    /** Lets the main looper and background work run until [done] holds or [seconds] pass; true when it held. */
    fun idleUntil(seconds: Int = 30, done: () -> Boolean): Boolean {
        repeat(seconds * 4) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The next activity that the app started, as an intent, or null. */
    fun nextStarted(from: Activity): Intent? = shadowOf(from.application).nextStartedActivity
}
