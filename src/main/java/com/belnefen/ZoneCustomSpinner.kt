/*
 * Renders a labelled drop-down field. Tapping the selected-item text or the arrow opens a dialog
 * holding a RecyclerView of SpinnerData items; when that list is empty, the tap goes to the
 * registered listener instead. The label and hint come from the CustomSpinner styleable attributes
 * at construction, and the dialog and its adapter are built once in init. setSpinnerData fills
 * both the stored list and the adapter. A tap on an item comes back through onItemSelected into
 * setSelected, which closes the dialog, stores a copy of the item, shows its label, hides the hint
 * and notifies the listener.
 */
package com.belnefen

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnefen.address.createaddress.SpinnerData
import com.belnefen.zone.R
import com.belnefen.zone.ZoneConstants
import com.belnefen.zone.databinding.ZmLayoutComponentCustomSpinnerBinding

/**
 * A custom spinner component that displays a label, selected item, hint, and an error message...
 *
 * @param context The [Context] in which the component is created.
 * @param attrs The [AttributeSet] containing the XML attributes of the component.
 *
 */
class ZoneCustomSpinner(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    View.OnClickListener,
    ZoneCustomSpinnerItemAdapterZone.OnItemSelectedListener {
    /**
     * Nullable only by declaration: it is assigned on the first line of init and never cleared
     * here, so the later ?. accesses find it set.
     */
    private var binding: ZmLayoutComponentCustomSpinnerBinding? = null
    /**
     * Both lateinit fields are assigned by initDialog during init, and onClick, setSpinnerData and
     * the dialog helpers depend on that.
     */
    private lateinit var spinnerDialog: Dialog
    private lateinit var spinnerItemsAdapter: ZoneCustomSpinnerItemAdapterZone
    private var listener: ZoneCustomSpinnerListener? = null
    /**
     * Holds the list given to setSpinnerData, which selectItemByPosition indexes into; while it is
     * null that call does nothing.
     */
    private var spinnerData: List<SpinnerData>? = null
    /**
     * Last selection. setSelected stores a fresh copy here, while selectItemByPosition stores the
     * list's own instance.
     */
    private var selectedData: SpinnerData? = null

    /*-------------------------------------------------
    private functions
    -------------------------------------------------*/

    init {
        // attachToParent is true, so the inflated layout becomes this ConstraintLayout's child.
        binding = ZmLayoutComponentCustomSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

        val styles = context.obtainStyledAttributes(attrs, R.styleable.CustomSpinner)

        // index 3 holds the label, index 2 the hint
        setLabel(styles.getString(3))
        setHint(styles.getString(2))

        // The TypedArray goes back to the framework pool after both reads, so it must not be read
        // after this line.
        styles.recycle()

        initDialog()

        binding?.txtSelectedItem?.setOnClickListener(this)
        binding?.imgDownArrow?.setOnClickListener(this)
    }

    private fun initDialog() {
        @Suppress("LeakingThis") val dialog = Dialog(context)
        dialog.setContentView(R.layout.zm_layout_spinner_dialog)

        dialog.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The !! throws if the dialog layout lacks this RecyclerView id.
        val spinnerRecycler = dialog.findViewById<RecyclerView>(R.id.recycler_spinner_items)!!
        spinnerRecycler.layoutManager = LinearLayoutManager(dialog.context, RecyclerView.VERTICAL, false)
        // Passing this as the listener routes every item tap back to onItemSelected.
        spinnerItemsAdapter = ZoneCustomSpinnerItemAdapterZone(this)
        spinnerRecycler.adapter = spinnerItemsAdapter

        spinnerDialog = dialog
    }

    fun showSpinnerDialog() {
        spinnerDialog.show()
    }

    /*-------------------------------------------------
    public functions
    -------------------------------------------------*/

    fun clearErrorMessage() {
        binding?.txtError?.visibility = GONE
    }

    fun clearSelection() {
        binding?.txtSelectedItem?.text = ZoneConstants.EMPTY_STRING
        binding?.txtHint?.visibility = VISIBLE
        listener?.onSpinnerItemCleared(getLabel())
    }

    fun dismissSpinnerDialog() {
        // Checking isShowing first lets setSelected call this whether or not the dialog is open.
        if (spinnerDialog.isShowing) {
            spinnerDialog.dismiss()
        }
    }

    /**
     * Kotlin's toString on a null receiver gives the text "null", which is returned only if
     * binding or txtLabel is null.
     */
    fun getLabel(): String = binding?.txtLabel?.text.toString()

    /*-------------------------------------------------
    override functions
    -------------------------------------------------*/
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.txt_selected_item, R.id.imgDownArrow -> {
                // An empty adapter means there is nothing to pick, so the dialog stays closed and
                // the listener gets this spinner's label instead.
                if (spinnerItemsAdapter.itemCount > 0) showSpinnerDialog() else listener?.onClick(
                    getLabel()
                )
            }
        }
    }

    override fun onItemSelected(spinnerData: SpinnerData) {
        // Example: tapping an item with label "North" and code "7" calls setSelected("North" to
        // "7", item), so its id, coordinates, name, zones and priceGroupId are copied as well.
        setSelected(spinnerData.label to spinnerData.code, spinnerData)
    }

    fun removeOnCustomSpinnerListener() {
        this.listener = null
    }

    fun selectItemByPosition(position: Int) {
        // Negative positions are ignored. Unlike setSelected, this keeps the list's own instance,
        // hides the hint with GONE and leaves the dialog as it is.
        if (position > -1) {
            spinnerData?.get(position)?.let {
                selectedData = it
                binding?.txtSelectedItem?.text = it.label
                binding?.txtHint?.visibility = GONE
                listener?.onSpinnerItemSelected(getLabel(), it)
            }
        }
    }

    /*-------------------------------------------------
    Public setter functions
    -------------------------------------------------*/

    fun setErrorMessage(hint: String?) {
        binding?.txtError?.visibility = VISIBLE
        binding?.txtError?.text = hint
    }

    fun setHint(hint: String?) {
        binding?.txtHint?.text = hint
    }

    fun setLabel(label: String?) {
        binding?.txtLabel?.text = label
    }

    fun setOnCustomSpinnerListener(customSpinnerListener: ZoneCustomSpinnerListener) {
        this.listener = customSpinnerListener
    }

    // always use -> setSelected(spinnerData.label to spinnerData.code, spinnerData) <- do NOT use pair only
    fun setSelected(data: Pair<String, String>, selectedData: SpinnerData? = null) {
        dismissSpinnerDialog()

        // The new object is built from the pair, second value then first, so the pair alone
        // decides the label shown. The other fields are copied below only when selectedData is
        // passed; otherwise they stay as the constructor sets them.
        val spinnerData = SpinnerData(data.second, data.first)

        if (selectedData != null) {
            spinnerData.id = selectedData.id
            spinnerData.latitude = selectedData.latitude
            spinnerData.longitude = selectedData.longitude
            spinnerData.name = selectedData.name
            spinnerData.zones = selectedData.zones
            spinnerData.priceGroupId = selectedData.priceGroupId
        }

        this.selectedData = spinnerData
        binding?.txtSelectedItem?.text = spinnerData.label
        // INVISIBLE keeps the hint's space in the layout; clearSelection makes it VISIBLE again.
        binding?.txtHint?.visibility = INVISIBLE

        listener?.onSpinnerItemSelected(getLabel(), spinnerData)
    }

    fun setSpinnerData(title: String, spinnerData: List<SpinnerData>) {
        this.spinnerData = spinnerData

        // addItems copies the items into the adapter's own list, so the adapter and spinnerData
        // are separate lists holding the same items.
        spinnerItemsAdapter.addItems(spinnerData as ArrayList<SpinnerData>)
        // The title goes on the dialog's title view; the !! throws if the dialog layout has no
        // txt_title.
        spinnerDialog.findViewById<TextView>(R.id.txt_title)!!.text = title
    }

    /*-------------------------------------------------
    Public inner class, enums, constants
    -------------------------------------------------*/

    /**
     * Callbacks for a click on the spinner, a cleared selection and a selected item.
     */
    interface CustomSpinnerListener {

        fun onClick(label: String)

        fun onSpinnerItemCleared(label: String)

        fun onSpinnerItemSelected(
            label: String,
            spinnerData: SpinnerData,
        )

    }
}
