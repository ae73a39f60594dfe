/*
 * A dropdown-like component that shows the current choice in a text view and lists the options in
 * a dialog holding a RecyclerView. initView inflates the binding, assigns the base component's
 * label, hint, error and border views, builds the dialog and adapter, and applies styled
 * attributes. setSpinnerData then fills the list and sets the dialog title. Picking an item, or
 * calling setSelected or setSelectedWithSpinnerData, closes the dialog, stores selectedData, hides
 * the hint and notifies the listener, while clearSelection reverses this. When no items are
 * loaded, a tap goes to the listener's onClick instead of opening the dialog.
 */
package com.welderel.checkout.payment.customview

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welderel.base.views.base.BaseComponent
import com.welderel.checkout.R
import com.welderel.checkout.databinding.LayoutCustomSpinnerCcBinding
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.ui.adapter.CustomSpinnerItemAdapter

class PaymentCustomSpinner(
    context: Context
) : BaseComponent(context), View.OnClickListener,
    CustomSpinnerItemAdapter.OnItemSelectedListener {

    /**
     * Like the binding and dialog, this is assigned during initView, so every method that touches
     * these fields needs initView to have run first.
     */
    private lateinit var spinnerItemsAdapter: CustomSpinnerItemAdapter
    private lateinit var customSpinnerBinding: LayoutCustomSpinnerCcBinding
    /**
     * While this is null, every notification is skipped; removeCustomSpinnerListener sets it back
     * to null.
     */
    private var listener: CustomSpinnerListener? = null
    private lateinit var spinnerDialog:Dialog
    /**
     * Set only through setSelected and setSelectedWithSpinnerData, and reset by clearSelection.
     */
    var selectedData: SpinnerData? = null
        private set

    /**
     * The shown text can disagree with selectedData after showHint, which empties the text but
     * keeps the stored selection.
     */
    override fun getText(): String =
        customSpinnerBinding.txtSelectedItem.text.toString()

    val selectedItem: String
        get() {
            return customSpinnerBinding.txtSelectedItem.text.toString()
        }

    /**
     * bindViews runs before the styled attributes are applied, so the label, hint and error views
     * are already assigned when setLabel, setHint and the error setters are called.
     */
    override fun initView(attrs: AttributeSet?) {
        customSpinnerBinding =
            LayoutCustomSpinnerCcBinding.inflate(LayoutInflater.from(context), this, true)
        bindViews()
        initDialog()
        customSpinnerBinding.txtSelectedItem.setOnClickListener(this)
        customSpinnerBinding.imgDownArrow.setOnClickListener(this)
        // Attributes are read only when an AttributeSet is supplied. A missing hasError defaults
        // to false, and the TypedArray is recycled after all reads.
        attrs?.also { attrSet ->
            val typedArray =
                context.obtainStyledAttributes(
                    attrSet,
                    R.styleable.CustomSpinner
                )
            setLabel(typedArray.getString(R.styleable.CustomSpinner_cs_label))
            setHint(typedArray.getString(R.styleable.CustomSpinner_cs_hint))
            setErrorMessage(
                typedArray.getString(R.styleable.CustomSpinner_cs_errorMsg)
            )
            setErrorVisibility(
                typedArray.getBoolean(
                    R.styleable.CustomSpinner_cs_hasError,
                    false
                )
            )
            typedArray.recycle()
        }
        // inflate with attachToRoot true has already added the root. Clearing all children and
        // adding it again leaves the binding root as the only child.
        removeAllViews()
        addView(customSpinnerBinding.root)
    }

    private fun bindViews() {
        labelTextView = customSpinnerBinding.txtLabel
        hintTextView = customSpinnerBinding.txtHint
        errorTextView = customSpinnerBinding.txtError
        borderView = customSpinnerBinding.borderView
    }

    private fun initDialog() {
        spinnerDialog = Dialog(context)
        spinnerDialog.setContentView(R.layout.layout_spinner_dialog_cc)
        spinnerDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val recyclerView = spinnerDialog.requireViewById<RecyclerView>(R.id.recycler_spinner_items)
        recyclerView.layoutManager = LinearLayoutManager(spinnerDialog.context)
        // The adapter gets this component as its item listener, so taps in the list come back
        // through onItemSelected.
        spinnerItemsAdapter = CustomSpinnerItemAdapter(this)
        recyclerView.adapter = spinnerItemsAdapter
    }

    fun setSpinnerData(spinnerData: List<SpinnerData>) {
        // The cast needs the caller's list to be an ArrayList at runtime; any other List
        // implementation throws ClassCastException. The dialog title uses the label as it is now,
        // so the label should be set first.
        spinnerItemsAdapter.addItems(resultList = spinnerData as ArrayList<SpinnerData>)
        spinnerDialog.requireViewById<TextView>(R.id.txt_title).text = getLabel()
    }

    /**
     * The pair holds the label first and the code second, matching how onItemSelected builds it.
     * When selectedData is given, its id, latitude and longitude are copied onto the new
     * SpinnerData.
     */
    fun setSelectedWithSpinnerData(data: Pair<String, String>, selectedData: SpinnerData? = null) {
        dismissSpinnerDialog()
        val spinnerData = SpinnerData(data.second, data.first)
        selectedData?.let {
            spinnerData.id = it.id
            spinnerData.latitude = it.latitude
            spinnerData.longitude = it.longitude
        }
        this.selectedData = spinnerData
        customSpinnerBinding.txtSelectedItem.text = spinnerData.label
        hintTextView?.visibility = View.GONE
        listener?.onSpinnerItemSelected(getLabel(), spinnerData)
    }

    /**
     * This works like setSelectedWithSpinnerData but takes the id directly, defaulting to empty,
     * and sets no coordinates.
     */
    fun setSelected(data: Pair<String, String>, id: String = "") {
        dismissSpinnerDialog()
        val spinnerData = SpinnerData(data.second, data.first)
        spinnerData.id = id

        this.selectedData = spinnerData
        customSpinnerBinding.txtSelectedItem.text = spinnerData.label
        hintTextView?.visibility = View.GONE
        listener?.onSpinnerItemSelected(getLabel(), spinnerData)
    }

    /**
     * Unlike clearSelection, this leaves selectedData unchanged and sends no listener callback.
     */
    fun showHint() {
        customSpinnerBinding.txtSelectedItem.text = ""
        hintTextView?.visibility = View.VISIBLE
    }

    override fun onItemSelected(spinnerData: SpinnerData) {
        setSelectedWithSpinnerData(Pair(spinnerData.label, spinnerData.code), spinnerData)
    }

    /**
     * Taps are ignored while the component is disabled, and only the selected-item text and the
     * arrow react.
     */
    override fun onClick(v: View?) {
        if (this@PaymentCustomSpinner.isEnabled) {
            val id = v?.id
            if (id == R.id.txt_selected_item || id == R.id.imgDownArrow) {
                if (spinnerItemsAdapter.itemCount > 0) {
                    showSpinnerDialog()
                } else {
                    listener?.onClick(getLabel())
                }
            }
        }
    }

    fun setOnCustomSpinnerListener(customSpinnerListener: CustomSpinnerListener) {
        listener = customSpinnerListener
    }

    fun removeCustomSpinnerListener() {
        listener = null
    }

    fun showSpinnerDialog() {
        spinnerDialog.show()
    }

    fun dismissSpinnerDialog() {
        // The guard lets selection calls run safely while the dialog is already closed.
        if (spinnerDialog.isShowing) spinnerDialog.dismiss()
    }

    fun clearSelection() {
        selectedData = null
        customSpinnerBinding.txtSelectedItem.text = ""
        hintTextView?.visibility = View.VISIBLE
        listener?.onSpinnerItemCleared(getLabel())
    }

    /**
     * The current selection is kept. While the adapter reports no items, taps go to the listener's
     * onClick instead of opening the dialog.
     */
    fun clearAdapter() {
        spinnerItemsAdapter.clearItemsNotifyAdapter()
    }

    /**
     * Every callback receives getLabel() as read at the moment of the call.
     */
    interface CustomSpinnerListener {
        fun onClick(label: String)
        fun onSpinnerItemSelected(label: String, spinnerData: SpinnerData)
        fun onSpinnerItemCleared(label: String)
    }

}
