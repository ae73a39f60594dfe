/*
 * Binds one seller group cell in the cart, made of a collapsible header, a nested list of cart
 * lines, a group checkbox and a Compose free-shipping bar. onBind feeds the group's lines into the
 * single CartItemsAdapter that each holder owns, then togglePodState sets visibility from
 * isExpanded and the group type. A header click flips isExpanded on the SellerItemView itself and
 * re-runs togglePodState without a rebind. A checkbox tap is reported to CartListener instead of
 * toggling the box, so the box's state comes from allLineItemsActive on the next bind. The nested
 * list setup runs on every bind, with a guard so the divider is added only once.
 */
package com.welderel.checkout.cart.viewholder

import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import theme.AppTheme
import theme.Store
import app.theme.StoreThemeResolver as FAThemeFactory
import com.welderel.base.datamodels.CartLineQuantityConfig
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.utils.convertDpToPixel
import com.welderel.checkout.R
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.CheckoutDividerItemDecoration
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.adapter.CartItemsAdapter
import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.cart.model.viewtype.SellerItemView
import com.welderel.checkout.cart.util.SwipeActionHelper
import com.welderel.checkout.databinding.SellerItemCartCellBinding
import core.mobile.session.common.CoreUserProfileHelper

open class SellerItemsViewHolder(
    val binding: SellerItemCartCellBinding,
    private val imageLoader: ImageLoader,
    private val cartListener: CartListener?,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    faThemeFactory: FAThemeFactory,
    shouldShowSaveForLaterInCart: Boolean,
    cartLineQuantityConfig: CartLineQuantityConfig,
    coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val store: Store
) : CartBaseViewHolder(binding.root) {

    /**
     * Built once per holder and reused across rebinds; onBind only swaps its items.
     */
    private var cartItemsAdapter: CartItemsAdapter = CartItemsAdapter(
        cartListener,
        imageLoader,
        shouldShowSaveForLaterInCart,
        cartLineQuantityConfig,
        coreUserProfileHelper,
        checkoutFeatureFlagHelper,
        checkoutFirebaseHelper,
        checkoutSharedPrefsHelper,
        store
    )
    /**
     * Created once per holder and attached to the nested list during each bind.
     */
    private val swipeHelper = SwipeActionHelper.createSwipeHelper(binding.root.context, checkoutFirebaseHelper)

    /**
     * Maps a group key to the display name given to the free-shipping bar, and any unknown key
     * gives an empty name.
     */
    private fun getSellerNameBySellersGroupName(sellersGroupName: String): String {
        return when (sellersGroupName) {
            "WELDEREL_SELLERS" -> "Northbrook"
            "SOLVELIA_SELLERS" -> "Greenway"
            "SODIMAC_SELLERS" -> "Buildwell"
            else -> ""
        }
    }

    /**
     * The checked state is read once, at bind time, and captured by the listener, so a tap always
     * asks for the opposite of what was bound.
     */
    private fun handlePartialCheckout(sellerItemView: SellerItemView) {
        binding.grpSelectCheckbox.isChecked = sellerItemView.allLineItemsActive
        val isChecked = binding.grpSelectCheckbox.isChecked

        binding.grpSelectCheckbox.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                cartListener?.onUpdateCheckBox(sellerItemView.cartLineIds, !isChecked, true)
                // Consuming ACTION_UP stops the CheckBox from toggling itself, so the visible
                // state changes only after the listener's update leads to a rebind.
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
    }

    /**
     * For example, an expanded "UNAVAILABLE_ITEMS" group hides the checkbox and divider but still
     * shows its lines with the up arrow. A collapsed group of any kind hides the checkbox, divider
     * and lines.
     */
    private fun togglePodState(sellerItemView: SellerItemView) {
        binding.checkboxVw.visibility =
            if (checkoutFeatureFlagHelper.isPartialCheckoutEnabled && sellerItemView.sellerGroup != "UNAVAILABLE_ITEMS" && sellerItemView.isExpanded)
                View.VISIBLE
            else View.GONE
        binding.dividerLine.visibility =
            if (sellerItemView.sellerGroup == "UNAVAILABLE_ITEMS" || !sellerItemView.isExpanded)
                View.GONE
            else
                View.VISIBLE

        if (sellerItemView.isExpanded) {
            binding.recyclerCartCell.visibility = View.VISIBLE
            binding.imgVwArrowToggle.setImageResource(R.drawable.drop_up_arrow)
        } else {
            binding.recyclerCartCell.visibility = View.GONE
            binding.imgVwArrowToggle.setImageResource(R.drawable.drop_down_arrow)
        }
    }

    override fun onBind(viewType: CartViewType, position: Int) {
        val sellerItemView = viewType as SellerItemView
        // This runs before the visibility updates, so the nested adapter already holds this
        // group's lines when the list is shown.
        cartItemsAdapter.addItems(sellerItemView.cartProductTypeList)

        togglePodState(sellerItemView)

        binding.tvVendidoPor.visibility = if (sellerItemView.sellerGroup != "UNAVAILABLE_ITEMS") View.VISIBLE else View.GONE
        // First-party groups show a logo image, and other groups show a text title from remote
        // config. Both are hidden for unavailable items, although the logo is still loaded and the
        // title still set.
        binding.tvSellerName.visibility = if (!sellerItemView.is1PSellerGroup && sellerItemView.sellerGroup != "UNAVAILABLE_ITEMS") View.VISIBLE else View.GONE
        binding.imgSellerName.visibility = if (sellerItemView.is1PSellerGroup && sellerItemView.sellerGroup != "UNAVAILABLE_ITEMS") View.VISIBLE else View.GONE
        if (sellerItemView.is1PSellerGroup) {
            imageLoader.load(sellerItemView.sellerImageUrl).into(binding.imgSellerName)
        } else {
            binding.tvSellerName.text = checkoutFirebaseHelper.catalystCartConfig.thirdPartySellerHeaderTitle
        }
        binding.layoutCartWarning.root.visibility =
            if (sellerItemView.sellerGroup == "UNAVAILABLE_ITEMS") {
                View.VISIBLE
            } else {
                View.GONE
            }

        // This mutates the bound model, so the expanded state survives later rebinds of the same
        // SellerItemView.
        binding.sellerVwHeader.setOnClickListener {
            sellerItemView.isExpanded = !sellerItemView.isExpanded
            togglePodState(sellerItemView)
        }

        handlePartialCheckout(sellerItemView)

        // The bar is shown whenever the group has selected items, but content is set only when
        // freeShippingProgressBarStatus is non-null.
        when (sellerItemView.hasSelectedItems) {
            true -> {
                binding.freeShippingProgressBar.visibility = View.VISIBLE
                sellerItemView.freeShippingProgressBarStatus?.let {
                    binding.freeShippingProgressBar.apply {
                        setContent {
                            val sellerNameBySellersGroup = getSellerNameBySellersGroupName(
                                sellerItemView.sellerGroup
                            )
                            // Both states start from the model at first composition, and remember
                            // keeps them across recompositions of this content.
                            val isFromUpdateQtyState = remember { mutableStateOf(sellerItemView.isFromUpdateQty) }
                            val isToolTipHiddenState = remember { mutableStateOf(sellerItemView.isToolTipShown.not()) }
                            AppTheme(store) {
                                freeShippingBarContent(
                                    it,
                                    this@SellerItemsViewHolder,
                                    sellerNameBySellersGroup,
                                    sellerItemView,
                                    isFromUpdateQtyState,
                                    isToolTipHiddenState
                                )
                            }
                        }
                    }
                }
            }
            false -> {
                binding.freeShippingProgressBar.visibility = View.GONE
            }
        }

        binding.recyclerCartCell.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            (binding.recyclerCartCell.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = cartItemsAdapter
        }
        swipeHelper.attachToRecyclerView(binding.recyclerCartCell)

        // 16 dp is converted for the current density and used for both inset arguments of the
        // divider.
        val paddingPx: Int = convertDpToPixel(16f, binding.root.context).toInt()
        // Because the holder is recycled, adding the decoration on every bind would stack
        // dividers, so it is added only when none of this type is present.
        val hasDivider = (0 until binding.recyclerCartCell.itemDecorationCount).any {
            binding.recyclerCartCell.getItemDecorationAt(it) is CheckoutDividerItemDecoration
        }
        if (!hasDivider) binding.recyclerCartCell.addItemDecoration(
            CheckoutDividerItemDecoration(
                ContextCompat.getDrawable(
                    binding.recyclerCartCell.context,
                    R.drawable.pod_divider
                ),
                false,
                false,
                paddingPx,
                paddingPx
            )
        )
    }
}
