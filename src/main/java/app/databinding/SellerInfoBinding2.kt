/*
 * Binds one seller header item to a VendorHomeItem, and lets a tap on the name switch the app
 * configuration and reload that seller. Setting seller, or a change in either of its two
 * observable text states, only sets bits in dirtyFlags. executeBindings takes and clears those
 * bits under the lock and updates the affected text and image views. The companion's inflate
 * methods create the binding from the item_seller_info layout.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.address.util.loadImage
import app.bindingadapters.click.setDebouncedClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.config.CmrMode
import app.config.SolveliaYaMode
import app.home.SellerHomeFragment
import app.home.VendorHomeItem
import androidx.databinding.adapters.TextViewBindingAdapter
/**
 * The 2 given to ViewDataBinding is the number of observable slots registered in executeBindings.
 */
class SellerInfoBinding2 private constructor(
    root: View,
    bindings: Array<Any?>,
) : ViewDataBinding(null as Any?, root, 2), ClickCallback {
    /**
     * Bits: 0x1 countState, 0x2 titleState, 0x4 seller replaced, 0x8 full rebind.
     */
    var dirtyFlags: Long = -1
    /**
     * setVariable with id 216 also goes through this setter. Marking 0x4 makes both plain fields
     * and both observable slots be re-read.
     */
    var seller: VendorHomeItem? = null
        set(value) {
            field = value
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            notifyPropertyChanged(216)
            super.requestRebind()
        }
    val nameText: TextView
    val logoImage: ImageView
    val detailText: TextView
    val subtitleText: TextView
    val clickListener: ClickListener

    /**
     * There are five slots and no extra id map: 0 root, 1 logo, 2 subtitle, 3 detail, 4 name.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 5, null, null))

    init {
        nameText = bindings[4] as TextView
        logoImage = bindings[1] as ImageView
        detailText = bindings[3] as TextView
        subtitleText = bindings[2] as TextView
        (bindings[0] as ConstraintLayout).tag = null
        nameText.tag = null
        logoImage.tag = null
        detailText.tag = null
        subtitleText.tag = null
        setRootTag(root)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when {
            216 == variableId -> {
                seller = variable as VendorHomeItem?
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Slot 0 is countState and slot 1 is titleState, as registered in executeBindings; only
     * fieldId 0 sets a bit.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeSellerInfoSubtitleState(fieldId)
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
            }
        }
        return false
    }

    fun onChangeSellerInfoSubtitleState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var sellerInfoTitleStateGetValue: String? = null
        var sellerSubtitle: String? = null
        var sellerImageUrl: String? = null
        var sellerInfoSubtitleStateGetValue: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val seller = this.seller
        if (dirtyFlags and 0xf != 0L) {
            // subtitle and imageUrl are plain values, so they refresh only when seller is replaced
            // or on a full rebind. A null seller leaves both null, which clears subtitleText and
            // passes null to loadImage.
            if (dirtyFlags and 0xc != 0L && seller != null) {
                sellerSubtitle = seller.subtitle
                sellerImageUrl = seller.imageUrl
            }
            if (dirtyFlags and 0xd != 0L) {
                val sellerInfoSubtitleState = seller?.countState
                updateRegistration(0, sellerInfoSubtitleState)
                // The cast throws if the state holds a non-String value.
                sellerInfoSubtitleStateGetValue = sellerInfoSubtitleState?.get() as String?
            }
            if (dirtyFlags and 0xe != 0L) {
                val sellerInfoTitleState = seller?.titleState
                updateRegistration(1, sellerInfoTitleState)
                sellerInfoTitleStateGetValue = sellerInfoTitleState?.get() as String?
            }
        }
        // nameText shows titleState, detailText shows countState and subtitleText shows the
        // seller's subtitle.
        if (dirtyFlags and 0xe != 0L) {
            TextViewBindingAdapter.setText(nameText, sellerInfoTitleStateGetValue)
        }
        if (dirtyFlags and 8 != 0L) {
            // Only nameText gets the click listener, and only on a full rebind.
            setDebouncedClickListener(nameText, clickListener)
        }
        if (dirtyFlags and 0xc != 0L) {
            logoImage.loadImage(sellerImageUrl)
            TextViewBindingAdapter.setText(subtitleText, sellerSubtitle)
        }
        if (dirtyFlags and 0xd != 0L) {
            TextViewBindingAdapter.setText(detailText, sellerInfoSubtitleStateGetValue)
        }
    }

    /**
     * sourceId is ignored because only one listener exists. Nothing happens without a seller or a
     * selectedVendor, and the vendor must be a SellerHomeFragment or the cast throws.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        seller?.let {
            val vendor = it.selectedVendor
            if (vendor != null) {
                val linkToSellerId = it.code
                val fragment = vendor as SellerHomeFragment
                val cartWorker = fragment.cartWorker
                // Switch to the other configuration and reload the seller
                val config =
                    if (fragment.solveliaConfiguration.getSelectedConfig() == CmrMode) SolveliaYaMode else CmrMode
                // CmrMode becomes SolveliaYaMode and any other mode becomes CmrMode.
                // changeConfigTo runs before the cart worker, the title and the seller entries are
                // updated.
                fragment.solveliaConfiguration.changeConfigTo(config)
                cartWorker.setSelectedConfigForSeller(config, true)
                fragment.updateTitle()
                fragment.sellerViewModel.loadEntries(linkToSellerId)
            }
        }
    }

    companion object {
        /**
         * Inflates item_seller_info through DataBindingUtil into the given parent, attaching only
         * if attachToRoot is true.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): SellerInfoBinding2 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_seller_info, root, attachToRoot)

        /**
         * This overload inflates with no parent and does not attach.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): SellerInfoBinding2 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_seller_info, null, false)

        const val sVersion = 0
    }
}
