/*
 * Shows a two-column grid of child categories passed in through the fragment arguments, and sends
 * taps to the host dashboard activity. Tapping a category with no children opens its product
 * listing; tapping one that has children opens a deeper subcategory screen. The toolbar search
 * button starts SearchActivity for a result. When that result comes back, its header and page name
 * are forwarded to the host's product list. The arguments are read in onViewCreated, after
 * onAttach has bound the listener to the host.
 */
package com.solvelia.ui.categories.subcategorydetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import dashboard.DashBoardInteractor
import app.databinding.CategoryDetailBinding
import com.solvelia.core.base.BaseFragment3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.SearchActivity
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.categories.Children
import com.solvelia.ui.categories.subcategorydetail.adapter.CategoryDetailItemsAdapter
import com.solvelia.ui.dashboard.DashBoardActivity
import javax.inject.Inject
import timber.log.Timber

class SubCategoryDetailFragment : BaseFragment3<CategoryDetailBinding, CategoryDetailFragViewModel>(),
    CategoryDetailFragNavigator, CategoryDetailInteractor {
    /**
     * Injected, but onAttach replaces it with the host context, so later calls go to the host
     * activity.
     */
    @Inject
    lateinit var homeClickListener: DashBoardInteractor

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var categoryDetailFragViewModel: CategoryDetailFragViewModel

    @Inject
    lateinit var categoryDetailItemsAdapter: CategoryDetailItemsAdapter

    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    var children: List<Children>? = null
    lateinit var categoriesViewModel: CategoriesViewModel
    var childName: String? = ""
    /**
     * Fallback sort used when a tapped child has an empty or null defaultSortBy.
     */
    var defaultParentSortby: String? = ""
    override fun getViewModel(): CategoryDetailFragViewModel {
        return categoryDetailFragViewModel
    }

    override fun getBindingVariable(): Int {
        return 35
    }

    // Layout resource id of the category detail screen
    override fun getLayoutId(): Int {
        return 2131624238
    }

    /**
     * Handles only request 101, which the search launch uses, with result code 100. If the
     * returned bundle is missing, headerName and pageName are null, but the product list is still
     * opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 100 && requestCode == 101) {
            val bundle: Bundle? = data?.extras?.getBundle("key")
            val productListArgs = Bundle()
            productListArgs.putString("headerName", bundle?.getString("headerName"))
            productListArgs.putBoolean("isfromcategory", false)
            productListArgs.putString("pageName", bundle?.getString("pageName"))
            (homeClickListener as DashBoardActivity).openProductList(productListArgs)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement DashBoardInteractor or this cast throws; the later casts also
        // need it to be a DashBoardActivity.
        homeClickListener = context as DashBoardInteractor
    }

    /**
     * The id prefers commercetoolsId and falls back to id, then to "" when id is also null; for
     * example, commercetoolsId "" and id "42" give "42". The sort is the child's own defaultSortBy
     * unless it is null or empty, in which case the parent's is used.
     */
    override fun onCategoryItemClick(children: Children) {
        if (children.children.isNullOrEmpty() || children.children.size <= 0) {
            (homeClickListener as DashBoardActivity).onCategorySelected(
                (if (children.commercetoolsId.isNullOrEmpty()) children.id else children.commercetoolsId)
                ?: "", children.name,
                if (children.defaultSortBy.isNullOrEmpty()) defaultParentSortby else children.defaultSortBy)
        } else {
            (homeClickListener as DashBoardActivity).openSubCategories(children.name,
                children.children as List<Children>,
                if (children.defaultSortBy.isNullOrEmpty()) defaultParentSortby else children.defaultSortBy)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.viewModel?.setNavigator(this)
        mViewDataBinding?.recycler?.adapter = categoryDetailItemsAdapter
        mViewDataBinding?.recycler?.layoutManager =
            GridLayoutManager(activity, 2)
        mViewDataBinding?.recycler?.addItemDecoration(GridItemDecor(10, 2))
        // Routes adapter item taps to onCategoryItemClick.
        categoryDetailItemsAdapter.setListener(this)
        // Any exception while reading arguments is only logged, and fields not yet read keep their
        // defaults.
        try {
            children = arguments?.getParcelableArrayList("children")
            // A missing list, whether from absent arguments or no "children" key, is shown as a
            // failed load.
            if (children == null) {
                categoryDetailFragViewModel.isApiFailed.set(true)
            }
            defaultParentSortby = arguments?.getString("parentdefaultSortBy")
            childName = arguments?.getString("name")
            Timber.d("category detail arguments read")
        } catch (e: Exception) {
            Timber.e(e)
        }
        // getString returns null for a missing "name", which skips both the title and the search
        // listener. An exception raised before that read leaves childName as "".
        childName?.let { updateToolbar(it) }
        children?.let { categoryDetailFragViewModel.setResult(it) }
    }

    fun updateToolbar(title: String) {
        mViewDataBinding?.toolbar?.setTitle(title)
        // The search launch tags the request with the "categories" layer and this screen's page
        // id, and onActivityResult later matches its request code 101.
        mViewDataBinding?.toolbar?.setOnSearchClickListener {
            activity?.let {
                startActivityForResult(
                    Intent(it, SearchActivity::class.java)
                        .putExtra("layer", "categories").putExtra("pageName", PageName.SUB_CATEGORY_DETAILS.pageId),
                    101
                )
            }
        }
    }

    override fun onRetry() {
    }

    companion object {

        /**
         * The arguments should carry "children", "parentdefaultSortBy" and "name", which
         * onViewCreated reads.
         */
        fun newInstance(args: Bundle): SubCategoryDetailFragment {
            val categories = SubCategoryDetailFragment()
            categories.arguments = args
            return categories
        }
    }
}
