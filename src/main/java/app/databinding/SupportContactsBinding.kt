/*
 * Binds a support-contacts layout to a HelpViewModel. Eight LiveData fields of the view model fill
 * six text views and two circular images, and tapping either of two cards opens a phone dialer or
 * a WhatsApp link. setVariable and onFieldChange only OR a bit into mDirtyFlags; executeBindings
 * later takes and clears those bits under the same lock and refreshes only the views whose bits
 * are set. Bits 0x1 to 0x80 stand for the eight LiveData sources in local slot order 0 to 7, 0x100
 * stands for the view model and 0x200 for a full rebind. Taps go through the two ClickListener
 * fields, which call back into _internalCallbackOnClick with source id 1 or 2.
 */
package app.databinding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.solvelia.BR
import androidx.databinding.adapters.TextViewBindingAdapter
import app.address.util.loadCircularImage
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.mivavo.MivaVoFragment as HelpFragment
import app.mivavo.MivaVoViewModel as HelpViewModel
import com.solvelia.R

/**
 * The private constructor receives the views found by mapBindings as an array indexed by slot and
 * passes them to ContactBindingBase by slot number. Slot 0, the root ConstraintLayout, is used
 * only in init to clear its tag.
 */
class SupportContactsBinding private constructor(
    rootView: View,
    intBindings: Array<Any?>
) :
    ContactBindingBase(null, rootView, intBindings[5] as CardView?, intBindings[8] as CardView?,
        intBindings[1] as ImageView?, intBindings[9] as ImageView?, intBindings[6] as TextView?,
        intBindings[4] as TextView?, intBindings[3] as TextView?, intBindings[2] as TextView?,
        intBindings[7] as TextView?, intBindings[10] as TextView?
    ), ClickCallback {

    /**
     * mapBindings walks rootView and fills a 12-slot array, and uses sViewsWithIds for views that
     * are looked up by resource id.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 12, null, sViewsWithIds))

    /**
     * Starts with every bit set, but init calls invalidateAll at once, which replaces it with the
     * full-rebind bit 0x200, so the first executeBindings refreshes every view.
     */
    var mDirtyFlags: Long = -1

    /** The bound view model, set through setVariable. */
    var mViewModel: HelpViewModel? = null
    /**
     * Source id 1 selects the dial branch of _internalCallbackOnClick; this listener is put on the
     * call card only during a full rebind.
     */
    val mCallPhoneListener: ClickListener = ClickListener(this, 1)
    /**
     * Source id 2 selects the WhatsApp branch of _internalCallbackOnClick and is put on the
     * message card.
     */
    val mWhatsAppListener: ClickListener = ClickListener(this, 2)

    /**
     * Clears the tags on the bound views and tags the root so the binding can be found from it.
     * Then it schedules the first full pass; invalidateAll comes last so that pass sees views that
     * are fully set up.
     */
    init {
        supportCallCardLyt.setTag(null)
        supportMsgCardLyt.setTag(null)
        supportOptionCallImg.setTag(null)
        supportOptionMsgImg.setTag(null)
        val constraintLayout0 = intBindings[0] as ConstraintLayout
        constraintLayout0.setTag(null)
        supportOptionTxt.setTag(null)
        supportOptionsLabelTxt.setTag(null)
        supportOptionsTxt.setTag(null)
        supportOptionsTxtValue.setTag(null)
        supportOptonMsgTxt.setTag(null)
        supportOptonMsgTxtValue.setTag(null)

        setRootTag(rootView)
        invalidateAll()
    }

    /**
     * Stays true while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets only 0x200 and drops any other pending bits. Every update mask in executeBindings
     * includes 0x200, so all eight sources are re-read and the click listeners are reattached.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512
        }
        requestRebind()
    }

    /**
     * Only variable id 208 is accepted; any other id returns false. A new view model raises 0x100,
     * which is part of every source mask, so every LiveData registration moves over to the new
     * model's fields on the next pass.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            208 -> {
                mViewModel = variable as HelpViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                notifyPropertyChanged(208)
                super.requestRebind()
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so slot n
     * maps to dirty bit 1 shl n. An unknown slot returns false and requests no rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                onPhoneChanged(fieldId)
            }
            1 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                onPhoneDisplayChanged(fieldId)
            }
            2 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                onWhatsAppChanged(fieldId)
            }
            3 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                onIconChanged(fieldId)
            }
            4 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                onLabelChanged(fieldId)
            }
            5 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                onEmailChanged(fieldId)
            }
            6 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                onNameChanged(fieldId)
            }
            7 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                onIconWhatsAppChanged(fieldId)
            }
            else -> false
        }
    }

    /**
     * Each change handler marks its bit only for BR._all, meaning the whole LiveData value
     * changed, and returns true to ask for a rebind. Any other fieldId is ignored. Slot 0 is
     * contactCenter.
     */
    fun onPhoneChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 1, the greeting LiveData, bit 0x2.
     */
    fun onPhoneDisplayChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 2, the whatsApp LiveData, bit 0x4; the same value is read again when the message card
     * is tapped.
     */
    fun onWhatsAppChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    fun onIconChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    fun onLabelChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    fun onEmailChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    fun onNameChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    private fun onIconWhatsAppChanged(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * The dirty bits are copied and cleared under the lock first, so a change that arrives during
     * the pass sets fresh bits and causes another pass instead of being lost. Each mask is one
     * source bit plus 0x300. For example, 769 is 0x200 + 0x100 + 0x1, so the contactCenter text
     * refreshes when that LiveData changes, when the view model is replaced, or on a full rebind.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel as HelpViewModel?
        var iconWhatsAppValue: String? = null
        var phoneValue: String? = null
        var phoneDisplayValue: String? = null
        var whatsAppValue: String? = null
        var iconValue: String? = null
        var labelValue: String? = null
        var emailValue: String? = null
        var nameValue: String? = null
        // 1023 covers all ten bits, so nothing is read when no bit is set.
        if ((dirtyFlags and 1023L) != 0L) {
            if ((dirtyFlags and 769L) != 0L) {
                val viewModelPhone = viewModel?.contactCenter
                // Registers slot 0 on the current LiveData and drops the old one if the view model
                // changed. With a null view model, null is registered and phoneValue stays null.
                updateLiveDataRegistration(0, viewModelPhone)
                phoneValue = viewModelPhone?.value
            }
            if ((dirtyFlags and 770L) != 0L) {
                val viewModelPhoneDisplay = viewModel?.greeting
                updateLiveDataRegistration(1, viewModelPhoneDisplay)
                phoneDisplayValue = viewModelPhoneDisplay?.value
            }
            if ((dirtyFlags and 772L) != 0L) {
                val viewModelWhatsApp = viewModel?.whatsApp
                updateLiveDataRegistration(2, viewModelWhatsApp)
                whatsAppValue = viewModelWhatsApp?.value
            }
            if ((dirtyFlags and 776L) != 0L) {
                val viewModelIcon = viewModel?.contactLabel
                updateLiveDataRegistration(3, viewModelIcon)
                iconValue = viewModelIcon?.value
            }
            if ((dirtyFlags and 784L) != 0L) {
                val viewModelLabel = viewModel?.whatsAppLabel
                updateLiveDataRegistration(4, viewModelLabel)
                labelValue = viewModelLabel?.value
            }
            if ((dirtyFlags and 800L) != 0L) {
                val viewModelEmail = viewModel?.botImage
                updateLiveDataRegistration(5, viewModelEmail)
                emailValue = viewModelEmail?.value
            }
            if ((dirtyFlags and 832L) != 0L) {
                val viewModelName = viewModel?.title
                updateLiveDataRegistration(6, viewModelName)
                nameValue = viewModelName?.value
            }
            if ((dirtyFlags and 896L) != 0L) {
                val viewModelIconWhatsApp = viewModel?.botImageWhatsApp
                updateLiveDataRegistration(7, viewModelIconWhatsApp)
                iconWhatsAppValue = viewModelIconWhatsApp?.value
            }
        }
        // Only a full rebind reattaches the click listeners. Replacing the view model does not
        // need to, because the listeners read mViewModel at click time.
        if ((dirtyFlags and 512L) != 0L) {
            supportCallCardLyt.setOnClickListener(mCallPhoneListener)
            supportMsgCardLyt.setOnClickListener(mWhatsAppListener)
        }
        if ((dirtyFlags and 896L) != 0L) {
            // loadCircularImage receives the botImageWhatsApp value, which may be null.
            supportOptionMsgImg.loadCircularImage(iconWhatsAppValue)
        }
        if ((dirtyFlags and 800L) != 0L) {
            supportOptionCallImg.loadCircularImage(emailValue)
        }
        // Each view is written under the same mask that read its value above, so a value is never
        // applied unless it was read in this pass.
        if ((dirtyFlags and 769L) != 0L) {
            TextViewBindingAdapter.setText(supportOptionTxt, phoneValue)
        }
        if ((dirtyFlags and 784L) != 0L) {
            TextViewBindingAdapter.setText(supportOptonMsgTxt, labelValue)
        }
        if ((dirtyFlags and 832L) != 0L) {
            TextViewBindingAdapter.setText(supportOptionsTxt, nameValue)
        }
        if ((dirtyFlags and 770L) != 0L) {
            TextViewBindingAdapter.setText(supportOptionsTxtValue, phoneDisplayValue)
        }
        if ((dirtyFlags and 772L) != 0L) {
            TextViewBindingAdapter.setText(supportOptonMsgTxtValue, whatsAppValue)
        }
        if ((dirtyFlags and 776L) != 0L) {
            TextViewBindingAdapter.setText(supportOptionsLabelTxt, iconValue)
        }
    }
    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Source id 1 opens the dialer with the contactCenter value as a tel: URI. Id 2 opens the
        // WhatsApp send link with the whatsApp value as the phone parameter. Either branch does
        // nothing when the view model, the LiveData, its value, the navigator or its context is
        // null.
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel as HelpViewModel?
                if (viewModel != null) {
                    val viewModelPhone = viewModel.contactCenter
                    if (viewModelPhone != null) {
                        // A null number ends the whole callback at once.
                        val number = viewModelPhone.value as String? ?: return
                        val navigator = viewModel.navigator as HelpFragment?
                        if (navigator != null) {
                            // The context comes from the navigator fragment and is null while the
                            // fragment is not attached.
                            val context: Context? = navigator.context
                            val intent = Intent("android.intent.action.DIAL")
                            intent.data = Uri.parse("tel:" + number)
                            // The resolveActivity check means a device with no app for the intent
                            // simply ignores the tap, instead of startActivity throwing
                            // ActivityNotFoundException.
                            if (context != null && intent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(intent)
                            }
                        }
                    }
                }
            }
            2 -> {
                val viewModel = mViewModel as HelpViewModel?
                if (viewModel != null) {
                    val viewModelWhatsApp = viewModel.whatsApp
                    if (viewModelWhatsApp != null) {
                        val number = viewModelWhatsApp.value as String? ?: return
                        val navigator = viewModel.navigator as HelpFragment?
                        if (navigator != null) {
                            val context: Context? = navigator.context
                            val intent = Intent("android.intent.action.VIEW")
                            // The number is concatenated onto the query as it stands, so a value
                            // of 15550100 produces send?phone=15550100.
                            intent.data = Uri.parse("https://api.WhatsApp.com/send?phone=" + number)
                            if (context != null && intent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Lists the views that mapBindings finds by resource id rather than by binding tag, each with
     * its slot in the bindings array.
     */
    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.support_option_description, 11)
        }
    }
}
