/*
 * A dropdown-style form field: a selected-value text and a down arrow open a dialog that lists
 * SpinnerData items in a RecyclerView. initView must run before anything else, because it fills
 * the lateinit binding, text view, dialog and adapter that the other methods use. A tapped row
 * comes back through the adapter as onItemSelected and goes on to setSelected. That stores
 * selectedData, shows its label, hides the hint, closes the dialog and tells the
 * CustomSpinnerListener, passing the field's label so one listener can tell several spinners
 * apart.
 */
package com.welderel.checkout.shipping.address.customviews

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welderel.base.datamodels.address.createaddress.SpinnerData
import com.welderel.checkout.R
import com.welderel.checkout.databinding.LayoutCustomSpinnerCcBinding
import androidx.core.content.ContextCompat
import core.mobile.common.orTrue

class CustomSpinner(context: Context) : BaseComponent(context), View.OnClickListener,
    CustomSpinnerItemAdapter.OnItemSelectedListener {
    private lateinit var selectedTextView: TextView
    private lateinit var spinnerDialog: Dialog
    private lateinit var spinnerItemsAdapter: CustomSpinnerItemAdapter
    /**
     * Optional; every callback site uses a safe call, so the spinner still works with no listener
     * set.
     */
    private var listener: CustomSpinnerListener? = null
    private lateinit var binding: LayoutCustomSpinnerCcBinding
    /**
     * Last selection, set by either setSelected overload or setSelectedRegion; clearSelection
     * empties only the shown text and leaves this value in place.
     */
    private var selectedData: SpinnerData? = null
    private var imageViewDownArrow: ImageView? = null

    private fun bindViews() {
        selectedTextView = binding.txtSelectedItem
        labelTextView = binding.txtLabel
        hintTextView = binding.txtHint
        errorTextView = binding.txtError
        borderView = binding.borderView
        imageViewDownArrow = binding.imgDownArrow
        selectedTextView.setOnClickListener(this)
        imageViewDownArrow?.setOnClickListener(this)
    }

    fun getSelectedItem(): String {
        return selectedTextView.text.toString()
    }

    /**
     * Returns the same shown text as getSelectedItem, i.e. the label, not the code.
     */
    override fun getText(): String {
        return selectedTextView.text.toString()
    }

    /**
     * Brings the hint back so the empty field reads as unselected, then reports the clear under
     * this field's label.
     */
    fun clearSelection() {
        selectedTextView.text = ""
        hintTextView?.visibility = VISIBLE
        listener?.onSpinnerItemCleared(getLabel())
    }

    private fun dismissSpinnerDialog() {
        // Guarded so that selections made while the dialog is closed, such as calls from code,
        // don't dismiss a dialog that isn't showing.
        if (spinnerDialog.isShowing)
            spinnerDialog.dismiss()
    }

    private fun initDialog() {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.layout_spinner_dialog_cc)
        // Set after setContentView so the dialog fills the screen width and only grows as tall as
        // its list.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val rcySpinnerItems: RecyclerView = dialog.findViewById<RecyclerView>(R.id.recycler_spinner_items)!!
        rcySpinnerItems.layoutManager = LinearLayoutManager(dialog.context)
        spinnerItemsAdapter = CustomSpinnerItemAdapter(this)
        rcySpinnerItems.adapter = spinnerItemsAdapter
        spinnerDialog = dialog
    }

    override fun initView(attrs: AttributeSet?) {
        // Label, hint and error views are bound before the styled attributes are read, because the
        // setLabel/setHint/setError calls below write into them.
        binding = LayoutCustomSpinnerCcBinding.inflate(LayoutInflater.from(context), this, true)
        bindViews()
        initDialog()
        attrs?.let { attrSet ->
            val typedArray = context.obtainStyledAttributes(attrSet, R.styleable.CustomSpinner)
            setLabel(typedArray.getString(R.styleable.CustomSpinner_cs_label))
            setHint(typedArray.getString(R.styleable.CustomSpinner_cs_hint))
            setErrorMessage(typedArray.getString(R.styleable.CustomSpinner_cs_errorMsg))
            setErrorVisibility(typedArray.getBoolean(R.styleable.CustomSpinner_cs_hasError, false))
            // The TypedArray is recycled only after all four attributes have been read.
            typedArray.recycle()
        }
        removeAllViews()
        addView(binding.root)
    }

    override fun onClick(view: View?) {
        if (isEnabled) {
            when (view?.id) {
                R.id.txt_selected_item, R.id.imgDownArrow -> {
                    // With no items loaded, the tap goes to the listener instead of opening an
                    // empty dialog, so the caller can, for example, load the items first.
                    if (spinnerItemsAdapter.itemCount > 0)
                        showSpinnerDialog()
                    else
                        listener?.onClick(getLabel())
                }
            }
        }
    }

    private fun showSpinnerDialog() {
        spinnerDialog.show()
    }

    override fun onItemSelected(spinnerData: SpinnerData) {
        // The tapped item is passed whole so the second setSelected overload copies its id,
        // latitude and longitude as well as the label and code.
        setSelected(Pair(spinnerData.label, spinnerData.code), spinnerData)
    }

    fun setHintColor(color: Int) {
        hintTextView?.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setHintSize(size: Int) {
        hintTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setOnCustomSpinnerListener(customSpinnerListener: CustomSpinnerListener) {
        this.listener = customSpinnerListener
    }

    fun clearAdapter() {
        spinnerItemsAdapter.clearItemsNotifyAdapter()
    }

    /**
     * data is (label, code): data.second becomes the code and data.first the label, so ("Lagos",
     * "LA") stores code "LA" and shows "Lagos".
     */
    fun setSelected(data: Pair<String, String>, id: String = "") {
        dismissSpinnerDialog()
        val spinnerData = SpinnerData(data.second, data.first)
        spinnerData.id = id
        selectedData = spinnerData
        selectedTextView.text = spinnerData.label
        hintTextView?.visibility = GONE
        listener?.onSpinnerItemSelected(getLabel(), spinnerData)
    }

    fun setSelected(data: Pair<String, String>, selectedData: SpinnerData? = null) {
        dismissSpinnerDialog()
        // active is copied from selectedData, and orTrue makes it true when selectedData or its
        // active value is null.
        this.selectedData = SpinnerData(
            code = data.second,
            label = data.first,
            active = selectedData?.active.orTrue()
        )
        // Without a source item, id, latitude and longitude stay at the SpinnerData defaults.
        if (null != selectedData) {
            this.selectedData?.id = selectedData.id
            this.selectedData?.latitude = selectedData.latitude
            this.selectedData?.longitude = selectedData.longitude
        }
        selectedTextView.text = this.selectedData?.label
        hintTextView?.visibility = GONE
        listener?.onSpinnerItemSelected(getLabel(), this.selectedData!!)
    }

    fun getSelectedData(): SpinnerData? {
        return selectedData
    }

    fun setSpinnerData(spinnerData: List<SpinnerData>) {
        spinnerItemsAdapter.addItems(spinnerData as ArrayList<SpinnerData>)
        // The dialog title follows the field's current label each time new items are loaded.
        spinnerDialog.findViewById<TextView>(R.id.txt_title)!!.text = getLabel()
    }

    fun disableCustomSpinnerToSelectAction() {
        // With isEnabled false, onClick ignores taps; the arrow is hidden but still takes up its
        // space.
        this.isEnabled = false
        imageViewDownArrow?.visibility = INVISIBLE
    }

    /**
     * Matches on code, not id, and selects only the first match; if nothing matches, the current
     * selection and hint are left unchanged.
     */
    fun setSelectedRegion(regionIdFromSaved: String, spinnerData: MutableList<SpinnerData>) {
        for(item in spinnerData){
            if(regionIdFromSaved == item.code){
                binding.txtSelectedItem.text = item.label
                val data = SpinnerData(item.code, item.label, item.id)
                selectedData = data
                hintTextView?.visibility =  GONE
                listener?.onSpinnerItemSelected(getLabel(), data)
                return
            }
        }
    }

    interface CustomSpinnerListener {
        fun onSpinnerItemSelected(label: String, spinnerData: SpinnerData)
        fun onClick(label: String)
        fun onSpinnerItemCleared(label : String)
    }
}
