/*
 * Binds a PdpShippingMethodModel to a single text view that shows the shipping address and also
 * acts as the edit button. executeBindings registers the model's isStoreClosed and shippingAddress
 * observables. A change to either of them, to the model, or a full invalidation rereads both
 * values and rewrites the text. When the store is closed the address is shown as plain text;
 * otherwise it is escaped and wrapped in HTML with a bold, colored edit prompt, and a click on the
 * text calls onAddressEditClick on the current model.
 */
package app.databinding

import android.text.Html
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickHandler
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.solvelia.core.customviews.CircleImageView
import com.solvelia.ui.productdescription.model.PdpShippingMethodModel
import app.bindingadapters.click.setViewClickListener

/**
 * Slot 1 of the mapped array is the TextView handed to the superclass; slots 2 and 3 are placed
 * through VIEWS_WITH_IDS.
 */
public class ShippingMethodBinding2 private constructor(
    root: View,
    bindings: Array<Any?>
) : ShippingMethodBinding(null, root, bindings[1] as TextView), ClickHandler {
    public val editClickCallback: ClickListener

    /**
     * Bits: 0x1 isStoreClosed, 0x2 shippingAddress, 0x4 model and 0x8 everything; invalidateAll in
     * init replaces the -1L start.
     */
    public var dirtyFlags: Long = -1L

    public constructor(root: View) : this(root, mapBindings(null, root, 4, null, VIEWS_WITH_IDS))

    init {
        val shippingAddressView = bindings[3] as CircleImageView?
        val shippingMethodText = bindings[2] as ConstraintLayout?
        (bindings[0] as ConstraintLayout).setTag(null)
        this.textView.setTag(null)
        setRootTag(root)
        // listeners
        this.editClickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll(): Unit {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only id 219 is accepted, and it goes through setModel; other ids return false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (219 == variableId) {
            setModel(variable as PdpShippingMethodModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks 0x4, which the 0xf mask in executeBindings covers, so both observables are
     * re-registered on the new model.
     */
    public override fun setModel(shippingMethod: PdpShippingMethodModel?): Unit {
        this.model = shippingMethod
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(219)
        super.requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean = when (localFieldId) {
        0 -> {
            `object` as ObservableBoolean?
            onStoreClosedChange(fieldId)
        }
        1 -> {
            `object` as ObservableField<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                true
            } else {
                false
            }
        }
        else -> false
    }

    public fun onStoreClosedChange(
        fieldId: Int
    ): Boolean {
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

    public override fun executeBindings(): Unit {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val shippingMethod: PdpShippingMethodModel? = model
        // All four bits share one mask, so any change rereads both values; a null model gives
        // false and no address.
        val shippingMethodFlags: Long = 0xfL and dirtyFlags
        var shippingMethodIsStoreClosed: Boolean = false
        var shippingMethodInsAddressText: String? = null
        if (shippingMethodFlags != 0L) {
            // read shippingMethod.isStoreClosed and shippingMethod.shippingAddress
            val storeClosed = shippingMethod?.isStoreClosed
            val shippingAddress = shippingMethod?.shippingAddress
            updateRegistration(0, storeClosed)
            updateRegistration(1, shippingAddress)
            if (storeClosed != null) {
                shippingMethodIsStoreClosed = storeClosed.get()
            }
            if (shippingAddress != null) {
                shippingMethodInsAddressText = shippingAddress.get() as String?
            }
        }
        if ((0x8L and dirtyFlags) != 0L) {
            setViewClickListener(this.textView, this.editClickCallback)
        }
        // There are four cases. Closed with an address shows the address as plain text, and open
        // with an address shows the HTML line with the escaped address in bold between the fixed
        // words. A null address in either case leaves the text view unchanged.
        if (shippingMethodFlags != 0L) {
            val addressView: TextView = this.textView
            if (shippingMethodIsStoreClosed) {
                if (shippingMethodInsAddressText != null) {
                    addressView.setText(shippingMethodInsAddressText)
                    return
                }
            } else if (shippingMethodInsAddressText != null) {
                // htmlEncode escapes the address before it is parsed. For example, "A & B" becomes
                // "A &amp; B" and displays as "A & B" instead of being read as markup.
                addressView.setText(Html.fromHtml("Env\u00edo a <b>" + TextUtils.htmlEncode(shippingMethodInsAddressText) + "</b> con  <font color=#cc002c><b>Editar</b></font>"))
            }
        }
    }

    /**
     * sourceId is ignored because editClickCallback is the only listener; a click without a model
     * does nothing.
     */
    public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View): Unit  {
        val shippingMethod: PdpShippingMethodModel? = model
        if (shippingMethod != null) {
            shippingMethod?.onAddressEditClick()
        }
    }

    /**
     * Places the two views that have no expressions in slots 2 and 3, which init casts to a
     * ConstraintLayout and a CircleImageView.
     */
    public companion object {
        @JvmField
        public val VIEWS_WITH_IDS: SparseIntArray = SparseIntArray()

        init {
            VIEWS_WITH_IDS.put(2131429795, 2)
            VIEWS_WITH_IDS.put(2131429794, 3)
        }
    }
}
