package app.servicesection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ItemListAdapter
import app.databinding.ServiceItemBinding
import app.productlist.domain.MultiTypeViewHolder
import com.adobe.marketing.mobile.G_2
import com.solvelia.ui.myaccount.servicesection.ServiceSectionActivity

class ServiceSectionAdapter(val serviceSectionNavigator: ServiceSectionActivity) :
    ItemListAdapter() {

    /**
     * The view type is ignored, so every row uses the service item binding, inflated unattached
     * because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return MultiTypeViewHolder(
            this,
            ServiceItemBinding.inflate(
                G_2.j(p0, "p0"),
                p0,
                false
            )
        )
    }
}
