/*
 * Hosts a product listing that is reached through a search step. On creation it launches
 * SearchActivity for a result, and the returned page name and seller ID decide which listing
 * fragment fills R.id.replace_view. Both the activity result and onSearchCallbackReceived go
 * through showPlpFragment, which checks remote config to choose between GroupedProductListFragment
 * and ProductListFragment and stores that choice in groupedPlpEnabled. A screen LiveData and the
 * cart response LiveData are observed for the activity's lifecycle.
 */
package com.solvelia.ui.catplp.search

import com.solvelia.search.productlist.groupedplpfragment.GroupedPlpDataModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.productlist.domain.SearchCallbacks
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.search.SearchActivity
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragment
import com.solvelia.search.productlist.groupedplpfragment.PageName
import app.dashboard.ScreenViewModel
import app.databinding.ActivityCategoriSearchBinding
import app.address.util.AppHelpers
import app.di4.InitializerFunction
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import app.listing.ProductListFragment
import app.callbacks2.DelegatingObserver
import remoteconfig.RemoteConfigManager
import session.ObserverFunction
import session.SessionBase

class BelroNexSearchActivity :
    BaseActivity(), HasAndroidInjector, SearchCallbacks {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    /**
     * Returns the injected dispatcher so that fragments hosted here can be injected through this
     * activity.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    /**
     * Fetched once, when the activity object is constructed. Its cart LiveData is observed in
     * onCreate.
     */
    private val cartWorker: CartWorker = CartHelper.getCartWorker()

    /**
     * Scoped to this activity's ViewModelStore with the default factory and creation extras.
     * Nothing is created until value is first read in onCreate.
     */
    private val viewModelLazy: ViewModelLazy<ScreenViewModel> = ViewModelLazy(
        ScreenViewModel::class,
        { viewModelStore },
        {
            defaultViewModelProviderFactory
        },
        { defaultViewModelCreationExtras })

    @Inject
    lateinit var viewModelPlp: SessionBase
    override fun getLayoutId(): Int = R.layout.activity_category_plp_search

    override fun getViewModel(): BaseViewModel3 {
        return viewModelPlp
    }

    override fun getBindingVariable(): Int = BR.belroNexSearchViewModel

    private val deferredValue: kotlin.Lazy<Any?> = lazy(InitializerFunction(this, 7))

    /**
     * Finishes without calling super, so no default back handling runs first.
     */
    override fun onBackPressed() {
        finish()
    }

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    /**
     * Holds the last grouped-versus-classic decision. It stays false until a non-null page name
     * reaches showPlpFragment, and a later null page name reuses whatever was decided before.
     */
    private var groupedPlpEnabled = false

    /**
     * Removes any fragment with the same tag before adding, so repeated calls do not stack two
     * copies of one listing. For example, if a first call with page name p is enabled by remote
     * config, GroupedProductListFragment is shown; a later call with a null page name skips the
     * check and shows the grouped listing again.
     */
    fun showPlpFragment(stringValue: String?, bundle: Bundle, hasSellerID: Boolean) {
        // When remote config returns no model, a default GroupedPlpDataModel is used, so
        // AppHelpers.shouldUseNewSlp still makes the decision.
        stringValue?.let { pageName ->
            this@BelroNexSearchActivity.groupedPlpEnabled =
                AppHelpers.shouldUseNewSlp(
                    solveliaRemoteConfig.getGroupedPlpDataModel() ?: GroupedPlpDataModel(),
                    pageName,
                    hasSellerID
                )
        }
        if (this.groupedPlpEnabled) {
            removeFragmentIfAdded(GroupedProductListFragment::class.java.simpleName)
            addFragment(
                R.id.replace_view,
                GroupedProductListFragment.newInstance(bundle),
                GroupedProductListFragment::class.java.simpleName,
                true,
                bundle
            )
        } else {
            removeFragmentIfAdded(ProductListFragment::class.java.simpleName)
            addFragment(
                R.id.replace_view,
                ProductListFragment().apply {
                    arguments = bundle
                },
                ProductListFragment::class.java.simpleName,
                true,
                bundle
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used in onCreate. Only result code 100 leads to a listing; any
        // other result closes this activity, so leaving search also leaves this screen.
        if (requestCode == 101) {
            if (resultCode == 100) {
                val extras = data?.extras
                // The header name and seller ID are read from a nested bundle under key, while the
                // page name sits directly in the extras. A null intent makes all of them null.
                val bundle = extras?.getBundle("key")
                val headername = bundle?.getString("headerName")
                val sellerID = bundle?.getString("sellerID")
                val pageName = extras?.getString("pageName")
                // An empty seller ID counts as absent, so it is not forwarded and is passed as
                // false to the listing decision.
                val hasSellerID = sellerID.isNullOrEmpty().not()
                val plpArgs = Bundle().apply {
                    putString("headerName", headername)
                    if (hasSellerID) {
                        putString("sellerID", sellerID)
                    }
                    putBoolean("isfromcategory", false)
                }
                showPlpFragment(pageName, plpArgs, hasSellerID)
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelLazy.value.apply {
            screen.observe(
                this@BelroNexSearchActivity,
                DelegatingObserver(17, ObserverFunction(this@BelroNexSearchActivity, 0))
            )
        }

        // Adding CartObserver to categories
        cartWorker.cartResponseLiveData.observe(
            this,
            DelegatingObserver(17, ObserverFunction(this, 1))
        );

        // Search runs first, and a listing is shown only once this request returns through
        // onActivityResult. A seller ID is forwarded when the launching intent carried one.
        val intent = Intent(this, SearchActivity::class.java)
        intent.putExtra("layer", "plp")
        intent.putExtra("pageName", PageName.NEW_PLP.pageId)
        if (getIntent().hasExtra("sellerID")) {
            intent.putExtra("sellerID", getIntent().getStringExtra("sellerID"))
        }

        startActivityForResult(intent, 101)
    }

    override fun onResume() {
        super.onResume()
        // Shows dalneRo only while the network is connected, and rechecks this each time the
        // activity resumes.
        val binding: ActivityCategoriSearchBinding? = mViewDataBinding as ActivityCategoriSearchBinding?
        if (binding != null) {
            if (binding!!.dalneRo != null) {
                binding.dalneRo!!.setVisibility(if (isNetworkConnected()) View.VISIBLE else View.GONE)
            }
        }
    }

    override fun onSearchCallbackReceived(bundle: Bundle) {
        // Unlike onActivityResult, this path uses the incoming bundle itself as the fragment
        // arguments, so every key it carries reaches the listing.
        val hasSellerID = bundle.getString("sellerID").isNullOrEmpty().not()
        showPlpFragment(bundle.getString("pageName"), bundle, hasSellerID)
    }

    override fun onShowMoreProductsClicked(bundle: Bundle) {
        // Always shows the classic ProductListFragment, whatever groupedPlpEnabled holds.
        removeFragmentIfAdded(ProductListFragment::class.java.simpleName)
        addFragment(
            R.id.replace_view,
            ProductListFragment().apply {
                arguments = bundle
            },
            ProductListFragment::class.java.simpleName,
            true,
            bundle
        )
    }
}
