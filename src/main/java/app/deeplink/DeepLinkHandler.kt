/*
 * Adapts one captured object to AppsFlyer's deep-link listener and to RxJava's Consumer, Function
 * and Predicate. For the Rx interfaces, target is cast to a one-argument function and called with
 * the item: apply casts the result to ResultState and test casts it to Boolean. For deep links,
 * target must be a LinkDispatcherActivity; a found link goes first by referrer id, then by
 * deep_link_value, and otherwise to home.
 */
package app.deeplink

import android.net.Uri
import app.ui.base.CartMode
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.solvelia.deeplinking.LinkDispatcherActivity
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import logging.Logger
import app.result.ResultState
import app.ui5.SessionNavigator.launchActivity

/** The R8-merged callbacks take and return plain values. */
private typealias ValueCallback = (Any?) -> Any?
private typealias EventCallback = (Any?) -> Any?

/** Shared callback implementation; [kind] selects the behaviour and [target] is the captured object. */
class DeepLinkHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : DeepLinkListener,
    Consumer<Any?>,
    Function<Any?, Any?>,
    Predicate<Any?> {

    override fun accept(o: Any?) {
        // Every branch casts target to the same function type and passes o, so kind does not
        // change what happens here, and the return value is dropped.
        when (kind) {
            22 -> (target as EventCallback).invoke(o)
            23 -> (target as EventCallback).invoke(o)
            27 -> (target as EventCallback).invoke(o)
            28 -> (target as EventCallback).invoke(o)
            else -> (target as ValueCallback).invoke(o)
        }
    }

    override fun apply(o: Any): Any? {
        return when (kind) {
            else -> {
                val callback = target as ValueCallback
                // A null or non-ResultState return makes this cast throw.
                callback.invoke(o) as ResultState<*>
            }
        }
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        // The cast runs before status is checked, so a target of another type throws even for
        // NOT_FOUND or ERROR.
        val activity = target as LinkDispatcherActivity
        when (result.status) {
            DeepLinkResult.Status.FOUND -> {
                // Logs that an AppsFlyer deep link was found.
                Logger.tree.debug(*emptyArray<Any?>())
                val deepLink = result.deepLink ?: return
                // A failing lookup yields null instead of throwing.
                val getDeepLinkValue = runCatching {
                    deepLink.getStringValue("deep_link_value")
                }.getOrNull()
                val referrerId = runCatching {
                    deepLink.getStringValue("af_referrer_customer_id")
                }.getOrNull()
                // The referrer id wins: if both values are set, the referral is saved, home opens
                // and deep_link_value is ignored.
                if (!referrerId.isNullOrBlank()) {
                    activity.iPrefrenceHelper.saveReferralId(referrerId)
                    launchActivity(activity, CartMode.HOME, true)
                    return
                }
                if (!getDeepLinkValue.isNullOrBlank()) {
                    activity.mMapper.resolveDestination(Uri.parse(getDeepLinkValue), null)
                    return
                }
                // When neither value is usable, the user lands on the home screen.
                launchActivity(activity, CartMode.HOME, true)
            }

            // No navigation happens for these statuses.
            DeepLinkResult.Status.NOT_FOUND,
            DeepLinkResult.Status.ERROR,
            -> Unit
        }
    }

    override fun test(o: Any): Boolean {
        val callback = target as ValueCallback
        // A null or non-Boolean return makes this cast throw.
        return callback.invoke(o) as Boolean
    }
}
