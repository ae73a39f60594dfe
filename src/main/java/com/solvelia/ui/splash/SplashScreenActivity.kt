/*
 * Entry screen that first routes push-notification extras. An order notification opens the
 * dashboard or an order web view and finishes the splash, while a plain deep link is handed to the
 * link dispatcher. It then sets up full-screen mode, remote config, a launch counter kept in
 * preferences and the in-app update manager. Navigation waits for a task that is posted two
 * seconds after each resume and removed on pause or destroy.
 */
package com.solvelia.ui.splash

import app.dispatch.TaskRunner
import splash.SplashViewModel
import splash.SplashNavigator
import app.databinding.TextLabelBinding
import order.OrderParty
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import com.solvelia.core.base.BaseActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.deeplinking.LinkDispatcherActivity
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.webview.WebViewActivity
import app.ui5.JsonUtils
import app.dialpad.DeviceInfoUtils
import remoteconfig.RemoteConfigManager
import app.update.InAppUpdateManager
import review.ReviewState
import deeplink.DeepLinkTarget
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.lifecycleScope
import com.solvelia.ui.welcome.WelcomeActivity
import splash.fetchRemoteConfigCoroutine
import splash.splashLaunchCoroutine

class SplashScreenActivity : BaseActivity(), SplashNavigator {

    @Inject
    lateinit var preferenceHelper: IPrefrenceHelper

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var splashViewModel: SplashViewModel
    private val handler = Handler()
    private val navigateRunnable = TaskRunner(this, 4)

    override fun getBindingVariable(): Int = 193
    override fun getLayoutId(): Int = 2131624005
    override fun getViewModel(): SplashViewModel = splashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        // The flag is set to true inside runBlocking before the check, so only the presence of
        // extras decides whether routing runs.
        val isSplashReq = Ref.BooleanRef()
        runBlocking {
            isSplashReq.element = true
        }

        // Routing and the full-screen flags both run before super.onCreate, ahead of the layout
        // binding.
        if (isSplashReq.element && intent.extras != null) {

            val bundle = intent.extras
            if (bundle != null) {
                val type = bundle.getString("type")
                val id = bundle.getString("id")
                val plpIDS = bundle.getString("plpIDS")
                var defaultSortBy = bundle.getString("defaultSortBy")
                if (defaultSortBy == null) {
                    // A missing defaultSortBy falls back to a ready-made query fragment, so it can
                    // be appended as is.
                    defaultSortBy = "defaultSortBy=Recomendados"
                }
                // With uri U, id A, plpIDS B and no defaultSortBy, the result below is
                // U&A&B&defaultSortBy=Recomendados.
                var uri = bundle.getString("deeplinkUrl")

                if (id != null) {
                    // The id, plpIDS and default sort are appended only when the link, id and
                    // plpIDS are all present.
                    if (plpIDS != null && uri != null) uri = "$uri&$id&$plpIDS&$defaultSortBy"
                }
                var intent: Intent? = null
                // equals on a nullable String is false for a null type. When type is "Order", the
                // deep link URI is ignored even if it is present.
                if (type.equals("Order")) {
                    var target: DeepLinkTarget? = null
                    val key = bundle.getString("target")

                    // The target is matched by exact enum name. An unknown or missing key leaves
                    // it null, so no screen is started and the splash continues normally.
                    for (value in DeepLinkTarget.values()) {
                        if (value.name == key) {
                            target = value
                            break
                        }
                    }
                    if (target != null)
                        when (target) {
                            DeepLinkTarget.HOME ->
                                intent = Intent(this@SplashScreenActivity, DashBoardActivity::class.java)
                                    .also {
                                        // FLAG_ACTIVITY_CLEAR_TOP closes activities above an
                                        // existing dashboard in the task instead of stacking a new
                                        // one on top.
                                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    }
                            DeepLinkTarget.ORDER_CHAT -> {
                                val orderCode = bundle.getString("code")
                                val sender = bundle.getString("sender")
                                // navigate_to_chat starts true only for the exact string "013".
                                // The sender codes SH, DRV and SUP map to OrderParty values, and
                                // any other or missing sender counts as SHOPPER.
                                val queryParams = DeviceInfoUtils.bundleOf(
                                    "order_view_type" to "order_view_type_webview",
                                    "navigation_screen" to "ORDER_DETAILS",
                                    "order_id" to bundle.getString("orderId"),
                                    "order_number" to bundle.getString("orderNumber"),
                                    "isCategoryTabSelected" to true,
                                    "key_job_id" to bundle.getString("jobId"),
                                    "delivery_number" to bundle.getString("deliveryNumber"),
                                    "navigate_to_chat" to (orderCode == "013"),
                                    "key_external_id" to bundle.getString("externalId"),
                                    "order_code" to orderCode,
                                    "SUP" to when (sender) {
                                        "SH" -> {
                                            OrderParty.SHOPPER.toString()
                                        }
                                        "DRV" -> {
                                            OrderParty.DRIVER.toString()
                                        }
                                        "SUP" -> {
                                            OrderParty.SUPPORT.toString()
                                        }
                                        else -> OrderParty.SHOPPER.toString()
                                    },
                                    "is_from_order_push_notification" to true
                                )

                                orderCode?.apply {
                                    // Codes are compared as integers, so leading zeros do not
                                    // matter: "6" and "006" both match parseInt("006"), which is
                                    // 6. The listed codes force navigate_to_chat to false, 10
                                    // marks the order as shipped, and other values leave the
                                    // bundle unchanged. A non-numeric code makes toInt throw
                                    // NumberFormatException.
                                    when (orderCode.toInt()) {
                                        Integer.parseInt("006"),
                                        Integer.parseInt("005"),
                                        Integer.parseInt("007"),
                                        Integer.parseInt("008"),
                                        Integer.parseInt("009"),
                                        Integer.parseInt("014"),
                                        Integer.parseInt("011"),
                                        Integer.parseInt("012") ->
                                            queryParams.putBoolean("navigate_to_chat", false)
                                        Integer.parseInt("010") -> queryParams.putBoolean("isOrderShipped", true)
                                    }
                                }

                                intent = Intent(this@SplashScreenActivity, WebViewActivity::class.java)
                                // All parameters travel as one nested Bundle under the "key"
                                // extra.
                                intent.putExtra("key", queryParams)
                            }
                            else -> {}
                        }
                    if (intent != null) {
                        startActivity(intent)
                        // finish() does not stop the rest of onCreate, which still binds the
                        // layout and runs the launch bookkeeping. The isFinishing check in
                        // navigateToNextScreen keeps the splash from opening a second screen.
                        finish()
                    }
                } else if (uri != null) {
                    val dispatchIntent = Intent(this@SplashScreenActivity, LinkDispatcherActivity::class.java)
                    val linkBundle = Bundle()
                    linkBundle.putString("uriString", uri)
                    dispatchIntent.putExtra("key", linkBundle)
                    // The URI is passed both as the intent data and as a string inside the nested
                    // bundle.
                    dispatchIntent.data = Uri.parse(uri)
                    startActivity(dispatchIntent)
                }
            }

        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        (mViewDataBinding as TextLabelBinding?)?.model?.setNavigator(this)
        // The callback is empty, so nothing here waits for the fetch result.
        solveliaRemoteConfig.fetchRemoteConfigWithCallback {}

        val prefHelper = splashViewModel.iPrefrenceHelper
        val reviewModel: ReviewState = JsonUtils.parseReviewModel(prefHelper.getReviewModel())
        // Only on the first recorded launch, when firstLaunchDate is still 0, is the date set and
        // launchCount raised by one. The model is then saved so the next block reads it back.
        if (reviewModel.firstLaunchDate == 0L) {
            reviewModel.firstLaunchDate = Calendar.getInstance().timeInMillis
            reviewModel.launchCount = reviewModel.launchCount + 1
        }
        prefHelper.setReviewModel(reviewModel.toString())

        val prefHelper1 = splashViewModel.iPrefrenceHelper
        val reviewModel1: ReviewState = JsonUtils.parseReviewModel(prefHelper1.getReviewModel())
        val then = reviewModel1.firstLaunchDate
        val now = Calendar.getInstance().timeInMillis
        // A launch is counted only when at least one whole day has passed since the stored date.
        // The date is then always reset to now, so the gap is measured from the latest launch.
        // Example: the first launch raises the count by one and stores now; a launch 30 hours
        // later adds one; a launch 20 hours after that adds nothing but moves the date forward.
        if (TimeUnit.MILLISECONDS.toDays(now - then).toInt() >= 1) {
            reviewModel1.launchCount = reviewModel1.launchCount + 1
        }
        reviewModel1.firstLaunchDate = now
        prefHelper1.setReviewModel(reviewModel1.toString())

        inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this)

        val viewModel = splashViewModel
        // Runs in viewModelScope, so it is tied to the view model rather than to the activity
        // lifecycle.
        viewModel.viewModelScope.launch(block = fetchRemoteConfigCoroutine(viewModel))


    }

    override fun onDestroy() {

        // Removing the pending task keeps it from navigating from a destroyed activity.
        handler.removeCallbacks(navigateRunnable)
        super.onDestroy()
    }

    override fun onPause() {

        super.onPause()
        // Cancels the pending navigation so the app does not leave the splash while in the
        // background. onResume then restarts the full two-second wait.
        handler.removeCallbacks(navigateRunnable)
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed(navigateRunnable, 2000)
    }

    /**
     * Runs from the delayed start task. A stored session or a chosen country opens the dashboard;
     * a first start, with neither, opens the welcome screen, where the country is chosen.
     */
    override fun navigateToNextScreen() {
        val isLoggedIn = Ref.BooleanRef()
        // isLoggedIn is filled by splashLaunchCoroutine, which is called before the choice below
        // reads it.
        lifecycleScope.launch {
            splashLaunchCoroutine(this@SplashScreenActivity, isLoggedIn).invoke(this)
            // Skips navigation when a deep-link route in onCreate has already finished the
            // activity.
            if (isFinishing) return@launch
            val next = if (isLoggedIn.element || preferenceHelper.getCountryName().isNotEmpty()) {
                DashBoardActivity::class.java
            } else {
                WelcomeActivity::class.java
            }
            startActivity(Intent(this@SplashScreenActivity, next))
            finish()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Every touch that no view handles is reported as consumed.
        return true
    }
}
