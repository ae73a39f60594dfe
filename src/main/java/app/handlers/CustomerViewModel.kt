/*
 * Holds customer and session state for the screens. It subscribes to the session store's Rx calls
 * for profile, consent, push-token and address requests, and routes each answer to LiveData, a
 * caller callback, or both. A loaded customer (idle state) is first written to the local database
 * and preferences in saveCustomerDetail, then handed on. Address data lives only in memory here,
 * and the address saved in preferences stands in until one is set. Most network calls first check
 * isLoggedIn and otherwise do nothing.
 */
package app.handlers

import analytics2.AnalyticsLogger
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.data.repository.AppDataRepository
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.database.local.model.UserAddress
import com.solvelia.database.local.model.UserDetail
import com.solvelia.ui.customeraddress.AddressUtil
import com.solvelia.ui.customeraddress.model.Address
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.registration.tncbottomsheet.di.NewTncConsentPostModal
import kotlinx.coroutines.flow.Flow

class CustomerViewModel(
    val customerRepository: UserSessionStore,
    private val iPrefrenceHelper: IPrefrenceHelper,
    private val appAnalyticsManager: AnalyticsLogger,
    private val addressAnalyticsHelper: AddressAnalyticsHelper
) :
    BaseViewModel3() {

    /**
     * Filled by the consent calls (getCiamTermsCondition, both acceptCiamTermsCondition overloads
     * and fetchCiamTnCTemplate); postValue lets the Rx callbacks set it from any thread.
     */
    val consentResult: MutableLiveData<Any> = MutableLiveData()
    /**
     * Filled by fetchCustomerDetails and saveFcmToken, after the profile has been handled.
     */
    val customerResult: MutableLiveData<Any> = MutableLiveData()
    /** What a customer-detail callback (ObjectDelegate) hands back: the detail, or the error text. */
    val customerDetail = MutableLiveData<CustomerDetail?>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Exposes the private mutable holder as read-only LiveData, so observers cannot set it;
     * cmrStateView below works the same way.
     */
    val addressStateView: LiveData<Any> get() = addressState
    private val addressState: MutableLiveData<Any> = MutableLiveData()
    val cmrStateView: LiveData<Any> get() = cmrState
    private val cmrState: MutableLiveData<Any> = MutableLiveData()

    // Replaces the locally stored user with the fetched customer profile.
    private fun saveCustomerDetail(it: CustomerViewModel, viewState: CustomerIdleState) {
        // Every nullable field is mapped to a non-null default: strings to "" and flags to false,
        // so the stored UserDetail never holds null for these fields.
        val customerDetail = viewState.customerDetail
        val phone = customerDetail.phone
        val userDetail = UserDetail()
        userDetail.firstName = customerDetail.firstName ?: ""
        userDetail.lastName = customerDetail.lastName ?: ""
        userDetail.email = customerDetail.email ?: ""
        userDetail.phone = phone ?: ""
        userDetail.documentType = customerDetail.documentType ?: ""
        // Falls back to "Default" when either cmrPoints or its category is null.
        userDetail.typeOfClient = customerDetail.cmrPoints?.category ?: "Default"
        userDetail.subscribedToFazilPlus = customerDetail.subscribedToFazilPlus ?: false
        userDetail.isMigratedToCiam = customerDetail.isMigratedToCiam ?: false
        userDetail.isCiamTnCAccepted = customerDetail.isCiamTnCAccepted ?: false
        userDetail.fazilPlusExpireOn = customerDetail.fazilPlusExpireOn ?: ""
        userDetail.isPhoneValidated = customerDetail.isPhoneValidated ?: false
        userDetail.referralCode = customerDetail.referralCode ?: ""
        // A profile without an email leaves the email already stored in preferences unchanged
        // instead of blanking it.
        if (userDetail.email.isNotEmpty()) {
            it.iPrefrenceHelper.setEmailID(userDetail.email)
        }
        // The cast below throws if the store's dataManager is not an AppDataRepository.
        val dataManager = it.customerRepository.dataManager
        // The old record is deleted before the new one is saved, so only this profile stays
        // stored. Both run in one transaction: a read on another thread (the account's header)
        // finds the old profile or this one, never the empty table between them.
        (dataManager as AppDataRepository).database.database.runInTransaction {
            dataManager.deleteUserDetail()
            dataManager.saveUserDetail(userDetail)
        }
        // These two values are written after the transaction and outside it, so they are not part
        // of the atomic swap.
        dataManager.setIsCmrSubscribed(customerDetail.subscribedToCmr)
        dataManager.setDocumentNumber(customerDetail.documentNumber ?: "")
    }

    val loading = ObservableBoolean(false)

    /**
     * Receives the fetchCustomerDetails subscription, which onCleared disposes of.
     */
    private val fetchDisposables = CompositeDisposable()

    override fun onCleared() {
        // Disposing before super.onCleared stops a late profile answer from writing to this
        // cleared ViewModel.
        fetchDisposables.clear()
        super.onCleared()
    }

    companion object {
        /** A loaded customer (SessionHelper's idle state) is stored as the local user. */
        @JvmStatic
        fun handleIdleState(viewModel: CustomerViewModel, idle: CustomerIdleState) = viewModel.saveCustomerDetail(viewModel, idle)
    }

    /**
     * When logged out, no request is made and the callback is never called. Non-idle states are
     * ignored, and an error with a null message is reported as "".
     */
    fun getCiamTermsCondition(
        purpose: String,
        customerCallback: ResponseCallback<in CustomerDetail>
    ) {
        if (customerRepository.isLoggedIn()) {
            customerRepository.getCiamTermsCondition(purpose)
                .subscribe({ state ->
                    if (state is CustomerIdleState) {
                        consentResult.postValue(state.customerDetail)
                        customerCallback.onSuccess(state.customerDetail)
                    }
                }, { error -> customerCallback.onFailure(error.message.orEmpty()) })
        }
    }

    /**
     * Same pattern as getCiamTermsCondition: logged-out calls do nothing, and only an idle state
     * reaches consentResult and the callback.
     */
    fun acceptCiamTermsCondition(
        flow: String,
        consent: NewTncConsentPostModal,
        customerDetailApiCallback: ResponseCallback<in CustomerDetail>
    ) {
        if (customerRepository.isLoggedIn()) {
            customerRepository.acceptCiamTermsCondition(
                flow,
                consent
            )
                .subscribe({ state ->
                    if (state is CustomerIdleState) {
                        consentResult.postValue(state.customerDetail)
                        customerDetailApiCallback.onSuccess(state.customerDetail)
                    }
                }, { error -> customerDetailApiCallback.onFailure(error.message.orEmpty()) })
        }
    }

    /** The CIAM migration with the accepted consents: start, customer, server error or failure go to [callback]. */
    fun acceptCiamTermsCondition(consent: com.solvelia.ui.registration.tncbottomsheet.di.TncConsentPostModel, callback: ApiCallback<CustomerErrorState, CustomerDetail>) {
        // This overload has no login check, and it reports the initial, idle and error states
        // separately; other state types fall through the when without a callback.
        customerRepository.acceptCiamTermsCondition(consent).subscribe({ state ->
            when (state) {
                is CustomerInitialState -> callback.onInitApiCall()
                is CustomerIdleState -> { consentResult.postValue(state.customerDetail); callback.onApiCallSuccess(state.customerDetail) }
                is CustomerErrorState -> callback.onApiCallError(state)
            }
        }, { callback.onApiFailure(it) })
    }

    fun fetchCustomerDetails(callback: ResponseCallback<in CustomerDetail>?, queryParams: Map<Any, Any> = emptyMap(), customerId: String? = null) {
        // The customer id is always read from preferences here.
        val customerIdVal = iPrefrenceHelper.getCustomerId()

        // Both a login and a non-blank stored id are required; without them, neither a request nor
        // a callback happens, and the callback may be null anyway.
        if (customerRepository.isLoggedIn()  && !customerIdVal.isNullOrBlank()) {
            fetchDisposables.add(customerRepository.fetchCustomerDetails(queryParams, customerIdVal)
                .subscribe({ state ->
                    if (state is CustomerIdleState) {
                        // The profile is stored before customerResult and the callback fire, so
                        // anything they trigger already reads the new local user.
                        saveCustomerDetail(this, state)
                        customerResult.postValue(state.customerDetail)
                        callback?.onSuccess(state.customerDetail)
                    }
                }, { error -> callback?.onFailure(error.message.orEmpty()) }))
        }
    }

    fun fetchCiamTnCTemplate(consentTemplateId: String, customerCallback: ResponseCallback<in CustomerDetail>) {
        if (customerRepository.isLoggedIn()) {
            customerRepository.fetchCiamTnCTemplate(consentTemplateId)
                .subscribe({ state ->
                    if (state is CustomerIdleState) {
                        consentResult.postValue(state.customerDetail)
                        customerCallback.onSuccess(state.customerDetail)
                    }
                }, { error -> customerCallback.onFailure(error.message.orEmpty()) })
        }
    }

    fun isLoggedIn(): Boolean = customerRepository.isLoggedIn()

    fun getLoginStatus(): LiveData<Boolean> {
        // This casts dataManager like saveCustomerDetail, so it has the same requirement on its
        // type.
        return (customerRepository.dataManager as AppDataRepository)
            .cmrState.getLoginStatus()
    }

    /** The stored login flag as a flow (the screens that collect it rather than observe it). */
    val loginStatus: Flow<Boolean>
        /**
         * Without this JvmName, the property getter would compile to getLoginStatus(), which
         * clashes with the function above; asFlow observes that LiveData for as long as the flow
         * is collected.
         */
        @JvmName("loginStatusFlow") get() = getLoginStatus().asFlow()

    /**
     * Sends one view_item_list event with a bundle per address. For example, two addresses give
     * address_count 2 and an items array of two bundles. An empty list still logs, with count 0
     * and an empty array.
     */
    fun logAddressListView(layer: String, addressList: List<AddressViewState>) {
        val contentBundle = Bundle()
        val parcelableBundleArray =
            ArrayList<Bundle>(addressList.size)
        for (address in addressList) {
            val value = Bundle()
            value.putString("item_id", address.id)
            value.putString("item_name", address.displayAddress)
            value.putString("location_id", address.coordinates)
            parcelableBundleArray.add(value)
        }

        contentBundle.run {
            putInt("address_count", addressList.size)
            putString("label", "addresses_info")
            putString("layer", layer)
            putParcelableArray(
                "items",
                parcelableBundleArray.toTypedArray()
            )

        }
        addressAnalyticsHelper.logEvent("view_item_list", contentBundle)
    }

    /**
     * Unlike the other logged-in calls, this one tells the callback "User not logged in" instead
     * of staying silent.
     */
    fun saveFcmToken(customerCallback: ResponseCallback<in CustomerDetail>){
        if (customerRepository.isLoggedIn()) {
            customerRepository.saveFcmToken()
                .subscribe({ state ->
                    if (state is CustomerIdleState) {
                        customerResult.postValue(state.customerDetail)
                        customerCallback.onSuccess(state.customerDetail)
                    }
                }, { error -> customerCallback.onFailure(error.message.orEmpty()) })
        } else {
            customerCallback.onFailure("User not logged in")
        }
    }

    /** An update's answer stores the profile and goes to [callback], as updateCustomerDetail does. */
    fun onCustomerUpdate(update: io.reactivex.Observable<Any>, callback: ResponseCallback<in CustomerDetail>, form: registration.CustomerCallback) {
        // A thrown error reaches only the callback and not the form; only a CustomerErrorState
        // state is also shown on the form.
        update.subscribe({ state ->
            if (state is CustomerIdleState) {
                saveCustomerDetail(this, state)
                callback.onSuccess(state.customerDetail)
            } else if (state is CustomerErrorState) {
                callback.onFailure(state.errorCause) // ends loading; the form then shows the error
                form.showError(state)
            }
        }, { error -> callback.onFailure(error.message.orEmpty()) })
    }

    /**
     * There is no login check here, and a CustomerErrorState produces no callback, unlike
     * onCustomerUpdate.
     */
    fun updateCustomerDetail(customerDetailApiCallback: ResponseCallback<in CustomerDetail>, customerDetail: CustomerDetail) {
        customerRepository.updateCustomerDetail(customerDetail)
            .subscribe({ state ->
                if (state is CustomerIdleState) {
                    saveCustomerDetail(this, state)
                    customerDetailApiCallback.onSuccess(state.customerDetail)
                }
            }, { error -> customerDetailApiCallback.onFailure(error.message.orEmpty()) })
    }

    // The old address screens' layer. No address table exists: the customer's list and the local address are held
    // here; before a local save the stored addressv2 address (preferences) stands for it.
    private val addressList = MutableLiveData<List<Address>>(emptyList())
    private val userAddress = MutableLiveData<UserAddress?>()

    /**
     * The JvmName keeps the generated setter from clashing with the setAddresses function further
     * down.
     */
    @set:JvmName("setAddressesProperty")
    var addresses: List<Address>
        get() = addressList.value.orEmpty()
        set(value) { addressList.value = value }

    /**
     * The JvmName avoids a clash with getSelectedAddress(). The in-memory address wins; otherwise
     * the preference address is converted, and null results when neither exists.
     */
    @get:JvmName("getSelectedAddressProperty")
    val selectedAddress: UserAddress? get() = userAddress.value ?: iPrefrenceHelper.getAddressIfSaved()?.let(AddressUtil::getUserAddress)

    /** The remote address calls run only for a logged-in customer (GUESS: as the bottom sheet checks). */
    val isSyncEnabled: Boolean get() = isLoggedIn()

    /**
     * On its first use, this seeds the holder with the preference fallback so observers start with
     * a value. setValue must run on the main thread, as must the other setters below.
     */
    fun getUserAddressLiveData(): LiveData<UserAddress?> = userAddress.also { if (it.value == null) it.value = selectedAddress }

    fun getSelectedAddress(): UserAddress? = selectedAddress

    fun setAddresses(list: List<Address>) { addresses = list }

    fun saveUserAddress(address: UserAddress?) { userAddress.value = address }

    /** Marks the local address as the saved one with [addressId] (the id the server gave it). */
    fun setSelectedAddress(addressId: String) {
        // Changes the current selected address object in place and stores it in memory; when there
        // is no address at all, nothing happens.
        selectedAddress?.let { it.addressId = addressId; it.isSelected = true; userAddress.value = it }
    }

    fun clearAddresses() { addresses = emptyList() }

    /**
     * After clearing, selectedAddress falls back to the preference address again rather than to
     * null.
     */
    fun clearCache() { clearAddresses(); userAddress.value = null }

    /**
     * Posts with the customer id from preferences, without a login check; saveAddress below is an
     * alias of this call.
     */
    fun addAddress(address: Address, callback: ResponseCallback<in List<Address>>) =
        onAddressAnswer(customerRepository.customerApiFetcher.customerApi.addAddress(iPrefrenceHelper.getCustomerId(), address), callback)

    fun saveAddress(address: Address, callback: ResponseCallback<in List<Address>>) = addAddress(address, callback)

    fun updateAddress(address: Address, callback: ResponseCallback<in List<Address>>) =
        onAddressAnswer(customerRepository.customerApiFetcher.customerApi.updateAddress(iPrefrenceHelper.getCustomerId(), address.id, address), callback)

    /**
     * The Single becomes an Observable so that the store's scheduling transformer can be composed
     * onto it. The returned list goes only to the callback and is not written into addresses.
     */
    private fun onAddressAnswer(request: Single<List<Address>>, callback: ResponseCallback<in List<Address>>) {
        request.toObservable().compose(customerRepository.schedulingStrategyFactory.create<List<Address>>())
            .subscribe({ callback.onSuccess(it) }, { callback.onFailure(it.message.orEmpty()) })
    }
}
