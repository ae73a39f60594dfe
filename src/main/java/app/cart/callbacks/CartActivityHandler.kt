/*
 * Forwards cart-screen events to MyCartActivity and its view models. Address states become
 * LiveData posts, boolean flags toggle the progress dialog and toolbar, and seller lists build or
 * refresh the seller tab strip. renderSellerTabs stores each seller id in its tab's tag and
 * appends unseen sellers to the pager adapter. displaySellerList later finds tabs through that
 * tag, so it only updates tabs that renderSellerTabs already created. Both paths load logos
 * through one helper, and the handler keeps no state of its own: everything lives on the activity.
 */
package app.cart.callbacks

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.address.util.OnceValue
import app.databinding.ImageTextItemBinding2
import app.ui5.DialogDismissHelper
import helpers.ImageLoader
import com.bumptech.glide.Glide
import com.solvelia.R
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.cartv2.presentation.MyCartActivity
import com.solvelia.cartv2.presentation.model.SellerItemModel
import kotlin.math.roundToInt

/**
 * Handles various UI-related callbacks and state updates in the Cart flow.
 */
class CartActivityHandler(
    private val cartActivity: MyCartActivity
) {
    
    // --- Address Logic ---

    fun updateAddressListener(state: AddressViewState?) {
        // A non-null state posts its display address and the default-address preference. A null
        // state asks the address view model for a saved address. Its first callback turns the
        // Boolean it receives into the empty-state flag, and its second launches
        // DialogDismissHelper with code 5.
        if (state != null) {
            val viewModel = cartActivity.cartViewModel
            // postValue may be called from any thread, and observers only see the last value
            // posted before the main thread handles it.
            viewModel.totalPriceTextMutable.postValue(state.displayAddressForComponent)
            viewModel.checkoutStateMutable.postValue(viewModel.preferenceHelper.getIsDefaultAddressActive())
        } else {
            cartActivity.addressViewModel.getAddressSaveIfLoggedIn(
                { saved -> 
                    showEmptyState(saved) 
                },
                
                { 
                    DialogDismissHelper.launch(cartActivity, null, 5) 
                }
            )
        }
    }

    fun selectAddressEvent(unit: Unit) {
        cartActivity.openCustomerAddress()
    }

    fun showProgressDialogValue(value: Boolean) {
        if (value) cartActivity.showProgressDialog() else cartActivity.dismissProgressDialog()
    }

    fun onCardViewClick() {
        // The flag is stored as the string "true", not as a Boolean, so the receiving screen must
        // read it with getString.
        val bundle = Bundle()
        bundle.putString("from_cart", "true")
        DialogDismissHelper.launch(cartActivity, bundle, 6)
    }

    // --- UI & Window Logic ---

    fun updateToolBarUI(isVisible: Boolean) {
        if (isVisible) cartActivity.updateToolbar(true, cartActivity.getString(R.string.x_articles), false)
        else cartActivity.updateToolbar(false, "", true)
    }

    fun updateSelectedAddressText(savedAddress: String?) {
        // The address is written only when the toolbar already shows its selected-address area. A
        // null address leaves the previous text in place.
        if (savedAddress != null && cartActivity.binding.toolbar.isSelectedAddressVisible) {
            cartActivity.binding.toolbar.setSelectedAddress(savedAddress)
        }
    }

    fun noInternetFound(value: OnceValue<Any?>) {
        // The payload is compared to "cart" by equality on Any?, so any other value, or null, is
        // ignored.
        if (value.value == "cart") {
            cartActivity.cartViewModel.noInternetValueMutable.postValue(OnceValue(true))
        }
    }

    fun closeActivityEvent(unit: Unit) {
        cartActivity.finish()
    }

    // --- Rendering & Tab Logic ---

    fun renderSellerTabs(list: List<SellerItemModel>) {
        // The title is only shown here and never hidden, so it stays visible if a later list has a
        // single seller.
        if (list.size > 1) {
            cartActivity.binding.titleText.visibility = View.VISIBLE
        }
        list.forEach { model ->
            val tab = cartActivity.binding.tabLayout.newTab()
            tab.tag = model.sellerId
            val customView = ImageTextItemBinding2.inflate(cartActivity.layoutInflater)
            // densityDpi/160 is the density scale, which turns 158 x 56 dp into pixels. For
            // example, at 480 dpi the scale is 3, so the width is 474 px and the height is 168 px.
            val width = (cartActivity.resources.displayMetrics.densityDpi / 160f * 158f).roundToInt()
            val height = (cartActivity.resources.displayMetrics.densityDpi / 160f * 56f).roundToInt()

            customView.root.layoutParams = ConstraintLayout.LayoutParams(width, height)
            customView.titleText.setText(model.sellerName)
            loadSellerImage(customView.ivSeller, model.sellerImageUrl)
            tab.customView = customView.root
            // Only the very first tab added to an empty layout gets selected.
            cartActivity.binding.tabLayout.addTab(tab, cartActivity.binding.tabLayout.tabCount == 0)

            val items = cartActivity.pagerAdapter.items
            // Pages are appended only for seller ids the adapter does not hold yet, whereas a tab
            // is added for every model on every call.
            if (items.firstOrNull { it.sellerId == model.sellerId } == null) {
                // The size is read before add, so it is the new item's index. For example, with 2
                // items the new page is inserted at position 2.
                val size = items.size
                items.add(model)
                cartActivity.pagerAdapter.notifyItemInserted(size)
            }
        }
    }

    fun displaySellerList(list: List<SellerItemModel>) {
        // Tabs without a custom view, or whose tag matches no model in the list, are skipped and
        // keep their old name and logo.
        for (position in 0 until cartActivity.binding.tabLayout.tabCount) {
            val tab = cartActivity.binding.tabLayout.getTabAt(position) ?: continue
            val item = tab.customView ?: continue
            val dto = list.find { it.sellerId == tab.tag } ?: continue
            item.findViewById<TextView>(R.id.titleText).text = dto.sellerName
            val itemImageView = ImageTextItemBinding2.bind(item).ivSeller
            loadSellerImage(itemImageView, dto.sellerImageUrl)
        }
    }

    fun showEmptyState(b: Boolean) {
        cartActivity.cartViewModel.sellersMutable.postValue(b)
    }

    // Loads the seller logo, falling back to the placeholder when there is no URL.
    private fun loadSellerImage(imageView: ImageView, sellerImageUrl: String?) {
        // isNullOrEmpty sends both a null and an empty URL to the placeholder branch.
        if (!sellerImageUrl.isNullOrEmpty()) {
            ImageLoader.loadImage(
                imageView,
                sellerImageUrl,
                imageView.context,
                androidx.core.content.ContextCompat.getDrawable(imageView.context, R.drawable.ic_no_image_product)
            )
        } else {
            // Going through Glide makes it replace any earlier Glide request on this view, so an
            // older logo load cannot overwrite the placeholder.
            Glide.with(imageView.context)
                .load(androidx.core.content.ContextCompat.getDrawable(imageView.context, R.drawable.ic_no_image_product))
                .into(imageView)
        }
    }
}
