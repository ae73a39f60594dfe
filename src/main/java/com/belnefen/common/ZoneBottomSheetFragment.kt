/*
 * Shows a bottom sheet dialog that hosts either a child Fragment or a plain View in one container,
 * with a close button. Callers set the child and the options before the sheet is shown.
 * roundedCorner picks the theme when the dialog is built, and the padding and child are read in
 * onViewCreated. Fragments passed later to updateView go on the child back stack, and
 * onBackPressEvent unwinds that stack before it dismisses the sheet.
 */
package com.belnefen.common

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.fragment.app.Fragment

import com.belnefen.zone.R
import com.belnefen.zone.databinding.ZmFragmentAppBottomSheetBinding

open class ZoneBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private lateinit var bottomsheetFragment: ZoneBottomSheetFragment

        /**
         * Each call builds a new sheet and overwrites the stored reference.
         */
        fun newInstance(): ZoneBottomSheetFragment {
            bottomsheetFragment = ZoneBottomSheetFragment()
            return bottomsheetFragment
        }
    }

    private var changePadding = false
    private var paddingDim = 0
    private var roundedCorner = true
    private var closeBottomSheetOnNavigation = true
    private var childView: Any? = null
    private var fragmentAppBinding: ZmFragmentAppBottomSheetBinding? = null

    override fun getTheme(): Int {
        // Must match onCreateDialog, which picks its style from the same flag.
        return if (roundedCorner) R.style.BottomSheetDialogTheme
        else R.style.ZoneBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (roundedCorner) {
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        } else {
            BottomSheetDialog(requireContext(), R.style.ZoneBottomSheetDialogTheme)
        }
    }

    fun setUpView(view: Any) {
        childView = view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // The padding goes on all four sides of the close button, only once, when the view is
        // created.
        if (changePadding) {
            updateCloseButtonPadding(paddingDim)
        }
        // A child that is neither a Fragment nor a View, including null, leaves the container
        // empty.
        when (childView) {
            is Fragment -> {
                val fragment = childView as Fragment
                navigateFragment(fragment)
            }

            is View -> {
                // The view must not have a parent yet, because addView throws otherwise; it fills
                // the width and wraps its height.
                val childView = childView as View?
                fragmentAppBinding?.bottomSheetViewContainer?.addView(
                    childView,
                    layoutParams
                )
            }
        }

        fragmentAppBinding?.btnClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window
        // If the dialog or its window is missing, the status bar colour stays unchanged.
        window?.statusBarColor = Color.TRANSPARENT
        fragmentAppBinding = ZmFragmentAppBottomSheetBinding.inflate(LayoutInflater.from(context),
            container, false)
        return fragmentAppBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the views are not held after destruction; later calls through the binding do
        // nothing.
        fragmentAppBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        childView = null
    }

    override fun onPause() {
        super.onPause()
        // By default any pause, such as opening another screen, dismisses the sheet;
        // closeBottomSheetOnNavigate(false) keeps it open.
        if (closeBottomSheetOnNavigation) closeBottomSheet()
    }

    fun closeBottomSheet() {
        dismiss()
    }

    fun closeBottomSheetOnNavigate(shouldClose: Boolean) {
        closeBottomSheetOnNavigation = shouldClose
    }

    private fun updateCloseButtonPadding(paddingDim: Int) {
        fragmentAppBinding?.apply {
            this.btnClose.setPadding(paddingDim, paddingDim, paddingDim, paddingDim)
        }
    }

    fun setRoundedCornerForSheet(cornerNeeded: Boolean) {
        roundedCorner = cornerNeeded
    }

    fun setCloseButtonPadding(changePadding: Boolean, paddingDim: Int) {
        this@ZoneBottomSheetFragment.changePadding = changePadding
        this@ZoneBottomSheetFragment.paddingDim = paddingDim
    }

    fun updateView(fragment: Fragment) {
        navigateFragment(fragment)
    }

    private fun navigateFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.bottomSheetViewContainer, fragment, null)
        // The child given to setUpView gets no back stack entry, but later fragments do. Example:
        // setUpView(A) shows A with a count of 0; updateView(B) makes the count 1; one back press
        // returns to A and the next one dismisses the sheet.
        if (fragment !== childView) transaction.addToBackStack(null)
        transaction.commit()
    }

    fun onBackPressEvent() {
        // The sheet is dismissed only when the child back stack is empty; otherwise it is popped.
        if (childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack() else {
            closeBottomSheet()
        }
    }
}
