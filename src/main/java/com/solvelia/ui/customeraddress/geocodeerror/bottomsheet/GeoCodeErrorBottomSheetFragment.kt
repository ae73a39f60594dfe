/*
 * Bottom sheet for a geocoding error. Once the view exists, it takes the title, subtitle and
 * description from the remote config, passes them to the injected view model, and wires two
 * buttons. Both buttons close the dialog. Only the dismiss button also calls
 * addressSelectionNavigator, so the host must set that field before the button is tapped.
 */
package com.solvelia.ui.customeraddress.geocodeerror.bottomsheet

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.solvelia.R
import app.base.BaseBottomSheetFragment
import com.solvelia.ui.customeraddress.addressselection.updatedflow.AddressSelectionNavigator

import app.databinding.GeoCodeErrorBinding as FragmentGeoCodeErrorBinding

import remoteconfig.RemoteConfigManager

import javax.inject.Inject

class GeoCodeErrorBottomSheetFragment :
    BaseBottomSheetFragment<FragmentGeoCodeErrorBinding, GeoCodeErrorViewModel>() {

    /**
     * The host sets this field; it is not injected. Only the dismiss button's click handler reads
     * it, and that handler force-unwraps it.
     */
    var addressSelectionNavigator: AddressSelectionNavigator? = null

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var geoCodeErrorViewModel: GeoCodeErrorViewModel

    companion object {
        fun newInstance(): GeoCodeErrorBottomSheetFragment {
            return GeoCodeErrorBottomSheetFragment()
        }
    }

    override fun getBindingVariable(): Int {
        // data binding variable id
        return 219
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_geo_code_error
    }

    override fun getViewModel(): GeoCodeErrorViewModel {
        return geoCodeErrorViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment applies its style when it builds
        // the dialog, which happens after this call.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The geocode error config is read once for each of the three text fields.
        geoCodeErrorViewModel.populateUi(
            solveliaRemoteConfig.getGeoCodeErrorConfig().errorTitle,
            solveliaRemoteConfig.getGeoCodeErrorConfig().subTitle,
            solveliaRemoteConfig.getGeoCodeErrorConfig().errorDescription
        )
        mViewDataBinding!!.mbAddAddressManually.setOnClickListener {
            dialog?.dismiss()
        }
        // Besides closing the sheet, this path asks the navigator to toggle the initial view's
        // visibility. The add-manually button above only closes the sheet.
        mViewDataBinding!!.btnDismiss.setOnClickListener {
            dialog?.dismiss()
            addressSelectionNavigator!!.initialViewToggleVisibility()
        }
    }
}
