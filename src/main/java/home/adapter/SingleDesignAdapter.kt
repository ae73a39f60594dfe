/*
 * Creates fixed-height dashboard item cells for one design format. Item data and binding are
 * handled by ItemListAdapter and MultiTypeViewHolder.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address.util.dpToPxFloat
import app.address.util.getSpanCount
import app.dashboard.Marker
import app.productlist.domain.MultiTypeViewHolder
import app.ui.base.ItemListAdapter
import app.ui.base.BaseViewHolder2
import app.databinding.DashboardItemBinding
import com.solvelia.ui.home.model.HomeItemModel
import kotlin.math.min

class SingleDesignAdapter (
    val homeClickListener: Marker,
    val designFormat: HomeItemModel.DesignFormat,
    val sellerName: String,
    val label:String?
) : ItemListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val binding =
            DashboardItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        val displayMetrics = parent.context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels.toFloat()
        val margin=50f
        val availableWidth = screenWidth - dpToPxFloat(margin,parent.context)
        val spacing=getSpanCount(designFormat, true)
        // Example: on a 1080px screen where 50dp converts to 150px, 930px divided by a span count
        // of 4 gives 232px. The cap on the next line keeps the smaller of this value and the 75dp
        // value.
        val itemWidth = (availableWidth / spacing).toInt()
        // Width is capped at 75dp
        binding.container.layoutParams.width= min(itemWidth, dpToPxFloat(75f,binding.container.context).toInt())
        binding.container.layoutParams.height= dpToPxFloat(100f,binding.container.context).toInt()
        // The holder receives this adapter along with the binding.
        return MultiTypeViewHolder(this,binding)
    }

}
