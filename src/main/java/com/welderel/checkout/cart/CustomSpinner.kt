/*
 * Shows a labelled picker whose choices open in a dialog holding a list; a tap on a list item
 * comes back through onItemSelected. The init block inflates the layout, applies the styled label
 * and hint, and builds the dialog with its adapter, so setSpinnerData only fills what already
 * exists. Selection state lives in selectedData and the shown text. setSelected,
 * selectItemByPosition and clearSelection each rewrite both and then notify the listener, passing
 * the label text.
 */
package com.welderel.checkout.cart

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welderel.checkout.R
import com.welderel.checkout.cart.model.SpinnerData
import com.welderel.checkout.databinding.LayoutComponentCustomSpinnerCcBinding

class CustomSpinner(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), View.OnClickListener, CustomSpinnerItemAdapter.OnItemSelectedListener {

    /**
     * Built once in init and reused; later calls only show or dismiss it.
     */
    private lateinit var spinnerDialog: Dialog
    /**
     * Holds the list last passed to setSpinnerData; selectItemByPosition indexes into it.
     */
    private var spinnerData: List<SpinnerData>? = null
    private lateinit var spinnerItemsAdapter: CustomSpinnerItemAdapter
    private var listener: CustomSpinnerListener? = null
    private var binding: LayoutComponentCustomSpinnerCcBinding? = null
    /**
     * setSelected stores a new copy here, while selectItemByPosition stores the list item itself.
     */
    private var selectedData: SpinnerData? = null

    init {
        binding =
            LayoutComponentCustomSpinnerCcBinding.inflate(LayoutInflater.from(context), this, true)

        // The styled attributes are read inside apply and recycled once the label and hint are
        // set.
        context.obtainStyledAttributes(attrs, R.styleable.CustomSpinner).apply {
            setLabel(getString(R.styleable.CustomSpinner_cs_label))
            setHint(getString(R.styleable.CustomSpinner_cs_hint))
            recycle()
        }

        // Must run in init, since spinnerItemsAdapter and spinnerDialog are lateinit and every
        // later method touches them.
        initDialog()

        binding?.txtSelectedItem?.setOnClickListener(this)
        binding?.imgDownArrow?.setOnClickListener(this)
    }

    private fun initDialog() {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.layout_spinner_dialog_cc)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The lookup is nullable, so if the dialog layout has no such id, no adapter is attached.
        val recyclerViewSpinnerItems = dialog.findViewById<RecyclerView>(R.id.recycler_spinner_items)
        val manager = LinearLayoutManager(dialog.context, LinearLayoutManager.VERTICAL, false)
        // Taps on list rows are routed back to this spinner's onItemSelected.
        spinnerItemsAdapter = CustomSpinnerItemAdapter(this)
        recyclerViewSpinnerItems?.layoutManager = manager
        recyclerViewSpinnerItems?.adapter = spinnerItemsAdapter
        this.spinnerDialog = dialog
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The text and the arrow behave the same way.
            R.id.txt_selected_item, R.id.imgDownArrow -> {
                // Without items to pick from, the listener decides what to do
                if (spinnerItemsAdapter.itemCount > 0)
                    showSpinnerDialog()
                else
                    listener?.onClick(getLabel())
            }
        }
    }

    fun clearErrorMessage() {
        binding?.txtError?.visibility = View.GONE
    }

    fun setErrorMessage(message: String?) {
        binding?.txtError?.visibility = View.VISIBLE
        binding?.txtError?.text = message
    }

    fun setSpinnerData(title: String, spinnerData: List<SpinnerData>) {
        this.spinnerData = spinnerData
        // The title goes on the dialog's txt_title view, not on this spinner's label.
        spinnerItemsAdapter.addItems(spinnerData as ArrayList<SpinnerData>)
        val tv = spinnerDialog.findViewById<TextView>(R.id.txt_title)
        tv?.text = title
    }

    fun showSpinnerDialog() {
        spinnerDialog.show()
    }

    fun dismissSpinnerDialog() {
        // The isShowing check means dismiss runs only on a dialog that is on screen.
        if (spinnerDialog.isShowing) {
            spinnerDialog.dismiss()
        }
    }

    override fun onItemSelected(spinnerData: SpinnerData) {
        // The pair is (label, code), which is the order setSelected reads it back in.
        setSelected(Pair(spinnerData.label, spinnerData.code), spinnerData)
    }

    fun setSelected(data: Pair<String, String>, selectedData: SpinnerData? = null) {
        dismissSpinnerDialog()
        // Arguments are passed as (second, first). With Pair("North", "N1"), the new item is built
        // from "N1" and then "North".
        val selected = SpinnerData(data.second, data.first)
        // Without a source item, only code and label are filled in; none of the fields below are
        // copied.
        selectedData?.let {
            selected.id = it.id
            selected.latitude = it.latitude
            selected.longitude = it.longitude
            selected.name = it.name
            selected.zones = it.zones
            selected.priceGroupId = it.priceGroupId
        }
        this.selectedData = selected
        binding?.txtSelectedItem?.text = selected.label
        binding?.txtHint?.visibility = View.GONE
        // The listener receives the new copy, not the item from the list.
        listener?.onSpinnerItemSelected(getLabel(), selected)
    }

    /**
     * Empties the selection and shows the hint again; the listener hears of it by this spinner's
     * label.
     */
    fun clearSelection() {
        selectedData = null
        binding?.txtSelectedItem?.text = ""
        binding?.txtHint?.visibility = View.VISIBLE
        listener?.onSpinnerItemCleared(getLabel())
    }

    /**
     * Selects the item at position of the data last set; a negative position (not found) is
     * ignored. The dialog is left as it is.
     */
    fun selectItemByPosition(position: Int) {
        if (position > -1) {
            // If no data has been set, spinnerData is null and nothing happens.
            spinnerData?.get(position)?.let {
                selectedData = it
                binding?.txtSelectedItem?.text = it.label
                binding?.txtHint?.visibility = View.GONE
                listener?.onSpinnerItemSelected(getLabel(), it)
            }
        }
    }

    fun removeOnCustomSpinnerListener() {
        listener = null
    }

    fun setLabel(label: String?) {
        binding?.txtLabel?.text = label
    }

    /**
     * When binding is null, this returns the text "null", because toString runs on a null value.
     */
    fun getLabel() = binding?.txtLabel?.text.toString()

    fun setHint(hint: String?) {
        binding?.txtHint?.text = hint
    }

    fun setOnCustomSpinnerListener(customSpinnerListener: CustomSpinnerListener) {
        this.listener = customSpinnerListener
    }

    /**
     * Each callback identifies the spinner by its label text. onClick fires only when the spinner
     * is tapped while the adapter has no items.
     */
    interface CustomSpinnerListener {
        fun onClick(label: String)
        fun onSpinnerItemSelected(label: String, spinnerData: SpinnerData)
        fun onSpinnerItemCleared(label: String)
    }
}
