/*
 * Single callback class whose kind field selects one of two behaviours when invoked with one
 * argument. Kind 16 receives a route builder and registers five named screens: four are built from
 * the captured screen state and activity, and one is static. Kind 21 receives an activity result.
 * On code -1 it forwards that result to the login controller after SDK initialization; otherwise
 * it finishes the captured activity.
 */
package app.callbacks3

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import composables.ComposableBlock

import kotlin.jvm.internal.Lambda

import login.LoginHost

import navigation.RouteBuilder

import popups.PopupEffect

import quickconnect.ScreenContent
import quickconnect.StaticScreens

import requests.RequestCodes

import results.ResultPayload

import screens.ScreenState

import sdk.SdkState

import shared.NavRoutes

import widgets.ActivityContent

/**
 * kind picks the branch; first and second are cast per branch, so a mismatched pair throws
 * ClassCastException. Branches return Unit; kinds without a branch here do nothing.
 */
class CapturingCallback(val kind: Int, val first: Any?, val second: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The expected type of p1 depends on kind: a RouteBuilder for 16 and a ResultPayload for 21.
     * Every branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val captured = second
        val receiver = first
        return when (kind) {
            16 -> {
                val navHost = p1 as RouteBuilder
                val screenState = receiver as ScreenState
                val local = captured as Activity
                // The third argument is the only difference between the three ScreenContent
                // instances registered here (0, 1 and 2).
                val route = ScreenContent(screenState, local, 0)
                NavRoutes.addRoute(
                    navHost, "PinCode", ComposableBlock(
                        -940005337,
                        route, true
                    )
                )
                val route1 = ScreenContent(screenState, local, 1)
                NavRoutes.addRoute(
                    navHost, "QuickConnect", ComposableBlock(
                        -174861346, route1,
                        true
                    )
                )
                // Status is the one route that uses a prebuilt static block instead of content
                // capturing this callback's state.
                NavRoutes.addRoute(navHost, "Status", StaticScreens.status)
                val route2 = ScreenContent(screenState, local, 2)
                NavRoutes.addRoute(
                    navHost, "Error", ComposableBlock(
                        2039522272,
                        route2, true
                    )
                )
                val route3 = ActivityContent(local, 1)
                NavRoutes.addRoute(
                    navHost, "Unknown", ComposableBlock(
                        999230433,
                        route3, true
                    )
                )
                Unit
            }

            21 -> {
                val result = p1 as ResultPayload
                // -1 is Activity.RESULT_OK; any other code, including cancellation, finishes the
                // captured activity instead.
                if (result.code == -1) {
                    val controller = (receiver as LoginHost).loginController()
                    RequestCodes.instance
                    // Initialization happens before the controller receives the result, so
                    // onResult runs against initialized SDK state.
                    SdkState.ensureInitialized()
                    controller.onResult(RequestCodes.loginCode, result.code, result.data)
                } else {
                    (captured as FragmentActivity).finish()
                }
                Unit
            }

            // The other kinds were library internals (CapturingCallbackLibraryRoles.kt).
            else -> Unit
        }
    }
}
