/*
 * Shows the categories passed in through the "categories" argument by handing them to
 * CategoryListFragViewModel, and turns navigator callbacks into screen changes on the hosting
 * DashBoardActivity. Each resume checks connectivity: offline shows a bottom sheet, and a retry
 * event tagged "sub_category" from the activity-scoped LocationViewModel rebuilds the list. The
 * toolbar search opens SearchActivity for a result, and a matching result is forwarded to the
 * product list.
 */
package com.solvelia.ui.categories.subcategory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseFragment3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.SearchActivity
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.categories.Children
import com.solvelia.ui.dashboard.DashBoardActivity
import app.dashboard.Marker
import app.databinding.CategoryListFragBinding
import app.ui.helpers.BottomSheetHelper
import app.location.LocationViewModel

class SubCategoryFragment :
        BaseFragment3<CategoryListFragBinding, CategoryListFragViewModel>(),
        CategoryListFragNavigator {
    /**
     * Read by getViewModel and populateCategoryList, so it must be assigned before the view is
     * created or access throws UninitializedPropertyAccessException.
     */
    lateinit var categoryListFragViewModel: CategoryListFragViewModel

    /**
     * Scoped to the activity, so retry events posted by the bottom sheet or other screens of the
     * same activity reach this fragment.
     */
    private val noInternetViewModel: LocationViewModel by activityViewModels()

    lateinit var categoriesViewModel: CategoriesViewModel

    lateinit var iPrefrenceHelper: IPrefrenceHelper
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    var categoriesModel: List<CategoriesModel>? = null

    lateinit var homeClickListener: Marker

    var position: Int = 0
    var catId: String? = null

    override fun getViewModel(): CategoryListFragViewModel = categoryListFragViewModel

    override fun getBindingVariable(): Int = BR.categoryViewModel

    override fun getLayoutId(): Int = R.layout.fragment_sub_category


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a Marker; the navigation methods further
        // cast it to DashBoardActivity.
        homeClickListener = context as Marker
    }

    override fun onBackButtonPressed() {
        activity?.onBackPressed()
    }


    /**
     * Only records the position and id; no request or list update happens here.
     */
    override fun initSubCategoryApi(position: Int, categoryId: String?) {
        this.position = position
        this.catId = categoryId

    }


    private fun checkNetworkConnection() {
        // The same string tags the sheet's arguments and is matched against the retry event's
        // content, so retries meant for other screens are ignored.
        val modelClass = "sub_category"
        val argumentsBundle = bundleOf("screen" to modelClass)

        if (!isNetworkConnected) {
            BottomSheetHelper.showSheetFromFragment(this, argumentsBundle)
        }

        // Reload the list once the retry event for this screen arrives
        noInternetViewModel.retryEvent.removeObservers(this)
        // This runs on every resume, and the removeObservers call above keeps a single observer;
        // without it each resume would add another and one retry would reload the list several
        // times.
        noInternetViewModel.retryEvent.observe(this) { event ->
            if (event.content == modelClass) {
                populateCategoryList()
            }
        }


    }

    override fun onResume() {
        super.onResume()
        checkNetworkConnection()
    }


    companion object {
        fun newInstance(args: Bundle): SubCategoryFragment {
            return SubCategoryFragment().apply { arguments = args }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.viewModel?.setNavigator(this)
        updateToolbar()
        // Null when the argument is missing, and that null is passed on to updateTheCategory.
        categoriesModel = arguments?.getParcelableArrayList("categories")

        populateCategoryList()
    }

    fun populateCategoryList() {

        // addCategoryList runs before every update, including reloads triggered by a retry.
        categoryListFragViewModel.addCategoryList()
        categoryListFragViewModel.updateTheCategory(categoriesModel)
    }


    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }

    fun updateToolbar() {
        // The title is the same string resource whichever category is shown.
        mViewDataBinding?.toolbar?.setTitle(getString(R.string.laptop))
        mViewDataBinding?.toolbar?.setOnSearchClickListener {
            activity?.let {
                startActivityForResult(
                        Intent(it, SearchActivity::class.java).putExtra("layer", "categories").putExtra("pageName", PageName.SUB_CATEGORY.pageId),
                        101
                )
            }
        }
    }


    override fun onSortByClicked() {}

    override fun onFilterClick() {}

    override fun navigateToPlp(categoriesModel: CategoriesModel, childPosition: Int) {
        if (!categoriesModel.children.isNullOrEmpty()) {
            // Prefers the child's commercetoolsId when non-empty, else its id; e.g.
            // commercetoolsId "" and id "42" gives "42", and a null result is sent as "".
            // childPosition must be a valid index into children.
            val catId: String? = if(!categoriesModel.children!![childPosition].commercetoolsId.isNullOrEmpty()) categoriesModel.children!![childPosition].commercetoolsId
                                else categoriesModel.children!![childPosition].id
            (homeClickListener as DashBoardActivity).onCategorySelected(
                    catId ?: "", categoriesModel.children!![childPosition].name,
                    categoriesModel.defaultSortBy
            )
        } else {
            // With no children, the same id choice is made on the category itself.
            val catId: String? = if(!categoriesModel.commercetoolsId.isNullOrEmpty()) categoriesModel.commercetoolsId
                                else categoriesModel.id
            (homeClickListener as DashBoardActivity).onCategorySelected(
                    catId ?: "", categoriesModel.name,
                 categoriesModel.defaultSortBy
            )
        }
    }

    override fun navigateToSubCategory(childName: String, children: List<Children>) {
        (homeClickListener as DashBoardActivity).openSubCategories(
                childName, children, ""
        )
    }

    override fun onPlpLayoutChangeClicked() {

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 101 from the search launch with result 100 is handled; other results are
        // ignored.
        if(resultCode == 100 && requestCode == 101 ){
            val gotoHome = data?.extras?.getBundle("key")
            // A missing "key" bundle leaves headerName and pageName null, while isfromcategory is
            // always false.
            val bundle = Bundle().apply {
                putString("headerName", gotoHome?.getString("headerName"))
                putBoolean("isfromcategory", false)
                putString("pageName", gotoHome?.getString("pageName"))
            }
            (homeClickListener as DashBoardActivity).openProductList(bundle)
        }
    }

}
