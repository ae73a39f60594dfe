/*
 * Shows a bottom-sheet age-consent prompt whose title, button text and HTML message come from the
 * remote age-consent config entry for the pageName argument. On creation it becomes the view
 * model's navigator, loads the config, reads the product arguments and fills the observable
 * fields. On confirm it records consent in preferences, passes the product details back through
 * AgeConsentInterface and dismisses itself.
 */
package com.solvelia.ui.common.ageconsent

import android.content.Context
import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheetFragment
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.databinding.FormFieldBinding
import app.dialpad.HtmlHelper
import remoteconfig.RemoteConfigManager

class AgeConsentBottomSheetFragment : BaseBottomSheetFragment<FormFieldBinding, AgeConsentFragmentViewModel>(),
    AgeConsentNavigator {

    private var productId: String = ""
    private var pageName: String = ""
    private var minQuantity: Int = 0
    private var quantity: Int = 0
    private var variantId: Int = 0
    private var deliveryId: String = ""
    private var position: Int = 0
    private var groupNumber: Int = 0
    private var ageConsentConfigModel: AgeConsentConfigModel? = null
    private var sku: String? = null
    private var itemUnit: String? = null

    lateinit var iPreferenceHelper: IPrefrenceHelper

    lateinit var solveliaRemoteConfig: RemoteConfigManager

    lateinit var ageConsentFragmentViewModel: AgeConsentFragmentViewModel
    var ageConsentInterface: AgeConsentInterface? = null

    override fun getBindingVariable(): Int {
        return BR.ageConsentViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_age_consent
    }

    override fun getViewModel(): AgeConsentFragmentViewModel {
        return ageConsentFragmentViewModel
    }

    /**
     * The host becomes the callback only if it implements AgeConsentInterface and no callback was
     * assigned beforehand, so one set before attaching is kept.
     */
    override fun onAttach(context: Context) {
        if (context is AgeConsentInterface && ageConsentInterface == null) {
            ageConsentInterface = context
        }
        super.onAttach(context)
    }

    /**
     * Consent is stored before the callback runs. The quantity passed back is minQuantity unless
     * that is zero: minQuantity 0 with quantity 3 sends 3, and minQuantity 2 sends 2.
     */
    override fun onConfirmClicked() {
        iPreferenceHelper.setConsentTimeStamp(System.currentTimeMillis())
        iPreferenceHelper.setAgeConsentGiven(true)
        ageConsentInterface?.onAgeConsentGiven(productId, position, if (minQuantity == 0) quantity else minQuantity,
            groupNumber, variantId, deliveryId, sku, itemUnit)
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        dialog?.setCanceledOnTouchOutside(true)
        ageConsentFragmentViewModel.setNavigator(this)
        // Both the config and the arguments must be loaded before setData, because it picks a
        // config entry by pageName.
        ageConsentConfigModel = solveliaRemoteConfig.getAgeConsentConfig()
        getArgumentsData()
        setData()
    }

    /**
     * Missing keys fall back to empty strings or 0, and sku and itemUnit become empty strings
     * rather than null.
     */
    private fun getArgumentsData() {
        productId = arguments?.getString("productId") ?: ""
        minQuantity = arguments?.getInt("minItemQuantity") ?: 0
        quantity = arguments?.getInt("quantity") ?: 0
        variantId = arguments?.getInt("variantId") ?: 0
        deliveryId = arguments?.getString("deliveryId") ?: ""
        position = arguments?.getInt("position") ?: 0
        groupNumber = arguments?.getInt("groupNumber") ?: 0
        pageName = arguments?.getString("pageName") ?: ""
        sku = arguments?.getString("sku") ?: ""
        itemUnit = arguments?.getString("item_unit") ?: ""
    }

    private fun setData() {
        // The first entry whose pageName matches is used; with no config or no match, the fields
        // stay unset.
        val model = ageConsentConfigModel?.showAgeRestriction?.firstOrNull { it.pageName == pageName }
        if (model != null) {
            ageConsentFragmentViewModel.buttonText.set(model.buttonText)
            ageConsentFragmentViewModel.title.set(model.title)
            ageConsentFragmentViewModel.ageConsentMessage.set(HtmlHelper.fromHtml(0, model.modalText))
        }
    }

    companion object {

        fun newInstance(): AgeConsentBottomSheetFragment {
            return AgeConsentBottomSheetFragment()
        }
    }
}
