/*
 * Builds a Chile, Colombia or Peru address form at runtime from string-array resources, keeps the
 * field views in the view model's componentList and finds them again by visible label text.
 * Spinners cascade: a selection clears dependent spinners and loads the next level from zone
 * endpoints when marketplace checkout is on, otherwise from catalyst config URLs. Text, focus and
 * spinner events revalidate fields and call setValidationStatus, and submit proceeds only when
 * isAllFieldsValid is set. On submit a shipping address is reverse-geocoded and passed to the map
 * screen, or, for isCCProductsOnly without isCCProductsOnlyHaveHD, saved as default and resolved
 * to zone ids; non-shipping addresses go to normalisation.
 */
package com.welderel.checkout.shipping.address.createaddress

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.welderel.base.datamodels.address.autocomplete.GeocodeResultVS
import com.welderel.base.datamodels.address.confirmaddress.NormaliseAddressRequest
import com.welderel.base.datamodels.address.confirmaddress.viewstate.NormalisedAddressViewState
import com.welderel.base.datamodels.address.createaddress.SpinnerData
import com.welderel.base.datamodels.address.getaddress.Address
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressViewState
import com.welderel.base.utils.convertDpToPixel
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.isUUID
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.FragmentCreateAddressCcBinding
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModel
import com.welderel.checkout.shipping.address.customviews.BaseComponent
import com.welderel.checkout.shipping.address.customviews.CustomComplementLayout
import com.welderel.checkout.shipping.address.customviews.CustomEditText
import com.welderel.checkout.shipping.address.customviews.CustomSpinner
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout
import com.welderel.checkout.shipping.address.util.ValidationUtil
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.belnefen.address.myaccount.CustomInfo
import com.belnefen.address.myaccount.SaveAddressRequest
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.ZoneSelectionViewModel
import com.belnefen.zone.viewstate.ComunaDataViewState
import com.belnefen.zone.viewstate.ZoneComunaViewState
import com.belnefen.zone.viewstate.ZoneRegionViewState
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.address.model.ui.GeoData
import core.mobile.common.ErrorType
import core.mobile.common.isNull
import core.mobile.common.orFalse
import core.mobile.common.orTrue
import core.mobile.common.ResponseState
import java.util.Locale
import javax.inject.Inject

private const val FACO_COMPLEMENT_SECOND_FIELD_FORMATTER = "-%s"
private const val FACO_COMPLEMENT_SECOND_FIELD_VALIDATION_REGEX = "^(\\d{0,3})$"
private const val FACO_ADDRESS_LINE_2_FORMATTER = "%s %s # %s"
private const val FACO_VIA_FIELDS_VALIDATION_REGEX_PATTERN = "^(?=(?:[^0-9\\s]*[0-9]){0,3}[^0-9\\s]*$)(?=(?:[^a-zA-Z\\s]*[a-zA-Z]){0,5}[^a-zA-Z\\s]*$)[a-zA-Z0-9]{1,8}$"
const val KEY_IS_COM_LAT_LNG = "isComaLatLng"
const val KEY_ADDRESS_DETAIL = "addressDetail"
const val KEY_IS_FROM_AUTO_COMPLETE_FRAG = "isFromAutoCompleteFragment"

class CreateAddressFragment :
    BaseMvvmFragmentCC<FragmentCreateAddressCcBinding, CreateAddressViewModel>(),
    CreateAddressNavigator, CustomEditText.CustomEditTextListener, CustomSpinner.CustomSpinnerListener {

    /**
     * Log tag for reverse-geocoding errors; the other log calls in this class pass their own tags.
     */
    private val TAG = CreateAddressFragment::class.java.simpleName
    private val createAddressViewModel by viewModels<CreateAddressViewModel> { viewModelFactory }
    private val geoCoderViewModel by viewModels<AddressAutoCompleteViewModel> { viewModelFactory }

    private val zoneSelectionViewModel by viewModels<ZoneSelectionViewModel> {
        viewModelFactory
    }
    private val shippingAddressViewModel by viewModels<DeliveryAddressViewModel> {
        viewModelFactory
    }
    /**
     * Null when the fragment has no arguments, because getBoolean is reached through a safe call;
     * every check compares with true, so null behaves like false.
     */
    private var isAddressEdit: Boolean? = false
    private var selectedAddress: Address? = null
    /**
     * Last non-empty region list received; prefillAddressWithoutStreetNumber selects the region
     * from it by state code, so it has to be filled before that prefill can select anything.
     */
    private var regionList: MutableList<SpinnerData> = mutableListOf()
    private var isFromAutoComplete: Boolean = false
    private var isAddAddressManually: Boolean = false

    /**
     * Scoped to shipping_nav_graph_cc, so this instance is shared with the other destinations of
     * that graph; its isCCProductsOnly flag picks the field set and the submit path, and submit
     * writes the default address into it.
     */
    private val deliveryOptionsViewModel: ShippingDeliveryOptionsViewModel?
        by navGraphViewModels<ShippingDeliveryOptionsViewModel>(R.id.shipping_nav_graph_cc) { viewModelFactory }

    @Inject
    lateinit var checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper
    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper
    @Inject
    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper

    /**
     * Typed navigation arguments; initViews lets them override the raw bundle values when
     * isFromWithoutStreetNumber is set.
     */
    val args: CreateAddressFragmentArgs by navArgs()

    private var informationWhoReceivesLayout: InformationWhoReceivesLayout? = null

    override fun getViewModel(): CreateAddressViewModel
        = createAddressViewModel

    override fun getBindingVariable() = BR.createAddressViewModel

    override fun getLayoutId() = R.layout.fragment_create_address_cc

    /**
     * Reads flags set by initViews, which calls this only after it has read the arguments.
     */
    override fun buildToolbar(): FragmentToolbar {
        val startIcon = if (createAddressViewModel.isShippingAddress) {
            7
        } else {
            2
        }
        // The checks run in order, so an edit gets the edit title even in the shipping flow; for
        // example isShippingAddress true, not editing and isFromWithoutStreetNumber true gives
        // where_want_to_receive_purchase.
        val titleId = if (isAddressEdit == true) {
            R.string.edit_address_title
        } else if (!createAddressViewModel.isShippingAddress) {
            R.string.add_address_title
        } else if (args.isFromWithoutStreetNumber)
            R.string.where_want_to_receive_purchase
        else R.string.add_delivery_address_title
        return FragmentToolbar.Builder().withType(startIcon)
            .withTitle(getString(titleId))
            .build()
    }

    /**
     * navigator is set first so view-model callbacks reach this fragment, and initViews runs
     * before field creation because it sets isShippingAddress and isCCProductsOnlyHaveHD, which
     * choose the Chile and Colombia field arrays.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createAddressViewModel.navigator = this
        initViews()

        // Name, phone and instructions are restored from the view model, where
        // navigateToMapFragment stores them, so they survive leaving this screen and coming back.
        if (createAddressViewModel.showWhoReceivesFields()) {
            informationWhoReceivesLayout = viewDataBinding?.informationWhoReceivesLayout
            informationWhoReceivesLayout?.apply {
                visibility = View.VISIBLE
                setName(createAddressViewModel.pickupPersonName)
                setPhone(createAddressViewModel.pickupPersonNumber)
                setListener(this@CreateAddressFragment)
            }

            viewDataBinding?.txtAddressSectionTitle?.visibility = View.VISIBLE

            viewDataBinding?.edtInstructions?.apply {
                visibility = View.VISIBLE
                setHintSize(14)
                setHintColor(R.color.gray_400)
                setText(createAddressViewModel.deliveryInstructions)
            }
        }

        // An empty list means the form has not been built yet; otherwise the view was recreated
        // and the same field view objects kept in the view model are re-attached, and neither
        // prefill nor the top-level dropdown load runs again.
        if (createAddressViewModel.componentList.isEmpty()) {
            // Countries other than CL, CO and PE get no fields.
            when (coreUserProfileHelper.countryCode()) {
                "CL" -> {
                    createChileFields()
                    // Only the top-level spinner is loaded here; lower levels load after a parent
                    // selection in onSpinnerItemSelected.
                    getDropDownData(getString(R.string.region))
                }
                "CO" -> {
                    createColombiaFields()
                    getDropDownData(getString(R.string.department_label))
                    // Colombia also requests the via spinner values; they arrive through the live
                    // data observed in observeLiveData.
                    getCreateAddressFormViaDataFromRC()
                }
                "PE" -> {
                    createPeruFields()
                    getDropDownData(getString(R.string.department_label))
                }
                else -> {}
            }
            // Prefill runs after the fields exist, since it looks them up by label.
            if (isAddressEdit == true) {
                prefillAddress()
            }
            // With isCCProductsOnlyHaveHD the Chile region and comuna come from the passed
            // DeliveryAddress and are locked.
            if (createAddressViewModel.isCCProductsOnlyHaveHD) {
                prefillCCStoreRegionComunaWithoutAddressLines()
            }
        } else {
            for (component in createAddressViewModel.componentList) {
                addViewToTheLayout(component)
            }
        }

        // The zone observers are registered only under a marketplace flag;
        // fetchMarketPlaceRegionComuna posts its results to them.
        if (checkoutFeatureFlagHelper.isMarketPlaceBrowseEnabled
            || checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled
        ) {
            observeZoneChanges()
        }
        observeLiveData()
    }

    /**
     * Reads the DeliveryAddress under the "address" argument, selects its region and comuna
     * through the view model's name/code pairs, then disables both spinners so the selection
     * cannot be changed; only Chile is handled, and nothing happens without the argument.
     */
    private fun prefillCCStoreRegionComunaWithoutAddressLines() {
        arguments?.let {
            val deliveryAddress = it.getParcelable<DeliveryAddress>("address")
            deliveryAddress?.let {
                if (coreUserProfileHelper.countryCode() == "CL") {
                    val regionSpinner =
                        getFieldByLabel(getString(R.string.region)) as? CustomSpinner
                    val municipalSpinner =
                        getFieldByLabel(getString(R.string.comuna)) as? CustomSpinner
                    regionSpinner?.setSelected(
                        createAddressViewModel.getStateNameCodePair(deliveryAddress),
                        deliveryAddress.stateCode
                    )
                    municipalSpinner?.setSelected(
                        createAddressViewModel.getMunicipalNameCodePair(deliveryAddress),
                        deliveryAddress.municipalCode
                    )
                    regionSpinner?.disableCustomSpinnerToSelectAction()
                    municipalSpinner?.disableCustomSpinnerToSelectAction()
                }
            }
        }
    }

    /**
     * Restores the spinner selections of the Address passed under "address" and keeps it in
     * selectedAddress; setValidationStatus runs even without an address, so the submit state
     * matches the fresh form.
     */
    private fun prefillAddress() {
        val deliveryAddress = arguments?.getParcelable<Address>("address")
        this.selectedAddress = deliveryAddress
        deliveryAddress?.let { address ->
            when (coreUserProfileHelper.countryCode()) {
                "CL" -> {
                    getFieldByLabel(getString(R.string.street))
                    getFieldByLabel(getString(R.string.number))
                    getFieldByLabel(getString(R.string.department))

                    val regionSpinner =
                        getFieldByLabel(getString(R.string.region)) as? CustomSpinner
                    val municipalSpinner =
                        getFieldByLabel(getString(R.string.comuna)) as? CustomSpinner

                    regionSpinner?.setSelected(address.state, address.statePoliticalAreaId)
                    municipalSpinner?.setSelected(
                        address.municipal,
                        address.municipalPoliticalAreaId
                    )
                }
                "CO", "PE" -> {
                    // Colombia and Peru share the department, province and district lookups; each
                    // spinner gets the matching name and political area id from the Address.
                    val departmentLabel =
                        getFieldByLabel(getString(R.string.department_label)) as? CustomSpinner
                    val provinceLabel =
                        getFieldByLabel(getString(R.string.province)) as? CustomSpinner
                    val districtLabel =
                        getFieldByLabel(getString(R.string.district)) as? CustomSpinner

                    getFieldByLabel(getString(R.string.street))
                    getFieldByLabel(getString(R.string.number_optional))
                    getFieldByLabel(getString(R.string.department))

                    departmentLabel?.setSelected(address.state, address.statePoliticalAreaId)
                    provinceLabel?.setSelected(address.city, address.cityPoliticalId)
                    districtLabel?.setSelected(address.municipal, address.municipalPoliticalAreaId)
                }
            }
        }
        createAddressViewModel.setValidationStatus()
    }

    /**
     * Runs after region or dropdown data arrives in the without-street-number flow. A non-null
     * args.addressDetail replaces the view model's saved request; otherwise the request saved on
     * an earlier pass is reused. Only Chile is prefilled.
     */
    private fun prefillAddressWithoutStreetNumber() {
        if (!args.addressDetail.isNull()) {
            createAddressViewModel.saveAddressRequest = args.addressDetail
        }
        val addressDetail: SaveAddressRequest? = createAddressViewModel.saveAddressRequest

        addressDetail?.let {
            if (coreUserProfileHelper.countryCode() == "CL") {
                getFieldByLabel(getString(R.string.street))
                getFieldByLabel(getString(R.string.number))
                getFieldByLabel(getString(R.string.department))

                val regionSpinner =
                    getFieldByLabel(getString(R.string.region)) as? CustomSpinner
                val municipalSpinner =
                    getFieldByLabel(getString(R.string.comuna)) as? CustomSpinner

                TextUtils.isEmpty(addressDetail.addressLine2)
                TextUtils.isEmpty(addressDetail.addressLine1)
                TextUtils.isEmpty(addressDetail.addressLine3)

                // Each code is the value of the first customInfo entry with that name, or "" when
                // there is none; getSelectedAddress writes these same keys.
                val stateCode =
                    addressDetail.customInfo.firstOrNull { it.name == "stateCode" }?.value ?: ""
                val municipalPoliticalAreaId =
                    addressDetail.customInfo.firstOrNull { it.name == "municipalPoliticalAreaId" }?.value
                        ?: ""
                val municipalCode =
                    addressDetail.customInfo.firstOrNull { it.name == "municipalCode" }?.value ?: ""

                // The region can be selected only once regionList is loaded; with no state code or
                // an empty list the region spinner stays as it is.
                if (!TextUtils.isEmpty(stateCode)) {
                    if (regionList.isNotEmpty()) {
                        regionSpinner?.setSelectedRegion(stateCode, regionList)
                    }
                }

                // The comuna name is upper-cased with Locale.ROOT, for example "Providencia"
                // becomes "PROVIDENCIA", and selected with its code and political area id; a null
                // or blank name skips this.
                if ((addressDetail.municipal ?: "").isNotBlank()) {
                    (addressDetail.municipal ?: "").uppercase(Locale.ROOT).let {
                        municipalSpinner?.setSelected(
                            Pair(it, municipalCode),
                            municipalPoliticalAreaId
                        )
                    }
                }
            }
        }
        createAddressViewModel.setValidationStatus()
    }

    /**
     * Maps the region and comuna labels to analytics tags, with a separate set when isMyAccount is
     * true; any other label returns "X".
     */
    private fun getApiTagNameForOmniture(label: String, isMyAccount: Boolean = false): String {
        if (isMyAccount) {
            when (label) {
                getString(R.string.region) -> {
                    return "MYACCOUNT_GET_REGIONS"
                }
                getString(R.string.comuna) -> {
                    return "MYACCOUNT_GET_COMUNAS"
                }
            }
        } else {
            when (label) {
                getString(R.string.region) -> {
                    return "SHIPPING_GET_GEO_REGIONS"
                }
                getString(R.string.comuna) -> {
                    return "SHIPPING_GET_GEO_COMUNAS"
                }
            }
        }
        return "X"
    }

    /**
     * Builds one view per entry of peru_address_fields in array order, which is also the
     * componentList order that onFocusChanged relies on; an unrecognised entry still gets a bare
     * CustomEditText.
     */
    private fun createPeruFields() {
        val layoutFields = resources.getStringArray(R.array.peru_address_fields)
        layoutFields.forEach {
            val component: BaseComponent
            when (it) {
                getString(R.string.department_address_peru) -> component = createCustomSpinner(
                    getString(R.string.department_address_peru),
                    getString(R.string.hint_select_department),
                    true
                )
                getString(R.string.province) -> component = createCustomSpinner(
                    getString(R.string.province),
                    getString(R.string.hint_select_province),
                    true
                )
                getString(R.string.district) -> component = createCustomSpinner(
                    getString(R.string.district),
                    getString(R.string.hint_select_disrict),
                    true
                )
                // Street: mandatory, minimum 3 and maximum 40 characters.
                getString(R.string.street) -> component = createCustomEditTextRestrictEmojis(
                    it,
                    getString(R.string.hint_enter_street),
                    true,
                    3,
                    40
                )
                // Numeric keyboard, at most 8 characters and no minimum length.
                getString(R.string.number_optional) -> component = createCustomEditText(
                    it,
                    getString(R.string.hint_enter_optional_number),
                    true,
                    maxChars = 8,
                    inputType = InputType.TYPE_CLASS_NUMBER
                )
                // Optional with no minimum, so it starts valid.
                getString(R.string.department) -> component = createCustomEditTextRestrictEmojis(
                    it,
                    getString(R.string.hint_enter_department),
                    maxChars = 20
                )
                else -> component = CustomEditText(requireContext())
            }
            // Each view goes into the layout and into componentList, which every label lookup
            // searches.
            addViewToTheLayout(component)
            createAddressViewModel.componentList.add(component)
        }
    }

    /**
     * colombia_cc_only_address_fields is used only for a shipping address when isCCProductsOnly is
     * true and isCCProductsOnlyHaveHD is false; a null deliveryOptionsViewModel falls back to
     * colombia_address_fields_cc.
     */
    private fun createColombiaFields() {
        val layoutFields = if (createAddressViewModel.isShippingAddress &&
            deliveryOptionsViewModel?.isCCProductsOnly == true &&
            !createAddressViewModel.isCCProductsOnlyHaveHD
        )
            resources.getStringArray(R.array.colombia_cc_only_address_fields)
        else resources.getStringArray(R.array.colombia_address_fields_cc)

        layoutFields.forEach {
            val component: BaseComponent
            when (it) {
                getString(R.string.department_label) -> component = createCustomSpinner(
                    getString(R.string.department_label),
                    getString(R.string.hint_select_department),
                    true
                )
                getString(R.string.province) -> component = createCustomSpinner(
                    getString(R.string.province),
                    getString(R.string.hint_select_province),
                    true
                )
                getString(R.string.district) -> component = createCustomSpinner(
                    getString(R.string.district),
                    getString(R.string.hint_select_disrict),
                    true
                )
                getString(R.string.street) -> component = createCustomEditTextRestrictEmojis(
                    it,
                    getString(R.string.hint_enter_street),
                    true,
                    3,
                    40
                )
                getString(R.string.department) -> component = createCustomEditTextRestrictEmojis(
                    it,
                    getString(R.string.hint_enter_department),
                    maxChars = 30
                )
                // Alphanumeric input only, at most 8 characters; performValidation also applies
                // the primary-number regex to it.
                getString(R.string.create_address_form_primary_number) -> component =
                    createCustomEditTextRestrictEmojis(
                        it,
                        getString(R.string.create_address_form_primary_number_hint),
                        true,
                        maxChars = 8,
                        allowOnlyAlphanumericInput = true
                    )
                // Two inner fields in one view; their labels live on the inner edit texts, so they
                // are found with getCustomComplementField, not getFieldByLabel.
                getString(R.string.create_address_form_complement) -> component =
                    createComplementLayout(
                        getString(R.string.create_address_form_complement_first_field_hint),
                        getString(R.string.create_address_form_complement_second_field_hint)
                    )
                // Filled by handleViaFieldValues with the values requested in
                // getCreateAddressFormViaDataFromRC.
                getString(R.string.create_address_form_via) -> component = createCustomSpinner(
                    getString(R.string.create_address_form_via),
                    getString(R.string.create_address_form_via_hint),
                    true
                )
                else -> component = CustomEditText(requireContext())
            }
            addViewToTheLayout(component)
            createAddressViewModel.componentList.add(component)
        }
    }

    private fun getCreateAddressFormViaDataFromRC() {
        createAddressViewModel.getCreateAddressFormViaDataFromRC()
    }

    /**
     * Each value becomes a SpinnerData holding only a label, which is what getFacoAddressLine2
     * reads back.
     */
    private fun handleViaFieldValues(viaFieldValues: List<String>) {
        val spinnerData: MutableList<SpinnerData> = mutableListOf()
        viaFieldValues.forEach {
            spinnerData.add(SpinnerData(label = it))
        }
        setSpinnerDataTo(getString(R.string.create_address_form_via), spinnerData)
    }

    /**
     * Chile uses chile_cc_only_address_fields under the same condition as Colombia.
     */
    private fun createChileFields() {
        val layoutFields = if (createAddressViewModel.isShippingAddress &&
            deliveryOptionsViewModel?.isCCProductsOnly == true &&
            !createAddressViewModel.isCCProductsOnlyHaveHD
        )
            resources.getStringArray(R.array.chile_cc_only_address_fields)
        else resources.getStringArray(R.array.chile_address_fields)

        layoutFields.forEach {
            val component: BaseComponent
            when (it) {
                getString(R.string.region) -> {
                    component =
                        createCustomSpinner(it, getString(R.string.hint_select_region), true)
                }
                getString(R.string.comuna) -> {
                    component =
                        createCustomSpinner(it, getString(R.string.hint_select_communa), true)
                }
                getString(R.string.street) -> {
                    component = createCustomEditTextRestrictEmojis(
                        it,
                        getString(R.string.hint_enter_street),
                        true,
                        3,
                        40
                    )
                }
                // Mandatory numeric field of up to 8 characters; with no minimum its only check is
                // being non-empty.
                getString(R.string.number) -> {
                    component = createCustomEditText(
                        it,
                        getString(R.string.hint_enter_number),
                        true,
                        maxChars = 8,
                        inputType = InputType.TYPE_CLASS_NUMBER
                    )
                }
                getString(R.string.department) -> {
                    component = createCustomEditTextRestrictEmojis(
                        it,
                        getString(R.string.hint_enter_department),
                        maxChars = 20
                    )
                }
                else -> component = CustomEditText(requireContext())
            }
            addViewToTheLayout(component)
            createAddressViewModel.componentList.add(component)
        }
    }

    /**
     * Full width, wrapped height and a 24 dp top margin converted to pixels, for example 48 px at
     * a display density of 2.
     */
    private fun addViewToTheLayout(component: BaseComponent) {
        val layout = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layout.topMargin = convertDpToPixel(24f, requireContext()).toInt()
        viewDataBinding?.addressFieldsLayout?.addView(component, layout)
    }

    /**
     * Each spinner gets a generated view id and this fragment as its listener; only optional
     * spinners start valid, and mandatory ones become valid once validation passes after a
     * selection.
     */
    private fun createCustomSpinner(label: String, hint: String, isMandatory: Boolean):
            CustomSpinner {
        val customSpinner = CustomSpinner(requireContext())
        customSpinner.apply {
            id = View.generateViewId()
            setLabel(label)
            setHint(hint)
            this.isMandatory = isMandatory
            setHintSize(14)
            setHintColor(R.color.gray_400)
            setOnCustomSpinnerListener(this@CreateAddressFragment)
            isFieldValid = !isMandatory
        }
        return customSpinner
    }

    /**
     * Starts valid only when it is neither mandatory nor given a minimum length: the department
     * field (optional, minimum 0) starts valid, the street field (mandatory, minimum 3) does not.
     * setEmojiFilterEdittext is always applied, the alphanumeric restriction only when requested.
     */
    private fun createCustomEditTextRestrictEmojis(
        label: String,
        hint: String = "",
        isMandatory: Boolean = false,
        minChars: Int = 0,
        maxChars: Int = 0,
        inputType: Int = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
        allowOnlyAlphanumericInput: Boolean = false
    ): CustomEditText {
        val customEditText = CustomEditText(requireContext())
        customEditText.apply {
            id = View.generateViewId()
            setLabel(label)
            setHint(hint = hint)
            this.isMandatory = isMandatory
            setInputType(inputType)
            setMinChars(minChars)
            setMaxChars(maxChars)
            setEmojiFilterEdittext()
            setClearableEditText(true)
            setHintSize(14)
            setHintColor(R.color.gray_400)
            if (allowOnlyAlphanumericInput) {
                setAllowOnlyAlphanumericInput()
            }
            setListener(this@CreateAddressFragment)
            isFieldValid = !isMandatory && minChars == 0
        }
        return customEditText
    }

    /**
     * Same set-up as createCustomEditTextRestrictEmojis without the emoji and alphanumeric
     * options, used for the numeric number fields.
     */
    private fun createCustomEditText(
        label: String,
        hint: String = "",
        isMandatory: Boolean = false,
        minChars: Int = 0,
        maxChars: Int = 0,
        inputType: Int = InputType.TYPE_CLASS_TEXT
    ): CustomEditText {
        val customEditText = CustomEditText(requireContext())
        customEditText.apply {
            id = View.generateViewId()
            setLabel(label)
            setHint(hint = hint)
            this.isMandatory = isMandatory
            setInputType(inputType)
            setMinChars(minChars)
            setMaxChars(maxChars)
            setClearableEditText(true)
            setHintSize(14)
            setHintColor(R.color.gray_400)
            setListener(this@CreateAddressFragment)
            isFieldValid = !isMandatory && minChars == 0
        }
        return customEditText
    }

    /**
     * The layout configures its own inner fields; this fragment listens on both, so their events
     * reach onTextChanged and onFocusChanged under the inner labels.
     */
    private fun createComplementLayout(
        hintFirstField: String, hintSecondField: String
    ): BaseComponent {
        val customComplementLayout = CustomComplementLayout(requireContext())
        customComplementLayout.apply {
            id = View.generateViewId()
            setFirstFieldProperties()
            setSecondFieldProperties()
            setFirstFieldHint(hintFirstField)
            setSecondFieldHint(hintSecondField)
            setCustomEditTextListeners(this@CreateAddressFragment)
        }
        return customComplementLayout
    }

    /**
     * Returns the first component whose label text equals label, so changing a label string
     * resource changes which field is found; inner complement fields are not in componentList and
     * give null here.
     */
    private fun getFieldByLabel(label: String): BaseComponent? {
        return createAddressViewModel.componentList.firstOrNull { it.getLabel() == label }
    }

    /**
     * The field views belong to the view model's list and outlive this view; detaching them from
     * the old parent lets them be added to the new layout, because a view that still has a parent
     * cannot be added again.
     */
    override fun onDestroyView() {
        createAddressViewModel.componentList.forEach {
            (it.parent as? ViewGroup)?.removeViewInLayout(it)
        }
        super.onDestroyView()
    }

    /**
     * Shows errors for the changed field, then updates the phone check and the overall status.
     */
    override fun onTextChanged(label: String) {
        val field = getFieldByLabel(label) ?: getCustomComplementField(label)
        field?.let { performValidation(it, true) }
        performWhoReceivesFieldValidation()
        createAddressViewModel.setValidationStatus()
    }

    /**
     * Validates the field on focus loss, and on any focus change revalidates every field before it
     * in componentList so skipped fields show errors; an unknown label gives index -1, so no
     * earlier field is checked.
     */
    override fun onFocusChanged(label: String, hasFocus: Boolean) {
        val field = getFieldByLabel(label) ?: getCustomComplementField(label)
        if (!hasFocus && field != null) {
            performValidation(field, true)
        }
        val fieldIndex = createAddressViewModel.componentList.indexOf(field)
        createAddressViewModel.componentList.forEachIndexed { index, component ->
            if (index < fieldIndex) {
                performValidation(component, true)
            }
        }
        performWhoReceivesFieldValidation()
        createAddressViewModel.setValidationStatus()
    }

    /**
     * After validation, a region choice reloads comuna, a Peru department choice clears province
     * and district and reloads provinces, and a province choice clears and reloads districts;
     * other labels stop after validation.
     */
    override fun onSpinnerItemSelected(label: String, spinnerData: SpinnerData) {
        onTextChanged(label)
        when (label) {
            getString(R.string.region) -> {
                clearSpinnerSelection(getString(R.string.comuna))
                getDropDownData(getString(R.string.comuna))
            }
            getString(R.string.department_address_peru) -> {
                clearSpinnerSelection(getString(R.string.province))
                clearSpinnerSelection(getString(R.string.district))
                getDropDownData(getString(R.string.province))
            }
            getString(R.string.province) -> {
                clearSpinnerSelection(getString(R.string.district))
                getDropDownData(getString(R.string.district))
            }
            else -> return
        }
    }

    /**
     * Reloads the tapped spinner's data only once its parents are chosen: tapping comuna without a
     * region, or district without department and province, does nothing, while unlisted labels
     * always reload.
     */
    override fun onClick(label: String) {
        when (label) {
            getString(R.string.comuna) -> {
                val regionSpinner =
                    getFieldByLabel(getString(R.string.region)) as? CustomSpinner
                if ((regionSpinner?.getSelectedItem() ?: "").isBlank()) return
            }
            getString(R.string.province) -> {
                val departmentSpinner =
                    getFieldByLabel(getString(R.string.department_address_peru)) as? CustomSpinner
                if ((departmentSpinner?.getSelectedItem() ?: "").isBlank()) return
            }
            getString(R.string.district) -> {
                val departmentSpinner =
                    getFieldByLabel(getString(R.string.department_address_peru)) as? CustomSpinner
                val provinceSpinner =
                    getFieldByLabel(getString(R.string.province)) as? CustomSpinner
                if ((departmentSpinner?.getSelectedItem() ?: "").isBlank() ||
                    (provinceSpinner?.getSelectedItem() ?: "").isBlank()
                ) return
            }
        }
        getDropDownData(label)
    }

    /**
     * Revalidates without showing an error, so clearing a selection does not flag the field.
     */
    override fun onSpinnerItemCleared(label: String) {
        getFieldByLabel(label)?.let {
            performValidation(it, false)
            performWhoReceivesFieldValidation()
            createAddressViewModel.setValidationStatus()
        }
    }

    /**
     * Does nothing unless isAllFieldsValid is set.
     */
    override fun onSubmitClick() {
        if (createAddressViewModel.isAllFieldsValid.get()) {
            if (createAddressViewModel.isShippingAddress) {
                viewDataBinding?.addressAlertView?.visibility = View.GONE
                // For isCCProductsOnly without isCCProductsOnlyHaveHD there is no map step: the
                // form becomes the default address, delivery groups are cleared and the zone ids
                // are resolved before navigating.
                val isCCProductsOnlyWithoutHD =
                    deliveryOptionsViewModel?.isCCProductsOnly == true &&
                            !createAddressViewModel.isCCProductsOnlyHaveHD.orFalse()
                if (!isCCProductsOnlyWithoutHD) {
                    getSelectedAddressWithUpdatedLatAndLong()
                } else {
                    deliveryOptionsViewModel?.setDefaultAddress(
                        createAddressViewModel.getAddressForCC(getSelectedAddress())
                    )
                    deliveryOptionsViewModel?.clearDeliveryGroups()
                    if (createAddressViewModel.isShippingAddress) {
                        getSelectedRegionCoumnaId(deliveryOptionsViewModel?.defaultAddress)
                    } else if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
                        getSelectedRegionCoumnaId(deliveryOptionsViewModel?.defaultAddress)
                    }
                }
            } else {
                // Non-shipping address: normalise once the network is available.
                doOnNetworkConnected {
                    normaliseAddressFromFields()
                }
            }
        }
    }

    /**
     * Builds a "+"-joined address and a NormaliseAddressRequest from the fields; when
     * normalisation is off, only the progress dialog is dismissed and nothing is sent.
     */
    private fun normaliseAddressFromFields() {
        when (coreUserProfileHelper.countryCode()) {
            "CL" -> {
                val street = getFieldByLabel(getString(R.string.street))?.getText()
                val number = getFieldByLabel(getString(R.string.number))?.getText()
                val region = getFieldByLabel(getString(R.string.region))?.getText()
                val comuna = getFieldByLabel(getString(R.string.comuna))?.getText()
                // For example street "Los Alamos", number "12" and comuna "Providencia" give "Los
                // Alamos+12+Providencia"; the region travels separately in the request.
                val address = TextUtils.join("+", arrayListOf(street, number, comuna))
                val normaliseAddressRequest = NormaliseAddressRequest(address, region, comuna)
                if (checkoutUtilityHelper.isNormalisationEnabled) {
                    normaliseAddress(normaliseAddressRequest)
                } else {
                    dismissProgressDialog()
                }
            }
            "CO", "PE" -> {
                val department = getFieldByLabel(getString(R.string.department_label))?.getText()
                val province = getFieldByLabel(getString(R.string.province))?.getText()
                val district = getFieldByLabel(getString(R.string.district))?.getText()
                val street = getFieldByLabel(getString(R.string.street))?.getText()
                val number = getFieldByLabel(getString(R.string.number_optional))?.getText() ?: ""
                // Peru joins street, number and district; Colombia joins street, district,
                // province and department, without the number.
                val address = if (coreUserProfileHelper.countryCode() == "PE") {
                    TextUtils.join("+", arrayListOf(street, number, district))
                } else {
                    TextUtils.join("+", arrayListOf(street, district, province, department))
                }
                val normaliseAddressRequest = NormaliseAddressRequest(address, department, district)
                if (checkoutUtilityHelper.isNormalisationEnabled) {
                    normaliseAddress(normaliseAddressRequest)
                } else {
                    dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Without the who-receives layout the phone counts as invalid.
     */
    private fun performWhoReceivesFieldValidation() {
        if (createAddressViewModel.showWhoReceivesFields()) {
            createAddressViewModel.isValidPhoneNumber =
                informationWhoReceivesLayout?.isValidPhoneNumber() ?: false
        }
    }

    /**
     * Checks stop at the first failure, leaving isFieldValid false with at most one error: an
     * empty mandatory field, then an inactive province, then text that is too short, then the
     * regex. A province whose active flag is null counts as active.
     */
    private fun performValidation(component: BaseComponent, showError: Boolean) {
        if (component.isMandatory && ValidationUtil.isFieldEmpty(
                component, showError = showError
            )
        ) {
            component.isFieldValid = false
            return
        } else if (component is CustomSpinner && component.getLabel() == getString(R.string.province)) {
            if (!(component.getSelectedData()?.active).orTrue()) {
                component.setErrorMessage(component.context.getString(R.string.address_outside_delivery_area))
                component.isFieldValid = false
                return
            } else {
                component.setErrorVisibility(false)
            }
        }
        if (component is CustomEditText) {
            // The message is chosen per label only when the text is shorter than minCharacters;
            // for example a two-letter street gives street_name_invalid.
            if (component.getText().length < component.minCharacters) {
                val errorMessageId = when (component.getLabel()) {
                    getString(R.string.street) -> R.string.street_name_invalid
                    getString(R.string.number) -> R.string.street_number_invalid
                    else -> R.string.min_character_error
                }
                if (ValidationUtil.hasMinCharacters(
                        component, errorMessageId, showError
                    ).not()
                ) {
                    component.isFieldValid = false
                    return
                }
            }
            // Only the primary-number field and the two complement inner fields are checked
            // against a regex.
            if (checkIfFieldNeedRegexValidation(component.getLabel())) {
                val textRegex = if (component.getLabel() == getString(
                        R.string.create_address_form_complement_second_field_hint
                    )
                ) {
                    // The second complement part allows 0 to 3 digits; the other pattern allows 1
                    // to 8 letters or digits with at most 3 digits and at most 5 letters, so "12A"
                    // passes while "1234" and "ABCDEF" fail.
                    Regex("^(\\d{0,3})$")
                } else Regex("^(?=(?:[^0-9\\s]*[0-9]){0,3}[^0-9\\s]*$)(?=(?:[^a-zA-Z\\s]*[a-zA-Z]){0,5}[^a-zA-Z\\s]*$)[a-zA-Z0-9]{1,8}$")
                val errorMessageId = when (component.getLabel()) {
                    getString(R.string.create_address_form_primary_number) ->
                        R.string.create_address_form_primary_number_invalid_error
                    getString(R.string.create_address_form_complement_first_field_hint), getString(
                        R.string.create_address_form_complement_second_field_hint
                    ) -> R.string.create_address_form_complement_invalid_error
                    else -> R.string.create_address_form_primary_number_invalid_error
                }
                if (ValidationUtil.hasComplyValidationRegex(
                        component, textRegex, errorMessageId
                    ).not()
                ) {
                    component.isFieldValid = false
                    return
                }
            }
        }
        component.isFieldValid = true
    }

    /**
     * Also serves as the retry entry after a session-expired login in observeNormaliseAddress.
     */
    private fun normaliseAddress(normaliseAddressRequest: NormaliseAddressRequest) {
        doOnNetworkConnected {
            observeNormaliseAddress(normaliseAddressRequest)
        }
    }

    private fun checkIfFieldNeedRegexValidation(label: String): Boolean {
        return (label == getString(R.string.create_address_form_primary_number) || label == getString(
            R.string.create_address_form_complement_first_field_hint
        ) || label == getString(R.string.create_address_form_complement_second_field_hint))
    }

    /**
     * Each call observes a new LiveData from the view model. Success only dismisses the dialog; an
     * error is logged to analytics and, for an expired session, a login retries the same request,
     * or navigateToHome runs if the login is closed.
     */
    private fun observeNormaliseAddress(normaliseAddressRequest: NormaliseAddressRequest) {
        createAddressViewModel.normaliseAddress(normaliseAddressRequest).observe(
            viewLifecycleOwner
        ) { normalisedAddressViewState ->
            when (normalisedAddressViewState) {
                is NormalisedAddressViewState.Loading -> {
                    showProgressDialog()
                }
                is NormalisedAddressViewState.Success -> {
                    dismissProgressDialog()
                }
                is NormalisedAddressViewState.Error -> {
                    dismissProgressDialog()
                    sessionCiamAnalyticsHelper.errorMyAccountAnalytics(
                        "MYACOUNT_POST_NORMALISE",
                        normalisedAddressViewState.httpCode,
                        normalisedAddressViewState.error
                    )
                    if (normalisedAddressViewState.errorType ==
                        com.welderel.base.datamodels.address.ErrorType.SESSION_EXPIRED
                    ) {
                        loginAndContinue(loginSuccessCallback = {
                            normaliseAddress(normaliseAddressRequest)
                        }, loginClosedCallback = {
                            navigateToHome()
                        })
                    }
                }
            }
        }
    }

    private fun getSelectedAddressWithUpdatedLatAndLong() {
        val selectedAddress = getSelectedAddress()
        val requiredFields = if (coreUserProfileHelper.countryCode() == "CO") {
            Pair(
                listOf(
                    selectedAddress.addressLine1, selectedAddress.addressLine2,
                    selectedAddress.addressLine3, selectedAddress.municipal,
                    selectedAddress.city, selectedAddress.state
                ),
                emptyList<String?>()
            )
        } else {
            Pair(
                listOf(
                    selectedAddress.addressLine2, selectedAddress.addressLine1,
                    selectedAddress.municipal, selectedAddress.city, selectedAddress.state
                ),
                listOf(
                    selectedAddress.addressLine1, selectedAddress.addressLine2,
                    selectedAddress.municipal, selectedAddress.city, selectedAddress.state
                )
            )
        }
        val addressLine1 =
            requiredFields.first.filter { it.isNullOrBlank().not() }.joinToString("+")
        val addressLine2 =
            requiredFields.second.filter { it.isNullOrBlank().not() }.joinToString("+")
        doOnNetworkConnected {
            observeReverseGeocodeAddress(
                addressLine1,
                addressLine2,
                selectedAddress
            )
        }
    }

    private fun observeReverseGeocodeAddress(
        addressLine1: String,
        addressLine2: String,
        selectedAddress: SaveAddressRequest
    ) {
        // Registers a new observer on each call.
        geoCoderViewModel.getCompleteAddressUsingReverseGeoCoding(addressLine1, addressLine2)
            .observe(viewLifecycleOwner) { addressViewState ->
                handleReverseGeocodeState(addressViewState, selectedAddress)
            }
    }

    /**
     * Success dismisses the dialog and opens the map with the geocoding result; an error only
     * shows a toast and logs, leaving the user on the form.
     */
    private fun handleReverseGeocodeState(
        addressViewState: AddressViewState, selectedAddress: SaveAddressRequest
    ) {
        when (addressViewState) {
            is AddressViewState.Loading -> {
                showProgressDialog()
            }
            is AddressViewState.Success -> {
                dismissProgressDialog()
                navigateToMapFragment(addressViewState.reverseGeocodeAddress.result, selectedAddress)
            }
            is AddressViewState.Error -> {
                val error = addressViewState.error
                dismissProgressDialog()
                showToast(R.string.error_please_try_again)
                checkoutLoggerHelper.e(
                    TAG,
                    "address_list_api_error : ${error?.message}"
                )
            }
        }
    }

    /**
     * Builds the SaveAddressRequest from the form for the current country; any other country
     * throws IllegalArgumentException.
     */
    private fun getSelectedAddress(): SaveAddressRequest {
        return when (coreUserProfileHelper.countryCode()) {
            "CL" -> {
                val regionSpinner =
                    getFieldByLabel(getString(R.string.region)) as? CustomSpinner
                val regionData = regionSpinner?.getSelectedData()
                val municipalSpinner =
                    getFieldByLabel(getString(R.string.comuna)) as? CustomSpinner
                val municipalData = municipalSpinner?.getSelectedData()
                val primaryNumberLabel =
                    getFieldByLabel(getString(R.string.street))
                val primaryNumberValue = primaryNumberLabel?.getText() ?: ""
                val secondaryNumberLabel =
                    getFieldByLabel(getString(R.string.number))
                val secondaryNumberValue = secondaryNumberLabel?.getText() ?: ""
                val departmentNumberLabel =
                    getFieldByLabel(getString(R.string.department))
                val departmentNumberValue = departmentNumberLabel?.getText() ?: ""
                // These customInfo keys are the ones prefillAddressWithoutStreetNumber reads back.
                val customInfoList: MutableList<CustomInfo> = arrayListOf(
                    (CustomInfo("department", departmentNumberValue)),
                    (CustomInfo("municipalCode", municipalData?.code ?: "")),
                    (CustomInfo("stateCode", regionData?.code ?: "")),
                    (CustomInfo("municipalPoliticalAreaId", municipalData?.id ?: "")),
                    (CustomInfo("statePoliticalAreaId", regionData?.id ?: ""))
                )
                // Chile puts the number in addressLine1 and the street in addressLine2; the
                // coordinates come from the selected comuna.
                SaveAddressRequest(
                    addressLine1 = secondaryNumberValue,
                    addressLine2 = primaryNumberValue,
                    municipal = municipalData?.label ?: "",
                    state = regionData?.label ?: "",
                    latitude = municipalData?.latitude?.nullIfEmpty(),
                    longitude = municipalData?.longitude?.nullIfEmpty(),
                    customInfo = customInfoList
                )
            }
            "CO" -> {
                val departmentSpinner =
                    getFieldByLabel(getString(R.string.department_address_peru)) as? CustomSpinner
                val departmentData = departmentSpinner?.getSelectedData()
                val provinceSpinner =
                    getFieldByLabel(getString(R.string.province)) as? CustomSpinner
                val provinceData = provinceSpinner?.getSelectedData()
                val districtSpinner =
                    getFieldByLabel(getString(R.string.district)) as? CustomSpinner
                val districtData = districtSpinner?.getSelectedData()

                // The street text, or the composed via form when the street is empty.
                val addressLine2Value = getFacoAddressLine2()

                // Colombia's addressLine1 comes from the number_optional field, if the field set
                // contains one.
                val departmentLabel =
                    getFieldByLabel(getString(R.string.number_optional))
                val departmentValue = departmentLabel?.getText() ?: ""
                val departmentNumberLabel =
                    getFieldByLabel(getString(R.string.department))
                val departmentNumberValue = departmentNumberLabel?.getText() ?: ""
                // The same keys as Chile plus city codes, and for Colombia only a "newAddress"
                // entry set to "true".
                val customInfoList: MutableList<CustomInfo> = arrayListOf(
                    (CustomInfo("department", departmentNumberValue)),
                    (CustomInfo("cityCode", provinceData?.code ?: "")),
                    (CustomInfo("municipalCode", districtData?.code ?: "")),
                    (CustomInfo("stateCode", departmentData?.code ?: "")),
                    (CustomInfo("municipalPoliticalAreaId", districtData?.id ?: "")),
                    (CustomInfo("statePoliticalAreaId", departmentData?.id ?: "")),
                    (CustomInfo("cityPoliticalAreaId", provinceData?.id ?: "")),
                    (CustomInfo("newAddress", "true"))
                )
                SaveAddressRequest(
                    addressLine1 = departmentValue.nullIfEmpty(),
                    addressLine2 = addressLine2Value.nullIfEmpty(),
                    municipal = districtData?.label ?: "",
                    city = provinceData?.label ?: "",
                    state = departmentData?.label ?: "",
                    latitude = districtData?.latitude?.nullIfEmpty(),
                    longitude = districtData?.longitude?.nullIfEmpty(),
                    customInfo = customInfoList
                )
            }
            "PE" -> {
                val departmentSpinner =
                    getFieldByLabel(getString(R.string.department_address_peru)) as? CustomSpinner
                val departmentData = departmentSpinner?.getSelectedData()
                val provinceSpinner =
                    getFieldByLabel(getString(R.string.province)) as? CustomSpinner
                val provinceData = provinceSpinner?.getSelectedData()
                val districtSpinner =
                    getFieldByLabel(getString(R.string.district)) as? CustomSpinner
                val districtData = districtSpinner?.getSelectedData()

                val primaryNumberLabel =
                    getFieldByLabel(getString(R.string.street))
                val primaryNumberValue = primaryNumberLabel?.getText() ?: ""
                val secondaryNumberLabel =
                    getFieldByLabel(getString(R.string.number_optional))
                val secondaryNumberValue = secondaryNumberLabel?.getText() ?: ""
                val departmentNumberLabel =
                    getFieldByLabel(getString(R.string.department))
                val departmentNumberValue = departmentNumberLabel?.getText() ?: ""
                val customInfoList: MutableList<CustomInfo> = arrayListOf(
                    (CustomInfo("department", departmentNumberValue)),
                    (CustomInfo("cityCode", provinceData?.code ?: "")),
                    (CustomInfo("municipalCode", districtData?.code ?: "")),
                    (CustomInfo("stateCode", departmentData?.code ?: "")),
                    (CustomInfo("municipalPoliticalAreaId", districtData?.id ?: "")),
                    (CustomInfo("statePoliticalAreaId", departmentData?.id ?: "")),
                    (CustomInfo("cityPoliticalAreaId", provinceData?.id ?: ""))
                )

                // Peru follows Chile's layout: number in addressLine1, street in addressLine2,
                // with coordinates from the selected district.
                SaveAddressRequest(
                    addressLine1 = secondaryNumberValue.nullIfEmpty(),
                    addressLine2 = primaryNumberValue.nullIfEmpty(),
                    municipal = districtData?.label ?: "",
                    city = provinceData?.label ?: "",
                    state = departmentData?.label ?: "",
                    latitude = districtData?.latitude?.nullIfEmpty(),
                    longitude = districtData?.longitude?.nullIfEmpty(),
                    customInfo = customInfoList
                )
            }
            else -> {
                throw IllegalArgumentException("Country not supported")
            }
        }
    }

    // Street value, or "via primaryNumber # complement" when the street is empty
    private fun getFacoAddressLine2(): String {
        val streetValue = getFieldByLabel(getString(R.string.street))?.getText() ?: ""
        // For example an empty street, via "Calle", primary number "45" and complement parts "12"
        // and "3" give "Calle 45 # 12-3".
        return streetValue.nullIfEmpty() ?: String.format(
            "%s %s # %s",
            (getFieldByLabel(getString(R.string.create_address_form_via)) as? CustomSpinner)
                ?.getSelectedData()?.label ?: "",
            getFieldByLabel(getString(R.string.create_address_form_primary_number))?.getText() ?: "",
            getCustomComplementFieldValue()
        )
    }

    /**
     * Same format as CustomComplementLayout.getText, read from the inner fields: "12" and "3" give
     * "12-3", while "12" with a blank second part gives "12".
     */
    private fun getCustomComplementFieldValue(): String {
        val firstFieldHintValue =
            getString(R.string.create_address_form_complement_first_field_hint)
        val firstField = getCustomComplementField(firstFieldHintValue)
        val secondFieldHintValue =
            getString(R.string.create_address_form_complement_second_field_hint)
        val secondField = getCustomComplementField(secondFieldHintValue)
        val firstFieldValue = firstField?.getText() ?: ""
        val secondFieldValue = secondField?.getText().let {
            if (it.isNullOrBlank()) null else ("-%s".format(it))
        } ?: ""
        return "$firstFieldValue$secondFieldValue"
    }

    /**
     * Searches the inner fields of every complement layout in componentList by label; their labels
     * are the hint strings set by CustomComplementLayout.
     */
    private fun getCustomComplementField(value: String): BaseComponent? {
        return createAddressViewModel.componentList.filterIsInstance<CustomComplementLayout>()
            .flatMap { it.getCustomEditTextList() }.firstOrNull { it.getLabel() == value }
    }

    /**
     * Resolves zone ids for the new default address, then goes to shipping home. The codes are
     * taken directly when both the state and municipal codes are UUIDs, otherwise from the first
     * value of the matching customInfo entries, otherwise the raw codes.
     */
    private fun getSelectedRegionCoumnaId(defaultAddress: DeliveryAddress?) {
        val defaultCityCode = defaultAddress?.municipal ?: ""
        val defaultStateName = defaultAddress?.city ?: ""
        val defaultStateCode = defaultAddress?.state ?: ""
        val (stateCode, cityCode, municipalCode) = when {
            defaultAddress?.stateCode.isUUID() && defaultAddress?.municipalCode.isUUID() ->
                Triple(
                    defaultAddress?.stateCode ?: "", defaultAddress?.cityCode ?: "",
                    defaultAddress?.municipalCode ?: ""
                )
            !defaultAddress?.customInfo.isNullOrEmpty() -> {
                val stateCodeInfo = defaultAddress?.
                    customInfo?.firstOrNull { it.name == "stateCode" }?.values?.firstOrNull() ?: ""
                val cityCodeInfo = defaultAddress?.
                    customInfo?.firstOrNull { it.name == "cityCode" }?.values?.firstOrNull() ?: ""
                val municipalCodeInfo = defaultAddress?.
                    customInfo?.firstOrNull { it.name == "municipalCode" }?.
                    values?.firstOrNull() ?: ""
                Triple(stateCodeInfo, cityCodeInfo, municipalCodeInfo)
            }
            else -> Triple(
                defaultAddress?.stateCode ?: "", defaultAddress?.cityCode ?: "",
                defaultAddress?.municipalCode ?: ""
            )
        }
        // Unless both the state and municipal codes are non-empty, it navigates at once without
        // arguments.
        if (stateCode.isNotEmpty() && municipalCode.isNotEmpty()) {
            showProgressDialog()
            zoneSelectionViewModel.getSelectedRegionComunaId(
                stateCode, cityCode, municipalCode,
                defaultStateCode, defaultStateName, defaultCityCode,
                defaultAddress?.addressLine1 ?: ""
            ).observe(viewLifecycleOwner) { zoneResponseState ->
                if (zoneResponseState is ZoneResponseState.Success<*>) {
                    // Popping createAddressFragment2 inclusively removes this form from the back
                    // stack, so back does not return to it; the current arguments are passed on.
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.createAddressFragment2, true)
                        .build()
                    findNavController().navigate(
                        R.id.action_createAddressFragment2_to_shippingHomeFragment, arguments,
                        navOptions
                    )
                    dismissProgressDialog()
                } else if (zoneResponseState is ZoneResponseState.Error) {
                    dismissProgressDialog()
                    checkoutLoggerHelper.e(
                        CreateAddressFragment::class.java.simpleName,
                        zoneResponseState.errorBody.firstNonNull()?.message ?: ""
                    )
                    // On error it still goes to shipping home, but without arguments and without
                    // popping this form.
                    findNavController().navigate(
                        R.id.action_createAddressFragment2_to_shippingHomeFragment, null,
                        null
                    )
                }
            }
        } else {
            findNavController().navigate(
                R.id.action_createAddressFragment2_to_shippingHomeFragment, null,
                null
            )
        }
    }

    /**
     * Picks the coordinates and opens the map. A reverse-geocoding result equal to EMPTY, or one
     * with a 0.0 latitude or longitude, keeps the address's own coordinates and sets isComaLatLng;
     * otherwise its location replaces them, for example -33.4 and -70.6 become "-33.4" and
     * "-70.6".
     */
    private fun navigateToMapFragment(
        reverseGeocodeAddress: GeocodeResultVS,
        selectedAddress: SaveAddressRequest
    ) {
        var isComaLatLng = false
        var actualLat = selectedAddress.latitude
        var actualLong = selectedAddress.longitude
        var locationType = ""
        if (reverseGeocodeAddress != GeocodeResultVS.EMPTY) {
            if (reverseGeocodeAddress.geometry.location.lat == 0.0 || reverseGeocodeAddress.geometry.location.lng == 0.0) {
                // no usable lat/long from reverse geocoding, keep the ones of the selected address
                isComaLatLng = true
            } else {
                // reverse geocode api has returned proper lat/long
                actualLat = reverseGeocodeAddress.geometry.location.lat.toString()
                actualLong = reverseGeocodeAddress.geometry.location.lng.toString()
            }
            // location type
            if (reverseGeocodeAddress.geometry.locationType.length > 0) {
                locationType = reverseGeocodeAddress.geometry.locationType
            }
        } else isComaLatLng = true

        val saveAddressRequest = selectedAddress.copy(
            latitude = actualLat,
            longitude = actualLong,
            locationType = locationType
        )
        // The who-receives values are saved in the view model before leaving, so onViewCreated can
        // restore them on return.
        createAddressViewModel.pickupPersonName = informationWhoReceivesLayout?.getName() ?: ""
        createAddressViewModel.pickupPersonNumber = informationWhoReceivesLayout?.getPhone() ?: ""
        createAddressViewModel.deliveryInstructions = viewDataBinding?.edtInstructions?.getText() ?: ""
        // "addressDetail", "isFromAutoCompleteFragment" and "isComaLatLng" are the same strings as
        // KEY_ADDRESS_DETAIL, KEY_IS_FROM_AUTO_COMPLETE_FRAG and KEY_IS_COM_LAT_LNG;
        // isNonGeoBasedAddressFlow is null when there are no arguments.
        val bundle = bundleOf(
            "addressDetail" to saveAddressRequest,
            "isFromAutoCompleteFragment" to false,
            "isComaLatLng" to isComaLatLng,
            "isNonGeoBasedAddressFlow" to
                    arguments?.getBoolean("isNonGeoBasedAddressFlow"),
            "pickUpPersonName" to createAddressViewModel.pickupPersonName.nullIfEmpty(),
            "pickUpPersonPhone" to createAddressViewModel.pickupPersonNumber.nullIfEmpty()
        )
        findNavController().navigate(
            R.id.shippingAddressMapFragment, bundle
        )
    }

    /**
     * Observes region results. A success maps each region to a SpinnerData with code, name and id,
     * fills the country's top spinner, stores the list and runs the without-street-number prefill.
     * An unauthorized error asks for login and refetches, or pops back to cartFragmentCc if the
     * login is closed; other errors show a toast, log and offer a retry.
     */
    private fun observeZoneChanges() {
        zoneSelectionViewModel.regionLiveData.observe(viewLifecycleOwner) { zoneResponseState ->
            when (zoneResponseState) {
                is ZoneResponseState.Loading -> {
                    showProgressDialog()
                }
                is ZoneResponseState.Success<*> -> {
                    dismissProgressDialog()
                    val regionResponse = zoneResponseState.response as ZoneRegionViewState
                    val transformedList = mutableListOf<SpinnerData>()

                    regionResponse.data.forEach {
                        SpinnerData(label = it.name, id = it.id)
                        transformedList.add(
                            SpinnerData(
                                code = it.code,
                                label = it.name,
                                id = it.id
                            )
                        )
                    }

                    // An empty list still replaces the spinner data, but setRegionData keeps the
                    // previous regionList.
                    if (transformedList.isEmpty()) {
                        showToast(R.string.no_data_to_display)
                    }
                    // Colombia's top spinner is looked up by department_label, Peru's by
                    // department_address_peru.
                    when (coreUserProfileHelper.countryCode()) {
                        "CL" -> {
                            setSpinnerDataTo(getString(R.string.region), transformedList)
                        }
                        "CO" -> {
                            setSpinnerDataTo(
                                getString(R.string.department_label),
                                transformedList
                            )
                        }
                        "PE" -> {
                            setSpinnerDataTo(
                                getString(R.string.department_address_peru),
                                transformedList
                            )
                        }
                        else -> {}
                    }
                    setRegionData(transformedList)
                    if (args.isFromWithoutStreetNumber) {
                        prefillAddressWithoutStreetNumber()
                    }
                }
                is ZoneResponseState.Error -> {
                    dismissProgressDialog()
                    if (zoneResponseState.errorType == com.belnefen.common.ErrorType.UNAUTHORIZED) {
                        loginAndContinue(loginSuccessCallback = {
                            fetchRegion()
                        }, loginClosedCallback = {
                            findNavController().popBackStack(R.id.cartFragmentCc, false)
                        })
                    } else {
                        val error = zoneResponseState.errorType.error
                        showToast(R.string.unknown_error)
                        checkoutLoggerHelper.e("GetComuna Error : ", error.message)
                        requireContext().showErrorWithRetry({
                            fetchRegion()
                        })
                    }
                }
                else -> {}
            }
        }
        // The comuna and counties observers are registered only here, so they exist only under the
        // marketplace flags.
        observeComunaLiveData()
        observeCountiesLiveData()
    }

    /**
     * Does nothing when no field has the label or the field is not a spinner.
     */
    private fun setSpinnerDataTo(label: String, spinnerData: List<SpinnerData>) {
        val component = getFieldByLabel(label)
        if (component is CustomSpinner) {
            component.setSpinnerData(spinnerData)
        }
    }

    /**
     * An empty list leaves the previous regions in place.
     */
    private fun setRegionData(spinnerData: List<SpinnerData>) {
        if (spinnerData.isNotEmpty()) {
            regionList.clear()
            regionList.addAll(spinnerData)
        }
    }

    /**
     * Clears selection, error and adapter, so a stale child list cannot be picked before the
     * reload arrives.
     */
    private fun clearSpinnerSelection(label: String) {
        getFieldByLabel(label)?.let {
            if (it is CustomSpinner) {
                it.clearSelection()
                it.setErrorVisibility(false)
                it.clearAdapter()
            }
        }
    }

    /**
     * The result arrives in the regionLiveData observer.
     */
    private fun fetchRegion() {
        zoneSelectionViewModel.fetchRegion(checkoutFirebaseHelper.andesZoneRegionUrl())
    }

    /**
     * Chile appends the selected region id to the URL; Colombia and Peru replace the {regionId}
     * and {countyId} placeholders, for example with ids "r1" and "c9". A blank id sends nothing,
     * and results go to comunaLiveData.
     */
    private fun fetchComuna() {
        when (coreUserProfileHelper.countryCode()) {
            "CL" -> {
                val region = getFieldByLabel(getString(R.string.region)) as? CustomSpinner
                val regionId = region?.getSelectedData()?.id

                if (regionId.isNullOrBlank()) return
                fetchComuna("${checkoutFirebaseHelper.andesZoneCommunaUrl()}$regionId")
            }
            "CO", "PE" -> {
                val region = getFieldByLabel(getString(R.string.department_address_peru)) as? CustomSpinner
                val regionId = region?.getSelectedData()?.id ?: ""
                val county = getFieldByLabel(getString(R.string.province)) as? CustomSpinner
                val countyId = county?.getSelectedData()?.id ?: ""

                if (regionId.isBlank() || countyId.isBlank()) return
                val url = checkoutFirebaseHelper.andesZoneCommunaUrl()
                    .replace("{regionId}", regionId)
                    .replace("{countyId}", countyId)
                fetchComuna(url)
            }
            else -> {}
        }
    }

    private fun fetchComuna(url: String) {
        zoneSelectionViewModel.fetchComuna(url)
    }

    /**
     * Joins the base URL, the marketplace county path and the selected department id; the result
     * arrives in countiesLiveData.
     */
    private fun fetchCounties() {
        val region = getFieldByLabel(getString(R.string.department_address_peru)) as? CustomSpinner
        val regionId = region?.getSelectedData()?.id
        val countyBaseUrl = checkoutBaseUrlUtilHelper.getBaseUrl() + checkoutFeatureFlagHelper.marketplaceCountyUrl + regionId

        zoneSelectionViewModel.fetchCounties(countyBaseUrl)
    }

    /**
     * A success fills the province spinner; errors are handled like the region observer's, with
     * the cart id and a formatted timestamp added to the retry dialog.
     */
    private fun observeCountiesLiveData() {
        zoneSelectionViewModel.countiesLiveData.observe(viewLifecycleOwner) { zoneResponseState ->
            when (zoneResponseState) {
                is ZoneResponseState.Loading -> {
                    showProgressDialog()
                }
                is ZoneResponseState.Success<*> -> {
                    dismissProgressDialog()
                    val comunaResponse = (zoneResponseState.response as ZoneComunaViewState)

                    val transformedList = mutableListOf<SpinnerData>()

                    comunaResponse.data.forEach {
                        transformedList.add(getSpinnerDataFromComunaDataViewState(it))
                    }

                    if (transformedList.isEmpty()) {
                        showToast(R.string.no_data_to_display)
                    }

                    setSpinnerDataTo(getString(R.string.province), transformedList)
                }
                is ZoneResponseState.Error -> {
                    dismissProgressDialog()
                    if (zoneResponseState.errorType == com.belnefen.common.ErrorType.UNAUTHORIZED) {
                        loginAndContinue(loginSuccessCallback = {
                            fetchCounties()
                        }, loginClosedCallback = {
                            findNavController().popBackStack(R.id.cartFragmentCc, false)
                        })
                    } else {
                        val error = zoneResponseState.errorType.error
                        showToast(R.string.unknown_error)
                        checkoutLoggerHelper.e("GetComuna Error : ", error.message)
                        requireContext().showErrorWithRetry(
                            {
                                fetchCounties()
                            },
                            cartId = coreUserProfileHelper.getCartId(),
                            currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A success fills comuna for Chile or district for Colombia and Peru, then in the
     * without-street-number flow selects the saved comuna; errors are handled like the region
     * observer's.
     */
    private fun observeComunaLiveData() {
        zoneSelectionViewModel.comunaLiveData.observe(viewLifecycleOwner) { zoneResponseState ->
            when (zoneResponseState) {
                is ZoneResponseState.Loading -> {
                    showProgressDialog()
                }
                is ZoneResponseState.Success<*> -> {
                    dismissProgressDialog()
                    val comunaResponse = (zoneResponseState.response as ZoneComunaViewState)

                    val transformedList = mutableListOf<SpinnerData>()

                    comunaResponse.data.forEach {
                        transformedList.add(getSpinnerDataFromComunaDataViewState(it))
                    }

                    if (transformedList.isEmpty()) {
                        showToast(R.string.no_data_to_display)
                    }
                    when (coreUserProfileHelper.countryCode()) {
                        "CL" -> {
                            setSpinnerDataTo(getString(R.string.comuna), transformedList)
                        }
                        "CO", "PE" -> {
                            setSpinnerDataTo(getString(R.string.district), transformedList)
                        }
                        else -> {}
                    }
                    if (args.isFromWithoutStreetNumber) {
                        populateComunaDataWithoutStreetNumber(transformedList)
                    }
                }
                is ZoneResponseState.Error -> {
                    dismissProgressDialog()
                    if (zoneResponseState.errorType == com.belnefen.common.ErrorType.UNAUTHORIZED) {
                        loginAndContinue(loginSuccessCallback = {
                            fetchComuna()
                        }, loginClosedCallback = {
                            findNavController().popBackStack(R.id.cartFragmentCc, false)
                        })
                    } else {
                        val error = zoneResponseState.errorType.error
                        showToast(R.string.unknown_error)
                        checkoutLoggerHelper.e("GetComuna Error : ", error.message)
                        requireContext().showErrorWithRetry({
                            fetchComuna()
                        })
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Only for Chile with a saved request: the view model finds the municipal name in the new
     * list, and a blank result leaves the comuna unselected.
     */
    private fun populateComunaDataWithoutStreetNumber(
        spinnerData: List<SpinnerData>
    ) {
        if (createAddressViewModel.saveAddressRequest != null
            && coreUserProfileHelper.countryCode() == "CL"
        ) {
            val municipalPoliticalAreaId =
                createAddressViewModel.getMunicipalPoliticalAreaIdForSaveAddressRequest()
            val municipalCode = createAddressViewModel.getMunicipalCodeForSaveAddressRequest()
            createAddressViewModel
                .getMunicipalForSaveAddressRequestWith(spinnerData).let { municipalName ->
                    if (municipalName.isNotBlank()) {
                        val municipalSpinner =
                            getFieldByLabel(getString(R.string.comuna)) as? CustomSpinner
                        municipalSpinner?.setSelected(
                            Pair(municipalName, municipalCode),
                            municipalPoliticalAreaId
                        )
                    }
                }
        }
    }

    /**
     * Returns the dropdown URL from the catalyst config: null when the config or its entry is
     * absent, "" when the needed parent selection is missing, and IllegalStateException for an
     * unknown label. Child URLs fill {regionId}, {stateId} or {cityId} with the parent's selected
     * id.
     */
    private fun getShippingStaticDataUrl(label: String): String? {
        var stateId: String? = null
        when (label) {
            getString(R.string.region) -> {
                return createAddressViewModel.catalystConfigData?.getRegions
            }
            getString(R.string.comuna) -> {
                val regionSpinner =
                    getFieldByLabel(getString(R.string.region)) as? CustomSpinner
                stateId = regionSpinner?.getSelectedData()?.id
                if (stateId.isNullOrEmpty()) return ""
                return createAddressViewModel.catalystConfigData?.getComunas?.replace(
                    "{regionId}",
                    stateId
                )
            }
            getString(R.string.department_address_peru) -> {
                return createAddressViewModel.catalystConfigData?.getDropDownDataRegions
            }
            getString(R.string.province) -> {
                val regionSpinner =
                    getFieldByLabel(getString(R.string.department_address_peru)) as? CustomSpinner
                stateId = regionSpinner?.getSelectedData()?.id
                if (stateId.isNullOrEmpty()) return ""
                return createAddressViewModel.catalystConfigData?.getDropDownDataComunas?.replace(
                    "{stateId}",
                    stateId
                )
            }
            getString(R.string.district) -> {
                val provinceSpinner =
                    getFieldByLabel(getString(R.string.province)) as? CustomSpinner
                val cityId = provinceSpinner?.getSelectedData()?.id
                if (cityId.isNullOrEmpty()) return ""
                return createAddressViewModel.catalystConfigData?.getDropDownDataCity?.replace(
                    "{cityId}",
                    cityId
                )
            }
            else -> {
                throw IllegalStateException("Field with $label not found")
            }
        }
    }

    /**
     * Loads only once the network is connected.
     */
    private fun getDropDownData(label: String) {
        doOnNetworkConnected {
            loadDropDownData(label)
        }
    }

    /**
     * Both branches use the marketplace zone endpoints when isMarketPlaceCheckoutEnabled is set,
     * otherwise the catalyst config URL for the label, and send no request when that URL is null
     * or empty.
     */
    private fun loadDropDownData(label: String) {
        if (createAddressViewModel.isShippingAddress) {
            if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
                fetchMarketPlaceRegionComuna(label)
            } else {
                getShippingStaticDataUrl(label).let {
                    if (it != null && it.isNotEmpty()) {
                        fetchRetailFlowRegionComuna(it, label)
                    }
                }
            }
        } else {
            if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
                fetchMarketPlaceRegionComuna(label)
            } else {
                getShippingStaticDataUrl(label)?.nullIfEmpty()?.let {
                    fetchRetailFlowRegionComuna(it, label)
                }
            }
        }
    }

    /**
     * The region and department_label labels load regions, province loads counties, and comuna and
     * district both go through fetchComuna; other labels do nothing.
     */
    private fun fetchMarketPlaceRegionComuna(label: String) {
        when (label) {
            getString(R.string.region) -> fetchRegion()
            getString(R.string.comuna) -> fetchComuna()
            getString(R.string.department_label) -> fetchRegion()
            getString(R.string.province) -> fetchCounties()
            getString(R.string.district) -> fetchComuna()
            else -> {}
        }
    }

    /**
     * Each call observes a new LiveData.
     */
    private fun fetchRetailFlowRegionComuna(endUrl: String, label: String) {
        shippingAddressViewModel.getShippingDropDownData(endUrl).observe(
            viewLifecycleOwner
        ) { responseState ->
            handleDropDownResponse(responseState, label)
        }
    }

    /**
     * A success maps each GeoData, coordinates included, to a SpinnerData for the spinner of label
     * and shows a toast when the list is empty. Errors are logged to analytics; unauthorized asks
     * for login and retries, or calls navigateToHome if it is closed, and other errors offer a
     * retry.
     */
    private fun handleDropDownResponse(
        responseState: ResponseState<*>,
        label: String
    ) {
        when (responseState) {
            is ResponseState.Loading -> {
                showProgressDialog()
            }
            is ResponseState.Success<*> -> {
                dismissProgressDialog()
                val body = responseState.response as Iterable<GeoData>
                val list = body.map {
                    SpinnerData(
                        code = it.code,
                        label = it.name,
                        id = it.id,
                        latitude = it.latitude,
                        longitude = it.longitude
                    )
                }
                if (list.isEmpty()) {
                    showToast(R.string.no_data_to_display)
                }
                (getFieldByLabel(label) as? CustomSpinner)?.setSpinnerData(list)
                // A region-level dropdown response that is not empty replaces regionList.
                if (label == getString(R.string.region) ||
                    label == getString(R.string.department_address_peru) ||
                    label == getString(R.string.department_label)
                ) {
                    setRegionData(list)
                }
                // The prefill runs after any successful load, not only after regions.
                if (args.isFromWithoutStreetNumber) {
                    prefillAddressWithoutStreetNumber()
                }
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
                shippingAnalyticsHelper.logShippingErrorAnalytics(
                    getApiTagNameForOmniture(label),
                    responseState.httpErrorCode,
                    responseState.errorBody
                )
                if (responseState.errorType == ErrorType.UNAUTHORIZED) {
                    loginAndContinue(loginSuccessCallback = {
                        getDropDownData(label)
                    }, loginClosedCallback = {
                        navigateToHome()
                    })
                } else {
                    val errorMessage = responseState.errorType.error.message
                    showToast(R.string.unknown_error)
                    checkoutLoggerHelper.e("GetComuna Error : ", errorMessage)
                    requireContext().showErrorWithRetry(
                        {
                            getDropDownData(label)
                        },
                        cartId = coreUserProfileHelper.getCartId(),
                        currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Carries zones, price group and the active flag, which the province check in
     * performValidation reads; the coordinates become strings through templates.
     */
    private fun getSpinnerDataFromComunaDataViewState(it: ComunaDataViewState): SpinnerData {
        return SpinnerData(
            id = it.id,
            label = it.name,
            zones = it.zones,
            priceGroupId = it.priceGroupId,
            code = it.code,
            latitude = "${it.latitude}",
            longitude = "${it.longitude}",
            active = it.active
        )
    }

    /**
     * Only the via values are observed here; the zone observers are set in observeZoneChanges.
     */
    private fun observeLiveData() {
        createAddressViewModel.viaFieldValuesLiveData().observe(viewLifecycleOwner) {
            handleViaFieldValues(it)
        }
    }

    /**
     * Reads flags from the raw bundle, then in the without-street-number flow overrides them from
     * the typed args. The alert shows only for a shipping address that came from autocomplete and
     * was not entered manually.
     */
    private fun initViews() {
        createAddressViewModel.isShippingAddress = (arguments?.getBoolean("isShippingAddress")
            .orFalse())
        isAddressEdit = arguments?.getBoolean("isAddressEdit")
        isFromAutoComplete = arguments?.getBoolean("isFromAutoComplete") ?: false
        isAddAddressManually = arguments?.getBoolean("isAddAddressManually") ?: false

        if (args.isFromWithoutStreetNumber) {
            createAddressViewModel.isShippingAddress = args.isShippingAddress
            isFromAutoComplete = args.isFromAutoCompleteFragment
            isAddAddressManually = args.isAddAddressManually
        }
        viewDataBinding?.addressAlertView?.visibility =
            if (createAddressViewModel.isShippingAddress && isFromAutoComplete &&
                isAddAddressManually.not()) View.VISIBLE else View.GONE

        if (createAddressViewModel.isShippingAddress) {
            // The toolbar is shown only for a shipping address.
            this.show(this.buildToolbar())
        }

        // Set from args in every flow, after the other flags.
        createAddressViewModel.isCCProductsOnlyHaveHD = args.isCCProductsOnlyHaveHD
    }
}
