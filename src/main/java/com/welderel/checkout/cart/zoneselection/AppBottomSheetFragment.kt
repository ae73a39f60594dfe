/*
 * Hosts either a plain View or a Fragment inside a Material bottom sheet dialog that has a close
 * button. Callers configure an instance through its setters, which only store flags and content.
 * getTheme, onCreateDialog and onViewCreated read those values later, so they take effect only
 * when set before the sheet is shown. Fragments go through the child fragment manager's back
 * stack, which onBackPressEvent unwinds before dismissing the sheet.
 */
package com.welderel.checkout.cart.zoneselection

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welderel.checkout.R
import com.welderel.checkout.databinding.FragmentAppBottomSheetCcBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AppBottomSheetFragment: BottomSheetDialogFragment() {
    private var roundedCorner: Boolean = true
    private var binding: FragmentAppBottomSheetCcBinding? = null
    private var changePadding = false
    private var paddingDim = 0
    /**
     * Holds either a View or a Fragment; a value of any other type is stored but never shown.
     */
    private var childView: Any? = null
    private var closeBottomSheetOnNavigation: Boolean = true
    companion object {
        private lateinit var bottomsheetFragment: AppBottomSheetFragment
        /**
         * Each call creates a fresh instance and also keeps it in the companion field, replacing
         * the one stored before.
         */
        fun newInstance(): AppBottomSheetFragment {
             bottomsheetFragment = AppBottomSheetFragment()
            return bottomsheetFragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        binding = FragmentAppBottomSheetCcBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The same flag picks the theme in getTheme, so both places must change together to keep
        // the dialog and its theme in step.
        return if (roundedCorner){
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        } else {
            BottomSheetDialog(requireContext(), R.style.ZoneBottomSheetDialogTheme)
        }

    }

    override fun onPause() {
        super.onPause()
        // Pausing, for example when another screen opens, dismisses the sheet unless
        // closeBottomSheetOnNavigate(false) was called first.
        if(closeBottomSheetOnNavigation) closeBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Width fills the container and height wraps the child, so the sheet grows with its
        // content.
        val layoutParams: ViewGroup.LayoutParams =  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The same value is applied to all four sides of the close button, and only when
        // setCloseButtonPadding was called with true.
        if(changePadding) updateCloseButtonPadding(paddingDim)
        if(childView is View) {
            binding?.bottomSheetViewContainer?.addView(childView as View, layoutParams)
        } else if(childView is Fragment) {
            navigateFragment(childView as Fragment)
        }
        binding?.btnClose?.setOnClickListener {
            dismiss()
        }
    }


    private fun updateCloseButtonPadding(dimen: Int) {
        binding?.btnClose?.setPadding(dimen,dimen,dimen,dimen)
    }

    fun setCloseButtonPadding(flag: Boolean, padding: Int) {
        changePadding = flag
        paddingDim = padding
    }

    fun closeBottomSheet() {
        dismiss()
    }

    fun closeBottomSheetOnNavigate(closeBottomSheet: Boolean) {
        closeBottomSheetOnNavigation = closeBottomSheet
    }

    override fun getTheme(): Int {
        return if (roundedCorner){
            R.style.BottomSheetDialogTheme
        } else {
            R.style.ZoneBottomSheetDialogTheme
        }
    }

    fun onBackPressEvent() {
        // Each fragment shown through navigateFragment adds one back stack entry, the first
        // included. With one fragment, a back press pops it and leaves the container empty, and
        // the next press closes the sheet.
        if (childFragmentManager.backStackEntryCount > 0){
            childFragmentManager.popBackStack()
        }else{
            closeBottomSheet()
        }
    }

    fun setRoundedCornerForSheet(rounded: Boolean) {
        this.roundedCorner = rounded
    }

    fun setUpView(view: Any) {
        childView = view
    }

    /**
     * Shows a further fragment in place of the current content; the earlier one comes back through
     * onBackPressEvent.
     */
    fun updateView(view: Fragment) {
        navigateFragment(view)
    }

    private fun navigateFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().run {
            replace(R.id.bottomSheetViewContainer, fragment)
            // A null name leaves entries unnamed; onBackPressEvent only counts and pops them.
            addToBackStack(null)
            commit()
        }
    }

}
