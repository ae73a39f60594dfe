/*
 * One holder class serves six section layouts of a page. Whichever constructor is called fixes
 * viewType (0 to 5) and stores the matching binding, and both bind methods switch on that number.
 * onViewTypeBind fills the views: it casts the binding and the model to the pair expected for the
 * type. For grid and horizontal sections it also nests a PdpAdapter in an inner RecyclerView. It
 * then flushes data binding at once.
 */
package app.home.model

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.address.util.AppConstants
import androidx.fragment.app.FragmentManager
import app.databinding.ActionItemBinding
import app.databinding.DualImageBindingBase
import app.databinding.FooterImageBinding
import app.databinding.ListBinding2
import app.databinding.LoopingPagerTabsBinding
import app.databinding.RecyclerBaseBinding
import app.pager.CarouselPagerAdapter
import app.ui.base.BaseViewHolder2
import helpers.ImageLoader
import com.solvelia.helper.SpeedyLinearLayoutManager
import com.solvelia.model.DashBoardModel

// The constructor used decides the view type and how the model is bound.
class PdpViewHolder : BaseViewHolder2 {

    /**
     * Set only by the constructor: 0 pager tabs, 1 action item, 2 footer, 3 grid list, 4
     * horizontal list, 5 dual image.
     */
    val viewType :Int
    /**
     * onViewTypeBind casts this back to the concrete binding class that viewType implies.
     */
    val binding : ViewDataBinding

    /** The screen's fragment manager, set by SectionAdapter on the pager-tabs holder (view type 0). */
    lateinit var fragmentManager: FragmentManager

    /**
     * Each constructor overload pairs exactly one binding class with one viewType, so the stored
     * type always matches the stored binding.
     */
    constructor(viewModel : DualImageBindingBase) : super(viewModel.root){
        this.viewType = 5
        this.binding = viewModel
    }

    constructor(pdpGridItemBinding : ListBinding2) : super(pdpGridItemBinding.root){
        this.viewType = 3
        this.binding = pdpGridItemBinding
    }

    constructor(horizantalItemBinding : RecyclerBaseBinding) : super(horizantalItemBinding.root){
        this.viewType = 4
        this.binding = horizantalItemBinding
    }

    constructor(buttonItemBinding : ActionItemBinding) : super(buttonItemBinding.root){
        this.viewType = 1
        this.binding = buttonItemBinding
    }

    constructor(pdpFooterItemBinding : FooterImageBinding) : super(pdpFooterItemBinding.root){
        this.viewType = 2
        this.binding = pdpFooterItemBinding
    }

    constructor(view : LoopingPagerTabsBinding) : super(view.root){

        this.viewType = 0
        this.binding = view
    }


    /**
     * Routes on viewType with the position alone; the section model is bound separately through
     * onViewTypeBind.
     */
    override fun onBind(position: Int) {
        when(viewType){
            0 -> {
                updateState(position)
            }
            1 -> {
                 updateLabel(position)
            }

            2 -> {
                   updateSelection(position)
            }

            3 -> {
                  updateHighlight(position)
            }

            4 -> TODO("not implemented")

            5 -> {
                updateImages(position)
            }
        }

    }

    private fun updateHighlight(position: Int) {
    }

    private fun updateLabel(position: Int) {
    }

    private fun updateSelection(position: Int) {
    }

    private fun updateState(position: Int) {
    }

    private fun updateImages(position: Int) {
    }

    /**
     * model must be the class matching viewType: BannerSection for 0, ActionItem for 1, FooterData
     * for 2, GridProductSection for 3, HorizontalProductSection for 4, ProductSection for 5. Any
     * other class throws ClassCastException. Each branch ends with executePendingBindings, so the
     * views reflect the model immediately rather than on the next frame.
     */
    override fun onViewTypeBind(position: Int, model: ItemModel2) {
        when(viewType){
            0 -> {
                val bigCard:LoopingPagerTabsBinding = binding as LoopingPagerTabsBinding
                val product = model as BannerSection
                // A new CarouselPagerAdapter is built on every bind, so a recycled holder shows
                // the current banner list.
                bigCard.pager.adapter = CarouselPagerAdapter(bigCard.root.context,product.list)
                // With autoRefresh false, the tabs are built from the pager's adapter at this call
                // and are not refreshed if that adapter's data later changes.
                bigCard.tabs.setupWithViewPager(bigCard.pager,false)
                binding.executePendingBindings()
            }

            1 -> {
                val bigCard:ActionItemBinding = binding as ActionItemBinding
                bigCard.item = model as ActionItem
                binding.executePendingBindings()
            }

            2 -> {
                val bigCard:FooterImageBinding = binding as FooterImageBinding
                val product = model as FooterData
                bigCard.setFooter(product)
                binding.executePendingBindings()
            }

            3 -> {
                val bigCard:ListBinding2 = binding as ListBinding2
                val product = model as GridProductSection
                // Column count comes from AppConstants.COLUMNS; the nested adapter's type 0 gives
                // each grid cell the SingleImageBindingImpl layout.
                bigCard.recyclerView.setLayoutManager(GridLayoutManager(bigCard.root.context, AppConstants.COLUMNS))
                bigCard.recyclerView.adapter = PdpAdapter(product.list,0)
                binding.executePendingBindings()
            }

            4 -> {
              val bigCard:RecyclerBaseBinding = binding as RecyclerBaseBinding
              val product = model as HorizontalProductSection
              bigCard.content.setLayoutManager(SpeedyLinearLayoutManager(bigCard.root.context,SpeedyLinearLayoutManager.HORIZONTAL,false))
              // The guard stops a recycled holder from stacking another divider each time it is
              // rebound.
              if (bigCard.content.itemDecorationCount == 0) {
                  bigCard.content.addItemDecoration(DividerItemDecoration(bigCard.root.context, DividerItemDecoration.HORIZONTAL))
              }
              // Type 1 gives each horizontal cell the ImageBinding layout.
              bigCard.content.adapter = PdpAdapter(product.list,1)
              binding.executePendingBindings()
            }

            5 -> {
                val bigCard:DualImageBindingBase = binding as DualImageBindingBase
                // Only the first two list entries are read, both cast to DashBoardModel; a list
                // with fewer than two throws IndexOutOfBoundsException, and a null url skips
                // loading that image.
                val product = model as ProductSection
                (product.list.get(0) as DashBoardModel).url?.let { ImageLoader.load(bigCard.mLeftImage,it,bigCard.root.context) }
                (product.list.get(1) as DashBoardModel).url?.let { ImageLoader.load(bigCard.mRightImage,it,bigCard.root.context) }
                binding.executePendingBindings()
            }

        }
    }


}
