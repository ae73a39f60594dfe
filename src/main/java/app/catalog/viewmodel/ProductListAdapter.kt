/*
 * Binds product results to views in one of two modes fixed by the constructor used. Favourites
 * mode picks a card or row layout from listItemType and keys items by their numeric id.
 * Product-list mode uses a variant layout and the base adapter's ids and view types. The modes
 * keep different objects in productVariantProcessor, variantHelper and cartWorker, so what those
 * fields hold depends on the mode. Cart changes reach a row by setting flags on its Result and
 * rebinding that row, and the companion measures a row's horizontal place in the list and styles
 * label text views.
 */
package app.catalog.viewmodel

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.database.support.DatabaseCallback as ListItemType
import app.config.ConfigRepository
import app.databinding.ProductCardBinding4
import app.databinding.ProductVariantBinding
import app.databinding.ProductViewBinding4
import app.home.SlotHolder
import app.productcarousel.ProductViewHolder
import app.productcarousel.SearchResultListener
import app.productlist.domain.MultiTypeViewHolder
import remoteconfig.RemoteConfigManager
import app.ui.base.BaseViewHolder2
import app.ui.base.ItemListAdapter
import java.lang.System
import com.solvelia.cart.core.CartHelper
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Result
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl

class ProductListAdapter : ItemListAdapter {
    // Selects the favourites behaviour or the product list behaviour.
    private val viewType: Int
    /**
     * Only the favourites constructor sets this, to GridV2Layout. Product-list mode never reads
     * it, and reading this lateinit property there would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var listItemType: ListItemType
    val prefrenceHelper: IPrefrenceHelper
    val solveliaConfiguration: ConfigRepository
    /**
     * In favourites mode this is null until setBelroNexNavigator stores the fragment here.
     * Product-list mode fills it from CartHelper.getCartWorker() during construction.
     */
    var cartWorker: Any? = null
    val solveliaRemoteConfig: RemoteConfigManager
    /**
     * Holds the ProductVariantProcessorImpl in favourites mode and the possibly null
     * SearchResultListener in product-list mode. variantHelper likewise holds a fresh
     * ObservableArrayMap or the possibly null SlotHolder.
     */
    val productVariantProcessor: Any?
    val variantHelper: Any?

    constructor(
        prefrenceHelper: IPrefrenceHelper,
        solveliaConfiguration: ConfigRepository,
        solveliaRemoteConfig: RemoteConfigManager,
        productVariantProcessor: ProductVariantProcessorImpl
    ) : super() {
        this.viewType = FAVOURITE_ITEM
        this.prefrenceHelper = prefrenceHelper
        this.solveliaConfiguration = solveliaConfiguration
        this.solveliaRemoteConfig = solveliaRemoteConfig
        this.productVariantProcessor = productVariantProcessor
        this.variantHelper = ObservableArrayMap<String?, Any?>()
        listItemType = GridV2Layout()
    }

    constructor(
        prefrenceHelper: IPrefrenceHelper,
        search: SearchResultListener?,
        solveliaConfiguration: ConfigRepository,
        solveliaRemoteConfig: RemoteConfigManager,
        slotHolder: SlotHolder?
    ) : super() {
        this.viewType = PRODUCT_ITEM
        this.prefrenceHelper = prefrenceHelper
        this.productVariantProcessor = search
        this.solveliaConfiguration = solveliaConfiguration
        this.solveliaRemoteConfig = solveliaRemoteConfig
        this.variantHelper = slotHolder
        cartWorker = CartHelper.getCartWorker()
    }

    /**
     * Flags the row at position as having just lost one unit from the cart, stores the tooltip and
     * express flags, then rebinds only that row. Both modes set the same three flags. position
     * must index itemList and point at a Result, otherwise the lookup or the cast throws.
     */
    fun updateItemDecreased(position: Int, isShowToolTip: Boolean, isExpressProduct: Boolean) {
        when (viewType) {
            FAVOURITE_ITEM -> {
                (itemList[position] as Result).showToolTip = isShowToolTip
                (itemList[position] as Result).decreaseCartCountLocally = true
                (itemList[position] as Result).isExpressProduct = isExpressProduct
                notifyItemChanged(position)
            }
            else -> {
                (itemList[position] as Result).decreaseCartCountLocally = true
                (itemList[position] as Result).showToolTip = isShowToolTip
                (itemList[position] as Result).isExpressProduct = isExpressProduct
                notifyItemChanged(position)
            }
        }


    }

    /**
     * Counterpart of updateItemDecreased that sets increaseCartCountLocally instead. A decrease
     * flag left by an earlier call is not touched here.
     */
    fun updateItemIncreased(position: Int, isShowToolTip: Boolean, isExpressProduct: Boolean) {
        when (viewType) {
            FAVOURITE_ITEM -> {
                (itemList[position] as Result).showToolTip = isShowToolTip
                (itemList[position] as Result).increaseCartCountLocally = true
                (itemList[position] as Result).isExpressProduct = isExpressProduct
                notifyItemChanged(position)
            }
            else -> {
                (itemList[position] as Result).increaseCartCountLocally = true
                (itemList[position] as Result).showToolTip = isShowToolTip
                (itemList[position] as Result).isExpressProduct = isExpressProduct
                notifyItemChanged(position)
            }
        }
    }

    /** Favourites mode: the PLP fragment that the rows report to, kept in [cartWorker] (the rows read it there). */
    fun setBelroNexNavigator(fragment: app.belronex.BelroNexFragment) {
        cartWorker = fragment
    }

    /** Draws every card again, as after the favourites changed. */
    fun updateView() {
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return when (viewType) {
            FAVOURITE_ITEM -> {
                // The id comes from the Result's string id, so "123" gives 123. A non-numeric id
                // gives -1, and several such rows would then share -1.
                return (itemList[position] as Result).id.toLongOrNull() ?: -1L
            }
            else -> {
                super.getItemId(position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            FAVOURITE_ITEM -> {
                // Every favourites row reports the same type, the layout's version, so changing
                // listItemType changes the type of all rows at once.
                return listItemType.version
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * The viewType argument is not consulted. The layout is chosen from the adapter's mode and, in
     * favourites mode, from the class of listItemType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2 =
        when (this.viewType) {
            FAVOURITE_ITEM -> {
                // The item layouts are GridV2Layout (cards) and ListV3Layout (rows).
                when (listItemType) {
                    is GridV2Layout -> {
                        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                        val binding: ProductCardBinding4 =
                            ProductCardBinding4.inflate(inflater)
                        MultiTypeViewHolder(this, binding)
                    }
                    else -> { // ListV3Layout
                        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                        val binding: ProductViewBinding4 =
                            ProductViewBinding4.inflate(inflater)
                        MultiTypeViewHolder(this, binding)
                    }
                }
            }
            else -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding: ProductVariantBinding =
                    ProductVariantBinding.inflate(inflater)
                ProductViewHolder(this, binding)
            }
        }

    companion object {
        private const val FAVOURITE_ITEM = 0
        private const val PRODUCT_ITEM = 1

        // Horizontal centre of the item as a percentage of the list width, or -1 when not laid out.
        @JvmStatic
        fun getItemVisiblePercent(view: RecyclerView?, itemPosition: Int): Float {
            ((view?.layoutManager as? LinearLayoutManager)?.let {
                // Needs a LinearLayoutManager. A null list, another manager or a row that is not
                // attached all give -1. For a row with left 300 and width 200 in a list 1000 wide,
                // the centre is 400 and the result 40. Centres beyond the list edges give values
                // below 0 or above 100. A zero-width list makes the float division infinite or
                // NaN.
                Log.d("DBG", "visible range: ${it.findFirstVisibleItemPosition()}..${it.findLastVisibleItemPosition()}, looking for: $itemPosition")
                // These lines only log, at debug level, and do not change the result. The empty
                // first part of the pair built below is discarded, and only the percentage is
                // returned.
                Log.d("DBG", "view found? ${it.findViewByPosition(itemPosition) != null}")
                (it.findViewByPosition(itemPosition))?.let { child ->
                    val x = child.left  + child.width / 2f
                    "" to ((x) / (view?.width ?: 0) * 100f)
                }
            } ?: ("" to -1f)).let { (_, visibilityPercent) ->
                return visibilityPercent
            }
        }

        /**
         * Hides the text view with GONE unless the label has at least one character. Colours,
         * typeface and text are applied in both cases.
         */
        @JvmStatic
        fun ProductListAdapter.bindLabel(labelColor: String, labelTextColor: Int, label: String?, textView: TextView) {
            // A null label counts as length 0.
            val isLabelVisible = label?.length?:0 > 0
            if(isLabelVisible) {
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, even
            // when the label is hidden.
            val bgColorState = ColorStateList.valueOf(Color.parseColor(labelColor))
            textView.backgroundTintList = bgColorState
            textView.setTextColor(labelTextColor)
            // Keeps the view's current typeface family and only makes it bold.
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            textView.text = label
        }
    }
}
