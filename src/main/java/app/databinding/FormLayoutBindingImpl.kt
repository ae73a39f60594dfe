/*
 * Binds a form row's views to view-model values, tracking which inputs changed in a bit mask so
 * that only the affected views are updated. Change callbacks (onFieldChange and its per-slot
 * helpers, setVariable, invalidateAll) OR bits into dirtyFlags under a lock and request a rebind.
 * executeBindings then snapshots and clears the mask, computes values for each dirty group, and
 * pushes them to the views in a separate apply phase. The secondary constructor builds the view
 * array with mapBindings, so each view's position in that array must match the casts passed to the
 * superclass.
 */
package app.databinding

import com.solvelia.BR
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.ui5.ResourceImage
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui5.TextBindingAdapter
import com.solvelia.R

/**
 * os holds the mapped views by position: indices 0 to 9 are the tagged bound views cast here and
 * in init, and 10 to 14 are the id-only views listed in sViewsWithIds; a view of the wrong type
 * throws ClassCastException during construction.
 */
class FormLayoutBindingImpl private constructor(view: View,
    os: Array<Any?>) : FormLayoutBinding(null, view, os[1] as ConstraintLayout, os[3] as ConstraintLayout, os[4] as AppCompatEditText, os[5] as ImageView, os[8] as ImageView, os[6] as TextView, os[9] as TextView, os[7] as TextView, os[2] as TextView) {

    /**
     * os[0], the outermost view; its context is also used to load one of the two background
     * drawables.
     */
    val rootLayout: LinearLayout
    /**
     * Bit layout: 0x1 to 0x20 are LiveData slots 0 to 5, 0x40 is slot 6, 0x80 is variable 61 and
     * 0x100 is a full invalidation. It starts at -1, with every bit set, until init calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -1

    init {
        rootLayout = (os[0] as LinearLayout)
        // Tags are reset to null on every bound view once mapBindings has located those views by
        // their tags.
        this.rootLayout.setTag(null)
        this.backgroundView.setTag(null)
        this.constraintLayout.setTag(null)
        this.editText.setTag(null)
        this.labelView.setTag(null)
        this.startIcon.setTag(null)
        this.endIcon.setTag(null)
        this.helperText.setTag(null)
        this.hintView.setTag(null)
        this.submitButton.setTag(null)
        // invalidateAll must run last, so the first executeBindings sees 0x100 and applies every
        // group.
        setRootTag(view)
        invalidateAll()
    }

    constructor(view: View): this(view, ViewDataBinding.mapBindings(null, view, 15, null, sViewsWithIds)) {
    }

    /**
     * Any nonzero bit means a rebind is pending; the mask is read under the same lock that writers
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

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 256 is 0x100, which lies inside every group mask tested in
            // executeBindings (for example 0x181 and 0x1c0), so this one bit marks all groups
            // dirty and makes earlier bits redundant.
            dirtyFlags = 256
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration, and slot n maps to bit
     * 1 shl n (slot 6 gives 0x40 inline below). Only BR._all marks the slot dirty, and returning
     * true lets the base class request a rebind; any other field id, or an unknown slot, returns
     * false.
     */
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                o as androidx.lifecycle.MutableLiveData<*>?
                return onChangeViewModelApplyAsDefaultTheme0(fieldId)
            }
            1 -> {
                o as androidx.lifecycle.MutableLiveData<*>?
                return onChangeViewModelErrorPattern1(fieldId)
            }
            2 -> {
                o as androidx.lifecycle.MutableLiveData<*>?
                return onChangeViewModelErrorText2(fieldId)
            }
            3 -> {
                o as androidx.lifecycle.MutableLiveData<*>?
                return onChangeViewModelInputHintText3(fieldId)
            }
            4 -> {
                o as androidx.lifecycle.MutableLiveData<*>?
                return onChangeViewModelShowError4(fieldId)
            }
            5 -> {
                o as androidx.lifecycle.MutableLiveData<*>?
                return onChangeViewModelStartIcon5(fieldId)
            }
            6 -> {
                o as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Each helper sets the bit for its slot: slot 0 gives 0x1 here, then 0x2, 0x4, 0x8, 0x10 and
     * 0x20 for slots 1 to 5.
     */
    fun onChangeViewModelApplyAsDefaultTheme0(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelErrorPattern1(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelErrorText2(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelInputHintText3(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelShowError4(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelStartIcon5(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Any id other than 61 returns false, so the caller knows this binding does not own that
     * variable. On acceptance, bit 0x80 is set, and because it is part of every group mask, all
     * groups recompute.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when (variableId) {
            61 -> {
                // Only a null view model is accepted.
                if (variable != null) {
                    throw ClassCastException()
                }
            }
            else -> {
                return false
            }
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(61)
        super.requestRebind()
        return true
    }

    override fun executeBindings() {
        var ViewModelErrorTextGetValue: String? = null
        var ViewModelShowErrorGetValue = false
        var ViewModelSubmitEnabledGetValue = false
        var ViewModelStartIconGetValueViewMODE8 = 0
        var ViewModelApplyAsDefaultThemeGetValue = false
        var dirtyFlagsLocal: Long
        // Snapshot and clear happen together under the lock, so a change arriving mid-bind sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        var appCompatEditTextM: Drawable? = null
        var appCompatEditTextM2: Drawable? = null
        var viewModelAppCompatImageViewColorFilter = 0
        var ViewModelApplyAsDefaultThemeGetValueViewMODE8 = 0

        // 0x1ff covers all nine bits; the computation groups below each test a subset of it.
        if ((dirtyFlagsLocal and 0x1ffL) != 0L) {


            // 0x191 joins the theme bit 0x1 and the error bit 0x10 with the variable and
            // invalidation bits 0x180.
            if ((dirtyFlagsLocal and 0x191L) != 0L) {
                updateLiveDataRegistration(0, null)
                updateLiveDataRegistration(4, null)

                // safeUnbox turns a null Boolean into false, so both flags are false here, and
                // each if below on these flags takes its else branch.
                ViewModelApplyAsDefaultThemeGetValue = ViewDataBinding.safeUnbox(null as Boolean?)
                ViewModelShowErrorGetValue = ViewDataBinding.safeUnbox(null as Boolean?)
                // The high bits (0x8000, 0x10000, 0x41400, 0x20a00) record the branch taken in the
                // local copy only; the shared dirtyFlags is not touched.
                if ((dirtyFlagsLocal and 0x181L) != 0L) {
                    if (ViewModelApplyAsDefaultThemeGetValue) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x10000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x8000L
                    }
                }
                if ((dirtyFlagsLocal and 0x190L) != 0L) {
                    if (ViewModelShowErrorGetValue) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x41400L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x20a00L
                    }
                }


                // When the theme group is clean, this defaults to VISIBLE, but it is applied only
                // under 0x181, which implies this block ran.
                if ((dirtyFlagsLocal and 0x181L) != 0L && ViewModelApplyAsDefaultThemeGetValue) {
                    ViewModelApplyAsDefaultThemeGetValueViewMODE8 = View.GONE
                } else {
                    ViewModelApplyAsDefaultThemeGetValueViewMODE8 = View.VISIBLE
                }
                if ((dirtyFlagsLocal and 0x190L) != 0L) {

                    if (ViewModelShowErrorGetValue) {
                        // The same two drawable ids are used for rootLayout and backgroundView,
                        // each resolved with its own view's context; true picks the first id,
                        // false the second.
                        appCompatEditTextM = ResourceImage.getDrawable(rootLayout.context, 2131230916)
                    } else {
                        appCompatEditTextM = ResourceImage.getDrawable(rootLayout.context, 2131230998)
                    }


                    if (ViewModelShowErrorGetValue) {
                        appCompatEditTextM2 = ResourceImage.getDrawable(backgroundView.context, 2131230916)
                    } else {
                        appCompatEditTextM2 = ResourceImage.getDrawable(backgroundView.context, 2131230998)
                    }


                    // Despite its name, this holds a visibility: VISIBLE with an error and GONE
                    // without one. startIcon and hintView share it.
                    if (ViewModelShowErrorGetValue) {
                        viewModelAppCompatImageViewColorFilter = View.VISIBLE
                    } else {
                        viewModelAppCompatImageViewColorFilter = View.GONE
                    }
                }
            }
            // 0x186 is errorPattern 0x2 plus errorText 0x4 plus 0x180; the text produced here
            // feeds hintView at the end of the method.
            if ((dirtyFlagsLocal and 0x186L) != 0L) {
                updateLiveDataRegistration(1, null)
                updateLiveDataRegistration(2, null)

                // Formats the string resource with two null arguments; the result is applied only
                // under the same mask, 0x186.
                ViewModelErrorTextGetValue = String.format(hintView.resources.getString(2132083515), null, null)
            }
            if ((dirtyFlagsLocal and 0x188L) != 0L) {
                updateLiveDataRegistration(3, null)
            }
            // 0x1a0 is slot 5 (0x20) plus 0x180; its visibility is applied to labelView.
            if ((dirtyFlagsLocal and 0x1a0L) != 0L) {
                updateLiveDataRegistration(5, null)

                val ViewModelStartIconGetValue = ViewDataBinding.safeUnbox(null as Boolean?)
                if ((dirtyFlagsLocal and 0x1a0L) != 0L) {
                    if (ViewModelStartIconGetValue) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x100000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x80000L
                    }
                }
                // An inverted test: false (which is what the null above unboxes to) gives GONE,
                // and true gives VISIBLE.
                if (!ViewModelStartIconGetValue) {
                    ViewModelStartIconGetValueViewMODE8 = View.GONE
                } else {
                    ViewModelStartIconGetValueViewMODE8 = View.VISIBLE
                }
            }
            // 0x1c0 is slot 6 (0x40) plus 0x180; the flag sets endIcon's enabled state.
            if ((dirtyFlagsLocal and 0x1c0L) != 0L) {
                updateLiveDataRegistration(6, null)

                ViewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(null as Boolean?)
                if ((dirtyFlagsLocal and 0x1c0L) != 0L) {
                    if (ViewModelSubmitEnabledGetValue) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x4000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x2000L
                    }
                }
            }
        }
        // The apply phase: each block's mask is covered by the mask of the block that computed its
        // inputs, so default values never reach views whose group was clean.
        if ((dirtyFlagsLocal and 0x190L) != 0L) {
            backgroundView!!.setBackground(appCompatEditTextM2)
            startIcon!!.setVisibility(viewModelAppCompatImageViewColorFilter)
            rootLayout.setBackground(appCompatEditTextM)
            hintView!!.setVisibility(viewModelAppCompatImageViewColorFilter)
        }
        if ((dirtyFlagsLocal and 0x191L) != 0L) {
            // Shown only with no error and the theme flag set; for example, showError false with
            // theme true gives VISIBLE, and every other combination gives GONE.
            if (!ViewModelShowErrorGetValue && ViewModelApplyAsDefaultThemeGetValue) {
                constraintLayout!!.setVisibility(View.VISIBLE)
            } else {
                constraintLayout!!.setVisibility(View.GONE)
            }
        }
        // No LiveData slot feeds editText, so it rebinds only on variable 61 or a full
        // invalidation.
        if ((dirtyFlagsLocal and 0x180L) != 0L) {
            TextBindingAdapter.bindEditText(editText, null, null)
        }
        if ((dirtyFlagsLocal and 0x1a0L) != 0L) {
            labelView!!.setVisibility(ViewModelStartIconGetValueViewMODE8)
        }
        if ((dirtyFlagsLocal and 0x1c0L) != 0L) {
            endIcon!!.setEnabled(ViewModelSubmitEnabledGetValue)
        }

        if ((dirtyFlagsLocal and 0x188L) != 0L) {
            TextViewBindingAdapter.setText(helperText, null)
        }

        if ((dirtyFlagsLocal and 0x186L) != 0L) {
            TextViewBindingAdapter.setText(hintView, ViewModelErrorTextGetValue)
        }
        if ((dirtyFlagsLocal and 0x181L) != 0L) {
            submitButton!!.setVisibility(ViewModelApplyAsDefaultThemeGetValueViewMODE8)
        }

    }

    companion object {

        /**
         * Maps the id-only views, which carry no binding expressions, to array positions 10 to 14,
         * after the ten tagged views.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.headingGroup, 10)
            sViewsWithIds.put(R.id.ivStartIcon, 11)
            sViewsWithIds.put(R.id.animatableEditText, 12)
            sViewsWithIds.put(R.id.ivEndIcon, 13)
            sViewsWithIds.put(R.id.submitButton, 14)
        }
    }
}
