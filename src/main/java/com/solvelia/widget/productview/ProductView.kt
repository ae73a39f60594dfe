/*
 * A product card that holds one of two inflated layouts, a horizontal row or a vertical card,
 * chosen by inflateBinding and remembered in the horizontal flag that many members check to pick
 * which binding to read or write. The expected order is inflateBinding first, then bindModel and
 * setLineItemListener, which push the model and listener into the active binding and wire click
 * handlers through setupListeners. Promotion countdowns live in an ObservableMap on the active
 * binding, keyed by product id, created lazily by startCountdown and reset or removed by
 * finishCountdown and clearCountdowns. The view is also the favourite button's listener and
 * forwards add and remove clicks, with the current model, to lineItemListener.
 */
package com.solvelia.widget.productview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import com.solvelia.configmodel.MxnStickerConfigModel
import com.solvelia.ui.productdescription.PromotionModel
import com.solvelia.widget.promotionview.PromotionTagsViewData
import app.databinding.ProductViewBinding6
import app.databinding.ProductViewBindingBase
import app.databinding.ProductViewBindingBase2
import listeners.FavoritesClickListener
import productlist.CountdownState
import app.productlist.ProductClickListener
import remoteconfig.RemoteConfigManager

class ProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, DEFAULT_VALUE), FavoritesClickListener {

    /**
     * Set only by inflateBinding; until then it is false, so the vertical paths are taken, and
     * with a null verticalBinding they do nothing.
     */
    private var horizontal = false
    /**
     * inflateBinding sets only the binding matching its flag; calling it again with the other flag
     * leaves the earlier binding in place.
     */
    var verticalBinding: ProductViewBindingBase? = null
    var horizontalBinding: ProductViewBindingBase2? = null
    var lineItemListener: ProductClickListener? = null
    /**
     * Points at the rowBinding of the binding inflated last, so the button, icon and title helpers
     * need not branch on orientation.
     */
    var currentBinding: ProductViewBinding6? = null
    /**
     * Starts as a float resource converted from dp to pixels; for vertical cards onSizeChanged
     * later replaces it.
     */
    var cardWidth: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        ResourcesCompat.getFloat(resources, 2131165292),
        resources.displayMetrics
    ).toInt()
    private val inflater = LayoutInflater.from(context)
    /**
     * Kept so setupListeners can remove the previous watcher before adding a new one, instead of
     * stacking another watcher on every rebind.
     */
    private var titleWatcher: TextWatcher? = null

    companion object {
        const val DEFAULT_VALUE = 0


        /**
         * Trims first, so " NA " and " null " fail as well as null, empty and blank text. Both
         * word checks ignore case: "Null" fails, while "NAN" passes.
         */
        @JvmStatic
        fun isValidText(text: String?): Boolean {
            val value = text?.trim()
            return !value.isNullOrBlank() &&
                    !value.equals("null", true) &&
                    !value.equals("NA", true)
        }

        @JvmStatic
        fun bindPromotionMap(view: ProductView?, map: ObservableMap<String?, CountdownState>?) {
            // A null map leaves both bindings untouched. A non-null map goes to every binding that
            // exists.
            map?.let { nonNullMap ->
                view?.verticalBinding?.setPromotionMap(nonNullMap)
                view?.horizontalBinding?.setPromotionMap(nonNullMap)
            }
        }

        @JvmStatic
        fun inflateBinding(view: ProductView?, paramBoolean: Boolean) {
            // Inflates with attachToParent true, so the layout is added as a child of this view. A
            // second call adds another child rather than replacing the first.
            view?.let {
                val layoutInflater = view.inflater
                view.horizontal = paramBoolean
                if (paramBoolean) {
                    view.horizontalBinding = ProductViewBindingBase2.inflate(
                        layoutInflater,
                        view,
                        true
                    )
                    view.horizontalBinding?.executePendingBindings()
                    view.currentBinding = view.horizontalBinding?.rowBinding
                } else {
                    view.verticalBinding = ProductViewBindingBase.inflate(
                        layoutInflater,
                        view,
                        true
                    )
                    view.verticalBinding?.executePendingBindings()
                    view.currentBinding = view.verticalBinding?.rowBinding
                }
            }
        }

        @JvmStatic
        fun bindModel(h: ProductView?, model: ProductViewDataModel?) {
            // Does nothing when either argument is null. Each branch makes this view the favourite
            // button's listener, stores the model, fills the colour selector from the variant data
            // and then clears and hides it, and wires listeners before flushing bindings.
            if (h != null && model != null) {
                if (h.horizontal) {
                    h.horizontalBinding?.apply {
                        val selectorGroup = colorSelector
                        val favoriteButton = favouriteButton
                        // Routing favourite clicks through this view lets onAddToFavoritesClicked
                        // take the model from the active binding.
                        favoriteButton.favoritesClickListener = h
                        setLineItemListener(lineItemListener)
                        productModel = model
                        selectorGroup.populateColors(model.productVariantData, true)
                        selectorGroup.clearSelection()
                        selectorGroup.visibility = View.GONE
                        // Runs after productModel is set because setupListeners reads model to
                        // decide whether to restart a countdown for this product.
                        h.setupListeners()
                        executePendingBindings()
                    }
                } else h.verticalBinding?.apply {
                    val selectorGroup = colorSelector
                    val favoriteButton = favouriteButton
                    favoriteButton.favoritesClickListener = h
                    setLineItemListener(lineItemListener)
                    productModel = model
                    selectorGroup.populateColors(model.productVariantData, true)
                    selectorGroup.clearSelection()
                    selectorGroup.visibility = View.GONE
                    h.setupListeners()
                    executePendingBindings()
                    return
                }
            }
        }

        @JvmStatic
        fun setLineItemListener(view: ProductView?, listener: ProductClickListener?) {
            // The listener field is stored even when null, but only a non-null listener is passed
            // to the binding or used to request promotion data. Passing null therefore leaves the
            // binding's previous listener in place.
            view?.let { productView ->
                productView.lineItemListener = listener
                listener?.let {
                    if (productView.horizontal) {
                        productView.horizontalBinding?.setLineItemListener(it)
                    } else {
                        productView.verticalBinding?.setLineItemListener(it)
                    }

                    // Tags are requested only when a model is already bound, so calling this
                    // before bindModel skips the tag update.
                    if (productView.horizontal) {
                        productView.horizontalBinding?.productModel?.let { itData ->
                            if (isValidText(itData.promotionsTag)) {
                                // The callback uses a safe cast, so any result that is not
                                // PromotionTagsViewData clears the tags by passing null.
                                productView.lineItemListener?.let { clickListener ->
                                    clickListener.getPromotionData(
                                        itData.promotionsTag!!,
                                        0
                                    ) { productView.horizontalBinding?.promotionTags?.setPromotionTagsData(it as? PromotionTagsViewData) }
                                }

                            } else {
                                // An invalid tag such as "NA" clears tags left from an earlier
                                // bind, which matters when the view is reused for another product.
                                productView.horizontalBinding?.promotionTags?.setPromotionTagsData(null)
                            }
                        }
                    } else {
                        productView.verticalBinding?.productModel?.let { itData ->
                            if (isValidText(itData.promotionsTag)) {
                                // Unlike the horizontal branch, this passes the model's isGrid flag.
                                productView.lineItemListener?.let { clickListener ->
                                    clickListener.getPromotionData(
                                        itData.promotionsTag!!, itData.isGrid
                                    ) { productView.verticalBinding?.promotionTags?.setPromotionTagsData(it as? PromotionTagsViewData) }
                                }

                            } else {
                                productView.verticalBinding?.promotionTags?.setPromotionTagsData(null)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Disposes the old composition before setting new content so a reused ComposeView starts
         * fresh; the content depends only on index and isFilter.
         */
        @JvmStatic
        fun setComposeContent(
            composeView: ComposeView,
            index: Int,
            isFilter: Boolean
        ) {
            composeView.apply {
                disposeComposition()
                setContent { ProductButtonContent(index, isFilter) }
            }
        }

    }

    /**
     * Applies one value, such as View.GONE, to both the share and add buttons of the active row.
     */
    fun setControlsVisibility(visibility: Int) {
        currentBinding?.shareButton?.visibility = visibility
        currentBinding?.addButton?.visibility = visibility
    }

    /**
     * Cancels and removes only the entry for the current model's id; other products' entries in
     * the same map stay.
     */
    fun clearCountdowns() {
        promotionMap?.get(model?.id)?.timer?.cancel()
        promotionMap?.remove(model?.id)
    }

    /**
     * Writes 32 dp in pixels into the icon's existing layout params object; at density 2.0 that is
     * 64 px.
     */
    fun setIconWidth() {
        val layoutParams = currentBinding?.iconView?.layoutParams
        layoutParams?.apply {
            width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                resources.displayMetrics
            ).toInt()
        }
    }

    /**
     * Null until the active binding has a map, set either through bindPromotionMap or by
     * startCountdown.
     */
    val promotionMap: ObservableMap<String?, CountdownState>?
        get() = if (horizontal) {
            horizontalBinding?.promotionMap
        } else {
            verticalBinding?.promotionMap
        }

    /**
     * Null until bindModel has stored a model in the active binding.
     */
    val model: ProductViewDataModel?
        get() = if (horizontal) {
            horizontalBinding?.productModel
        } else {
            verticalBinding?.productModel
        }

    fun setupListeners() {
        currentBinding?.apply {
            titleText.setOnClickListener {
                // The title reads the outer view's model at click time, while the share and add
                // buttons use the row binding's own mModel.
                this@ProductView.model?.let { this@ProductView.lineItemListener?.onProductClick(it) }
            }
            shareButton.setOnClickListener {
                // Here this is the row binding from apply, which is passed along with the model.
                mModel?.let { itData ->
                    lineItemListener?.onShareDalbeLix(itData, this)
                }
            }
            addButton.setOnClickListener {
                mModel?.let {
                    lineItemListener?.onAddButtonClick(it)
                }
            }
            // Removing the earlier watcher first keeps exactly one watcher on the title across
            // repeated calls.
            titleWatcher?.let { titleText.removeTextChangedListener(it) }
            titleWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Widens the icon once the title holds two or more characters; an empty or
                    // one-character title leaves it as it is.
                    if ((s?.length ?: 0) > 1) {
                        setIconWidth()
                    }
                }
            }.also { titleText.addTextChangedListener(it) }
        }

        // Resume the countdown if one is already registered for this product
        model?.let { itModel ->

            promotionMap?.get(itModel.id)?.let {
                // startCountdown swaps the existing entry for a fresh CountdownState rather than
                // continuing the old timer.
                startCountdown()
            }
        }
        // Both bindings are flushed, since either may have been inflated.
        verticalBinding?.executePendingBindings()
        horizontalBinding?.executePendingBindings()
    }

    /**
     * With no bound model nothing happens. Otherwise it creates the map on first use and stores it
     * on the active binding so later promotionMap reads see it. It then cancels any earlier timer
     * for this id, and puts in and starts a new CountdownState built from this view and the model.
     */
    fun startCountdown() {
        model?.let { httpModel ->
            val map =
                promotionMap ?: ObservableArrayMap<String?, CountdownState>().also {
                    if (horizontal) {
                        horizontalBinding?.promotionMap = it
                    } else {
                        verticalBinding?.promotionMap = it
                    }
                }
            map[httpModel.id]?.timer?.cancel()
            map[httpModel.id] = CountdownState(this, httpModel)
            map[httpModel.id]?.start()
        }
    }

    /**
     * Keeps the entry rather than removing it: it resets the remaining time to the total, marks it
     * finished, drops the old timer and calls start again. With no entry for the model's id it
     * does nothing.
     */
    fun finishCountdown() {
        promotionMap?.let { itMap ->
            itMap[model?.id]?.let { countdownState ->
                countdownState.timer?.cancel()
                countdownState.remainingMillis = countdownState.totalMillis
                countdownState.isFinished = true
                countdownState.timer = null
                countdownState.start()
            }
        }
    }

    fun applyPromotionTags(
        promotionModelData: List<PromotionModel?>?,
        solveliaRemoteConfig: RemoteConfigManager
    ) {
        // The cast is unconditional, so the config value must be an MxnStickerConfigModel even
        // when the promotion branch is taken.
        val config =
            solveliaRemoteConfig.mxnStickerConfig.value as MxnStickerConfigModel



        // Uses the first promotion only when the list is non-empty and that promotion has a
        // non-empty display name. Otherwise the remote config colours are used, and the title text
        // is left unchanged.
        if (!promotionModelData.isNullOrEmpty() &&
            !promotionModelData.first()?.displayName.isNullOrEmpty()
        ) {
            // The check above already fails for a null first element, so this return is not
            // reached in practice.
            val promotion = promotionModelData.first() ?: return

            val bgColor =
                promotion.bgColor.let { if (it.isNullOrEmpty()) "#1D1D1D" else it }
            val textColor =
                promotion.textColor.let { if (it.isNullOrEmpty()) "#FEFEFF" else it }
            val displayName = promotion.displayName


            if (!displayName.isNullOrEmpty()) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // the model's colours must be valid colour strings.
                applyTagStyle(bgColor, Color.parseColor(textColor))

                // The name is written to each inflated binding, whichever orientation is active.
                horizontalBinding?.titleTextView?.text = promotion.displayName
                verticalBinding?.titleTextView?.text = promotion.displayName

            }
        } else {
            // No usable promotion: fall back to the sticker colors from remote config
            if (config.backgroundColor.isNotEmpty() && config.fontColor.isNotEmpty()) {
                applyTagStyle(config.backgroundColor, Color.parseColor(config.fontColor))

            }
        }

    }

    fun renderPromotions(list: List<PromotionModel?>?) {

        // Picks the compose view and list direction from the flag. With no inflated binding the
        // compose view is null and no content is set.
        val (composeView, orientation) = if (horizontal) {
            (horizontalBinding?.composeView to  Orientation.Horizontal)
        } else {
            (verticalBinding?.composeView to Orientation.Vertical)
        }
        composeView?.apply {
            setContent {
                PromotionList(
                    orientation = orientation,
                    promotions = list,
                )
            }
        }

    }

    /**
     * Parses colorRes as a colour string, for example "#1D1D1D", into a background tint. It then
     * sets the text colour and a bold face on the title of each inflated binding.
     */
    fun applyTagStyle(
        colorRes: String,
        textColor: Int
    ) {
        horizontalBinding?.titleTextView?.apply {
            backgroundTintList =
                ColorStateList.valueOf(
                    context.run {
                        Color.parseColor(colorRes)
                    }
                )
            setTextColor(textColor)
            // Passing the current typeface keeps its family and only adds bold.
            setTypeface(typeface, Typeface.BOLD)
        }

        verticalBinding?.titleTextView?.apply {
            backgroundTintList =
                ColorStateList.valueOf(
                    context.run {
                        Color.parseColor(colorRes)
                    }
                )
            setTextColor(textColor)
            setTypeface(typeface, Typeface.BOLD)
        }
    }

    override fun onAddToFavoritesClicked() {
        if (horizontal) {
            // Sends the active binding's model, which is null if none has been bound.
            lineItemListener?.onAddLineItemToFavorites(horizontalBinding?.productModel)
        } else lineItemListener?.onAddLineItemToFavorites(verticalBinding?.productModel)
    }

    override fun onRemoveFromFavoritesClicked() {
        if (horizontal) {
            lineItemListener?.onDeleteLineItemFromFavorites(horizontalBinding?.productModel)
        } else lineItemListener?.onDeleteLineItemFromFavorites(verticalBinding?.productModel)
    }

    /**
     * Only vertical cards update cardWidth, to the new width minus 8 dp. At density 2.0, a width
     * of 360 px gives 360 - 16 = 344 px. Horizontal rows keep the value from the resource.
     */
    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        if (!horizontal) {
            cardWidth = width - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                resources.displayMetrics
            ).toInt()
        }
        super.onSizeChanged(width, height, oldw, oldh)
    }
}
