/*
 * Binds an OrderDeliveryStatusViewModel to a card layout: ten observable fields of the model feed
 * texts, visibilities and a recycler, and four click sources either write back to the model or
 * open a product list. Each observable is registered under a local field id 0 to 9 whose handler
 * sets the matching bit 0x1 to 0x200, while setting the model sets 0x400 and full invalidation
 * 0x800. executeBindings snapshots and clears the bits, reads only the fields whose own bit or one
 * of the two shared bits is set, then updates just those views. Click listeners are attached only
 * on full invalidation, since they read profileModel when tapped.
 */
package app.databinding

import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.address.util.addAdapterItems
import app.address.util.setGroupVisibility
import app.address.util.setViewVisibility
import app.bindingadapters.click.setDebouncedClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.orderdetail.viewmodel.OrderDeliveryStatusViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import com.solvelia.core.customviews.CircleImageView
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import com.solvelia.R
import app.ui.adapter.ItemAdapter

/**
 * Slots 0 to 15 of the 20-slot array are the views this binding touches; only 13 and 15 are kept
 * as fields here and the rest go to the parent constructor, while 16 to 19 come from
 * sViewsWithIds.
 */
class OrderDeliveryBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : ProfileHeaderBinding2(null, root, bindings[12] as ConstraintLayout, bindings[4] as CircleImageView, bindings[11] as TextView, bindings[6] as RecyclerView, bindings[3] as CircleImageView, bindings[8] as TextView, bindings[9] as TextView, bindings[10] as TextView, bindings[2] as TextView, bindings[0] as CardView, bindings[14] as CardView, bindings[7] as TextView, bindings[5] as ConstraintLayout, bindings[1] as ConstraintLayout), ClickCallback {
    /**
     * Starts at -1 so every bit reads as pending, but init soon replaces it with 0x800 through
     * invalidateAll.
     */
    var dirtyFlags = -1L

    val disclaimerText: TextView = bindings[13] as TextView

    val orderTitleText: TextView = bindings[15] as TextView

    val secondCardClickListener: ClickListener

    val secondAvatarClickListener: ClickListener

    val avatarImageClickListener: ClickListener

    val rightLayoutClickListener: ClickListener
    /**
     * Builds the bindings from an existing view: mapBindings walks the tree and fills a 20-slot
     * array, using sViewsWithIds for views found only by id.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 20, null, sViewsWithIds))
    init {
        // Clears the view tags used to locate views while mapping, then setRootTag ties this
        // binding to the root view.
        rootLayout.setTag(null)
        avatarImage.setTag(null)
        nameText.setTag(null)
        itemsRecycler.setTag(null)
        secondAvatar.setTag(null)
        titleText.setTag(null)
        disclaimerText.setTag(null)
        orderTitleText.setTag(null)
        subtitleText.setTag(null)
        priceText.setTag(null)
        badgeText.setTag(null)
        firstCard.setTag(null)
        secondCard.setTag(null)
        footerText.setTag(null)
        leftLayout.setTag(null)
        rightLayout.setTag(null)
        setRootTag(root)
        // listeners
        secondCardClickListener = ClickListener(this, 4)
        secondAvatarClickListener = ClickListener(this, 2)
        avatarImageClickListener = ClickListener(this, 3)
        rightLayoutClickListener = ClickListener(this, 1)
        // Must follow the listener creation: the 0x800 bit set here is the only bit that attaches
        // them in executeBindings.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x800 lies inside every mask executeBindings tests, so the next pass rereads every
            // field and also attaches the click listeners.
            dirtyFlags = 0x800L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * 0x400 is in every field mask, so a new model refreshes all texts and visibilities; it is not
     * in 0x800, so listeners stay as they are, which works because they look up profileModel at
     * tap time.
     */
    override fun setProfile(viewModel: OrderDeliveryStatusViewModel?) {
        profileModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        notifyPropertyChanged(76)
        super.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        // Slot to field: 0 dateText, 1 disclaimerVisible, 2 rescheduledText, 3 ordersCountText, 4
        // trackOptionVisible, 5 rescheduledVisible, 6 titleText, 7 disclaimerText, 8 addressText,
        // 9 deliveryStatusList. A true result makes the base binding request a rebind.
        when (localFieldId) {
            0 -> return onChangeTitleText(fieldId)
            1 -> return onChangeExpandedState(fieldId)
            2 -> return onChangeSubtitle(fieldId)
            3 -> return onChangeTotal(fieldId)
            4 -> return onChangeVisibleFlag(fieldId)
            5 -> return onChangeLoadingState(fieldId)
            6 -> return onChangeHeader(fieldId)
            7 -> return onChangeSpannedText(fieldId)
            8 -> return onChangeFooter(fieldId)
            9 -> return onChangeDeliveryStatusList(fieldId)
        }
        return false
    }

    /**
     * Slot 0 is dateText and sets bit 0x1; as in every handler below, only field id 0 counts and
     * any other id returns false.
     */
    fun onChangeTitleText(fieldId: Int): Boolean {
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

    /**
     * Slot 1 is disclaimerVisible, the value that clicks on sources 1 to 3 flip; its bit 0x2
     * drives the avatar and leftLayout visibilities.
     */
    fun onChangeExpandedState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    fun onChangeSubtitle(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    fun onChangeTotal(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    fun onChangeVisibleFlag(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    fun onChangeLoadingState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    fun onChangeHeader(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    fun onChangeSpannedText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    fun onChangeFooter(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 9 sets 0x200, which besides the shared bits appears only in the deliveryStatusList mask
     * 0xe00.
     */
    private fun onChangeDeliveryStatusList(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        // Only variable id 76, the id setProfile announces, is accepted; any other id returns
        // false, and a value of the wrong type makes the cast throw.
        when (variableId) {
            76 -> {
                setProfile(
                    variable as OrderDeliveryStatusViewModel?
                )
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and
        // causes another pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val profile = this.profileModel
        var profileDisclaimerHidden = false
        var androidXDatabindingViewDataBindingSafeUnboxProfileRescheduledVisibleGetBoolean = false
        var profileTitleTextGet: String? = null
        var profileDisclaimerTextGet: Spanned? = null
        var profileAddressTextGet: String? = null
        var profileDisclaimerVisibleGet = false
        var profileTrackOptionVisibleGet = false
        var profileOrdersCountTextGet: String? = null
        var profileRescheduledTextGet: String? = null
        var profileDateTextGet: String? = null
        // 0xfff covers every bit, so this skips all model reads when nothing is pending. Each
        // inner mask is one field bit plus 0xc00, so a field is read when it changed, when the
        // model was replaced or on full invalidation; a lone dateText change, flags 0x1, passes
        // 0xc01 and no other mask.
        if ((dirtyFlags and 0xfffL) != 0L) {
            if ((dirtyFlags and 0xc01L) != 0L) {
                // read profile.dateText
                val profileDateText = profile?.dateText
                // updateRegistration moves the slot 0 listener onto the current observable, so
                // after a model change the old one no longer reaches onFieldChange; a null profile
                // drops the registration.
                updateRegistration(0, profileDateText)
                profileDateTextGet = profileDateText?.get() as String?
            }
            if ((dirtyFlags and 0xc02L) != 0L) {
                // read profile.disclaimerVisible
                val profileDisclaimerVisible = profile?.disclaimerVisible
                updateRegistration(1, profileDisclaimerVisible)
                // A null profile or value reads as false, so disclaimerHidden is true: avatarImage
                // and leftLayout then get false and secondAvatar gets true.
                profileDisclaimerVisibleGet = profileDisclaimerVisible?.get() ?: false
                profileDisclaimerHidden = !profileDisclaimerVisibleGet
            }
            if ((dirtyFlags and 0xc04L) != 0L) {
                // read profile.rescheduledText
                val profileRescheduledText = profile?.rescheduledText
                updateRegistration(2, profileRescheduledText)
                profileRescheduledTextGet = profileRescheduledText?.get() as String?
            }
            if ((dirtyFlags and 0xc08L) != 0L) {
                // read profile.ordersCountText
                val profileOrdersCountText = profile?.ordersCountText
                updateRegistration(3, profileOrdersCountText)
                profileOrdersCountTextGet = profileOrdersCountText?.get() as String?
            }
            if ((dirtyFlags and 0xc10L) != 0L) {
                // read profile.trackOptionVisible
                val profileTrackOptionVisible = profile?.trackOptionVisible
                updateRegistration(4, profileTrackOptionVisible)
                profileTrackOptionVisibleGet = profileTrackOptionVisible?.get() ?: false
            }
            if ((dirtyFlags and 0xc20L) != 0L) {
                // read profile.rescheduledVisible
                val profileRescheduledVisible = profile?.rescheduledVisible
                updateRegistration(5, profileRescheduledVisible)
                // safeUnbox turns a null Boolean into false, so without a profile subtitleText,
                // priceText and footerText all receive false.
                androidXDatabindingViewDataBindingSafeUnboxProfileRescheduledVisibleGetBoolean =
                    safeUnbox(profileRescheduledVisible?.get() as Boolean?)
            }
            if ((dirtyFlags and 0xc40L) != 0L) {
                // read profile.titleText
                val profileTitleText = profile?.titleText
                updateRegistration(6, profileTitleText)
                profileTitleTextGet = profileTitleText?.get() as String?
            }
            if ((dirtyFlags and 0xc80L) != 0L) {
                // read profile.disclaimerText
                val profileDisclaimerText = profile?.disclaimerText
                updateRegistration(7, profileDisclaimerText)
                profileDisclaimerTextGet = profileDisclaimerText?.get() as Spanned?
            }
            if ((dirtyFlags and 0xd00L) != 0L) {
                // read profile.addressText
                val profileAddressText = profile?.addressText
                updateRegistration(8, profileAddressText)
                profileAddressTextGet = profileAddressText?.get() as String?
            }
        }
        // read profile.deliveryStatusList
        val profileDeliveryStatusList = if ((dirtyFlags and 0xe00L) != 0L) {
            profile?.deliveryStatusList.also { updateRegistration(9, it) }
        } else {
            null
        }
        // Each update below uses the same mask as the read that produced its value, so a view is
        // touched only right after its value was read and never gets a default left by a skipped
        // read.
        if ((dirtyFlags and 0xc10L) != 0L) {
            setGroupVisibility(rootLayout, profileTrackOptionVisibleGet)
        }
        if ((dirtyFlags and 0xc02L) != 0L) {
            // avatarImage and secondAvatar always get opposite values, so exactly one of the pair
            // receives true; leftLayout follows avatarImage.
            setViewVisibility(avatarImage, profileDisclaimerVisibleGet)
            setViewVisibility(secondAvatar, profileDisclaimerHidden)
            setGroupVisibility(leftLayout, profileDisclaimerVisibleGet)
        }
        // Only full invalidation attaches the listeners; secondCard goes through
        // setDebouncedClickListener while the other three use plain setOnClickListener.
        if ((dirtyFlags and 0x800L) != 0L) {
            avatarImage.setOnClickListener(avatarImageClickListener)
            secondAvatar.setOnClickListener(secondAvatarClickListener)
            setDebouncedClickListener(secondCard, secondCardClickListener)
            rightLayout.setOnClickListener(rightLayoutClickListener)
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            TextViewBindingAdapter.setText(nameText, profileAddressTextGet)
        }
        if ((dirtyFlags and 0xe00L) != 0L) {
            // The cast requires the model's list to be an ArrayList or null; null is passed
            // through as it is.
            addAdapterItems(itemsRecycler, profileDeliveryStatusList as ArrayList<Any>?)
        }
        if ((dirtyFlags and 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(titleText, profileDateTextGet)
        }
        if ((dirtyFlags and 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(disclaimerText, profileDisclaimerTextGet)
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(orderTitleText, profileTitleTextGet)
        }
        // The single rescheduledVisible flag drives three views together, while priceText's text
        // comes separately from rescheduledText.
        if ((dirtyFlags and 0xc20L) != 0L) {
            setViewVisibility(subtitleText, androidXDatabindingViewDataBindingSafeUnboxProfileRescheduledVisibleGetBoolean)
            setViewVisibility(priceText, androidXDatabindingViewDataBindingSafeUnboxProfileRescheduledVisibleGetBoolean)
            setViewVisibility(footerText, androidXDatabindingViewDataBindingSafeUnboxProfileRescheduledVisibleGetBoolean)
        }
        if ((dirtyFlags and 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(priceText, profileRescheduledTextGet)
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(badgeText, profileOrdersCountTextGet)
        }
    }

    /**
     * Receives taps from the four ClickListener instances; sourceId identifies the view, and every
     * branch does nothing while profileModel is null.
     */
    override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg_0: View?
    ) {
        when (sourceId) {
            // Sources 1, 2 and 3 all flip disclaimerVisible; the change fires slot 1, its handler
            // marks 0x2, and the next pass swaps the pair. From true, one tap gives false, so
            // avatarImage and leftLayout get false and secondAvatar true.
            1 -> {
                val profile = profileModel
                if (profile != null) {
                    val disclaimerVisible = profile.disclaimerVisible
                    disclaimerVisible.set(!disclaimerVisible.get())
                }
            }

            2 -> {
                val profile = profileModel
                if (profile != null) {
                    val disclaimerVisible = profile.disclaimerVisible
                    disclaimerVisible.set(!disclaimerVisible.get())
                }
            }

            3 -> {
                val profile = profileModel
                if (profile != null) {
                    val disclaimerVisible = profile.disclaimerVisible
                    disclaimerVisible.set(!disclaimerVisible.get())
                }
            }

            // Source 4 (secondCard) sends an analytics event and then asks the hosting
            // OrderDetailActivity to open this delivery's products; it does nothing when
            // itemNavigator is null, and an adapter that is not an ItemAdapter makes the cast
            // throw.
            4 -> {
                val profile = profileModel
                if (profile != null) {
                    val clickListener = profile.clickListener
                    val deliveryStatusItem = profile.deliveryStatusItem
                    val productList = deliveryStatusItem.productList
                    val deliveryId = deliveryStatusItem.deliveryId
                    val fragment = (clickListener.adapter as ItemAdapter).itemNavigator
                    if (fragment != null) {
                        // track the tap, then open the product list of this delivery
                        val tagsAnalyticsManager = fragment.tagsAnalyticsManager
                        val applicationContext = fragment.activity?.applicationContext
                        // Without an application context the channel name is null, and the string
                        // template then writes "null" into the event label.
                        val channelName = if (applicationContext != null) {
                            fragment.auxiliaryHelper.getChannelName(applicationContext, fragment.orderItem?.channel)
                        } else {
                            null
                        }
                        tagsAnalyticsManager.sendEvent(
                            "click",
                            "detalle del pedido $channelName",
                            "productos",
                            fragment.orderItem?.orderNumber
                        )
                        (fragment.activity as OrderDetailActivity).openProductList(deliveryId, productList)
                        (fragment.activity as OrderDetailActivity).buildDeliveryStatuses(ArrayList(fragment.orderDetailViewModel.deliveryStatusItems))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Views with ids but no expressions, mapped to slots 16 to 19; mapBindings finds them, but
         * this class keeps none of them as fields.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray =
            SparseIntArray()

        init {
            sViewsWithIds.put(R.id.titleText, 16)
            sViewsWithIds.put(R.id.guideline2, 17)
            sViewsWithIds.put(2131428244, 18)
            sViewsWithIds.put(R.id.reschedule_bt, 19)
        }
    }
}
