package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.orderdetail.viewmodel.DeliveryStatusFragment
import app.databinding.ProfileHeaderBinding2
import app.productlist.domain.MultiTypeViewHolder
import remoteconfig.RemoteConfigManager
import app.ui.base.BaseViewHolder2
import app.ui.base.ItemListAdapter
import com.solvelia.database.prefrences.IPrefrenceHelper

/**
 * Every view type inflates the same order status card (ProfileHeaderBinding2), so viewType has no effect on the
 * holder built.
 */
class ItemAdapter : ItemListAdapter() {
    /**
     * All four fields start null or false, and nothing in this class assigns them.
     */
    var preferencesHelper : IPrefrenceHelper? = null
    var itemNavigator : DeliveryStatusFragment? = null
    var isMultiSelect : Boolean = false
    var dataSource : RemoteConfigManager? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val binding = ProfileHeaderBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return MultiTypeViewHolder(this, binding)
    }
}
