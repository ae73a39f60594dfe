/*
 * Binds a card layout's views to a set of observable slots and keeps them in step through a
 * dirty-bit mask. Each onChange handler is reached through onFieldChange. It ORs one bit into
 * mDirtyFlags under the object's lock and returns true so the framework requests a rebind.
 * setVariable and invalidateAll set the two top bits of the low 32-bit word. executeBindings then
 * takes and clears the mask, works out visibilities and texts for the slots whose bits are set,
 * records in higher bits of its local copy which way each derived condition went, and writes only
 * the views whose masks match. Click and checked-change callbacks are built once in init and
 * attached on a full rebind.
 */
package app.databinding

import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.click.setClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.bindingadapters.view.ViewStateAdapters
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallbackListener
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.solvelia.generated.callback.OnCheckedChangeListener
import com.solvelia.widget.SolveliaSwitchCompat

/**
 * The private constructor receives the root and the slot array filled by mapBindings, and passes
 * chosen slots to the base class as its named view fields. Every cast there is nullable, which is
 * why later code null-checks primarySwitch and secondarySwitch. Implementing both listener
 * interfaces lets the numbered callbacks made in init report back to this object.
 */
class ProductCardBinding private constructor(root: View, bindings: Array<Any?>) : BaseBinding2(null, root, (bindings[24] as SolveliaSwitchCompat?), (bindings[0] as ConstraintLayout?), (bindings[3] as ConstraintLayout?), (bindings[6] as ConstraintLayout?), (bindings[14] as ConstraintLayout?), (bindings[23] as ConstraintLayout?), (bindings[1] as FrameLayout?), (bindings[25] as SolveliaSwitchCompat?), (bindings[28] as TextView?), (bindings[5] as TextView?), (bindings[13] as TextView?), (bindings[4] as TextView?), (bindings[26] as TextView?), (bindings[17] as TextView?), (bindings[16] as TextView?), (bindings[15] as TextView?), (bindings[10] as TextView?), (bindings[8] as TextView?), (bindings[11] as TextView?), (bindings[9] as TextView?), (bindings[19] as TextView?), (bindings[22] as TextView?), (bindings[21] as TextView?), (bindings[7] as TextView?), (bindings[20] as TextView?), (bindings[12] as TextView?), (bindings[18] as View?)), ClickCallbackListener, OnCheckedChangeListener.Listener {
    /**
     * Guarded by synchronized(this). Bits 0 to 29 each belong to one observable slot, 0x40000000
     * to variable 160 and 0x80000000 to a full invalidate. The starting value of -1 only lasts
     * until init calls invalidateAll, which replaces it. Bits above 32 are never stored here;
     * executeBindings sets them only on its local copy.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Slot 2 view with no base-class field; on a full rebind it gets mClickCallback2.
     */
    @JvmField
    val mboundView2: View
    /**
     * Slot 27 container that gets mClickCallback7, and whose clickable and active state follow
     * slots 18 and 8.
     */
    @JvmField
    val mboundView27: ConstraintLayout
    /**
     * Click callback with source id 1, attached to actionFrame.
     */
    @JvmField
    val mClickCallback1: ClickListener
    /**
     * Source id 5, attached to secondarySwitch.
     */
    @JvmField
    val mClickCallback5: ClickListener
    /**
     * Source id 2, attached to mboundView2.
     */
    @JvmField
    val mClickCallback2: ClickListener
    /**
     * Checked-change callback with source id 6; its events arrive at onCheckedChanged.
     */
    @JvmField
    val mClickHandler6: OnCheckedChangeListener
    /**
     * Source id 3, attached to primarySwitch.
     */
    @JvmField
    val mClickCallback3: ClickListener
    /**
     * Source id 7, attached to mboundView27 through the setClickListener adapter rather than
     * directly.
     */
    @JvmField
    val mClickCallback7: ClickListener
    /**
     * Checked-change callback with source id 4.
     */
    @JvmField
    val mClickHandler4: OnCheckedChangeListener

    /**
     * mapBindings walks the tree into a 36-entry array, indexes 0 to 35. Tagged views land at
     * their tag index, and views listed in sViewsWithIds land in slots 29 to 35.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 36, null, sViewsWithIds))

    /**
     * Runs after the base fields are set. Data binding layouts carry generated tags that
     * mapBindings uses to locate views, so each bound view's tag is cleared once mapping is done.
     * The steps must stay in this order: views, root tag, callbacks, then invalidateAll. The
     * rebind it schedules reads every one of them.
     */
    init {
        // Views mapped by id without a field of their own; the casts still check their types.
        bindings[35] as FrameLayout?
        bindings[34] as RecyclerView?
        bindings[32] as ConstraintLayout?
        bindings[31] as TextView?
        bindings[29] as View?
        bindings[30] as View?
        bindings[33] as View?
        primarySwitch.tag = null
        rootLayout.tag = null
        headerLayout.tag = null
        summaryLayout.tag = null
        optionsLayout.tag = null
        switchesLayout.tag = null
        actionFrame.tag = null
        // A non-null cast, unlike the base-class ones, so a layout without a view in slot 2 fails
        // here with an exception.
        mboundView2 = bindings[2] as View
        mboundView2.tag = null
        mboundView27 = bindings[27] as ConstraintLayout
        mboundView27.tag = null
        secondarySwitch.tag = null
        statusText.tag = null
        priceText.tag = null
        secondaryPriceText.tag = null
        priceLabel.tag = null
        noticeText.tag = null
        descriptionText.tag = null
        detailText.tag = null
        extraText.tag = null
        infoText.tag = null
        modeText.tag = null
        messageText.tag = null
        titleText.tag = null
        noteText.tag = null
        captionText.tag = null
        labelText.tag = null
        countText.tag = null
        actionText.tag = null
        secondaryPriceLabel.tag = null
        divider.tag = null
        // Ties this binding to the root view so DataBindingUtil lookups on that root can find it.
        setRootTag(root)
        // Each callback holds this object and its number, so an event comes back through
        // _internalCallbackOnClick or onCheckedChanged carrying that number as the source id.
        mClickCallback1 = ClickListener(this, 1)
        mClickCallback5 = ClickListener(this, 5)
        mClickCallback2 = ClickListener(this, 2)
        mClickHandler6 = OnCheckedChangeListener(this, 6)
        mClickCallback3 = ClickListener(this, 3)
        mClickCallback7 = ClickListener(this, 7)
        mClickHandler4 = OnCheckedChangeListener(this, 4)
        // Must come last, since it sets the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll()
    }

    /**
     * Slot 10. Like every handler below, it reacts only to fieldId 0, which means the observable
     * itself changed. It ORs its bit under the lock so it cannot race the snapshot in
     * executeBindings, and returns true so a rebind is requested. Here 0x400 makes the next pass
     * clear slot 10's registration and messageText.
     */
    fun onChangeMessageFormatted(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    /**
     * Slot 4, bit 0x10. The next pass clears slot 4's registration and sets titleText to null.
     */
    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Slot 12, an ObservableBoolean slot, bit 0x1000. The next pass calls
     * setSwitchEnabled(secondarySwitch, false).
     */
    fun onChangeSecondarySwitchEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 7, a LiveData slot, bit 0x80. The next pass calls refreshState on secondarySwitch if it
     * exists.
     */
    fun onChangeSecondarySwitchState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Slot 9, bit 0x200. The next pass blanks the secondary switch's label and then refreshes it.
     */
    fun onChangeSecondarySwitchLabel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    /**
     * Slot 23, bit 0x800000. The next pass refreshes primarySwitch only.
     */
    fun onChangePrimarySwitchState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 26, bit 0x4000000. The next pass blanks the primary switch's label and then refreshes
     * it.
     */
    fun onChangePrimarySwitchLabel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 25, bit 0x2000000. The next pass formats countText from its string resource.
     */
    fun onChangeCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 21, bit 0x200000. The next pass sets noteText to null; slot 15 writes the same view.
     */
    fun onChangeNote(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 27, bit 0x8000000. This one flag drives the visibility of four text views and picks the
     * strings for modeText and actionText.
     */
    fun onChangeMode(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 15, bit 0x8000. Clears noteText, the same view slot 21 writes.
     */
    fun onChangeNoteFormatted(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 6, bit 0x40. Clears labelText.
     */
    fun onChangeLabel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Reached from mClickCallback1, 2, 3, 5 and 7, each passing its own number as sourceId.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // Clicks from the bound callbacks need no handling here.
    }

    // The switches' toggles (sources 4 and 6) likewise bind no variable to write back to.
    override fun onCheckedChanged(isChecked: Boolean) {
    }

    /**
     * Applies pending changes to the views. Work falls into three phases: reading each dirty slot,
     * combining values whose bits were recorded along the way, and writing the views whose masks
     * match. Every view-writing mask includes 0x80000000, so invalidateAll redraws everything.
     * Example: after onChangeOptionsFlag sets only 4, the tests against 0xc0000025, 0xc0020004 and
     * the derived bits fire, and the rest are skipped.
     */
    public override fun executeBindings() {
        // The mask is copied and zeroed under the lock, and the rest runs unlocked on the copy. A
        // change that arrives mid-pass sets a fresh bit and schedules another pass instead of
        // being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Starts false because only the slot 18 branch assigns it.
        var cardClickable = false
        var optionsFlag: Boolean
        var statusTextValue: String?
        var descriptionVisibility: Int
        var cardActive: Boolean
        var summaryShown: Boolean
        var priceTextValue: String?
        var secondaryPriceTextValue: String?
        var showDetail: Boolean
        var secondaryPriceVisibility: Int
        var contentVisibility: Int
        var showSecondaryPrice: Boolean
        var headerVisibility: Int
        var summaryVisibility: Int
        var countTextValue: String?
        var actionTextValue: String?
        var showDescription: Boolean
        var modeTextValue: String?
        var summaryHidden: Boolean
        var modeVisibility: Int
        // The low 32 bits mark changed observables; the higher bits track values derived from them.
        if ((dirtyFlags and 0xffffffffL) != 0L) {
            // 0xc0000025 covers slots 0, 2 and 5 plus the two top bits. Slot 0 is read whenever
            // any of them changes because the options layout visibility further down combines all
            // three.
            val secondaryPriceDirty = dirtyFlags and 0xc0000025L
            if (secondaryPriceDirty != 0L) {
                // A null argument leaves no observable registered in slot 0.
                updateLiveDataRegistration(0, null)
                // safeUnbox maps a null Boolean to false, so this flag is false here.
                showSecondaryPrice = ViewDataBinding.safeUnbox(null as Boolean?)
                if (secondaryPriceDirty != 0L) {
                    // Records the outcome in a high bit of the local copy. The bit for false also
                    // matches 0x4000200000000 below, so a false result triggers a fresh read of
                    // slot 5.
                    dirtyFlags = dirtyFlags or (if (showSecondaryPrice) 2251799813685248L else 1125899906842624L)
                }
                if ((dirtyFlags and 0xc0000001L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (showSecondaryPrice) 576460752303423488L else 288230376151711744L)
                }
                // 8 is View.GONE and 0 is View.VISIBLE. If only bit 2 (slot 2) is dirty, the
                // result is 0, but the secondary price views are not written, because that write
                // needs a bit from 0xc0000001.
                secondaryPriceVisibility = if ((dirtyFlags and 0xc0000001L) != 0L && !showSecondaryPrice) 8 else 0
            } else {
                secondaryPriceVisibility = 0
                showSecondaryPrice = false
            }
            // Slot 1 controls headerLayout, priceText and priceLabel together.
            val headerDirty = dirtyFlags and 0xc0000002L
            if (headerDirty != 0L) {
                updateLiveDataRegistration(1, null)
                val showHeader = ViewDataBinding.safeUnbox(null as Boolean?)
                if (headerDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (showHeader) 2305843009213693952L else 1152921504606846976L)
                }
                if (!showHeader) {
                    headerVisibility = 8
                } else {
                    headerVisibility = 0
                }
            } else {
                headerVisibility = 0
            }
            // The mask includes 0x20000 (slot 17) as well as bit 2, because the notice highlight
            // below combines slot 2 with slot 17.
            val optionsDirty = dirtyFlags and 0xc0020004L
            if (optionsDirty != 0L) {
                updateLiveDataRegistration(2, null)
                optionsFlag = ViewDataBinding.safeUnbox(null as Boolean?)
                if (optionsDirty != 0L) {
                    // The true bit, 0x80000000000, is what makes the pass re-read slot 17 for the
                    // notice highlight.
                    if (optionsFlag) {
                        dirtyFlags = dirtyFlags or 0x80000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40000000000L
                    }
                }
            } else {
                optionsFlag = false
            }
            // Slot 3 picks one of two string resources for statusText, taking the Resources from
            // the view itself.
            val statusDirty = dirtyFlags and 0xc0000008L
            if (statusDirty != 0L) {
                updateLiveDataRegistration(3, null)
                val statusFlag = ViewDataBinding.safeUnbox(null as Boolean?)
                if (statusDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (statusFlag) 144115188075855872L else 72057594037927936L)
                }
                val resources: Resources
                val statusStringId: Int
                if (statusFlag) {
                    resources = statusText.resources
                    statusStringId = 2132083144
                } else {
                    resources = statusText.resources
                    statusStringId = 2132082965
                }
                statusTextValue = resources.getString(statusStringId)
            } else {
                statusTextValue = null
            }
            // Slot 4 needs no value here; the titleText write further down tests the same mask.
            if ((dirtyFlags and 0xc0000010L) != 0L) {
                updateLiveDataRegistration(4, null)
            }
            // Slot 5's own visibility is applied to descriptionText, extraText and divider.
            val descriptionDirty = dirtyFlags and 0xc0000020L
            if (descriptionDirty != 0L) {
                updateLiveDataRegistration(5, null)
                showDescription = ViewDataBinding.safeUnbox(null as Boolean?)
                if (descriptionDirty != 0L) {
                    // These bits are only recorded; later tests use 0xc0000020 rather than them.
                    if (showDescription) {
                        dirtyFlags = dirtyFlags or 0x800000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400000000L
                    }
                }
                if (showDescription) {
                    descriptionVisibility = 0
                } else {
                    descriptionVisibility = 8
                }
            } else {
                descriptionVisibility = 0
                showDescription = false
            }
            // Slots 6 and 7 get their registration cleared here, and the matching view work
            // happens further down under the same masks.
            if ((dirtyFlags and 0xc0000040L) != 0L) {
                updateLiveDataRegistration(6, null)
            }
            if ((dirtyFlags and 0xc0000080L) != 0L) {
                updateLiveDataRegistration(7, null)
            }
            // Slot 8's value feeds setActiveState on mboundView27.
            if ((dirtyFlags and 0xc0000100L) != 0L) {
                updateLiveDataRegistration(8, null)
                cardActive = ViewDataBinding.safeUnbox(null as Boolean?)
            } else {
                cardActive = false
            }
            if ((dirtyFlags and 0xc0000200L) != 0L) {
                updateLiveDataRegistration(9, null)
            }
            if ((dirtyFlags and 0xc0000400L) != 0L) {
                updateLiveDataRegistration(10, null)
            }
            if ((dirtyFlags and 0xc0000800L) != 0L) {
                updateLiveDataRegistration(11, null)
            }
            if ((dirtyFlags and 0xc0001000L) != 0L) {
                // Slots 12, 20 and 24 use updateRegistration with an Observable instead of the
                // LiveData variant, matching the ObservableBoolean casts in onFieldChange.
                updateRegistration(12, null as Observable?)
            }
            if ((dirtyFlags and 0xc0002000L) != 0L) {
                updateLiveDataRegistration(13, null)
            }
            if ((dirtyFlags and 0xc0004000L) != 0L) {
                updateLiveDataRegistration(14, null)
            }
            if ((dirtyFlags and 0xc0008000L) != 0L) {
                updateLiveDataRegistration(15, null)
            }
            // Slot 16 sets the visibility of rootLayout alone.
            val contentDirty = dirtyFlags and 0xc0010000L
            if (contentDirty != 0L) {
                updateLiveDataRegistration(16, null)
                val showContent = ViewDataBinding.safeUnbox(null as Boolean?)
                if (contentDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (showContent) 36028797018963968L else 18014398509481984L)
                }
                if (!showContent) {
                    contentVisibility = 8
                } else {
                    contentVisibility = 0
                }
            } else {
                contentVisibility = 0
            }
            // 0xe0020000 adds 0x20000000 (slot 29) to slot 17's bit. The switches layout needs
            // both values, so either change re-reads both.
            if ((dirtyFlags and 0xe0020000L) != 0L) {
                updateLiveDataRegistration(17, null)
                updateLiveDataRegistration(29, null)
                summaryHidden = ViewDataBinding.safeUnbox(null as Boolean?)
                summaryShown = ViewDataBinding.safeUnbox(null as Boolean?)
                if ((dirtyFlags and 0xc0020000L) != 0L) {
                    if (summaryHidden) {
                        dirtyFlags = dirtyFlags or 0x2000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000000000L
                    }
                }
                // Only slot 17's own mask can make this GONE. A change to slot 29 alone leaves 0
                // here, and summaryLayout is not written in that case anyway.
                if ((dirtyFlags and 0xc0020000L) != 0L && summaryHidden) {
                    summaryVisibility = 8
                } else {
                    summaryVisibility = 0
                }
            } else {
                summaryHidden = false
                summaryShown = false
                summaryVisibility = 0
            }
            // Slot 18 decides whether mboundView27 is clickable.
            if ((dirtyFlags and 0xc0040000L) != 0L) {
                updateLiveDataRegistration(18, null)
                cardClickable = ViewDataBinding.safeUnbox(null as Boolean?)
            }
            // Both price texts come from the same format string resource, each read through its
            // own view's Resources.
            if ((dirtyFlags and 0xc0080000L) != 0L) {
                updateLiveDataRegistration(19, null)
                priceTextValue = String.format(priceText.resources.getString(2132083516), null)
                secondaryPriceTextValue = String.format(secondaryPriceText.resources.getString(2132083516), null)
            } else {
                priceTextValue = null
                secondaryPriceTextValue = null
            }
            if ((dirtyFlags and 0xc0100000L) != 0L) {
                updateRegistration(20, null as Observable?)
            }
            if ((dirtyFlags and 0xc0200000L) != 0L) {
                updateLiveDataRegistration(21, null)
            }
            if ((dirtyFlags and 0xc0400000L) != 0L) {
                updateLiveDataRegistration(22, null)
            }
            if ((dirtyFlags and 0xc0800000L) != 0L) {
                updateLiveDataRegistration(23, null)
            }
            if ((dirtyFlags and 0xc1000000L) != 0L) {
                updateRegistration(24, null as Observable?)
            }
            // Slot 25 formats countText from its string resource.
            if ((dirtyFlags and 0xc2000000L) != 0L) {
                updateLiveDataRegistration(25, null)
                countTextValue = String.format(countText.resources.getString(2132085508), null)
            } else {
                countTextValue = null
            }
            if ((dirtyFlags and 0xc4000000L) != 0L) {
                updateLiveDataRegistration(26, null)
            }
            // One flag sets four visibilities and two texts. When it is false, modeVisibility is
            // 8, and modeText and actionText each take the second of their two strings.
            val modeDirty = dirtyFlags and 0xc8000000L
            if (modeDirty != 0L) {
                updateLiveDataRegistration(27, null)
                val modeFlag = ViewDataBinding.safeUnbox(null as Boolean?)
                if (modeDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (modeFlag) 9570698963976192L else 4785349481988096L)
                }
                if (modeFlag) {
                    modeVisibility = 0
                } else {
                    modeVisibility = 8
                }
                if (modeFlag) {
                    modeTextValue = modeText.resources.getString(2132084650)
                } else {
                    modeTextValue = modeText.resources.getString(2132085493)
                }
                if (modeFlag) {
                    actionTextValue = actionText.resources.getString(2132085511)
                } else {
                    actionTextValue = actionText.resources.getString(2132083154)
                }
            } else {
                modeVisibility = 0
                actionTextValue = null
                modeTextValue = null
            }
            // 0xd0000020 joins slot 28's bit 0x10000000 with slot 5's 0x20, because detail
            // visibility needs both showDetail and showDescription.
            val showDetailDirty = dirtyFlags and 0xd0000020L
            if (showDetailDirty != 0L) {
                updateLiveDataRegistration(28, null)
                showDetail = ViewDataBinding.safeUnbox(null as Boolean?)
                if (showDetailDirty != 0L) {
                    // The true bit, 0x200000000, also matches 0x4000200000000 below, so a true
                    // showDetail forces a fresh read of slot 5.
                    dirtyFlags = dirtyFlags or (if (showDetail) 8589934592L else 4294967296L)
                }
            } else {
                showDetail = false
            }
        } else {
            secondaryPriceVisibility = 0
            headerVisibility = 0
            summaryVisibility = 0
            modeVisibility = 0
            contentVisibility = 0
            cardClickable = false
            descriptionVisibility = 0
            cardActive = false
            summaryHidden = false
            optionsFlag = false
            summaryShown = false
            showDescription = false
            showDetail = false
            showSecondaryPrice = false
            priceTextValue = null
            secondaryPriceTextValue = null
            countTextValue = null
            modeTextValue = null
            actionTextValue = null
            statusTextValue = null
        }
        // 0x4000200000000 unites the bit recorded when showSecondaryPrice was false with the one
        // recorded when showDetail was true. showDescription is read afresh in either case, even
        // if slot 5 itself was not dirty.
        if ((dirtyFlags and 0x4000200000000L) != 0L) {
            updateLiveDataRegistration(5, null)
            showDescription = ViewDataBinding.safeUnbox(null as Boolean?)
            if ((dirtyFlags and 0xc0000020L) != 0L) {
                if (showDescription) {
                    dirtyFlags = dirtyFlags or 0x800000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000000L
                }
            }
        }
        // detailShown is showDetail && showDescription. With both false, detailText becomes GONE
        // (8).
        val detailDirty = dirtyFlags and 0xd0000020L
        val detailVisibility: Int
        if (detailDirty != 0L) {
            val detailShown: Boolean
            if (showDetail) {
                detailShown = showDescription
            } else {
                detailShown = false
            }
            if (detailDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (detailShown) 35184372088832L else 17592186044416L)
            }
            if (!detailShown) {
                detailVisibility = 8
            } else {
                detailVisibility = 0
            }
        } else {
            detailVisibility = 0
        }
        // From here showDescription is reused to hold showSecondaryPrice || showDescription.
        // Example: secondary price true and description false gives true, and bit 0x800000000000
        // is recorded.
        val anyPriceDirty = dirtyFlags and 0xc0000025L
        if (anyPriceDirty != 0L) {
            if (showSecondaryPrice) {
                showDescription = true
            }
            if (anyPriceDirty != 0L) {
                if (showDescription) {
                    dirtyFlags = dirtyFlags or 0x800000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000000000L
                }
            }
        } else {
            // The combined flag only matters under 0xc0000025; otherwise it is false.
            showDescription = false
        }
        var optionsShown: Boolean
        // This bit is set only when the combined flag came out true, so slot 2 is read only when
        // the options layout could be shown.
        if ((dirtyFlags and 0x800000000000L) != 0L) {
            updateLiveDataRegistration(2, null)
            optionsFlag = ViewDataBinding.safeUnbox(null as Boolean?)
            if ((dirtyFlags and 0xc0020004L) != 0L) {
                if (optionsFlag) {
                    dirtyFlags = dirtyFlags or 0x80000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000000000L
                }
            }
            // The options layout is meant to show when slot 2 is false.
            optionsShown = !optionsFlag
        } else {
            optionsShown = false
        }
        val optionsLayoutDirty = dirtyFlags and 0xc0000025L
        val optionsVisibility: Int
        // Net rule: optionsShown = (showSecondaryPrice || showDescription) && !optionsFlag.
        // Example: secondary price true and optionsFlag false gives VISIBLE, while optionsFlag
        // true gives GONE.
        if (optionsLayoutDirty != 0L) {
            if (!showDescription) {
                optionsShown = false
            }
            if (optionsLayoutDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (optionsShown) 2199023255552L else 1099511627776L)
            }
            if (!optionsShown) {
                optionsVisibility = 8
            } else {
                optionsVisibility = 0
            }
        } else {
            optionsVisibility = 0
        }
        var highlightNotice: Boolean
        // 0x80000000000 is the bit recorded when optionsFlag was true, so slot 17 is read only
        // when the highlight could turn on.
        if ((dirtyFlags and 0x80000000000L) != 0L) {
            updateLiveDataRegistration(17, null)
            summaryHidden = ViewDataBinding.safeUnbox(null as Boolean?)
            if ((dirtyFlags and 0xc0020000L) != 0L) {
                if (summaryHidden) {
                    dirtyFlags = dirtyFlags or 0x2000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000000000L
                }
            }
            highlightNotice = !summaryHidden
        } else {
            highlightNotice = false
        }
        val noticeDirty = dirtyFlags and 0xc0020004L
        // Together with the step above: highlightNotice = optionsFlag && !summaryHidden, and it is
        // forced false when the notice mask is clean.
        if (noticeDirty == 0L || !optionsFlag) {
            highlightNotice = false
        }
        // 0x80000000 only comes from invalidateAll, so listeners are attached on full rebinds and
        // not on each field change.
        if ((dirtyFlags and 0x80000000L) != 0L) {
            primarySwitch.setOnClickListener(mClickCallback3)
            actionFrame.setOnClickListener(mClickCallback1)
            mboundView2.setOnClickListener(mClickCallback2)
            setClickListener(mboundView27, mClickCallback7)
            secondarySwitch.setOnClickListener(mClickCallback5)
        }
        // Slot 23. The null check is needed because the base-class switch fields come from
        // nullable casts.
        if ((dirtyFlags and 0xc0800000L) != 0L) {
            val primary = primarySwitch
            if (primary != null) {
                primary.refreshState()
            }
        }
        // Slot 22 refreshes both switches.
        if ((dirtyFlags and 0xc0400000L) != 0L) {
            val primary = primarySwitch
            if (primary != null) {
                primary.refreshState()
            }
            val secondary = secondarySwitch
            if (secondary != null) {
                secondary.refreshState()
            }
        }
        // Slot 24 forces the primary switch's inner toggle to unchecked.
        if ((dirtyFlags and 0xc1000000L) != 0L) {
            val primary = primarySwitch
            if (primary != null) {
                primary.binding.toggleSwitch.isChecked = false
            }
        }
        // The label is blanked first and the switch refreshed after, so the refresh sees the new
        // text.
        if ((dirtyFlags and 0xc4000000L) != 0L) {
            val primary = primarySwitch
            if (primary != null) {
                primary.binding.labelText.text = ""
                primary.refreshState()
            }
        }
        if ((dirtyFlags and 0xc0010000L) != 0L) {
            rootLayout.visibility = contentVisibility
        }
        // One header flag hides or shows these three views together.
        if ((dirtyFlags and 0xc0000002L) != 0L) {
            headerLayout.visibility = headerVisibility
            priceText.visibility = headerVisibility
            priceLabel.visibility = headerVisibility
        }
        if ((dirtyFlags and 0xc0020000L) != 0L) {
            summaryLayout.visibility = summaryVisibility
        }
        if ((dirtyFlags and 0xc0000025L) != 0L) {
            optionsLayout.visibility = optionsVisibility
        }
        // Visible only when summaryShown is true and summaryHidden is false; any other mix gives
        // GONE.
        if ((dirtyFlags and 0xe0020000L) != 0L) {
            val switches: View = switchesLayout
            if (!summaryHidden && summaryShown) {
                switches.visibility = View.VISIBLE
            } else {
                switches.visibility = View.GONE
            }
        }
        if ((dirtyFlags and 0xc0040000L) != 0L) {
            mboundView27.isClickable = cardClickable
        }
        if ((dirtyFlags and 0xc0000100L) != 0L) {
            ViewStateAdapters.setActiveState(mboundView27, cardActive)
        }
        if ((dirtyFlags and 0xc0000080L) != 0L) {
            val secondary = secondarySwitch
            if (secondary != null) {
                secondary.refreshState()
            }
        }
        if ((dirtyFlags and 0xc0100000L) != 0L) {
            val secondary = secondarySwitch
            if (secondary != null) {
                secondary.binding.toggleSwitch.isChecked = false
            }
        }
        if ((dirtyFlags and 0xc0000200L) != 0L) {
            val secondary = secondarySwitch
            if (secondary != null) {
                secondary.binding.labelText.text = ""
                secondary.refreshState()
            }
        }
        // Slot 12 always disables the secondary switch through the adapter.
        if ((dirtyFlags and 0xc0001000L) != 0L) {
            ViewStateAdapters.setSwitchEnabled(secondarySwitch, false)
        }
        if ((dirtyFlags and 0xc0000008L) != 0L) {
            TextViewBindingAdapter.setText(statusText, statusTextValue)
        }
        if ((dirtyFlags and 0xc0080000L) != 0L) {
            TextViewBindingAdapter.setText(priceText, priceTextValue)
            TextViewBindingAdapter.setText(secondaryPriceText, secondaryPriceTextValue)
        }
        // Gated on slot 0 or the top bits, not on all of 0xc0000025, so a change to slot 2 or 5
        // alone leaves these views alone.
        if ((dirtyFlags and 0xc0000001L) != 0L) {
            secondaryPriceText.visibility = secondaryPriceVisibility
            secondaryPriceLabel.visibility = secondaryPriceVisibility
        }
        // Reuses the mask taken before the high bits were added, so the test stays on slots 2 and
        // 17 and the two top bits.
        if (noticeDirty != 0L) {
            ViewStateAdapters.setHighlighted(noticeText, highlightNotice)
        }
        if ((dirtyFlags and 0xc0004000L) != 0L) {
            TextViewBindingAdapter.setText(descriptionText, null)
        }
        if ((dirtyFlags and 0xc0000020L) != 0L) {
            descriptionText.visibility = descriptionVisibility
            extraText.visibility = descriptionVisibility
            divider.visibility = descriptionVisibility
        }
        if ((dirtyFlags and 0xc0002000L) != 0L) {
            TextViewBindingAdapter.setText(detailText, null)
        }
        // Matches the detail mask computed earlier, so a change to slot 28 or 5 re-applies
        // detailText visibility.
        if ((dirtyFlags and 0xd0000020L) != 0L) {
            detailText.visibility = detailVisibility
        }
        // Only a full invalidate or a setVariable(160) clears these two texts.
        if ((dirtyFlags and 0xc0000000L) != 0L) {
            TextViewBindingAdapter.setText(infoText, null)
            TextViewBindingAdapter.setText(captionText, null)
        }
        // The same mode visibility goes to four text views, alongside the two mode-dependent
        // strings.
        if ((dirtyFlags and 0xc8000000L) != 0L) {
            infoText.visibility = modeVisibility
            TextViewBindingAdapter.setText(modeText, modeTextValue)
            messageText.visibility = modeVisibility
            noteText.visibility = modeVisibility
            captionText.visibility = modeVisibility
            TextViewBindingAdapter.setText(actionText, actionTextValue)
        }
        // messageText is cleared from slot 11 here and from slot 10 just below; either change
        // suffices.
        if ((dirtyFlags and 0xc0000800L) != 0L) {
            TextViewBindingAdapter.setText(messageText, null)
        }
        if ((dirtyFlags and 0xc0000400L) != 0L) {
            TextViewBindingAdapter.setText(messageText, null)
        }
        if ((dirtyFlags and 0xc0000010L) != 0L) {
            TextViewBindingAdapter.setText(titleText, null)
        }
        // noteText is written from slot 15 here and slot 21 below.
        if ((dirtyFlags and 0xc0008000L) != 0L) {
            TextViewBindingAdapter.setText(noteText, null)
        }
        if ((dirtyFlags and 0xc0200000L) != 0L) {
            TextViewBindingAdapter.setText(noteText, null)
        }
        if ((dirtyFlags and 0xc0000040L) != 0L) {
            TextViewBindingAdapter.setText(labelText, null)
        }
        if ((dirtyFlags and 0xc2000000L) != 0L) {
            TextViewBindingAdapter.setText(countText, countTextValue)
        }
    }

    /**
     * Any set bit counts as pending, including bits left by a handler after the last pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces rather than ORs the mask. 0x80000000 passes the low-word test and is part of every
     * view-writing mask, so the next pass recomputes every slot and re-attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2147483648L
        }
        requestRebind()
    }

    /**
     * Slot 20, an ObservableBoolean, bit 0x100000. The next pass unchecks the secondary switch's
     * toggle.
     */
    fun onChangeSecondarySwitchChecked(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 24, bit 0x1000000. The next pass unchecks the primary switch's toggle.
     */
    fun onChangePrimarySwitchChecked(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 22, a LiveData slot, bit 0x400000. The next pass refreshes both switches.
     */
    fun onChangeSwitchesState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 14, bit 0x4000. Clears descriptionText.
     */
    fun onChangeDescription(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 13, bit 0x2000. Clears detailText.
     */
    fun onChangeDetail(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 5, bit 0x20. It feeds the description views, detail visibility and the options layout,
     * so it matches several masks.
     */
    fun onChangeShowDescription(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Routes a change on a local field id to its handler. The casts check the observable's type:
     * LiveData for 7, 22 and 23, ObservableBoolean for 12, 20 and 24, and MutableLiveData for the rest. An unknown
     * id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                observable as MutableLiveData<*>?
                return onChangeShowSecondaryPrice(fieldId)
            }
            1 -> {
                observable as MutableLiveData<*>?
                return onChangeShowHeader(fieldId)
            }
            2 -> {
                observable as MutableLiveData<*>?
                return onChangeOptionsFlag(fieldId)
            }
            3 -> {
                observable as MutableLiveData<*>?
                return onChangeStatus(fieldId)
            }
            4 -> {
                observable as MutableLiveData<*>?
                return onChangeTitle(fieldId)
            }
            5 -> {
                observable as MutableLiveData<*>?
                return onChangeShowDescription(fieldId)
            }
            6 -> {
                observable as MutableLiveData<*>?
                return onChangeLabel(fieldId)
            }
            7 -> {
                observable as LiveData<*>?
                return onChangeSecondarySwitchState(fieldId)
            }
            8 -> {
                observable as MutableLiveData<*>?
                return onChangeCardActive(fieldId)
            }
            9 -> {
                observable as MutableLiveData<*>?
                return onChangeSecondarySwitchLabel(fieldId)
            }
            10 -> {
                observable as MutableLiveData<*>?
                return onChangeMessageFormatted(fieldId)
            }
            11 -> {
                observable as MutableLiveData<*>?
                return onChangeMessage(fieldId)
            }
            12 -> {
                observable as ObservableBoolean?
                return onChangeSecondarySwitchEnabled(fieldId)
            }
            13 -> {
                observable as MutableLiveData<*>?
                return onChangeDetail(fieldId)
            }
            14 -> {
                observable as MutableLiveData<*>?
                return onChangeDescription(fieldId)
            }
            15 -> {
                observable as MutableLiveData<*>?
                return onChangeNoteFormatted(fieldId)
            }
            16 -> {
                observable as MutableLiveData<*>?
                return onChangeShowContent(fieldId)
            }
            17 -> {
                observable as MutableLiveData<*>?
                return onChangeSummaryHidden(fieldId)
            }
            18 -> {
                observable as MutableLiveData<*>?
                return onChangeCardClickable(fieldId)
            }
            19 -> {
                observable as MutableLiveData<*>?
                return onChangePrices(fieldId)
            }
            20 -> {
                observable as ObservableBoolean?
                return onChangeSecondarySwitchChecked(fieldId)
            }
            21 -> {
                observable as MutableLiveData<*>?
                return onChangeNote(fieldId)
            }
            22 -> {
                observable as LiveData<*>?
                return onChangeSwitchesState(fieldId)
            }
            23 -> {
                observable as LiveData<*>?
                return onChangePrimarySwitchState(fieldId)
            }
            24 -> {
                observable as ObservableBoolean?
                return onChangePrimarySwitchChecked(fieldId)
            }
            25 -> {
                observable as MutableLiveData<*>?
                return onChangeCount(fieldId)
            }
            26 -> {
                observable as MutableLiveData<*>?
                return onChangePrimarySwitchLabel(fieldId)
            }
            27 -> {
                observable as MutableLiveData<*>?
                return onChangeMode(fieldId)
            }
            28 -> {
                observable as MutableLiveData<*>?
                return onChangeShowDetail(fieldId)
            }
            // Slot 29 has no handler method; its bit 0x20000000 is set inline and feeds
            // summaryShown for the switches layout.
            29 -> {
                observable as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20000000L
                        return true
                    }
                }
            }
        }
        // Reached for unknown slots and for any fieldId other than 0, slot 29 included; no bit is
        // set.
        return false
    }

    /**
     * Slot 28, bit 0x10000000. Matches only the detail mask 0xd0000020.
     */
    fun onChangeShowDetail(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 19, bit 0x80000. Reformats both price texts.
     */
    fun onChangePrices(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 1, bit 2. Drives the header visibility.
     */
    fun onChangeShowHeader(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Slot 0, bit 1. Matches 0xc0000025 and 0xc0000001, so both the options layout and the
     * secondary price views are redone.
     */
    fun onChangeShowSecondaryPrice(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Only id 160 is known. It accepts null alone and throws ClassCastException for anything else.
     * It ORs 0x40000000, which every 0xc mask includes, so everything is rebound while pending
     * bits are kept, unlike invalidateAll. It also notifies observers of property 160 and requests
     * a rebind. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (160 == variableId) {
            if (variable != null) {
                throw ClassCastException()
            }
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000000L
            }
            notifyPropertyChanged(160)
            super.requestRebind()
            return true
        }
        return false
    }

    /**
     * Slot 18, bit 0x40000. Sets mboundView27's clickable state.
     */
    fun onChangeCardClickable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 8, bit 0x100. Sets mboundView27's active state.
     */
    fun onChangeCardActive(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * Slot 17, bit 0x20000. It feeds summaryLayout, the switches layout and the notice highlight.
     */
    fun onChangeSummaryHidden(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 3, bit 8. Picks statusText's string.
     */
    fun onChangeStatus(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Slot 16, bit 0x10000. Shows or hides rootLayout.
     */
    fun onChangeShowContent(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
                return true
            }
        }
        return false
    }

    /**
     * Slot 2, bit 4. It feeds both the options layout and the notice highlight.
     */
    fun onChangeOptionsFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Slot 11, bit 0x800. Clears messageText.
     */
    fun onChangeMessage(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    /**
     * Both inflate overloads go through DataBindingUtil, which builds this class for the layout
     * resource. The one-argument form neither uses a parent nor attaches.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): ProductCardBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.bottomsheet_price, root, attachToRoot)

        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): ProductCardBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.bottomsheet_price, null, false)

        /**
         * The !! turns a null result from DataBindingUtil.bind into a NullPointerException.
         */
        @JvmStatic
        fun bind(view: android.view.View): ProductCardBinding = androidx.databinding.DataBindingUtil.bind(view)!!

        /**
         * Maps view ids to slots for views with no binding tag; mapBindings reads it to fill slots
         * 29 to 35.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Seven ids map to slots 29 to 35, the same slots init casts without keeping fields.
         */
        init {
            sViewsWithIds.put(2131431083, 29)
            sViewsWithIds.put(2131431131, 30)
            sViewsWithIds.put(2131430636, 31)
            sViewsWithIds.put(2131430541, 32)
            sViewsWithIds.put(2131431132, 33)
            sViewsWithIds.put(2131430032, 34)
            sViewsWithIds.put(2131428531, 35)
        }
    }
}
