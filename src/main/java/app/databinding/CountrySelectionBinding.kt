/*
 * Binds a two-card country picker to a CountrySelectionViewModel. It pushes the view model's flag
 * images, card elevations, selection highlight and loading state into a button, two cards and two
 * image views, and routes five click callbacks back into the view model. Changes arrive through
 * setVariable, or through onFieldChange for the six observables registered in executeBindings;
 * each one sets a bit in dirtyFlags and a rebind is requested. executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose masks match.
 * invalidateAll in the init block marks everything, so the first pass also installs the click
 * listeners.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickHandler
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.bindingadapters.click.setLayoutClickListener
import app.bindingadapters.click.setViewClickListener
import app.address.util.setCardHighlight
import app.address.util.setImageResourceId
import app.onboarding.welcome.WelcomeViewModel
import onboarding.country.CountrySelectionFragment
import onboarding.country.CountrySelectionViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper

/**
 * The private constructor takes the array filled by mapBindings; slots 1 to 5 go to the superclass
 * as a button, two CardViews and two ImageViews, and slot 0 is the root ConstraintLayout.
 */
public class CountrySelectionBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : AccountItemBindingBase(
    null,
    root,
    bindings[1] as AppCompatButton,
    bindings[2] as CardView,
    bindings[4] as CardView,
    bindings[3] as ImageView,
    bindings[5] as ImageView
), ClickHandler {
    /**
     * Each callback carries an id that _internalCallbackOnClick switches on: continue 1, first
     * card 2, second card 3, close 4, help 5.
     */
    public val closeCallback: ClickListener

    public val continueCallback: ClickListener

    public val firstCardCallback: ClickListener

    public val helpCallback: ClickListener

    public val secondCardCallback: ClickListener

    /**
     * Bits of pending work: 0x1 chileFlag, 0x2 loading, 0x4 peruFlag, 0x8 chileVisibility, 0x10
     * peruVisibility, 0x20 selectedCountry, 0x40 viewModel and 0x80 everything; invalidateAll in
     * init replaces the -1L start.
     */
    public var dirtyFlags: Long = -1L

    /** The bound view model, set through setVariable. */
    internal var viewModel: CountrySelectionViewModel? = null

    /**
     * Thirteen slots are mapped: 0 to 5 hold the root and the five superclass views, and 6 to 12
     * are placed through VIEWS_WITH_IDS.
     */
    public constructor(root: View) : this(root, mapBindings(null, root, 13, null, VIEWS_WITH_IDS))

    init {
        val guideline10 = bindings[7] as Guideline?
        val guideline11 = bindings[8] as Guideline?
        val guideline9 = bindings[9] as Guideline?
        val titleView = bindings[10] as TextView?
        val webviewView = bindings[11] as TextView?
        val webview = bindings[12] as TextView?
        val secondTitle = bindings[6] as View?
        this.button.setTag(null)
        this.cardView.setTag(null)
        this.secondaryCardView.setTag(null)
        this.iconView.setTag(null)
        this.thumbView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        // listeners
        firstCardCallback = ClickListener(this, 2)
        helpCallback = ClickListener(this, 5)
        secondCardCallback = ClickListener(this, 3)
        continueCallback = ClickListener(this, 1)
        closeCallback = ClickListener(this, 4)
        // This runs after every callback is assigned, because the first pass installs them on the
        // views under bit 0x80.
        invalidateAll()
    }

    /**
     * Replaces all bits with 0x80, which every mask in executeBindings includes, so the next pass
     * rereads every value and reattaches the listeners.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * True while any dirty bit is set; the flags are read under the same lock that the writers
     * use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 59 is accepted, and its value is cast to CountrySelectionViewModel, so a
     * value of another type makes the cast throw. Setting it marks bit 0x40, which every value
     * mask includes, so all six observables are reread and re-registered against the new model.
     * Other ids return false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (59 == variableId) {
            this.viewModel = variable as CountrySelectionViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            notifyPropertyChanged(59)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Called for observables registered with updateRegistration, where localFieldId is the slot
     * given there: 0 chileFlag, 1 loading, 2 peruFlag, 3 chileVisibility, 4 peruVisibility, 5
     * selectedCountry. Returning true makes the base class request a rebind, and only fieldId 0 (a
     * whole-value change) counts.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean = when (localFieldId) {
        0 -> {
            `object` as ObservableInt?
            onCountryStateChange(fieldId)
        }
        1 -> {
            `object` as ObservableBoolean?
            onSelectionStateChange(fieldId)
        }
        2 -> {
            `object` as ObservableInt?
            onButtonStateChange(fieldId)
        }
        3 -> {
            `object` as ObservableField<*>?
            onCardStateChange(fieldId)
        }
        4 -> {
            `object` as ObservableField<*>?
            onSubtitleStateChange(fieldId)
        }
        5 -> {
            `object` as MutableLiveData<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                true
            } else {
                false
            }
        }
        else -> false
    }

    /**
     * Each of these handlers sets one dirty bit for a whole-value change and ignores other field
     * ids; this one sets 0x1.
     */
    public fun onCountryStateChange(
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

    public fun onSelectionStateChange(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    public fun onButtonStateChange(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    public fun onCardStateChange(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    public fun onSubtitleStateChange(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Takes a snapshot of the bits and clears them under the lock, so a change that arrives during
     * the pass sets fresh bits and schedules another pass instead of being lost.
     */
    public override fun executeBindings(): Unit {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel: CountrySelectionViewModel? = this.viewModel
        var viewModelChileFlag: Int = 0
        var viewModelLoading: Boolean = false
        var viewModelLoadingInt0: Int = 0
        var viewModelPeruFlag: Int = 0
        var viewModelChileVisibilityCardView: Int = 0
        var viewModelPeruVisibilityCardView: Int = 0
        var selectedCountryGetValueEqualsCl: Boolean = false
        var selectedCountryGetValueEquP: Boolean = false
        // Each mask is the value's own bit plus 0x40 and 0x80. For example, after setVariable only
        // 0x40 is set, so every value below is reread, but the 0x80 listener block is skipped.
        if ((0xffL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                // read viewModel.chileFlag
                val chileFlag = viewModel?.chileFlag
                // Registering again on each read moves the listener to the current model's
                // observable; a null model gives 0.
                updateRegistration(0, chileFlag)
                viewModelChileFlag = chileFlag?.get() ?: 0
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                // read viewModel.loading
                val loading = viewModel?.loading
                updateRegistration(1, loading)
                viewModelLoading = loading?.get() ?: false
                if ((dirtyFlags and 0xc2L) != 0L) {
                    if (viewModelLoading) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
                viewModelLoadingInt0 = getColorFromResource(this.button,
                        if (viewModelLoading) 2131101829
                        else 2131101830)
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                // read viewModel.peruFlag
                val peruFlag = viewModel?.peruFlag
                updateRegistration(2, peruFlag)
                viewModelPeruFlag = peruFlag?.get() ?: 0
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                // safeUnbox turns a null value or a missing model into 0, so the card elevation
                // falls back to 0f.
                val chileVisibility = viewModel?.chileVisibility
                updateRegistration(3, chileVisibility)
                // read viewModel.chileVisibility.get()
                viewModelChileVisibilityCardView = safeUnbox(chileVisibility?.get() as Int?)
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val peruVisibility = viewModel?.peruVisibility
                updateRegistration(4, peruVisibility)
                // read viewModel.peruVisibility.get()
                viewModelPeruVisibilityCardView = safeUnbox(peruVisibility?.get() as Int?)
            }
            // Registers the LiveData under slot 5. A value of "cl" highlights the first card and
            // "pe" the second, while null or any other code leaves both unhighlighted.
            if ((dirtyFlags and 0xe0L) != 0L) {
                val selectedCountry = viewModel?.selectedCountry
                updateLiveDataRegistration(5, selectedCountry)
                // read viewModel.selectedCountry.getValue()
                val viewModelSelectedCountryGetValue = selectedCountry?.value as String?
                // compared by value
                selectedCountryGetValueEqualsCl = "cl" == viewModelSelectedCountryGetValue
                selectedCountryGetValueEquP = "pe" == viewModelSelectedCountryGetValue
            }
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            this.button.setEnabled(viewModelLoading)
            this.button.setTextColor(viewModelLoadingInt0)
        }
        // Listeners are set only on a full invalidation. The button runs the continue flow,
        // cardView and iconView lead to selectChile, and secondaryCardView and thumbView lead to
        // selectPeru.
        if ((dirtyFlags and 0x80L) != 0L) {
            setViewClickListener(this.button, this.continueCallback)
            setLayoutClickListener(this.cardView, this.firstCardCallback)
            setLayoutClickListener(this.secondaryCardView, this.closeCallback)
            setViewClickListener(this.iconView, this.secondCardCallback)
            setViewClickListener(this.thumbView, this.helpCallback)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            // Elevation is the chileVisibility integer taken as pixels, so a value of 4 gives 4f.
            this.cardView.setCardElevation(viewModelChileVisibilityCardView.toFloat())
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            setCardHighlight(this.cardView, selectedCountryGetValueEqualsCl)
            setCardHighlight(this.secondaryCardView, selectedCountryGetValueEquP)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            this.secondaryCardView.setCardElevation(viewModelPeruVisibilityCardView.toFloat())
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            setImageResourceId(this.iconView, viewModelChileFlag)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            setImageResourceId(this.thumbView, viewModelPeruFlag)
        }
    }

    /**
     * Dispatches by the id each ClickListener was created with; a null viewModel makes every case
     * do nothing.
     */
    public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View): Unit  {
        when(sourceId) {
            // Continue needs a non-null selectedCountryCode, which is saved through
            // prefrenceHelper before anything else. navigator must be null or a
            // CountrySelectionFragment, because any other type makes the cast throw. For "cl" or
            // "pe", the fragment's args receives the matching select call and a named analytics
            // event is logged; any other code skips both but still dismisses the fragment. The
            // "continuar" interaction is then logged through a second read of navigator, which is
            // skipped when it is null.
            1 -> {
                        val viewModel = this.viewModel
                        if (viewModel != null) {
                            val prefrenceHelper: IPrefrenceHelper = viewModel.prefrenceHelper
                            var selectedCountry = viewModel.selectedCountryCode
                            if (selectedCountry != null) {
                                prefrenceHelper.setCountryName(selectedCountry)

                                val navigator = viewModel.navigator as CountrySelectionFragment?
                                if (navigator != null) {
                                    prefrenceHelper.getIsOnBoardingisSeen()
                                    val args = navigator.args
                                    if (selectedCountry == "cl") {
                                        // args is the fragment's lazily built WelcomeViewModel; the first
                                        // read builds it.
                                        val vm = args
                                        vm.selectChile()
                                        navigator.appAnalyticsManager.logNamedEvent("countryselection_chile",
                                                "select", Bundle())
                                    } else if (selectedCountry == "pe") {
                                        val vm = args
                                        vm.selectPeru()
                                        navigator.appAnalyticsManager.logNamedEvent("countryselection_peru",
                                                "select", Bundle())
                                    }
                                    navigator.dismissAllowingStateLoss()
                                }
                                val navigator1 = viewModel.navigator as CountrySelectionFragment?
                                navigator1?.logUserInteractionEvent("continuar")
                            }
                        }

            }
            // Cases 2 and 3 both call selectChile; cases 4 and 5 both call selectPeru.
            2 -> {
                        val viewModel = this.viewModel
                        if (viewModel != null) {
                            viewModel.selectChile()
                        }

            }
            3 -> {
                        val viewModel = this.viewModel
                        if (viewModel != null) {
                            viewModel.selectChile()
                        }

            }
            4 -> {
                        val viewModel = this.viewModel
                        if (viewModel != null) {
                           viewModel.selectPeru()
                        }

            }
            5 -> {
                        val viewModel = this.viewModel
                        if (viewModel != null) {
                            viewModel.selectPeru()
                        }

            }

        }
    }

    /**
     * Maps the ids of views that have no expressions to bindings slots 6 to 12, which init casts
     * to guidelines and text views.
     */
    public companion object {
        @JvmField
        public val VIEWS_WITH_IDS: SparseIntArray = SparseIntArray()

        init {
            VIEWS_WITH_IDS.put(2131431111, 6)
            VIEWS_WITH_IDS.put(2131428619, 7)
            VIEWS_WITH_IDS.put(2131428620, 8)
            VIEWS_WITH_IDS.put(2131428621, 9)
            VIEWS_WITH_IDS.put(2131430377, 10)
            VIEWS_WITH_IDS.put(2131430381, 11)
            VIEWS_WITH_IDS.put(2131430382, 12)
        }
    }
}
