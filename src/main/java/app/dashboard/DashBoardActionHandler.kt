/*
 * Runs one of several dashboard reactions to a single argument, chosen by the actionType fixed at
 * construction, so one class can serve as many different callbacks. Each branch runs in the
 * activity's scope, where it reads and changes its view models, dalneRoComponent,
 * pendingAddressCallback and preference helper. Each branch casts p1 to the type it expects, and a
 * hard cast of the wrong type throws.
 */
package app.dashboard

import analytics2.AnalyticsLogger
import android.os.Bundle
import android.widget.Toast
import app.address.util.TrackedException
import app.errors.ErrorMapper
import app.injection3.AppComponent
import app.shipping.CartSource
import com.solvelia.SolveliaApplication
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragment
import core.mobile.common.ResponseState

class GenericDashBoardActionHandler(
    val activity: DashBoardActivity,
    val actionType: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit = with(this.activity) {
        when (this@GenericDashBoardActionHandler.actionType) {
            0 -> {
                // p1 must be a non-null Boolean here; null throws, and false does nothing.
                if (p1 as Boolean) {
                    popToHome()
                }
            }
            // Only a CustomerDetail opens the terms sheet; null or any other type is skipped
            // without error.
            1 -> {
                (p1 as? CustomerDetail)?.let { detail ->
                    val bundle = Bundle().apply {
                        putSerializable("consents", detail)
                        // A null or unset recaptureConsent is passed as false.
                        putBoolean("is_recapture_consent",
                            this@with.dashBoardViewModel.recaptureConsent.value as Boolean? ?: false)
                    }
                    // The shown flag is set before the sheet is attached.
                    this@with.dashBoardViewModel.consentShown = true
                    showBottomSheetFragment(TnCBottomSheetFragment.newInstance().apply {
                        arguments = bundle
                    })
                }
            }
            // A null p1 is allowed and passed straight to makeText.
            2 -> Toast.makeText(this, p1 as String?, Toast.LENGTH_SHORT).show()
            3 -> {
                val value = p1 as Boolean?
                if (value == true) {
                    // Only true fetches the terms; false and null both do nothing.
                    customerViewModel.getCiamTermsCondition("register", ErrorMapper())
                }
            }
            4 -> {
                // The source may be cast from null, but the !! below then throws, while a missing
                // cart response is passed on as null.
                val source = p1 as CartSource?
                this.dalneRoComponent?.updateDalneRo(this.cartWorker.cartResponseLiveData.value?.first,
                    source!!)
                this.updateNetworkBanner()
            }
            5 -> {
                val pair = p1 as Pair<CartsListResponse, CartSource>
                // On the "mi cuenta" tab the source from the pair is replaced: a pair of
                // (response, any source) is applied as (response, OTHERS).
                if (this.dashBoardViewModel.currentTab == "mi cuenta") {
                    this.dalneRoComponent?.updateDalneRo(pair.first, CartSource.OTHERS)
                } else {
                    this.dalneRoComponent?.updateDalneRo(pair.first, pair.second)
                }
            }
            6 -> {
                // Posts 0 when the component is absent; postValue hands the value to the main
                // thread later.
                this@with.promoViewModel.value.heightLiveData.postValue(this@with.dalneRoComponent?.height ?: 0)
            }
            7 -> {
                val state = p1 as ResponseState<*>
                when (state) {
                    ResponseState.Loading -> {
                    }
                    is ResponseState.Success -> {
                        // The pending callback runs on the first Success and is then cleared, so a
                        // later Success does not run it again.
                        pendingAddressCallback?.invoke()
                        pendingAddressCallback = null
                    }
                    is ResponseState.Error -> {
                        // The text holds the first error's message, or ends empty if there is
                        // none; it is logged under "home_" plus the contentful id.
                        TrackedException("Failed to update the delivery services in explore = ${
                            state.errorBody
                                .firstOrNull()?.message ?: ""
                        }"
                        ).apply {
                            setAnalyticsManager((SolveliaApplication.appComponent as AppComponent)
                                .analyticsLoggerProvider.get() as AnalyticsLogger)
                        }
                            .logError("home_${iPrefrenceHelper.getContentfulId()}")
                    }
                    ResponseState.Idle -> {
                    }
                }
            }
            else -> {
                // Any other actionType treats p1 as the FCM token string; it is stored before
                // saveFcmToken, which takes no token argument.
                iPrefrenceHelper.setFcmToken(p1 as String)
                customerViewModel.saveFcmToken(ErrorMapper())
            }
        }
    }
}
