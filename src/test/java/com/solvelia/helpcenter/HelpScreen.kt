package com.solvelia.helpcenter

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.testing.fetchRemoteConfig
import org.robolectric.Robolectric

/** The help centre as the account's customer-service entry opens it, for a signed-in customer whose categories, cases and orders are served. */
object HelpScreen {

    fun answers(vararg more: Pair<String, String>) = mapOf(
        "GET /help-center/v1/categories" to javaClass.getResource("categories.json")!!.readText(),
        "GET /help-center/v1/cases" to javaClass.getResource("cases.json")!!.readText(),
        "GET /orders/v3/" to """{"results":[]}""", *more)

    fun open(srv: LocalServer): NavHostFragment {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); setSessionId("s-1"); setCustomerId("c-1"); isLoggedIng(true) }
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.idleUntil(5) { defaults.isComplete }
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java, Intent(app, HelpCenterActivity::class.java).putExtra("key", Bundle())).setup().get()
        AppProcess.idleUntil(5) { srv.requests.size >= 3 }
        AppProcess.settle(1)
        return help.supportFragmentManager.fragments.first() as NavHostFragment
    }

    /** The help centre of the seeded customer (CUS-0001) on the store's server stand-in (Remote Config from the template), once its topics are in. */
    fun onServer(): NavHostFragment {
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); setSessionId("s-1"); setCustomerId("CUS-0001"); isLoggedIng(true) }
        return opened()
    }

    /** The help centre as the customer signed in in this process opens it, once its topics are in. */
    fun opened(): NavHostFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java, Intent(app, HelpCenterActivity::class.java).putExtra("key", Bundle())).setup().get()
        val host = help.supportFragmentManager.fragments.first() as NavHostFragment
        val dashboard = host.childFragmentManager.primaryNavigationFragment as HelpCenterDashboardFragment
        AppProcess.idleUntil(10) { (dashboard.binding.firstList.adapter?.itemCount ?: 0) > 0 }
        AppProcess.settle(1)
        return host
    }
}
