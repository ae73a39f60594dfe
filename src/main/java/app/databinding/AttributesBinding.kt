/*
 * Binds a product attributes card to a PdpProductAttributesModel. The model's specifications-open
 * observable shows or hides the attributes table, and its attributes collection rebuilds that
 * table with one inflated row per attribute. A click on the card calls onSpecificationClicked.
 * Observable and variable changes set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then consumes those bits and redoes only the matching work.
 */
package app.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import app.address.util.setGroupVisibility
import app.bindingadapters.click.setClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.solvelia.R
import com.solvelia.ui.productdescription.model.PdpProductAttributesModel

/**
 * The base receives slot 1 as the TableLayout and slot 3 (ivDescriptionArrow) as the ImageView;
 * slot 0 is the card root.
 */
class AttributesBinding private constructor(`view`: View, bindings: Array<Any?>) :
    PdpAttributesBinding(
        null, `view`, bindings[1] as TableLayout,
        bindings[3] as ImageView), ClickCallback {
    /**
     * Bits: 0x1 open state changed, 0x2 attributes changed, 0x4 model replaced, 0x8 full
     * invalidation. invalidateAll in init overwrites the initial -1 with 0x8.
     */
    var mDirtyFlags: Long = -1

    val cardView: CardView
    val clickListener: ClickListener
    constructor(`view`: View) : this(`view`, mapBindings(null, `view`, 4, null, sViewsWithIds))

    init {
        this.list.setTag(null)
        this.cardView = bindings[0] as CardView
        this.cardView.setTag(null)
        setRootTag(`view`)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Local field 0 is the open-state observable and 1 is the attributes collection, matching the
     * updateRegistration calls. Only field id 0 notifications mark the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSpecificationsOpen(fieldId)
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onChangeSpecificationsOpen(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var jLocalLog: Long = 0
        // The flags are taken and cleared in one locked step, so concurrent changes set new bits
        // for the next pass instead of being lost.
        synchronized(this) {
            jLocalLog = mDirtyFlags
            mDirtyFlags = 0
        }
        val productAttributes = this.productAttributes
        // read productAttributes.specificationsOpen.get()
        val productAttributesSpecificationsOpenGet = if ((jLocalLog and 0xdL) != 0L) {
            val productAttributesSpecificationsOpen = productAttributes?.isSpecificationsOpen
            updateRegistration(0, productAttributesSpecificationsOpen)
            productAttributesSpecificationsOpen?.get() ?: false
        } else false
        // read productAttributes.attributes
        val attributesGet = if ((jLocalLog and 0xeL) != 0L) {
            val productAttributesAttributes = productAttributes?.attributes
            updateRegistration(1, productAttributesAttributes)
            productAttributesAttributes
        } else null
        if ((jLocalLog and 0xdL) != 0L) {
            setGroupVisibility(this.list, productAttributesSpecificationsOpenGet)
        }
        if ((jLocalLog and 0xeL) != 0L) {
            // Rebuild one row per attribute
            val listView: TableLayout = this.list
            // Existing rows are always cleared first, so a null collection leaves an empty table
            // and repeated passes never duplicate rows. Example: three attributes produce three
            // row views, each from a fresh PdpAttributeBinding.
            listView.removeAllViews()
            if (attributesGet != null) {
                val inflater: LayoutInflater = listView.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                for (attribute in attributesGet) {
                    // The row is inflated with no parent and not attached, then added to the table
                    // explicitly.
                    val attView: PdpAttributeBinding = DataBindingUtil.inflate(inflater, R.layout.item_pdp_attributes_row, null, false)
                    attView.setAttribute(attribute)
                    listView.addView(attView.getRoot())
                }
            }
        }
        // The listener never changes, so it is set only on full invalidation.
        if ((jLocalLog and 0x8L) != 0L) {
            setClickListener(this.cardView, this.clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (219 == variableId) {
            setProductAttributes(variable as PdpProductAttributesModel?)
            return true
        }
        return false
    }

    /**
     * Stores the model in the base's field, marks 0x4 and notifies id 219, the same id that
     * setVariable accepts.
     */
    override fun setProductAttributes(productAttributes: PdpProductAttributesModel?) {
        this.mProductAttributes = productAttributes
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(219)
        super.requestRebind()
    }

    /**
     * With no model set, the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val productAttributes = productAttributes
        if (productAttributes != null) {
            productAttributes.onSpecificationClicked()
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.title, 2)
                put(R.id.ivDescriptionArrow, 3)
            }
        }
    }
}
