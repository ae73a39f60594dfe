/*
 * Binds one of two home-feed layouts, chosen by the constructor that built the holder. The
 * delivery layout wires click listeners onto its two dividers, and the featured layout installs a
 * fresh featured-product adapter on its list. viewType is fixed at construction and decides both
 * the binding cast and the branch taken in onViewTypeBind.
 */
package app.dashboard.viewmodel

import androidx.databinding.ViewDataBinding
import app.click.ClickListener
import app.dashboard.DashBoardClickListener
import app.databinding.DividerPairBinding
import app.databinding.RecyclerListBinding2
import app.featuredproduct.FeaturedProductAdapter
import app.ui.base.HomeViewHolder
import com.solvelia.ui.home.model.HomeItemModel

class MultiTypeViewHolder : HomeViewHolder {
    private val dataBinding: ViewDataBinding
    /**
     * Set only by the constructors, so it always matches the type of binding the holder was
     * created with.
     */
    private val viewType: Int

    constructor(binding: DividerPairBinding) : super(binding.root) {
        this.dataBinding = binding
        this.viewType = DELIVERY_TYPE
    }

    constructor(binding: RecyclerListBinding2) : super(binding.root) {
        this.dataBinding = binding
        this.viewType = FEATURED_TYPE
    }

    companion object {
        const val DELIVERY_TYPE: Int = 0
        const val FEATURED_TYPE: Int = 1
    }

    override fun onViewTypeBind(position: Int, data: HomeItemModel) {
        when (viewType) {
            DELIVERY_TYPE -> {
                val itemBinding = dataBinding as DividerPairBinding
                itemBinding.run {
                    // Each divider gets a different listener type, with new instances on every
                    // bind.
                    rightDivider.setOnClickListener(ClickListener())
                    leftDivider.setOnClickListener(DashBoardClickListener())
                }
            }
            FEATURED_TYPE -> {
                val binding = dataBinding as RecyclerListBinding2
                binding.apply {
                    // The cast throws unless the feed item is a FeaturedProductComponent.
                    val item = data as FeaturedProductComponent
                    refresh()
                    // A new adapter on every bind replaces whatever a recycled holder showed
                    // before.
                    list.adapter = FeaturedProductAdapter()
                    (list.adapter as FeaturedProductAdapter).notifyDataSetChanged()
                }
                this.dataBinding.executePendingBindings()
            }
        }
    }
}
