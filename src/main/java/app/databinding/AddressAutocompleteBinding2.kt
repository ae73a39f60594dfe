/*
 * Binds an address search screen to AutocompleteViewModel. Changes to the view model's observable
 * fields set bits in mDirtyFlags. executeBindings later reads and clears those bits and pushes
 * only the affected values into the input, the loading view, the suggestion list, the empty text
 * and the suggestion card. Bits 0x1 to 0x10 stand for the five observed fields, 0x20 for a new
 * view model and 0x40 for a full invalidate, which every mask includes. The text watchers and the
 * clear-button listener are attached only during a full invalidate, so invalidateAll has to run,
 * as init does, before they are in place.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.address.util.ViewTextWatcher
import app.address.util.addAdapterItems
import app.address.util.setGroupVisibility
import app.address.util.setViewVisibility
import app.bindingadapters.click.setDebouncedClickListener
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as OnClickCallback
import androidx.core.content.ContextCompat
import app.input.InputChangeListener
import app.text.SearchTextListener
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteViewModel
import com.solvelia.ui.customeraddress.customview.AddressEditText
import com.solvelia.R

/**
 * Takes the 17-slot view array filled by mapBindings. Slot 0 is the root layout, slots 1 to 6 are
 * tagged views whose tags init clears, and slots 7 to 16 come from viewIds. For example, slot 12
 * is the ImageView mapped from R.id.ivSearch and passed to the superclass.
 */
class AddressAutocompleteBinding2 private constructor(
    view: View,
    objects: Array<Any?>,
) : AddressAutocompleteBinding(
    null,
    view,
    objects[12] as ImageView,
    objects[6] as AppCompatButton,
    objects[1] as AddressEditText,
    objects[5] as CardView,
    objects[2] as ProgressBar,
    objects[3] as RecyclerView,
    objects[4] as TextView,
), OnClickCallback {

    val searchTextListener = SearchTextListener(this, 6)

    /**
     * Lazy, so each watcher is built once, and the remove and add calls in executeBindings always
     * target the same instance.
     */
    private val searchTextWatcher by lazy { ViewTextWatcher(searchTextListener, 0) }

    /**
     * Lazy also defers reading inputChangeListener until first use, which is after init has
     * assigned it; reading it during property initialization would happen before init runs.
     */
    private val inputChangeWatcher by lazy { ViewTextWatcher(inputChangeListener, 0) }

    /**
     * The value -1 marks every bit pending until init's invalidateAll narrows it to 0x40.
     * executeBindings resets it to 0.
     */
    var mDirtyFlags = -1L

    val manualClickCallback: ClickListener

    val inputChangeListener: InputChangeListener

    constructor(view: View) : this(view, mapBindings(null, view, 17, null, viewIds))

    init {
        clearButton.setTag(null)
        addressInput.setTag(null)
        suggestionsCard.setTag(null)
        (objects[0] as ConstraintLayout).setTag(null)
        loadingView.setTag(null)
        suggestionsList.setTag(null)
        emptyText.setTag(null)
        setRootTag(view)
        manualClickCallback = ClickListener(this, 2)
        inputChangeListener = InputChangeListener(this, 29)
        // Sets only 0x40 and requests a rebind. Every mask in executeBindings includes 0x40, so
        // the first pass binds all views and attaches the listeners.
        invalidateAll()
    }

    /**
     * Ignores sourceId. Any click routed here (in this class only manualClickCallback, on
     * clearButton) calls onManualClick, and nothing happens while no view model is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.onManualClick()
        }
    }

    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a field change that arrives during
        // binding sets bits for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        var loadingValue = false
        var placesSearchResults: ObservableArrayList<*>? = null
        var searchResultsEmptyValue = false
        var searchTextValue: String? = null
        var searchTextLong = false
        // 0x7f covers bits 0x1 to 0x40. When none is set, no field is read and every value keeps
        // its false or null default.
        if (dirtyFlags and 0x7fL != 0L) {
            if (dirtyFlags and 0x61L != 0L) {
                val loading = viewModel?.isLoading
                // updateRegistration moves observer slot 0 onto the current isLoading field and
                // drops any earlier one, so later changes arrive in onFieldChange with id 0.
                updateRegistration(0, loading)
                loadingValue = loading?.get() ?: false
            }
            if (dirtyFlags and 0x64L != 0L) {
                placesSearchResults = viewModel?.placesSearchResults
                updateRegistration(2, placesSearchResults)
            }
            if (dirtyFlags and 0x68L != 0L) {
                val searchResultsEmpty = viewModel?.isSearchResultsEmpty
                updateRegistration(3, searchResultsEmpty)
                searchResultsEmptyValue = searchResultsEmpty?.get() ?: false
            }
            // Mask 0x72 includes 0x2, so a change to the manual selection flag also rereads the
            // search text, because whether that flag is read depends on the text length.
            if (dirtyFlags and 0x72L != 0L) {
                val searchText = viewModel?.searchText
                updateRegistration(4, searchText)
                searchTextValue = searchText?.get()
                // Example: "Ma" has length 2 and is not long, so 0x80 is set; "Mai" has length 3,
                // so 0x100 is set.
                searchTextLong = (searchTextValue?.length ?: 0) > 2
                // The manual selection flag is only observed once the search text is long enough
                dirtyFlags = if (searchTextLong) dirtyFlags or 0x100L else dirtyFlags or 0x80L
            }
        }
        var manualSelectionValue = false
        // When the text is short, slot 1 is not updated and manualSelectionValue stays false.
        if (dirtyFlags and 0x100L != 0L) {
            val manualSelectionEnable = viewModel?.isManualSelectionEnable
            updateRegistration(1, manualSelectionEnable)
            manualSelectionValue = manualSelectionEnable?.get() ?: false
        }
        val searchTextFlags = dirtyFlags and 0x72L
        // Example: the text "Main" with manual selection true shows the card. The text "Ma" hides
        // it whatever the flag holds.
        val showSuggestionsCard = if (searchTextFlags != 0L && searchTextLong) manualSelectionValue else false
        // Runs only on a full invalidate; the same pair of watchers is removed before being added,
        // so each invalidateAll leaves exactly one pair attached.
        if (dirtyFlags and 0x40L != 0L) {
            setDebouncedClickListener(clearButton, manualClickCallback)
            addressInput.binding.inputField.removeTextChangedListener(searchTextWatcher)
            addressInput.binding.inputField.removeTextChangedListener(inputChangeWatcher)
            addressInput.binding.inputField.addTextChangedListener(searchTextWatcher)
            addressInput.binding.inputField.addTextChangedListener(inputChangeWatcher)
            // Reset the input to its normal background and hide the error text
            addressInput.binding.inputField.background =
                ContextCompat.getDrawable(addressInput.context, 2131230879)
            addressInput.binding.titleText.visibility = View.GONE
        }
        if (dirtyFlags and 0x70L != 0L) {
            // setText would notify both attached watchers again, so comparing first skips that
            // when the input already shows the value.
            if (addressInput.binding.inputField.text.toString() != searchTextValue) {
                addressInput.binding.inputField.setText(searchTextValue ?: "")
            }
        }
        if (searchTextFlags != 0L) {
            setGroupVisibility(suggestionsCard, showSuggestionsCard)
        }
        if (dirtyFlags and 0x61L != 0L) {
            setViewVisibility(loadingView, loadingValue)
        }
        if (dirtyFlags and 0x64L != 0L) {
            @Suppress("UNCHECKED_CAST")
            addAdapterItems(suggestionsList, placesSearchResults as ArrayList<Any>?)
        }
        if (dirtyFlags and 0x68L != 0L) {
            setViewVisibility(emptyText, searchResultsEmptyValue)
        }
    }

    /**
     * True while any bit, including the initial -1, is still set since the last executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64
        }
        requestRebind()
    }

    /**
     * Only change type 0 marks bit 0x1 and returns true to request a rebind; any other type is
     * ignored.
     */
    fun onChangeLoading(changeType: Int): Boolean {
        if (changeType == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    /**
     * Follows the same rule for bit 0x2, which reaches executeBindings only through mask 0x72.
     */
    fun onChangeManualSelectionEnable(changeType: Int): Boolean {
        if (changeType == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    fun onChangeSearchResultsEmpty(changeType: Int): Boolean {
        if (changeType == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    fun onChangePlacesSearchResults(changeType: Int): Boolean {
        if (changeType == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * Maps observer slots to bits: 0 is loading, 1 is manual selection, 2 is the results list, 3
     * is the empty flag and 4 is the search text with bit 0x10. Unknown ids return false.
     */
    override fun onFieldChange(fieldId: Int, any: Any?, flag: Int): Boolean {
        when (fieldId) {
            0 -> return onChangeLoading(flag)
            1 -> return onChangeManualSelectionEnable(flag)
            2 -> return onChangePlacesSearchResults(flag)
            3 -> return onChangeSearchResultsEmpty(flag)
            4 -> {
                if (flag == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                        return true
                    }
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Only variable id 16 is accepted, and an object of another type throws ClassCastException.
     * Bit 0x20 is in every field mask, so a new view model rereads and re-registers all of its
     * fields.
     */
    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        if (16 == variableId) {
            mViewModel = `object` as AutocompleteViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(16)
            super.requestRebind()
            return true
        }
        return false
    }

    companion object {

        @JvmStatic
        val viewIds: SparseIntArray by lazy {
            SparseIntArray().apply {
                put(R.id.ct_address_layout, 7)
                put(R.id.mh_icon, 8)
                put(R.id.MenuIcon, 9)
                put(R.id.RightIcon, 10)
                put(R.id.LeftIcon, 11)
                put(R.id.ivSearch, 12)
                put(R.id.tvRewardsReminder, 13)
                put(R.id.location_hidden_label, 14)
                put(R.id.search_hidden_label, 15)
                put(R.id.cl_container_city_store, 16)
            }
        }

    }
}
