/*
 * Keeps a date header row's binding so the adapter can fill it.
 */
package app.adapters2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DividerBindingBase

class DateViewHolder(
    val binding: DividerBindingBase
) : RecyclerView.ViewHolder(binding.root){

}
