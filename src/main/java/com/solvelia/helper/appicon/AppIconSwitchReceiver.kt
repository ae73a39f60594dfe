/*
 * Broadcast receiver that injects its dependencies through the application's Dagger Android
 * injector, then switches the launcher alias. The Christmas or normal alias is chosen from
 * AppAliasManager.isChristmasPeriod. Injection has to finish before the alias is selected, because
 * the manager field is only set by injection.
 */
package com.solvelia.helper.appicon

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions
import javax.inject.Inject
import app.launcher.AppAliasManager

class AppIconSwitchReceiver : BroadcastReceiver() {
    @Inject
    lateinit var appIconSwitchManager: AppAliasManager
    override fun onReceive(context: Context, intent: Intent?) {
        Preconditions.checkNotNull(context, "context")
        // The application object must implement HasAndroidInjector. Otherwise a RuntimeException
        // naming both classes is thrown before anything is injected.
        val application = context.applicationContext as Application
        if (application !is HasAndroidInjector) {
            throw RuntimeException("${application.javaClass.canonicalName} does not implement ${HasAndroidInjector::class.java.canonicalName}")
        }
        val injector = application.androidInjector()
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", application.javaClass)
        // Fills the lateinit appIconSwitchManager. Reading that field before this point would
        // throw UninitializedPropertyAccessException.
        injector.inject(this)
        // The alias is the package name plus a fixed suffix. For a package "a.b" outside the
        // Christmas period, the result is "a.b.alias.MainAliasNormal".
        val selectedAlias: String = if (AppAliasManager.isChristmasPeriod) {
            "${context.packageName}.alias.MainAliasChristmas"
        } else {
            "${context.packageName}.alias.MainAliasNormal"

        }
        appIconSwitchManager.selectAlias(selectedAlias)
    }
}
