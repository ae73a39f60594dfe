package app.featuredproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeaturedProductItemBinding
import app.ui.base.HomeViewHolder

/**
 * Be responsible of the display of the list of featured products
 */
class FeaturedProductAdapter : RecyclerView.Adapter<HomeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        // False keeps the view detached, because RecyclerView attaches item views itself.
        val binding = FeaturedProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every holder gets DEF_VIEW_TYPE; viewType is ignored.
        return FeaturedProductViewHolder(FeaturedProductViewHolder.DEF_VIEW_TYPE, binding.root)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        // Items show the static layout only; nothing is bound.
    }

    /**
     * Always ten rows, independent of any data, so ten copies of the static layout show.
     */
    override fun getItemCount(): Int = 10
}
