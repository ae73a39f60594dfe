/*
 * Inflates a DividerPairBinding without attaching it and wraps it, with no listener, in a
 * MultiTypeViewHolder.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.viewmodel.MultiTypeViewHolder
import app.databinding.DividerPairBinding

object HomeSectionNineViewHolderFactory {

    fun create(viewGroup: ViewGroup) : MultiTypeViewHolder{
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = DividerPairBinding.inflate(inflater, viewGroup, false)
        return MultiTypeViewHolder(binding)
    }
}
