/*
 * Hosts the address flow in an activity. On creation it merges its launch extras into one argument
 * bundle, installs the address navigation graph on the NavHostFragment in the binding's container,
 * and navigates to the create-address destination with those arguments. Flags read from a nested
 * "key" bundle decide whether the toolbar shows a back button and how back is handled, including
 * the result code returned to the caller.
 */
package com.solvelia.addressv2.addressactivity.presentation

import com.solvelia.R
import app.databinding.FragmentToolbarBinding

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.solvelia.core.base.BaseDataBindingActivity

import com.welderel.base.utils.bindingExtensions.orFalse

import javax.inject.Inject

class AddressV1Activity : BaseDataBindingActivity<FragmentToolbarBinding, AddressV2ViewModel>(),
    HasAndroidInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * ViewModelLazy reads viewModelFactory only when value is first accessed, so reading the view
     * model before injection would touch an uninitialized lateinit property.
     */
    private val createAddressFormViewModelDelegate: Lazy<AddressV2ViewModel> = ViewModelLazy(
        AddressV2ViewModel::class,
        { viewModelStore },
        { this.viewModelFactory },
        { defaultViewModelCreationExtras }
    )

    private fun getBundleArguments() {
        val bundle = Bundle()
        // When intent.extras is null nothing is copied, but the navigation below still runs with
        // an empty bundle.
        intent.extras?.let {
            // from_cart prefers the top-level extra and falls back to the nested "key" bundle.
            bundle.putString(
                "from_cart",
                it.getString("from_cart") ?: intent?.getBundleExtra("key")?.getString("from_cart")
            )
            // Here the nested bundle wins. Because getBoolean on a present bundle returns false
            // for a missing key, the top-level value is used only when there is no "key" bundle.
            bundle.putBoolean(
                "is_from_cart_checkout",
                intent?.getBundleExtra("key")
                    ?.getBoolean("is_from_cart_checkout") ?: it.getBoolean(
                    "is_from_cart_checkout"
                )
            )

            // apply returns the non-null bundle, so the run branch executes only when there is no
            // "key" bundle, and the edit flag and view state always come from the same source.
            intent?.getBundleExtra("key")?.apply {
                bundle.putBoolean("isAddressEdit", this.getBoolean("isAddressEdit"))
                bundle.putParcelable("addressViewState", getParcelable("addressViewState"))
            } ?: kotlin.run {
                bundle.putBoolean("isAddressEdit", it.getBoolean("isAddressEdit"))
                bundle.putParcelable("addressViewState",  it.getParcelable("addressViewState"))
            }
        }
        mViewDataBinding?.apply {
            // If the container does not hold a NavHostFragment, no graph is set and no navigation
            // happens.
            val host = supportFragmentManager.findFragmentById(container.id) as? NavHostFragment
            host?.navController?.setGraph(
                host.navController.navInflater.inflate(
                    R.navigation.nav_graph_address_v1,
                ), null
            )
            host?.navController?.navigate(R.id.addCreateAddressFragment, bundle)
        }
    }

    private fun initViews() {
        mViewDataBinding?.apply {
            toolbar?.setBackButton(!isBackDisabled())
        }
    }

    /**
     * Returns the "isBackDisable" flag, so true hides the back button and blocks
     * back.
     */
    private fun isBackDisabled(): Boolean {
        // A missing "key" bundle gives null and a missing flag gives false, and both reach
        // orFalse. The flag is read only from the nested bundle, never from top-level extras.
        val backIconDisable = intent?.getBundleExtra("key")
            ?.getBoolean("isBackDisable")
        return backIconDisable.orFalse()
    }

    private fun isFromOnBoarding(): Boolean {
        // Like the back flag, this is read only from the nested "key" bundle.
        val isFromOnBoarding: Boolean? = intent?.getBundleExtra("key")
            ?.getBoolean("isFromOnboarding")
        return isFromOnBoarding.orFalse()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address_v2
    }

    override fun getViewModel(): AddressV2ViewModel {
        return createAddressFormViewModelDelegate.value
    }

    override fun getBindingVariable(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both steps go through mViewDataBinding, so they do nothing if it is still null after
        // super.onCreate.
        getBundleArguments()
        initViews()
    }

    override fun onBackPressed() {
        // A disabled back is swallowed entirely: no result is set and the activity stays open.
        if (isBackDisabled()) return
        if (isFromOnBoarding()){
            // Onboarding finishes directly with RESULT_CANCELED, bypassing super.onBackPressed.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }else{
            // The OK result is set before the default back handling, which may pop a fragment
            // instead of finishing.
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        }
    }
}
