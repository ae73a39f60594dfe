package app.functions2

import analytics2.AnalyticsLogger
import analytics2.AnalyticsService
import analytics2.AnalyticsTracker
import analytics2.FavoriteChangeItem
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.ConfigRepository
import app.database.HomeDataStore
import app.databinding.VendorHomeBinding
import app.favorites2.FavoritesViewModel
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.solvelia.BR
import com.solvelia.R
import com.solvelia.core.base.BaseFragment3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.categories.CategoriesResultViewState
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.widget.productview.ProductViewDataModel
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import home.adapter.HomeAdapter

/**
 * The vendor (seller) home screen: the vendor's home sections in [vendorAdapter] on the binding's
 * product list, driven by [vendorHomeViewModel] (bound as homeVendorViewModel). The DI map keys its
 * injector by this class; the injector sets the view model, the favourites view model, the home
 * data store, the preferences and the analytics loggers.
 */
class VendorHomeFragment : BaseFragment3<VendorHomeBinding, HomeViewModel>(), VendorNavigator {

    lateinit var vendorHomeViewModel: HomeViewModel
    lateinit var favoritesViewModel: FavoritesViewModel
    lateinit var dbHelper: HomeDataStore
    lateinit var preferenceHelper: IPrefrenceHelper
    lateinit var appAnalyticsManager: AnalyticsLogger
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var eventLogger: AnalyticsService

    /** The home sections of the vendor, on the binding's product list. */
    lateinit var vendorAdapter: HomeAdapter

    /** The promotion tags of the product cards, created on first use and scoped to this screen. */
    val promotionTagsViewModel: Lazy<PromotionTagsViewModel> = lazy {
        ViewModelProvider(this)[PromotionTagsViewModel::class.java]
    }

    /** The view model under the name that the binding variable and the dialog listeners use. */
    val homeVendorViewModel: HomeViewModel
        get() = vendorHomeViewModel

    override fun getVendorViewModel(): HomeViewModel = vendorHomeViewModel

    val tagsAnalyticsManager: AnalyticsTracker
        get() = analyticsTracker

    /** The store configuration that the view model works with. */
    val solveliaConfiguration: ConfigRepository
        get() = vendorHomeViewModel.solveliaConfiguration

    fun categoriesViewModel(): CategoriesViewModel = vendorHomeViewModel.categoriesViewModel

    override fun getBindingVariable(): Int = BR.homeVendorViewModel

    override fun getLayoutId(): Int = R.layout.vendor_home_fragment

    override fun getViewModel(): HomeViewModel = vendorHomeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vendorHomeViewModel.setNavigator(this)
        vendorAdapter = HomeAdapter(solveliaConfiguration, vendorHomeViewModel.remoteConfig)
        mViewDataBinding?.productList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = vendorAdapter
        }
    }

    /**
     * Ends the progress of a section load from any thread; when something was loaded the sections
     * are drawn again.
     */
    fun dismissProgressOnUiThread(loaded: Boolean) {
        activity?.runOnUiThread {
            dismissProgressDialog()
            if (loaded && this::vendorAdapter.isInitialized) {
                vendorAdapter.notifyDataSetChanged()
            }
        }
    }

    /** Reports a failed section load as a user error of the vendor home. */
    fun trackLoadError(error: CategoriesResultViewState.Error) {
        appAnalyticsManager.logUserError("vendor_home", error.errorModel)
    }

    override fun showProgressDialog() {
        showProgressDialog(R.string.txt_loading)
    }

    override fun showSuccessMessage(message: Int) {
        showSnackbar(message)
    }

    override fun showErrorMessage(message: Int) {
        showSnackbar(message)
    }

    /** Opens the product page by the product's key. */
    override fun openProductDetail(key: String) {
        val bundle = Bundle()
        bundle.putString("productId", key)
        activity?.let {
            SessionNavigator.launchActivity(it, CartMode.PRODUCT_DESCRIPTION, false, bundle)
        }
    }

    override fun onAddLineItemToFavorites(lineItem: ProductViewDataModel?) {
        lineItem?.let { trackFavoriteChange(it, true) }
    }

    override fun onDeleteLineItemFromFavorites(lineItem: ProductViewDataModel?) {
        lineItem?.let { trackFavoriteChange(it, false) }
    }

    private fun trackFavoriteChange(product: ProductViewDataModel, isAdding: Boolean) {
        eventLogger.trackFavoriteChange(
            FavoriteChangeItem(isAdding, product.id, "vendor_home", product.isBIAProduct, product.sku)
        )
    }
}
