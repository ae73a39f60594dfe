/*
 * Runs the customer address flow. It opens on the address list in the main container and swaps in
 * onboarding, detail or manual screens as its fragments call back and as the autocomplete activity
 * returns results. Launch flags such as cart checkout, category tab selection, the source cart and
 * the toolbar title are read from a nested bundle stored under "key" in the launching intent.
 * Those flags decide where leaving the flow goes. The place id and geocoder address live on the
 * injected view model, so the screens hosted here share them through this activity.
 */
package com.solvelia.ui.customeraddress

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.solvelia.R
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.core.base.BaseLocationActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geocoder.model.GeocoderAddress
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import com.solvelia.ui.customeraddress.listeners.OnSelectedMapAddress
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageNavigationInterface
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.OutOfServiceCoverageNavigationInterface
import app.databinding.CustomerAddressBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.ui.helpers.BottomSheetHelper
import javax.inject.Inject
import app.ui.base.CartMode as NavigationMode
import remoteconfig.RemoteConfigManager
import app.update.InAppUpdateManager
import app.ui5.SessionNavigator
import utils.isTrue
import utils.loadAFragmentFromBundle

@SuppressLint("Registered")
class CustomerAddressActivity : BaseLocationActivity(),
    HasAndroidInjector, AddressListFragment.OnAddressClickListener, OnSelectedMapAddress,
    AddressOnboardingFragment.AddressOnboardingListener, OutOfCoverageNavigationInterface,
    OutOfServiceCoverageNavigationInterface {

    /**
     * Returned from androidInjector, so fragments attached to this activity are injected from this
     * dispatcher.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Holds the toolbar title, place id and geocoder address that the hosted screens share.
     */
    @Inject
    lateinit var customerAddressViewModel: CustomerAddressViewModel

    @Inject
    lateinit var preferencesHelper: IPrefrenceHelper

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var addressAnalyticsHelper: AddressAnalyticsHelper
    override fun getBindingVariable(): Int = 65

    override fun getLayoutId(): Int = 2131623975

    /**
     * Acts only when the source is "AddressListFragment". The tag matches the simple class name
     * used when the list is attached, and the safe cast makes this a no-op if that fragment is not
     * present.
     */
    override fun onConfirmDirectionClick(from: String?) {
        if (from == "AddressListFragment") {
            (supportFragmentManager.findFragmentByTag("AddressListFragment") as? AddressListFragment)?.updateShippingAddress()
        }
    }

    override fun onLoginClick() {
        //Nothing to here.
    }

    /**
     * The outcome arrives in onActivityResult under AUTO_COMPLETE_ACTIVITY_RESULT, where cancel,
     * OK and manual results each open a different screen.
     */
    override fun onOtraDirectionClick() {
        startActivityForResult(
            AutocompleteActivity.newIntent(this),
            AUTO_COMPLETE_ACTIVITY_RESULT
        )
    }

    override fun onOutOfStockOtraDirectionClick() {
        //Nothing to here.
    }

    override fun onRegistrationClick() {
    }

    /**
     * The isFromActualClick flag tells the onboarding screen it was reached from this action. It
     * is not added to the back stack.
     */
    override fun onActualDirectionClick() {
        val bundle = bundleOf("isFromActualClick" to true)
        loadFragment(CustomerAddressEnum.ADDRESS_ONBOARDING, false, bundle)
    }

    /**
     * The preference is set for every source. Only the two named sources also refresh the list
     * fragment, and both pass true. Any other source changes the preference alone.
     */
    override fun onNavigationAppClick(from: String?) {
        preferencesHelper.setIsDefaultAddressActive(true)
        when (from) {
            "AddressListFragment" -> {
                (supportFragmentManager.findFragmentByTag("AddressListFragment") as? AddressListFragment)?.updateShippingAddress(
                    true
                )
            }
            "DashBoardActivity" -> {
                (supportFragmentManager.findFragmentByTag("AddressListFragment") as? AddressListFragment)?.updateShippingAddress(
                    true
                )
            }
        }
    }

    /**
     * Marks the launching intent with isAddressUnchanged and returns it as an OK result. Cart
     * checkout wins over the category tab. In both of those cases a new screen is launched instead
     * of calling finish here.
     */
    override fun backToHomeScreen() {
        intent.putExtra("isAddressUnchanged", true)
        setResult(Activity.RESULT_OK, intent)
        when {
            isFromCheckoutCart() -> {
                navigateToCart()
            }
            isCategoryTabSelected() -> {
                navigateToHome()
            }
            else -> {
                finish()
            }
        }
    }

    /**
     * Bundle.getBoolean gives false when the key is absent. A missing "key" bundle leaves null,
     * which isTrue then resolves.
     */
    private fun isFromCheckoutCart(): Boolean {
        return intent?.getBundleExtra("key")
            ?.getBoolean("is_from_cart_checkout")
            .isTrue()
    }

    private fun isCategoryTabSelected(): Boolean {
        return intent?.getBundleExtra("key")
            ?.getBoolean("isCategoryTabSelected")
            .isTrue()
    }

    private fun navigateToCart() {
        SessionNavigator.launchActivity(
            this,
            NavigationMode.MULTI_SELLER_CART,
            true,
            clearTop = false
        )
    }

    private fun navigateToHome() {
        SessionNavigator.launchActivity(
            this,
            NavigationMode.HOME,
            clearTop = false
        )
    }


    /**
     * Default back handling runs first. Home is launched after it when the category tab flag is
     * set, and the title is refreshed so that returning to the list restores its toolbar text.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isCategoryTabSelected()) {
            navigateToHome()
        }
        updateFragmentTitleWithCurrentFragment()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getViewModel(): CustomerAddressViewModel {
        return customerAddressViewModel
    }

    /**
     * Calling toString on a null id stores the text "null", so the stored value is never null
     * after this setter.
     */
    override fun setPlaceId(placeId: String?) {
        customerAddressViewModel.placeId = placeId.toString()
    }

    override fun getPlaceId(): String? {
        return customerAddressViewModel.placeId
    }

    override fun setGeoCoderAddress(geocoderAddress: GeocoderAddress?) {
        customerAddressViewModel.geoCoderAddress = geocoderAddress
    }

    override fun getGeoCoderAddress(): GeocoderAddress? {
        return customerAddressViewModel.geoCoderAddress
    }

    /**
     * Closes the whole flow with an OK result flagged isAddressUnchanged. Request 100 results that
     * reach the last branch of onActivityResult end here.
     */
    fun removeOnboardingFragment() {
        setResult(Activity.RESULT_OK, intent.putExtra("isAddressUnchanged", true))
        finish()
    }

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branch order matters. The manual-result branch comes before the bare requestCode == 100
        // branch. So request 100 with RESULT_MANUAL opens the manual screen, while request 100
        // with any other result finishes the activity.
        when {
            // Cancelling autocomplete falls back to onboarding with no bundle and no back stack
            // entry.
            requestCode == AUTO_COMPLETE_ACTIVITY_RESULT && resultCode == Activity.RESULT_CANCELED -> {
                loadFragment(CustomerAddressEnum.ADDRESS_ONBOARDING, false, null)
            }
            requestCode == AUTO_COMPLETE_ACTIVITY_RESULT && resultCode == Activity.RESULT_OK -> {
                // The chosen place id and the typed query go to the detail screen, which is pushed
                // onto the back stack.
                val bundle = bundleOf(
                    "selected_place_id" to data?.getStringExtra("selected_place_id"),
                    "userEnteredKey" to data?.getStringExtra("userEnteredKey")
                )
                loadFragment(CustomerAddressEnum.ADDRESS_DETAIL, true, bundle)
            }
            (requestCode == AUTO_COMPLETE_ACTIVITY_RESULT || requestCode == 100) && resultCode == AutocompleteActivity.RESULT_MANUAL -> {
                // The radius is 500.0 both when the extra is absent and when no result data came
                // back at all.
                val radius =
                    data?.getDoubleExtra("manual_selection_radius", 500.0)
                        ?: 500.0
                val searchQuery = data?.getStringExtra("userEnteredKey")
                // The map selection data is bundled for the manual address screen
                val bundle = Bundle().apply {
                    putDouble("manual_selection_radius", radius)
                    putString("userEnteredKey", searchQuery)
                }
                loadFragment(CustomerAddressEnum.ADDRESS_MANUAL, true, bundle)
            }
            // Any remaining request 100 result, such as OK or cancel, ends the flow.
            requestCode == 100 -> {
                removeOnboardingFragment()
            }
            else -> {
                //No action
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the sheet appears again each time the user returns while
        // offline.
        if (!isNetworkConnected()) {
            BottomSheetHelper.showSheetFromActivity(this, null)
        }
    }

    /**
     * Runs on each fragment attach. It re-applies the toolbar back button and routes its click to
     * onBackPressed, keeping toolbar back and system back on one path.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        (mViewDataBinding as CustomerAddressBinding?)?.toolbar?.setBackButton(true, false)
        (mViewDataBinding as CustomerAddressBinding?)?.toolbar?.setOnBackClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The manager is built with the remote config and stored in inAppUpdateManager before the
        // first screen loads.
        InAppUpdateManager(solveliaRemoteConfig, this).also { inAppUpdateManager = it }
        // The source cart value is forwarded to the list screen. The list is loaded as the first
        // screen without a back stack entry.
        val fromCart = intent?.getBundleExtra("key")
            ?.getString("from_cart")
        val bundle = bundleOf("from_cart" to fromCart)
        loadFragment(CustomerAddressEnum.ADDRESS_LISTING, false, bundle)
    }

    /**
     * Onboarding and detail both go through loadAFragmentFromBundle with only the bundle.
     * isAddToBackstack is used only by the listing branch, and the manual screen is handed to
     * AddressNavigation.
     */
    fun loadFragment(
        customerAddressEnum: CustomerAddressEnum,
        isAddToBackstack: Boolean,
        bundle: Bundle? = null
    ) {
        when (customerAddressEnum) {
            CustomerAddressEnum.ADDRESS_ONBOARDING -> {
                loadAFragmentFromBundle(bundle)
            }
            CustomerAddressEnum.ADDRESS_LISTING -> {
                // The toolbar title passed at launch is used when present. Otherwise a string
                // resource is shown.
                val toolbarTitle = intent?.getBundleExtra("key")
                    ?.getString("toolbarTitle") ?: getString(2132085443)
                customerAddressViewModel.fragmentTitle.set(toolbarTitle)
                val addressListFragment = AddressListFragment.newInstance()
                attachFragment(
                    R.id.mainContainer,
                    addressListFragment,
                    AddressListFragment::class.java.simpleName,
                    isAddToBackstack,
                    bundle
                )
            }

            CustomerAddressEnum.ADDRESS_DETAIL -> {
                loadAFragmentFromBundle(bundle)
            }

            CustomerAddressEnum.ADDRESS_MANUAL -> AddressNavigation.navigateToManualAddress(this, bundle)
        }
    }

    /**
     * The onboarding bundle carries the layer, the checkout flag and the source. The analytics
     * event logs only the layer. Onboarding is pushed onto the back stack so back returns to the
     * list.
     */
    override fun onAddressItemClick(from: String?) {
        val bundle = bundleOf(
            "layer" to "mis direcciones",
            "is_from_cart_checkout" to isFromCheckoutCart(),
            "from_cart" to from,
        )
        addressAnalyticsHelper.logEvent(
            "address_add_select",
            Bundle().apply {
                putString("layer", "mis direcciones")
            })
        loadFragment(CustomerAddressEnum.ADDRESS_ONBOARDING, true, bundle)
    }

    /**
     * Changes the title only when the list is the fragment in the main container. Any other
     * fragment keeps the current title.
     */
    private fun updateFragmentTitleWithCurrentFragment() {
        val fragment = getCurrentFragmentById(R.id.mainContainer)
        if (fragment is AddressListFragment) {
            val toolbarTitle = intent?.getBundleExtra("key")
                ?.getString("toolbarTitle") ?: getString(2132085443)
            customerAddressViewModel.fragmentTitle.set(toolbarTitle)
        }
    }

    /**
     * Opens the address editor as a separate activity, not for a result. It passes the address
     * view state plus the checkout flag and source cart, and logs the edit event before starting.
     */
    override fun onAddressEditClick(addressViewState: AddressViewState, isFromCart: String?) {
        val intent = Intent(
            this,
            AddressV1Activity::class.java
        )
        val bundle = bundleOf(
            "isAddressEdit" to true,
            "addressViewState" to addressViewState,
            "is_from_cart_checkout" to isFromCheckoutCart(),
            "from_cart" to isFromCart,
        )
        addressAnalyticsHelper.logEvent(
            "address_edit_select", Bundle().apply {
                putString("layer", "mis direcciones")
            })
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Lets the list fragment hide its progress dialog when the user backs out of the coverage
     * prompt. Nothing happens if the list is not attached.
     */
    override fun onGoBackClick() {
        (supportFragmentManager.findFragmentByTag("AddressListFragment") as? AddressListFragment)?.dismissProgressDialog()
    }

    companion object {
        /**
         * Request code for autocomplete. Request code 100 is the other code onActivityResult
         * handles.
         */
        const val AUTO_COMPLETE_ACTIVITY_RESULT: Int = 101
    }
}
