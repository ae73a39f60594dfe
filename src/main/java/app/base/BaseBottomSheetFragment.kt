/*
 * Base for data-bound bottom-sheet dialogs: onCreateView inflates the subclass layout into
 * mViewDataBinding, and onViewCreated then binds the subclass view model to it, makes the fragment
 * its lifecycle owner and installs a default show listener. The sizing methods replace that show
 * listener with one of the listener classes, which read screenHeight back from this fragment to
 * size the sheet when the dialog appears. A dialog keeps a single show listener, so a sizing call
 * only takes effect when made after onViewCreated and before the dialog shows. The progress
 * dialog, snackbar and keyboard helpers share the host activity captured in onAttach and the view
 * bound here.
 */
package app.base

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.welderel.checkout.base.BottomSheetOnShowListener
import com.welderel.checkout.cart.bottomsheet.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.solvelia.R
import com.solvelia.checkoutv2.presentation.ClickDispatcher
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseViewModel3
import app.ui.action.BottomSheetPostAction
import javax.inject.Inject
import kotlin.jvm.internal.Ref

abstract class BaseBottomSheetFragment<T : ViewDataBinding, V : BaseViewModel3> : InjectableBottomSheetFragment() {

//	Implementation custom progress dialog
	private var customProgressDialog: ProgressDialog? = null
	/**
	 * Set only when the host is a BaseActivity and cleared in onDetach, so the keyboard helpers
	 * silently do nothing otherwise.
	 */
	var mActivity: BaseActivity? = null
	/**
	 * Null until onCreateView runs, so the binding steps in onViewCreated depend on that order.
	 */
	var mViewDataBinding: T? = null

	/** The inflated binding, for subclasses that read it through a call. */
	@JvmName("viewDataBinding")
	fun getMViewDataBinding(): T? = mViewDataBinding
	private var mRootView: View? = null

	/**
	 * Filled through its setter by injection; reading it before injection throws
	 * UninitializedPropertyAccessException.
	 */
	@set:Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	/**
	 * Holds the runtime subclass's simple name, not this base class's.
	 */
	val TAG: String = javaClass.simpleName

	/**
	 * Override to return the layout resource id
	 */
	abstract fun getLayoutId(): Int

	/**
	 * Override to return binding variable id
	 */
	abstract fun getBindingVariable(): Int

	/**
	 * This method must return view model being used by view for data binding
	 */
	abstract fun getViewModel(): BaseViewModel3

	/**
	 * Returns view model associated with current view
	 */
	val mViewModel: V
		get() = getViewModel() as V

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is BaseActivity) {
			this.mActivity = context
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle must run here, before the dialog is built, for the theme to apply to it.
		setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
		setHasOptionsMenu(false)
	}

	override
	fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Inflated without attaching to the container; the fragment framework adds the returned
		// root itself.
		mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
		mRootView = mViewDataBinding?.root
		return mRootView
	}

	override fun onDetach() {
		super.onDetach()
		mActivity = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Variable, owner, then executePendingBindings, so the first frame already shows
		// view-model values instead of waiting for the next frame.
		mViewDataBinding?.setVariable(getBindingVariable(), mViewModel)
		mViewDataBinding?.lifecycleOwner = this
		mViewDataBinding?.executePendingBindings()
		// Default show listener; a later sizing call replaces it.
		dialog?.setOnShowListener(BottomSheetOnShowListener(1))
	}

	/**
	 * This drop the bottom sheet size to partial state
	 */
	fun setBottomSheetCustomHeight(customSizeRatio : Double) {
		// Pan mode keeps the fixed sheet height when the keyboard opens instead of resizing the
		// window.
		dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
		dialog?.setOnShowListener(CustomHeightShowListener(this, customSizeRatio))
	}

	/**
	 * Set bottom sheet to full screen
	 */
	fun setBottomSheetFullScreen() {
		// Resize mode lets the full-screen sheet shrink above the keyboard.
		dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		dialog?.setOnShowListener(BottomSheetShowListener(this, 6))
	}

	/**
	 * This drop the bottom sheet size to partial state
	 */
	fun setBottomSheetModalHeight() {
		// A new holder on each call; ModalHeightLayoutListener writes the chosen height into it.
		val heightRef = Ref.IntRef()

		// A cap of 90% of the display height: a 2000 px display gives 1800.
		val maxHeight = (screenHeight * HEIGHT_FACTOR).toInt()

		dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

		dialog?.setOnShowListener(ModalHeightShowListener(heightRef, this, maxHeight))

	}

	fun showProgressDialog(@StringRes msgId: Int = R.string.processing) {
			// Created once and reused, so repeated calls update the message of the same dialog;
			// requireContext throws if the fragment is not attached.
			if(customProgressDialog == null) {
				customProgressDialog = ProgressDialog(requireContext())
			}

			customProgressDialog?.setMessage(msgId);
			customProgressDialog?.show();
	}
	fun dismissProgressDialog() {
		// Does nothing when no progress dialog was ever created or it is already hidden.
		customProgressDialog?.let {
			if(it.isShowing) it.dismiss()
		}
	}

	fun dismissSoftInputKeyboard(v: View? = null) {
		mActivity?.dismissSoftInputKeyboard(v)
	}

	/**
	 * Read from system resources, so it is the full display height in pixels whatever this
	 * fragment's configuration; the show listeners use it too.
	 */
	val screenHeight: Int
		get() = Resources.getSystem().displayMetrics.heightPixels

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		(view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
	}

	fun dismissDialogCloseClick(): View.OnClickListener = ClickDispatcher(this, 14)

	fun dp2px(dps: Int): Int {
		// Scales by horizontal dpi over 160: with xdpi 320, 10 dp gives 20 px.
		return Math.round(Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * dps)
	}

	fun dpFromPx(context: Context, px: Float): Int {
		// Divides by logical density and rounds: 45 px at density 2.0 is 22.5, which rounds to 23.
		return Math.round(px / context.getResources().getDisplayMetrics().density)
	}

	override fun onPause() {
		// Hides the keyboard before pausing, using the dialog window's focused view; does nothing
		// once mActivity is null.
		dismissSoftInputKeyboard(dialog?.window?.currentFocus)
		super.onPause()
	}


	fun setCrossSellerBottomSheetCustomHeight(customSizeRatio: Double) {
		// Applies at once rather than on show, so the dialog must already be a BottomSheetDialog
		// with its sheet view present, or the cast or the !! throws.
		val designBottomSheetView = (dialog as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)
		val p = designBottomSheetView!!.layoutParams
		p.height = (screenHeight * customSizeRatio).toInt()
		designBottomSheetView.layoutParams = p

		val behavior = BottomSheetBehavior.from<View?>(designBottomSheetView)
		behavior.state = BottomSheetBehavior.STATE_EXPANDED
		behavior.isHideable = false

		behavior.skipCollapsed = true

		// Reads the height as currently laid out; the new layout params only take effect on the
		// next layout pass.
		behavior.peekHeight = designBottomSheetView.height

		behavior.isDraggable = false

		designBottomSheetView.post(BottomSheetPostAction(2, designBottomSheetView))
	}


	companion object {
		const val HEIGHT_FACTOR: Double = 0.90
	}

	fun showSnackbar(@StringRes message: Int, @StringRes actionRes: Int? = null, listener: View.OnClickListener? = null,
							   @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_SHORT) {
		// Messages requested while the fragment is not resumed are dropped, not queued.
		if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
			val snackbar = Snackbar.make(requireView(),getString(message), duration)
			actionRes?.let {
				// An action is added only when action text is given; the listener may still be
				// null.
				snackbar.setAction(it, listener)
			}
				snackbar.show()
		}
	}

	fun showSnackbar(message: String, @StringRes actionRes: Int? = null, listener: View.OnClickListener? = null,
							   @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_SHORT) {
		if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
			// This overload anchors on this fragment's view, as the resource overload does.
			// requireView throws if there is no view.
			val rootView: View = requireView()

			val snackbar = Snackbar.make(rootView,message, duration)
			actionRes?.let {
				snackbar.setAction(it, listener)
			}
			snackbar.show()
		}
	}
}
