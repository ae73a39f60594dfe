/*
 * Binds one dashboard categories section by casting the model to CategoryItem and building a fresh
 * CategoriesAdapter for the design format derived from the model's format name and type. It
 * attaches that adapter to the recycler and shows either the text title or a loaded icon. The
 * holder registers itself as the adapter's click listener and stores the section title and
 * subtitle on each bind. It forwards item clicks with those values and the store id to the
 * dashboard activity, so a bind must run before any click because categoryTitle is lateinit.
 */
package app.dashboard.viewmodel

import android.view.View
import app.address.util.layout.createLayoutManager
import app.cart.ui.ClickDispatcher
import app.dashboard.Marker
import app.ui.base.HomeViewHolder
import helpers.ImageLoader
import app.databinding.CategoriesBinding2
import com.solvelia.ui.categories.CategoriesAdapter
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.ui.home.model.HomeItemModel.DesignFormat
import com.solvelia.ui.categories.subcategory.adapter.CategoryListAdapter.ICategoryPaginationListener as CategoryListener

class CategoriesViewHolder(
        private val homeCategoriesViewBinding: CategoriesBinding2,
        val homeClickListener: Marker,
        private val listener: CategoryListener,
        private val storeId: String?
): HomeViewHolder(homeCategoriesViewBinding.root), CategoriesAdapter.CategoryItemClickListener {

    override fun onViewTypeBind(viewType: Int, model: HomeItemModel) {
        model as CategoryItem
        val designFormat = HomeItemModel.DesignFormat.from(model.designFormatName, model.designFormatType)
        val itemAdapter: CategoriesAdapter = CategoriesAdapter(designFormat).apply { setCategoreyListener(this@CategoriesViewHolder) }

        val categoryRecycler = homeCategoriesViewBinding.categoriesRecycler
        val titleText = homeCategoriesViewBinding.titleText
        val iconView = homeCategoriesViewBinding.iconView
        categoryRecycler.adapter = itemAdapter
        homeCategoriesViewBinding.subtitleText.setOnClickListener(ClickDispatcher(13, this, itemAdapter))
        // Uses the new adapter's count at bind time; when that count is zero, no layout manager is
        // set here.
        onSizeChanged(designFormat, itemAdapter.itemCount)
        categoryTitle = model.title.get() ?: ""
        subtitle = model.subtitle
        // A null or empty categories list asks the pagination listener to start loading; the
        // binding below is set regardless.
        if (model.categories.get().isNullOrEmpty()) listener.initCategory()
        homeCategoriesViewBinding.setCategories(model)
        val iconUrl = model.iconUrl
        // Only one of the title text and the icon is visible: a null or empty icon URL shows the
        // text, otherwise the icon is loaded into iconView.
        if (iconUrl.isNullOrEmpty()) {
            titleText.visibility = View.VISIBLE
            iconView.visibility = View.GONE
        } else {
            titleText.visibility = View.GONE
            iconView.visibility = View.VISIBLE
            iconUrl?.let { url -> ImageLoader.loadImage(iconView, url, iconView.context, null) }
        }
        homeCategoriesViewBinding.executePendingBindings()
    }

    /**
     * Casts the marker to DashBoardActivity, which throws if the listener is another type, and
     * passes the title and subtitle saved by the most recent bind.
     */
    override fun onCategoryItemClick(categoriesModel: CategoriesModel, list: MutableList<CategoriesModel>?) {
        (homeClickListener as DashBoardActivity).onCategoryItemClicked(
                categoriesModel,
                list,
                categoryTitle,
                subtitle,
                storeId,
        )
    }

    /**
     * Sets a layout manager sized for the item count only when the count is positive; for example,
     * 6 items calls createLayoutManager(6, designFormat), while 0 leaves the current manager in
     * place.
     */
    override fun onSizeChanged(designFormat: DesignFormat, size: Int) {
        if (size > 0)

            homeCategoriesViewBinding.categoriesRecycler.apply {
                setLayoutManager(this.context.createLayoutManager(size, designFormat))
            }
    }

    /**
     * Assigned on every bind; reading it before the first bind throws.
     */
    lateinit var categoryTitle: String
    var subtitle: String = ""

    companion object {
        const val VIEW_TYPE = 0
    }
}
