/*
 * Creates a BenefitsViewHolder for every row the RecyclerView asks for, whatever the view type.
 */
package benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconLabelBinding
import adapter.BaseViewHolderFactory

class BenefitsViewHolderFactory : BaseViewHolderFactory() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val defaultStyle = BenefitsViewHolder.Companion.defaultStyle
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = IconLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BenefitsViewHolder(binding)
    }
}
