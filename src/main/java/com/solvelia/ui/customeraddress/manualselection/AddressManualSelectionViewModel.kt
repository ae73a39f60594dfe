/*
 * Holds the form state for entering an address by hand: observable fields bound to the UI, plus
 * region and district lists loaded through geoGraphicViewModel. Choosing a region stores its name,
 * clears the district and fetches that region's districts. The district field is shown only when
 * that fetch returns items. Both lists start with a placeholder entry, so spinner position 0 means
 * nothing is chosen. Field changes go through onTextChanged, which recomputes isConfirmEnabled.
 */
package com.solvelia.ui.customeraddress.manualselection

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.solvelia.geographics.GeographicCallback as GeoCallback
import com.solvelia.geographics.GeographicViewModel as GeoGraphicViewModel

import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geocoder.model.GeocoderAddress
import com.solvelia.geographics.models.CommunaDistritoResponse

class AddressManualSelectionViewModel(val prefrenceHelper: IPrefrenceHelper,val geoGraphicViewModel:GeoGraphicViewModel):BaseViewModel3() {

    val shippingAddress = ObservableField<String>()
    val apartmentNo = ObservableField<String>()
    val streetNumber = ObservableField<String>()
    val streetNumberNumero = ObservableField<String>()
    val district = ObservableField<String>()
    val region = ObservableField<String>()
    val countryCode = ObservableField<String>()
    /**
     * This is the country id passed to the district fetch. It stays 1 unless a caller changes it,
     * while getRegions takes its own id.
     */
    var selectedCountryCode = 1
    val districtItems = ObservableField<ArrayList<CommunaDistritoResponse>>(ArrayList())
    val regionItems = ObservableField<ArrayList<CommunaDistritoResponse>>(ArrayList())
    val isDistrictFieldVisible = ObservableBoolean()
    val isConfirmEnabled = ObservableBoolean()
    val isLoggedIn = ObservableBoolean()
    var userEnteredText: String? = null

    /**
     * A stored country name of exactly "pe" gives PET; any other value gives CLT.
     */
    init {
        if (prefrenceHelper.getCountryName() == "pe"){
            countryCode.set("PET")
        }else{
            countryCode.set("CLT")
        }
    }

    /**
     * Clears the fields and resets the spinner to position 0. regionItems is kept, so regions need
     * no refetch, and isConfirmEnabled is not recomputed here.
     */
    fun clearAddressDetails(){
        (navigator as AddressManualSelectionNavigator?)?.setSpinnerSelection(0, true)
        region.set("")
        shippingAddress.set("")
        streetNumber.set("")
        streetNumberNumero.set("")
        district.set("")
        apartmentNo.set("")
        districtItems.set(arrayListOf())
        isDistrictFieldVisible.set(false)
    }

    /**
     * Fills the form from a geocoder result: the number goes to streetNumber and the street name
     * to streetNumberNumero. A null address clears these fields. Region and district are left
     * untouched.
     */
    fun fillAddressDetails(address: GeocoderAddress?) {
        shippingAddress.set(address?.toString())
        streetNumber.set(address?.streetNumber)
        streetNumberNumero.set(address?.streetName)
        (navigator as AddressManualSelectionNavigator?)?.setSpinnerSelection(0, true)
        onTextChanged()
    }
    /**
     * A non-empty result becomes a new list with the placeholder first, so result index i sits at
     * spinner position i+1, and then the navigator is notified. A null result, an empty result or
     * a failure only hides the progress bar.
     */
    fun getRegions(countryId: Int) {
        region?.let { region ->
            showProgressBar()
            geoGraphicViewModel.fetchRegions(countryId, object : GeoCallback<List<CommunaDistritoResponse>> {
                override fun onSuccess(communaDistritoResponse: List<CommunaDistritoResponse>?) {
                    dismissProgressBar()
                    communaDistritoResponse?.let {
                        if (it.isNotEmpty()) {
                            val processedRegions = arrayListOf<CommunaDistritoResponse>()
                            processedRegions.add(
                                CommunaDistritoResponse(
                                    name = "Selecciona regi\u00f3n"
                                )
                            )
                            processedRegions.addAll(ArrayList(it))
                            regionItems.set(processedRegions)
                            (navigator as AddressManualSelectionNavigator?)?.onRegionFetched()
                        }
                    }

                }

                override fun onFailure(errorMsg: String) {
                    dismissProgressBar()
                }

            })
        }
    }

    /**
     * Does nothing until regions are loaded. Position 0 never triggers a fetch. Choosing a
     * different region resets the district, hides the district field and fetches that region's
     * districts using selectedCountryCode. Choosing the current region again rewrites the same
     * name.
     */
    fun onRegionValueChanged(position: Int) {
        if (regionItems.get().isNullOrEmpty().not()) {
            var regionId: String? = null
            val regionName = regionItems.get()?.get(position)?.name
            if (position != 0 && regionName != region.get()) {
                region.set(regionItems.get()?.get(position)?.name)
                district.set("")
                isDistrictFieldVisible.set(false)
                // If the chosen entry has no regionId, getDistricts does nothing and the district
                // field stays hidden.
                regionId = regionItems.get()?.get(position)?.regionId
                getDistricts(selectedCountryCode, regionId)

            } else if (regionName == region.get()) {
                region.set(regionItems.get()?.get(position)?.name)
            }
            onTextChanged()
        }
    }

    /**
     * Position 0 is the placeholder and is skipped. A district name is stored only when it differs
     * from the current one.
     */
    fun onDistrictValueChanged(position: Int) {
        if (regionItems.get().isNullOrEmpty().not()) {
            if(position!=0 && districtItems.get()?.get(position)?.name != district.get()) {
                district.set(districtItems.get()?.get(position)?.name)
            }
            onTextChanged()
        }
    }

    /**
     * An empty result keeps the district field hidden. A non-empty result puts the country hint
     * first, so districts sit at positions 1 to n, and shows the field. A failure only hides the
     * progress bar.
     */
    private fun getDistricts(countryId: Int, regionId: String?) {
        regionId?.let {
            showProgressBar()
            geoGraphicViewModel.fetchDistricts(
                countryId,
                it,
                object : GeoCallback<List<CommunaDistritoResponse>> {
                    override fun onSuccess(communaDistritoResponse: List<CommunaDistritoResponse>?) {
                        dismissProgressBar()
                        communaDistritoResponse?.let {
                            if (it.isEmpty())
                                isDistrictFieldVisible.set(false)
                            else {
                                districtItems.get()?.clear()
                                isDistrictFieldVisible.set(true)
                                val processedDistricts = arrayListOf<CommunaDistritoResponse>()
                                processedDistricts.add(
                                    CommunaDistritoResponse(
                                        name = spinnerHint
                                    )
                                )
                                processedDistricts.addAll(it)
                                districtItems.set(processedDistricts)
                            }
                        }

                    }

                    override fun onFailure(errorMsg: String) {
                        dismissProgressBar()
                    }

                })
        }
    }

    /**
     * The hint is computed on each read from the stored country name.
     */
    private val spinnerHint: String
        get() = if (prefrenceHelper.getCountryName() == "pe") "Selecciona distrito" else "Selecciona comuna"


    /**
     * Apartment is optional. If a region has no districts, the district field stays hidden, so
     * confirm stays off even when every text field is filled.
     */
    private fun isAllFieldsFilled(): Boolean {
        return !region.get().isNullOrEmpty() && !district.get().isNullOrEmpty() && isDistrictFieldVisible.get() &&
                !streetNumber.get().isNullOrEmpty() && !streetNumberNumero.get().isNullOrEmpty()
    }

    fun onTextChanged() {
        isConfirmEnabled.set(isAllFieldsFilled())
    }

    /**
     * Example: apartment "4B" gives "4B, " followed by number, street, region, district and
     * country. With an empty apartment, the result starts at the number. Null fields print as
     * "null".
     */
    fun getStringAddress(): String {
        val prefix: String = if (apartmentNo.get().isNullOrEmpty()) "" else ", "
        val countryName: String = prefrenceHelper.getCountryName()
        return "${apartmentNo.get() ?: ""}$prefix${streetNumber.get()}, ${streetNumberNumero.get()}, ${region.get()}, ${district.get()}, $countryName"
    }

    fun onRefineLocationClick() {
        (navigator as AddressManualSelectionNavigator?)?.onRefineLocationClick()
    }

    /**
     * Each fetch sets the shared isLoading flag before its request and clears it in both
     * callbacks.
     */
    fun showProgressBar() {
        isLoading().set(true)

    }

    fun dismissProgressBar() {
        isLoading().set(false)

    }
}
