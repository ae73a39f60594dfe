/*
 * Keeps a row's binding together with the adapter that created it, for use during binding.
 */
package help

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding

class CategoryViewHolder(
    val adapter: CategoriesAdapter2,
    val binding: SingleTextBinding
) : RecyclerView.ViewHolder(binding.root)
