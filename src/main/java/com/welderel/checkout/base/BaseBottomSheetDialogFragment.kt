/*
 * Base for bottom sheet dialogs that inflates a data-binding layout, binds a view model to it,
 * opens the sheet fully expanded when shown, and offers a progress dialog and two toast helpers.
 * Subclasses supply the layout id, the binding variable id and the view model. onCreateView
 * inflates and stores the binding, and onViewCreated then binds the model to it, creates the
 * progress dialog once and installs the show listener. The binding has to exist by onViewCreated,
 * because performDataBinding silently skips binding when it is null.
 */
package com.welderel.checkout.base

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment
import com.welderel.checkout.cart.dialog.CustomProgressDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding, V : BaseViewModel<*>> : DaggerBottomSheetDialogFragment() {

    private var fragmentView: View? = null
    /**
     * Null until onCreateView inflates the layout; only this class can assign it.
     */
    var viewDataBinding: T? = null
        private set
    /**
     * This class never assigns it, so reading it before something else does throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    abstract fun getViewModel(): V

    /** The view model as a property, for the code of this class and its subclasses. */
    @get:JvmName("viewModelValue")
    val viewModel: V get() = getViewModel()

    /**
     * Layout resource inflated through DataBindingUtil in onCreateView.
     */
    abstract fun getLayoutId(): Int

    /**
     * Generated binding variable id under which the view model is set on the layout.
     */
    abstract fun getBindingVariable(): Int

    private var progressDialog: CustomProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, CheckoutResourceIds.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment machinery adds the returned view itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        fragmentView = viewDataBinding?.root
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        performDataBinding()
        // The null check keeps a single progress dialog across view recreation.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog(context)
        }
        // Expansion is done on show, once the sheet view exists inside the dialog.
        dialog?.setOnShowListener {
            expandBottomSheet(it)
        }
    }

    private fun performDataBinding() {
        // Calls the subclass getViewModel once and reuses the result.
        val viewModel = viewModel
        val binding = viewDataBinding
        if (binding != null) {
            binding.setVariable(getBindingVariable(), viewModel)
            // With a lifecycle owner, LiveData used in the layout updates the views while this
            // fragment is active.
            binding.lifecycleOwner = this
            // Applies the bindings now instead of on the next frame, so the first draw already
            // shows bound values.
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Casts to BottomSheetDialog, so any other dialog type throws ClassCastException; forcing
         * STATE_EXPANDED opens the sheet fully instead of at its peek height.
         */
        internal fun expandBottomSheet(it: DialogInterface) {
        val bottomSheet = (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        }
    }

    open fun dismissProgressDialog() {
        // No-op before onViewCreated has created the dialog.
        progressDialog?.dismiss()
    }

    open fun showProgressDialog() {
        progressDialog?.show()
    }

    fun showToast(messageResId: Int) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Null or empty messages show nothing; otherwise builds a custom toast view with white text,
     * 32 px padding and a black background with corner radius 60.
     */
    fun showToast(message: String?) {
        if (message?.isNotEmpty() == true) {
            val context = context
            val toast = Toast(context?.applicationContext)
            val textView = TextView(context)
            textView.text = message
            context?.let {
                textView.setTextColor(ContextCompat.getColor(it, CheckoutResourceIds.color.white))
            }
            textView.setPadding(32, 32, 32, 32)
            val gradientDrawable = GradientDrawable()
            context?.let { gradientDrawable.setColor(ContextCompat.getColor(it, CheckoutResourceIds.color.black)) }
            gradientDrawable.cornerRadius = 60f
            textView.background = gradientDrawable
            toast.duration = Toast.LENGTH_SHORT
            toast.view = textView
            toast.show()
        }
    }
}
