/*
 * Shows a row of category cards, one per DashBoardModel, in one of four card layouts chosen by
 * designFormat. onCreateViewHolder inflates and sizes a card and hands it to a CategoryViewHolder
 * that also holds this adapter. onBindViewHolder builds a CardViewModel from the item and pushes
 * it into whichever binding class designFormat selected. A click reads the page title, section id,
 * subtitle and footer back through the holder's adapter and passes them with the item to
 * homeClickListener. getItemViewType is not overridden, so every row shares one view type.
 */
package home.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address.util.dpToPxFloat
import app.address.util.getSpanCount
import app.dashboard.Marker
import app.databinding.CardBindingBase as BrandCategoryItemX1Binding
import app.databinding.CardBannerBinding as CategoriesItemBiggerPodBinding
import app.databinding.CardItemBinding2 as CategoriesItemBinding
import app.databinding.CardDetailBinding as CategoriesItemSmallPodBinding
import com.solvelia.model.DashBoardModel
import app.dashboard.items.CardViewModel
import com.solvelia.ui.home.model.HomeItemModel

class CategoryPodAdapter (
    val homeClickListener: Marker,
    val list: List<DashBoardModel?>,
    val designFormat: HomeItemModel.DesignFormat,
    val pageTitle: String?,
    val sectionId: String?,
    val subtitle: String?,
    val footerText: String?,
) : RecyclerView.Adapter<CategoryViewHolder>() {

    override fun getItemCount(): Int = list.size
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // A null entry keeps its slot but is not bound; its row is hidden so the holder's earlier
        // content and click listener do not show.
        holder.view.root.visibility = if (list[position] == null) View.INVISIBLE else View.VISIBLE
        if(list[position]==null) return
        // The null check above is what lets this cast succeed.
        val item = list[position] as DashBoardModel
        val adapter = holder.adapter
        val binding = holder.view
        val cardViewModel = CardViewModel().apply {
            // Title comes from the "name" query parameter of the item's URL
            val uri = Uri.parse(item.url ?: "")
            title.set(
                if (uri.pathSegments.isNotEmpty()) uri.getQueryParameter("name") ?: "" else ""
            )
            imageUrl.set(item.imageUrl)
            discountText.set(item.discountText)
            // hasDiscount is true only for a non-null, non-empty discountText.
            hasDiscount.set(!item.discountText.isNullOrEmpty())
        }
        // The listener is set again on every bind and captures the current item, so a recycled row
        // reports the item it now shows.
        binding.root.setOnClickListener {
            // holder.adapter is this adapter instance (see onCreateViewHolder), so the click
            // context is this adapter's constructor values.
            adapter.homeClickListener.onCategoryClick(
                item,
                adapter.pageTitle,
                adapter.sectionId,
                adapter.subtitle,
                adapter.footerText
            )
        }
        // Each cast must match the class inflated in onCreateViewHolder. Both methods branch on
        // the same val designFormat, so they pick the same class.
        when (adapter.designFormat) {
            is HomeItemModel.DesignFormat.SmallPod -> {
                binding as CategoriesItemSmallPodBinding
                binding.setItem(cardViewModel)
                // executePendingBindings applies the new values at once instead of on the next
                // frame, so a recycled card does not briefly show its old item.
                binding.executePendingBindings()
            }

            is HomeItemModel.DesignFormat.MediumPod -> {
                binding as CategoriesItemBinding
                binding.setHeaderItem(cardViewModel)
                binding.executePendingBindings()
            }

            is HomeItemModel.DesignFormat.BigX1Pod -> {
                binding as BrandCategoryItemX1Binding
                binding.setViewModel(cardViewModel)
                binding.executePendingBindings()
            }

            else -> {
                binding as CategoriesItemBiggerPodBinding
                binding.setItem(cardViewModel)
                binding.executePendingBindings()
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // A single item gets 34dp of side padding, and more items get 50dp. For example, a 1080px
        // screen where 50dp converts to 150px leaves 930px; with a span count of 3 each card is
        // 310px wide.
        val padding = if (list.size == 1) 34f else 50f
        val screenWidth = parent.context.resources.displayMetrics.widthPixels.toFloat()
        val availableWidth = screenWidth - dpToPxFloat(padding,parent.context)
        // toInt truncates, so the cards can fill slightly less than availableWidth.
        val itemWidth = (availableWidth / getSpanCount(designFormat, true)).toInt()

        val binding= when (designFormat) {
            is HomeItemModel.DesignFormat.SmallPod -> {
                val binding = CategoriesItemSmallPodBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // SmallPod ignores itemWidth and uses a fixed size of 67 by 100 dp.
                binding.container.layoutParams.width = dpToPxFloat(67f, parent.context).toInt()
                binding.container.layoutParams.height = dpToPxFloat(100f, parent.context).toInt()
                binding
            }

            is HomeItemModel.DesignFormat.MediumPod -> {
                val binding = CategoriesItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                binding.cardView.layoutParams.width = itemWidth
                // MediumPod cards take the computed width but let their content set the height.
                binding.cardView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding
            }
            is HomeItemModel.DesignFormat.BigX1Pod -> {
                val binding = BrandCategoryItemX1Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                binding.cardView.layoutParams.width = itemWidth
                // BigX1Pod height is 30% of the width: a 310px card is 93px tall.
                binding.cardView.layoutParams.height = (itemWidth * .3).toInt()
                binding
            }
            else -> {
                val binding = CategoriesItemBiggerPodBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                binding.cardView.layoutParams.width = itemWidth
                // Other formats use a height of 75% of the width: 310px gives 232.5, truncated to
                // 232.
                binding.cardView.layoutParams.height = (itemWidth * .75).toInt()
                binding
            }
        }

        // The holder keeps this adapter so that onBindViewHolder can reach the click listener and
        // the section context.
        return CategoryViewHolder(this, binding)
    }
}
