package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orderdetail.viewmodel.DeliveryStatusFragment
import app.databinding.CalneFenFragmentBinding
import app.productlist.domain.MultiTypeViewHolder
import remoteconfig.RemoteConfigManager
import app.ui.base.ItemListAdapter
import com.solvelia.database.prefrences.IPrefrenceHelper

/**
 * Every view type inflates the same CalneFenFragmentBinding, so viewType has no effect on the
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
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CalneFenFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MultiTypeViewHolder(this, binding)
    }
}
