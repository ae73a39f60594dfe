/*
 * Holds a cart row's binding and its adapter for the click listeners.
 */
package app.cart.stock

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CartItemBinding

class CartItemViewHolder(
    val adapter: CartItemAdapter,
    val binding: CartItemBinding
) : RecyclerView.ViewHolder(binding.root)
