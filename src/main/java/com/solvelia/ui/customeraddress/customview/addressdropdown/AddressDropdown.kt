/*
 * Compound view that inflates a SlotSelectorBinding into itself, fills its texts from styled XML
 * attributes and drives its spinner through data-binding adapters in the companion object. Layout
 * bindings pass a list of CommunaDistritoResponse whose names become the spinner entries. They
 * also pass a listener that gets the chosen position together with this view, and an error state
 * that switches the card background and shows a formatted message in titleText. The binding is
 * created in init before initView reads attributes, so every setter can rely on it.
 */
package com.solvelia.ui.customeraddress.customview.addressdropdown

import androidx.core.content.ContextCompat
import app.databinding.SlotSelectorBinding
import app.startup.CustomViewStyleables
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.solvelia.R
import com.solvelia.geographics.models.CommunaDistritoResponse
import com.solvelia.ui.customeraddress.CustomArrayAdapter

class AddressDropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var addressDropdownListener: AddressDropdownViewListener? = null
    /**
     * Points at binding.container once initView has run; null until then.
     */
    private var addressDropdownLayout: ConstraintLayout? = null
    var binding : SlotSelectorBinding

    init {
        // attachToRoot is true, so the inflated layout becomes the children of this
        // ConstraintLayout; executePendingBindings then applies pending binding expressions at
        // once, not on the next frame.
        binding = SlotSelectorBinding.inflate(LayoutInflater.from(context), this, true)
        binding.executePendingBindings()

        initView(attrs)
    }

    private fun initView(attrs: AttributeSet? = null) {
        val attributeSet = attrs
        addressDropdownLayout = binding.container

        attributeSet?.let {
            // The numeric indices are positions in the CustomViewStyleables.ATTRS array, so
            // reordering that array changes which attribute each setter receives; the defaults are
            // clickable true and error false.
            val typedArray = context.obtainStyledAttributes(it, CustomViewStyleables.ATTRS)

            setTitle(typedArray.getString(3))
            setExample(typedArray.getString(1))
            setEditTextError(typedArray.getString(0))

            setClickableState(typedArray.getBoolean(4, true))
            setIsError(typedArray.getBoolean(2, false))

            // The TypedArray must not be read after recycle, so every value is taken first.
            typedArray.recycle()
        }
    }

    private fun setIsError(isError: Boolean) {
        // No-op: the error state is not shown from XML attributes
    }

    private fun setEditTextError(error: String?) {
        // Text from attribute index 0 lands in titleText, the same view that setCustomAddressError
        // later formats and shows or hides.
        binding.titleText.text = error
    }

    private fun setExample(example: String?) {
        // No-op: the example text is not shown
    }

    private fun setTitle(title: String?) {
        binding.subtitleText.text = title
    }

    private fun setClickableState(value: Boolean) {
        // No-op: the dropdown stays clickable
    }

    var spinnerAdapter : CustomArrayAdapter<String>? = null

    fun setDropdownAdapter(adapter : CustomArrayAdapter<String>){
        spinnerAdapter = adapter
    }

    fun setStateChangeListener(etListener: AddressDropdownViewListener) {
        addressDropdownListener = etListener
    }

    var selectValue: String? = null

    /**
     * A null list leaves the current adapter in place; otherwise each call builds a new adapter
     * with the platform dropdown row and replaces the spinner's adapter.
     */
    fun setSpinnerAdapter(adapterItems: ArrayList<String>?) {
        adapterItems?.let { appList ->
            CustomArrayAdapter(context, appList).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinner.adapter = this
            }
        }
    }

    companion object{

        /**
         * For example "CLT" gives "una" and any other code gives "un".
         */
        private fun getUnaFromCountry(selectedCountry : String) : String {
            return if (selectedCountry == "CLT") "una" else "un"
        }

        /**
         * With requireAll = false this runs when only some of the four attributes are bound, and
         * the missing ones arrive as their type's default.
         */
        @JvmStatic
        @BindingAdapter("customAddressErrorMsg", "errorAddressMsg", "errorEditAdapter", "hintAdapter", requireAll = false)
        fun setCustomAddressError(addressDropDown: AddressDropdown?, isErrorEnabled : Boolean, errorMsg: String, selectedCountry : String?, setHint : Boolean = false){
            // The label is the comuna string for "CLT" and the district string for other codes,
            // and is resolved only when a country is given.
            val message = if(selectedCountry!=null) addressDropDown?.context?.let { context ->
                if (selectedCountry == "CLT") context.getString(R.string.sprint2_comuna) else context.getString(R.string.sprint2_district)
            } else null

            if(setHint){
                addressDropDown?.binding?.subtitleText?.text = message
            }

            if(isErrorEnabled) {
                addressDropDown?.binding?.apply {
                    // Example: with errorMsg "Elige %s" and country "CLT", the argument is "una "
                    // plus the comuna label, all lowercased, and it replaces %s.
                    titleText.text = String.format(errorMsg, "${selectedCountry?.let { getUnaFromCountry(it) }} $message".lowercase())
                    titleText.visibility = VISIBLE
                    cardView.background = ContextCompat.getDrawable(addressDropDown.context, R.drawable.rectangle_black_stroke_white)
                }
            }else{
                addressDropDown?.binding?.apply {
                    // The grey-stroke background marks the normal state, and the black-stroke one
                    // marks the error state.
                    cardView.background = ContextCompat.getDrawable(addressDropDown.context, R.drawable.rectangle_grey_stoke_white)
                    titleText.visibility = GONE
                }
            }

        }


        @JvmStatic
        @BindingAdapter("selectedValueListener")
        fun setSelectedValueListener(addressDropDown: AddressDropdown?, listener : AddressDropdownViewListener) {
            // Assigning here replaces any listener set earlier on the spinner.
            addressDropDown?.binding?.spinner?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    addressDropDown?.let {
                        // Passing the dropdown itself lets one listener tell several dropdowns
                        // apart.
                        listener.onItemSelected(it,position)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // optional when nothing is selected
                }
            }
        }

        @JvmStatic
        @BindingAdapter( "adapterItems")
        fun setSpinnerData(addressDropdown: AddressDropdown?, setSpinnerData: ArrayList<CommunaDistritoResponse>?) {
            setSpinnerData.let { response ->
                val list = arrayListOf<String>()
                // Only names are kept, in list order; a null response yields an empty list, so the
                // spinner still gets a fresh, empty adapter.
                response?.forEach { list.add(it.name) }
                addressDropdown?.setSpinnerAdapter(list)
            }

            //Siempre inicialza el index en 0
            addressDropdown?.binding?.spinner?.setSelection(0)
        }
    }
}
