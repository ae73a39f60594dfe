/*
 * Binds cart rows to a RecyclerView whose list holds `Any` but is read as `CartItemModel` on bind.
 * Each bind fills the data-binding layout, attaches four click listeners told apart by a code (0
 * to 3), and builds the promotion and stock labels. The listeners reach back through the holder's
 * `adapter` and its `fragment`, so `fragment` must be set for taps to do anything.
 */
package app.cart.stock

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CartItemBinding
import com.solvelia.cart.core.CartUtils
import com.solvelia.cartv2.presentation.model.CartItemModel

/**
 * Rows are compared by the `DiffUtil.ItemCallback` given here, usually `DIFF_CALLBACK`, which
 * matches cart items by sku.
 */
class CartItemAdapter(diffCallback: DiffUtil.ItemCallback<Any>) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * When this is null, every listener returns without acting.
     */
    var fragment: SellerCartFragment? = null

    /**
     * Every view type gets the same holder, so the list must hold only `CartItemModel` or the bind
     * cast throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = CartItemViewHolder(
        this,
        CartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CartItemViewHolder
        val adapter = viewHolder.adapter
        val cartItemModel = adapter.currentList[position] as CartItemModel
        val binding = viewHolder.binding
        binding.setCartItem(cartItemModel)
        // New listeners are made on each bind; they look up the item by the holder's position at
        // click time, not the one bound here.
        binding.root.setOnClickListener(CartItemClickListener(adapter, viewHolder, 0))
        binding.btnDelete.setOnClickListener(CartItemClickListener(adapter, viewHolder, 1))
        binding.btnDecrease.setOnClickListener(
            CartItemClickListener(
                adapter,
                viewHolder,
                2
            )
        )
        binding.btnIncrease.setOnClickListener(
            CartItemClickListener(
                adapter,
                viewHolder,
                3
            )
        )
        val bxgyLabel = cartItemModel.displayLabelBxGy

        // Bold the first number of the promotion label followed by " un"
        val ss = SpannableStringBuilder(bxgyLabel)
        // Matches the first standalone integer, e.g. in "Lleva 3 un, paga 2" it finds "3", builds
        // "3 un", and bolds characters 6 to 10.
        val regex = Regex("\\b\\d+\\b")
        var uniqueHighlights = arrayOf("")
        var matchResult = regex.find(bxgyLabel)
        if (matchResult != null) {
            val newHighlight = matchResult.value.toInt()
            if (!uniqueHighlights[0].contains(newHighlight.toString())) {
                val searchString = newHighlight.toString() + " un"
                uniqueHighlights = uniqueHighlights.plus(searchString)
            }
        }

        for (highlight in uniqueHighlights) {
            // Bolds only the first occurrence of the text; if the first number is not followed by
            // " un" nothing is bolded.
            val startIndex = bxgyLabel.indexOf(highlight)
            if (startIndex != -1) {
                val stylesSpan = StyleSpan(android.graphics.Typeface.BOLD)
                ss.setSpan(
                    stylesSpan,
                    startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        val stockLabel = CartUtils.showStockValidationLabel(cartItemModel)
        binding.tvStockLabel.setText(stockLabel)
        binding.tvBxgyLabel.setText(ss)
        // Applies the binding now so the row shows this model before it is laid out.
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Type 0 picks the `CartItemModel` comparison.
         */
        @JvmField
        val DIFF_CALLBACK = MultiTypeDiffCallback<Any>(0)
    }
}
