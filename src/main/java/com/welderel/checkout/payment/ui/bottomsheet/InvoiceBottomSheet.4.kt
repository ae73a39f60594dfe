package com.welderel.checkout.payment.ui.bottomsheet

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.welderel.base.views.base.BaseComponent
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.InvoiceBottomSheetCcBinding
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.customview.PaymentCustomSpinner
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.address.model.ui.GeoData
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.payment.model.ui.Industry

class InvoiceBottomSheet : BaseBottomSheetDialogFragment<InvoiceBottomSheetCcBinding, PaymentViewModel>(),
    PaymentCustomSpinner.CustomSpinnerListener, BaseCustomEditText.CustomEditTextListener, PaymentNavigator {

    lateinit var checkoutAnalyticsHelper: PaymentAnalyticsHelper

    /**
     * Scoped to the parent fragment when there is one, so this sheet shares the PaymentViewModel
     * and its unauthorized-event signal with the screen that hosts it. Without a parent it gets
     * its own instance.
     */
    private val paymentViewModel: PaymentViewModel by viewModels({ parentFragment ?: this })

    private var componentList = ArrayList<BaseComponent>()

    /**
     * Fields are matched by their displayed label text, so changing a label string resource
     * changes which field is found. The first match wins, and null comes back when no field
     * carries the label.
     */
    private fun getFieldByLabel(label: String): BaseComponent? {
        return componentList.find {
            it.getLabel() == label
        }
    }

    // The comuna URL is built from the selected region (CL) or from the selected
    // department and province (CO, PE).
    private fun fetchComuna() {
        // Only CL, CO and PE make a request. A null or any other country code does nothing.
        val countryCode: String? = this.coreUserProfile.countryCode()
        if (countryCode != null) {
            when (countryCode) {
                "CL" -> {
                    // For CL the region id is appended straight to the comuna URL. With no region
                    // selected, or a blank id, no request is made.
                    val regionId = (getFieldByLabel(
                        getString(
                            CheckoutResourceIds.string.region_title
                        )
                    ) as? PaymentCustomSpinner)?.selectedData?.id
                    if (regionId == null || regionId.isBlank()) return
                    zoneSelectionViewModel.fetchComuna(checkoutFirebaseHelper.andesZoneCommunaUrl() + regionId)
                }

                "CO" -> {
                    // For CO both the department and the province must be selected. The URL is a
                    // template, so a template ending "{regionId}/{countyId}" with ids 11 and 1101
                    // becomes ".../11/1101".
                    val regionId = (getFieldByLabel(
                        getString(CheckoutResourceIds.string.department_label_with_colon)
                    ) as? PaymentCustomSpinner)?.selectedData?.id ?: ""
                    val countyId = (getFieldByLabel(
                        getString(
                            CheckoutResourceIds.string.province_label_with_colon
                        )
                    ) as? PaymentCustomSpinner)?.selectedData?.id ?: ""
                    if (!regionId.isBlank() && !countyId.isBlank()) {
                        val url =
                            checkoutFirebaseHelper.andesZoneCommunaUrl()
                                .replace("{regionId}", regionId)
                                .replace("{countyId}", countyId)
                        zoneSelectionViewModel.fetchComuna(url)
                    }
                }

                "PE" -> {
                    // Same rule as CO. Both ids are required and are substituted into the same
                    // template.
                    val regionId = (getFieldByLabel(
                        getString(CheckoutResourceIds.string.department_label_with_colon)
                    ) as? PaymentCustomSpinner)?.selectedData?.id ?: ""
                    val countyId = (getFieldByLabel(
                        getString(
                            CheckoutResourceIds.string.province_label_with_colon
                        )
                    ) as? PaymentCustomSpinner)?.selectedData?.id ?: ""
                    if (!regionId.isBlank() && !countyId.isBlank()) {
                        val url =
                            checkoutFirebaseHelper.andesZoneCommunaUrl()
                                .replace("{regionId}", regionId)
                                .replace("{countyId}", countyId)
                        zoneSelectionViewModel.fetchComuna(url)
                    }
                }
            }
        }
    }

    private fun fetchCounties() {
        // The county URL is the base URL, then the marketplace county path, then the selected
        // department id.
        val departmentId = (getFieldByLabel(
            getString(CheckoutResourceIds.string.department_label_with_colon)
        ) as? PaymentCustomSpinner)?.selectedData?.id
        zoneSelectionViewModel.fetchCounties(
            checkoutUtil.getBaseUrl() + checkoutFeatureFlagHelper.marketplaceCountyUrl + departmentId
        )
    }

    private fun fetchRegion() {
        zoneSelectionViewModel.fetchRegion(checkoutFirebaseHelper.andesZoneRegionUrl())
    }

    /**
     * Maps a spinner label to the API name sent with error analytics. Only the region and comuna
     * labels have names; every other label, including the Peru and industry ones, reports "X".
     */
    private fun getApiTagNameForOmniture(tag: String): String {
        return when (tag) {
            getString(CheckoutResourceIds.string.region_title) -> {
                "SHIPPING_GET_GEO_REGIONS"
            }

            getString(CheckoutResourceIds.string.comuna_title) -> {
                "SHIPPING_GET_GEO_COMUNAS"
            }

            else -> "X"
        }
    }

    /**
     * Runs only once the network is connected. The retry actions below call back into this method,
     * so a retry also waits for connectivity.
     */
    private fun getRegionComunaDropDownData(tag: String) {
        doOnNetworkConnected {
            // Marketplace checkout loads zones through the zone selection view model
            if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
                if (tag == getString(CheckoutResourceIds.string.region_title)) {
                    fetchRegion()
                } else if (tag == getString(CheckoutResourceIds.string.comuna_title)) {
                    fetchComuna()
                }
            } else {
                // Without the marketplace flag, the static dropdown data is fetched and bound to
                // the spinner named by tag.
                val url = getRegionComunaStaticDataUrl(tag)
                paymentViewModel.getDropDownData(
                    url
                ).observe(
                    viewLifecycleOwner,
                    Observer { state ->
                        when (state) {
                            is ResponseState.Loading -> {
                                // The progress dialog is shown on Loading and dismissed on both
                                // Success and Error.
                                showProgressDialog()
                            }

                            is ResponseState.Success -> {
                                (state.response as Iterable<GeoData>).map {
                                    SpinnerData(
                                        it.code,
                                        it.name,
                                        it.id,
                                        latitude = it.latitude,
                                        longitude = it.longitude
                                    )
                                }.let { listItems ->
                                    dismissProgressDialog()
                                    binSpinnerData(tag, listItems)
                                }
                            }

                            is ResponseState.Error -> {
                                dismissProgressDialog()
                                checkoutAnalyticsHelper.errorAnalytics(
                                    getApiTagNameForOmniture(tag),
                                    state.httpErrorCode,
                                    state.errorBody
                                )
                                // An unauthorized response is handed to the host through the
                                // shared view model. No retry or cart dialog is shown for it.
                                if (state.errorType == ErrorType.UNAUTHORIZED) {
                                    paymentViewModel.unauthorizedEventErrorHandlerFromInvoiceBottomSheet.sendSignalEvent()
                                    return@Observer
                                }
                                // A 404 with RESOURCE_NOT_EXISTS goes to the cart, but there is no
                                // return here, so the malformed-cart check and the retry dialog
                                // below still run.
                                if (state.httpErrorCode == 404) {
                                    val error =
                                        state.errorBody.firstOrNull()
                                    if (error?.code == "RESOURCE_NOT_EXISTS") {
                                        navigateToCart()
                                    }
                                }
                                // A malformed cart offers only a way back to the cart. The button
                                // text comes from remote config and falls back to the local
                                // string.
                                if (PaymentUtil.checkForMalformedCartErrorUtil(state.errorBody)) {
                                    requireContext().showErrorWithRetry(
                                        {
                                            dismiss()
                                            navigateToCart()
                                        },
                                        checkoutFirebaseHelper.catalystTitleConfig.backToCart
                                            ?: getString(
                                                CheckoutResourceIds.string.payment_moving_to_cart_button_text
                                            ),
                                        CheckoutResourceIds.string.payment_moving_to_cart_title,
                                        CheckoutResourceIds.string.payment_moving_to_cart,
                                        null,
                                        false,
                                        false
                                    )
                                    return@Observer
                                }
                                // Any other error offers a retry that repeats the whole fetch for
                                // the same tag.
                                requireContext().showErrorWithRetry(
                                    retry = {
                                        getRegionComunaDropDownData(
                                            tag
                                        )
                                    },
                                    errorMsg = CheckoutResourceIds.string.error_update_payment_method,
                                    onDismiss = {}
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Peru fills three levels in turn: department, then province, then district. In marketplace
     * mode they map to region, counties and comuna requests.
     */
    private fun getDropDownDataForPeru(tag: String) {
        doOnNetworkConnected {
            if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
                if (tag == getString(CheckoutResourceIds.string.department_label_with_colon)) {
                    fetchRegion()
                } else if (tag == getString(CheckoutResourceIds.string.province_label_with_colon)) {
                    fetchCounties()
                } else if (tag == getString(CheckoutResourceIds.string.district_label_with_colon)) {
                    fetchComuna()
                }
            } else {

                val url = getStaticDataUrlForPeru(tag)
                // An empty URL means the tag has no static data source, so nothing is fetched and
                // no dialog is shown.
                if (url.isNotEmpty()) {
                    paymentViewModel.getShippingDropDownData(
                        url
                    ).observe(
                        viewLifecycleOwner,
                        Observer { state ->
                            when (state) {
                                is ResponseState.Loading -> {
                                    showProgressDialog()
                                }

                                is ResponseState.Success -> {
                                    (state.response as Iterable<GeoData>).map {
                                        SpinnerData(
                                            it.code,
                                            it.name,
                                            it.id,
                                            latitude = it.latitude,
                                            longitude = it.longitude
                                        )
                                    }.let { listItems ->
                                        dismissProgressDialog()
                                        binSpinnerData(tag, listItems)
                                    }
                                }

                                is ResponseState.Error -> {
                                    dismissProgressDialog()
                                    checkoutAnalyticsHelper.errorAnalytics(
                                        getApiTagNameForOmniture(tag),
                                        state.httpErrorCode,
                                        state.errorBody
                                    )
                                    if (state.errorType == ErrorType.UNAUTHORIZED) {
                                        paymentViewModel.unauthorizedEventErrorHandlerFromInvoiceBottomSheet.sendSignalEvent()
                                        return@Observer
                                    }
                                    // Unlike the other dropdowns, Peru errors show a toast, log
                                    // the error message and then offer a plain retry. There is no
                                    // cart navigation here.
                                    val errorMsg = state.errorType.error.message
                                    showToast(CheckoutResourceIds.string.unknown_error)
                                    checkoutLoggerHelper.e(
                                        "GetDropdownError",
                                        errorMsg
                                    )
                                    requireContext().showErrorWithRetry(
                                        retry = {
                                            getDropDownDataForPeru(
                                                tag
                                            )
                                        }
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    private fun getIndustryDropDownData(tag: String) {
        doOnNetworkConnected {
            // CL and CO load industries from the economic activities endpoint. Every other country
            // uses the profile static data industries endpoint.
            val industriesUrl = if (coreUserProfile.countryCode() == "CL" || coreUserProfile.countryCode() == "CO")
                checkoutUtil.getBaseUrl() + checkoutFirebaseHelper.catalystCartConfig.getEconomicActivities
            else
                checkoutUtil.getBaseUrl() +
                    checkoutFirebaseHelper.profileConfigData().apiEndPoints.staticDataEndPoint.getIndustries
            paymentViewModel.getIndustryListData(industriesUrl).observe(
                viewLifecycleOwner,
                Observer { state ->
                    when (state) {
                        is ResponseState.Loading -> {
                            showProgressDialog()
                        }

                        is ResponseState.Success -> {
                            (state.response as Iterable<Industry>).map {
                                // Industries have no separate id, so the code fills both the code
                                // and id slots of SpinnerData.
                                SpinnerData(
                                    it.code, it.name, it.code
                                )
                            }.let { listItems ->
                                dismissProgressDialog()
                                binSpinnerData(tag, listItems)
                            }
                        }

                        is ResponseState.Error -> {
                            dismissProgressDialog()
                            checkoutAnalyticsHelper.errorAnalytics(
                                getApiTagNameForOmniture(tag),
                                state.httpErrorCode,
                                state.errorBody
                            )
                            if (state.errorType == ErrorType.UNAUTHORIZED) {
                                paymentViewModel.unauthorizedEventErrorHandlerFromInvoiceBottomSheet.sendSignalEvent()
                                // As with the geo dropdowns, an unauthorized error stops here
                                // after signalling the host.
                                return@Observer
                            }
                            if (state.httpErrorCode == 404) {
                                val error =
                                    state.errorBody.firstOrNull()
                                // As with the geo dropdowns, there is no return after this
                                // navigation, so the checks below still run.
                                if (error?.code == "RESOURCE_NOT_EXISTS") {
                                    navigateToCart()
                                }
                            }
                            if (PaymentUtil.checkForMalformedCartErrorUtil(state.errorBody)) {
                                requireContext().showErrorWithRetry(
                                    {
                                        dismiss()
                                        navigateToCart()
                                    },
                                    checkoutFirebaseHelper.catalystTitleConfig.backToCart
                                        ?: getString(
                                            CheckoutResourceIds.string.payment_moving_to_cart_button_text
                                        ),
                                    CheckoutResourceIds.string.payment_moving_to_cart_title,
                                    CheckoutResourceIds.string.payment_moving_to_cart,
                                    null,
                                    false,
                                    false
                                )
                                return@Observer
                            }
                            requireContext().showErrorWithRetry(
                                retry = {
                                    getIndustryDropDownData(
                                        tag
                                    )
                                },
                                errorMsg = CheckoutResourceIds.string.error_update_payment_method,
                                onDismiss = {}
                            )
                        }
                    }
                }
            )
        }
    }
}
