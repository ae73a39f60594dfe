/*
 * RecyclerView adapter that inflates a ServiceItemBinding for every view type and wraps it in a
 * MultiTypeViewHolder tied to this adapter. The activity passed in is kept as
 * serviceSectionNavigator.
 */
package app.servicesection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewHolder2
import app.ui.base.ItemListAdapter
import app.databinding.ServiceItemBinding
import app.productlist.domain.MultiTypeViewHolder
import com.solvelia.ui.myaccount.servicesection.ServiceSectionActivity

class ServiceSectionAdapter(val serviceSectionNavigator: ServiceSectionActivity) :
    ItemListAdapter() {

    /**
     * Inflates with attachToParent false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return MultiTypeViewHolder(
            this,
            ServiceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
