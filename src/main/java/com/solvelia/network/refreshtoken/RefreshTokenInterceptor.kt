/*
 * Watches every response passing through OkHttp. On HTTP 401 it sends a logged-in user back to the
 * welcome screen with a logout flag, unless WelcomeActivity is already the base of the app's first
 * task. The request is never retried. Both methods are synchronized on the instance, so one
 * interceptor handles its responses one at a time. Each response is then returned with its body
 * buffered in memory.
 */
package com.solvelia.network.refreshtoken

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle

import com.solvelia.database.prefrences.IPrefrenceHelper
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.solvelia.ui.welcome.WelcomeActivity

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class RefreshTokenInterceptor(val context: Context, val iPrefrenceHelper: IPrefrenceHelper) : Interceptor {

    @Synchronized
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Only 401 starts the logout check. Every other status code goes straight on to the
        // buffering step.
        if (401 == response.code) {
            timber.log.Timber.d("refresh token rejected (401): %s", false)
            logoutUserAsRefreshTokenFailed()
        }

        // Rebuild the response around a body read fully into memory
        val newResponseBuilder = response.newBuilder()
        val responseBody = response.body

        // string() reads the whole original body, so a new body is built from that text with the
        // same content type. A null body stays null, and the response is rebuilt without one.
        val newBody = responseBody?.let { ResponseBody.create(responseBody.contentType(), responseBody.string()) }

        val newResponse = newResponseBuilder.body(newBody).build()

        return newResponse
    }

    @Synchronized
    private fun logoutUserAsRefreshTokenFailed() {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskList = am.appTasks
        checkCurrentAppCurrentActivity(taskList)
    }


    private fun checkCurrentAppCurrentActivity(appTasks: List<ActivityManager.AppTask>) {
        if (!appTasks.isEmpty()) {
            // Only the first task is inspected, and only its base activity. An empty task list
            // does nothing.
            val topActivity = appTasks[0].taskInfo.baseActivity
            if (!(topActivity?.className == WelcomeActivity::class.java.name)) {
                // Nothing is launched for a user the preference helper reports as not logged in.
                if (iPrefrenceHelper.getIsLoggedIn()) {
                    launchCountrySelection()
                }
            }
        }
    }


    private fun launchCountrySelection() {
        val bundle = Bundle()
        // The welcome screen is told through this flag to log the user out.
        bundle.putBoolean("SHOULD_LOGOUT_THE_USER", true)
        SessionNavigator.launchActivity(
            context,
            CartMode.WELCOME,
            true,
            bundle,
            true
        )
    }

}
