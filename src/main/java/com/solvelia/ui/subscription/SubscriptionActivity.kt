/*
 * Hosts the subscription navigation graph and picks its first screen from a screen value in the
 * launch intent. It also passes card results from an activity started for result on to whichever
 * fragment last registered in subscriptionDetailsListener. SubscriptionDetailsFragment does that
 * registration in its onAttach, and onActivityResult then treats the stored fragment as a
 * PaymentSelectionCallback. onCreate creates the in-app update manager before building the graph.
 * On each resume, a no-connection sheet is shown when the device is offline.
 */
package com.solvelia.ui.subscription

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.savedcards.model.SavedCardsApiResponse
import app.ui.helpers.BottomSheetHelper
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import app.location.LocationViewModel
import net.solvelia.fazil.R
import remoteconfig.RemoteConfigManager
import subscriptionflow.PaymentSelectionCallback
import subscriptionflow.SubscriptionActivityViewModel
import subscriptionflow.SubscriptionDetailsListener
import subscriptionflow.SubscriptionScreen
import app.update.InAppUpdateManager

class SubscriptionActivity : BaseActivity(),
    HasAndroidInjector, SubscriptionDetailsListener {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var subscriptionActivityViewModel: SubscriptionActivityViewModel

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * Fragments hosted here receive their injections through this dispatcher.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    /**
     * Assigned by SubscriptionDetailsFragment in onAttach and never cleared here; onActivityResult
     * casts it to PaymentSelectionCallback, so any fragment stored here must implement that
     * interface.
     */
    var subscriptionDetailsListener: BaseFragment3<*, *>? = null

    companion object {

        const val DEFAULT_FLAG = 0
    }

    private val locationViewModel: LocationViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_subscription

    override fun getBindingVariable(): Int = 202

    override fun getViewModel(): BaseViewModel = subscriptionActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The manager gets the remote config and this activity, and is kept on the activity.
        val inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this)
        this.inAppUpdateManager = inAppUpdateManager

        // The graph is built after super.onCreate, because setupNavGraph looks up the nav host
        // fragment in the activity's layout.
        setupNavGraph()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 is handled. The two extras are checked independently, so a result
        // carrying both triggers two callbacks, with the payment flow result first.
        if (requestCode == 101) {
            data?.getParcelableExtra<SavedCardsApiResponse>("paymentOperationFlowData")?.let {
                subscriptionDetailsListener?.let { listener -> (listener as PaymentSelectionCallback).onPaymentOperationFlowResult(it) }
            }
            data?.getParcelableExtra<CardsItem>("selectedCardItem")?.let {
                subscriptionDetailsListener?.let { listener -> (listener as PaymentSelectionCallback).onCardSelected(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle().apply {
            // This screen key is the one SubscriptionDetailsFragment compares against before it
            // retries loading.
            this.putString("screen", "fazil_plus_subscription")
        }
        if (isNetworkConnected().not()) {
            BottomSheetHelper.showSheetFromActivity(this, bundle)
        }
        // The retry that the sheet posts once the connection is back is handled by the screen shown
        // (SubscriptionDetailsFragment reads it from this activity's LocationViewModel).
    }

    /**
     * Example: a "key" bundle holding OTP under extraNavigationScreen starts the graph at
     * subscriptionOtpFragment. A missing bundle, a missing entry or a value that is not a
     * SubscriptionScreen falls back to SELECTION, which starts at the selection fragment.
     */
    fun setupNavGraph() {
        val navGraph: SubscriptionScreen =
            (intent?.getBundleExtra("key")?.getSerializable("extraNavigationScreen") as? SubscriptionScreen)
                ?: SubscriptionScreen.SELECTION

        // The hard cast requires the layout to contain a NavHostFragment with this id.
        val navHost = supportFragmentManager
            .findFragmentById(R.id.subscriptionNavHostFragment) as NavHostFragment

        val navController = navHost.navController
        val navInflater = navController.navInflater

        val navGraphDestination =
            navInflater.inflate(R.navigation.subscription_navigation).apply {
                when (navGraph) {
                    SubscriptionScreen.PAYMENT -> {
                        setStartDestination(R.id.subscriptionPaymentFragment)
                    }

                    SubscriptionScreen.OTP -> {
                        setStartDestination(R.id.subscriptionOtpFragment)
                    }

                    SubscriptionScreen.CANCEL -> {
                        setStartDestination(R.id.subscriptionCancelSheet)
                    }

                    SubscriptionScreen.DETAILS -> {
                        setStartDestination(R.id.subscriptionDetailsFragment)
                    }

                    else -> {
                        setStartDestination(R.id.subscriptionSelectionFragment)
                    }
                }
            }

        // The start destination is set before the graph is assigned, so the chosen screen is the
        // first one shown.
        navController.graph = navGraphDestination
    }
}
