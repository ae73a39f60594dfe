/*
 * Inflates a RecyclerListBinding2 without attaching it and wraps it in a MultiTypeViewHolder, the
 * holder type HomeSectionNineViewHolderFactory also builds.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.viewmodel.MultiTypeViewHolder
import app.databinding.RecyclerListBinding2

object HomeSectionTenViewHolderFactory {

    fun create(viewGroup: ViewGroup) : MultiTypeViewHolder{
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = RecyclerListBinding2.inflate(inflater, viewGroup, false)
        return MultiTypeViewHolder(binding)
    }
}
