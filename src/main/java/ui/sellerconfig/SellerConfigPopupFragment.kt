/*
 * Bottom sheet where the user picks one of three ConfigOption values. On view creation it sizes
 * the option margins, asks EvdaBexViewModel for delivery windows for the saved address and
 * optionally for a seller, and fills the view model's title and option data from remote config.
 * Choosing an option stores that the popup was shown, switches the config repository, forwards the
 * arguments to DashBoardActivity as a seller deep link and closes the sheet.
 * buildDeliverSlotDetails supplies both the no-address text and the warning text set through the
 * companion.
 */
package ui.sellerconfig

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.address.util.DateFormatter2
import app.base.BaseBottomSheetFragment
import app.callback.EvdaBexCallback
import app.config.ConfigRepository
import app.config.ConfigOption
import app.databinding.PairedSlotBinding
import app.logging.Logger2
import app.evdabex.EvdaBexViewModel
import remoteconfig.RemoteConfigManager
import app.callback2.SessionHelper
import com.solvelia.R
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.configpopup.DeliverSlotDetails
import com.solvelia.ui.dashboard.DashBoardActivity
import javax.inject.Inject

class SellerConfigPopupFragment : BaseBottomSheetFragment<PairedSlotBinding, ConfigSelectionViewModel>() {
    val cartWorker: CartWorker = CartHelper.getCartWorker()
    @Inject
    lateinit var configSelectionPopupViewModel: ConfigSelectionViewModel
    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    @Inject
    lateinit var solveliaConfiguration: ConfigRepository
    @Inject
    lateinit var evdaBexViewModel: EvdaBexViewModel
    @Inject
    lateinit var preferencesHelper: IPrefrenceHelper
    /**
     * Replaced with a new instance by every buildDeliverSlotDetails call, so objects handed out
     * earlier are not changed later.
     */
    var deliverSlotDetails: DeliverSlotDetails = DeliverSlotDetails()
    override fun getBindingVariable(): Int
        = 54
    override fun getLayoutId(): Int
        = R.layout.fragment_config_popup_bottom_sheet
    override fun getViewModel(): ConfigSelectionViewModel
        = configSelectionPopupViewModel

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.viewModel?.setNavigator(this)
        val solveliaConfig = solveliaRemoteConfig.solveliaFazilPicker.value
        mViewDataBinding?.solveliaOption?.setOnClickListener {
            onSellerSelected(ConfigOption.SOLVELIA, false)
        }

        val marginParamsContainer =
            mViewDataBinding?.fazilOption?.container?.layoutParams as? ViewGroup.MarginLayoutParams
        marginParamsContainer?.apply {
            // Margins are a fraction of the full screen height from system resources, not of this
            // window: a 2200-pixel-tall display gives 40 pixels above and below.
            topMargin = Resources.getSystem().displayMetrics.heightPixels / 55
            bottomMargin = Resources.getSystem().displayMetrics.heightPixels / 55
        }

        mViewDataBinding?.fazilOption?.container?.layoutParams =
            marginParamsContainer

        val preferenceWrapper = DateFormatter2(preferencesHelper)
        // The let block returns sellerId, so the comparison is null only when there are no
        // arguments or no sellerID string, and only then is the no-address message shown. A seller
        // id with no saved address, or a saved address without geoCode, starts no request and
        // shows no message.
        if (arguments?.getString("sellerID")?.let { sellerId ->
                if (preferencesHelper.isAddressObjectSaved()) {
                    val addressViewState = preferencesHelper.getSavedAddressObject()
                    addressViewState.geoCode?.let {
                        configSelectionPopupViewModel.isLoading().set(true)
                        evdaBexViewModel.fetchDeliveryWindows(
                            sellerId,
                            it,
                            false,
                            null,
                            addressViewState.cityName,
                            callback = SessionHelper(11, this, preferenceWrapper, false)
                        )
                    }
                }
                sellerId
            } == null) {
            showNoAddressMessage()
        }

         // Runs whenever an address is saved, independently of the seller branch above, so with a
         // sellerID both requests are started; here geoCode is passed even if it is null.
         if(preferencesHelper.isAddressObjectSaved()){
             val addressViewState = preferencesHelper.getSavedAddressObject()
             configSelectionPopupViewModel.isLoading().set(true)
             evdaBexViewModel.fetchDeliveryWindows(
                 null,
                 addressViewState.geoCode,
                 true,
                 null,
                 null,
                 callback = EvdaBexCallback(29, this, preferenceWrapper)
             )
         }

        configSelectionPopupViewModel.popUpTitle.set(solveliaConfig?.popUpTitle)
        configSelectionPopupViewModel.fazilData.set(solveliaConfig?.fazilData)
        configSelectionPopupViewModel.solveliaData.set(solveliaConfig?.solveliaData)
        mViewDataBinding?.executePendingBindings()
        mViewDataBinding?.fazilOption?.selectButton?.setOnClickListener {
            onSellerSelected(ConfigOption.FAZIL, true)
        }

        mViewDataBinding?.selfServeOption?.selectButton?.setOnClickListener {
            onSellerSelected(ConfigOption.SELF_SERVE_STORES, false)
        }
    }


    fun buildDeliverSlotDetails(
        deliveryTime: String,
        deliveryWeek: String
    ): DeliverSlotDetails {
        deliverSlotDetails = DeliverSlotDetails()
        deliverSlotDetails.deliveryTime.set(
            deliveryTime
        )
        deliverSlotDetails.spanWordsList.set(
            deliveryWeek
        )
        return deliverSlotDetails
    }

    fun onSellerSelected(
        solvelia: ConfigOption,
        appSelectionByUser: Boolean) {
        // The shown flag and the new config are saved before routing, so they persist even though
        // the sheet is dismissed right after.
        preferencesHelper.setIsSellerConfigPopupShown(true)
        solveliaConfiguration.changeConfigTo(solvelia)
        this.arguments?.putBoolean("showexpress", appSelectionByUser)
        // The host must be a DashBoardActivity or the cast throws; without arguments no routing
        // happens, but the sheet is still dismissed.
        if (this.arguments != null) {
            (getActivity() as DashBoardActivity).routeDeepLink(
                "seller",
                null,
                this.arguments!!
            )
        }
        dismiss()
    }

    fun showNoAddressMessage() {
        // getString throws IllegalStateException when the fragment is not attached to a context;
        // that case is logged and the message is left unset.
        try {
            val average =
                getString(R.string.you) + " " + getString(R.string.no_address_selected_text)
            (configSelectionPopupViewModel.addressSlotDetails).set(
                buildDeliverSlotDetails(
                    average,
                    getString(R.string.no_address_selected_text)
                )
            )
        } catch (e: IllegalStateException) {
            Logger2.logError(e)
        }
    }

    companion object {

        /**
         * Takes the fragment explicitly because the companion has no instance; it sets
         * configSlotDetails to the two delivery warning strings and handles detachment the same
         * way as showNoAddressMessage.
         */
        fun showConfigMessage(sellerConfigPopupFragment: SellerConfigPopupFragment) {
            try {
                (sellerConfigPopupFragment.configSelectionPopupViewModel.configSlotDetails).set(
                    sellerConfigPopupFragment.buildDeliverSlotDetails(
                        sellerConfigPopupFragment.getString(R.string.delivery_warning_text),
                        sellerConfigPopupFragment.getString(R.string.delivery_warning_text2)
                    )
                )
            } catch (e: IllegalStateException) {
                Logger2.logError(e)
            }
        }
    }
}
