/*
 * Provides a generic base for data-binding fragments. onAttach runs Dagger injection and records a
 * BaseActivity host, and onCreate caches the subclass's view model and builds a progress helper.
 * onCreateView inflates the layout into a binding, and onViewCreated hands the view model to the
 * layout under the subclass's binding variable. Subclasses supply only the layout id, the view
 * model and the variable id. The rest of the class adds snackbars, one lazily built progress
 * dialog, child-fragment transactions and a dp-to-pixel conversion.
 */
package com.solvelia.core.base

import com.solvelia.R
import app.ui5.ErrorDialogs
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import app.alert2.ProgressDialogHelper
import javax.inject.Inject
import app.base.BaseBottomSheetFragment
import app.base.ProgressDialog

/**
 * T is the binding generated for getLayoutId's layout, and V is enforced only by the unchecked
 * cast in onCreate.
 */
abstract class BaseFragment3<T : ViewDataBinding, V : BaseViewModel> : Fragment() {

    /**
     * Stays null until onCreateView runs, so code reaching it earlier or after the view is gone
     * must handle null.
     */
    var mViewDataBinding: T? = null
    private var mViewModel: V? = null
    private var mRootView: View? = null
    /**
     * Set only when the host context is a BaseActivity and cleared in onDetach, so
     * isNetworkConnected reports false under any other host or once detached.
     */
    var mActivity: BaseActivity? = null
    lateinit var progressDialogHelper: ProgressDialogHelper
    /**
     * Built by the first showProgressDialog call, then reused until onDetach drops it.
     */
    private var customProgressDialog: ProgressDialog? = null

    val TAG: String = javaClass.simpleName

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseViewModel

    abstract fun getBindingVariable(): Int

    val isNetworkConnected: Boolean
        get() = mActivity?.isNetworkConnected() ?: false


    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is already set when onCreate
        // later calls getViewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is BaseActivity) {
            mActivity = context as BaseActivity?
            context.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViewModel runs once per onCreate, and the cast to V is unchecked, so a wrong type is
        // not caught here.
        mViewModel = getViewModel() as V
        progressDialogHelper = ProgressDialogHelper(getContext())
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mRootView = mViewDataBinding?.root
        return mRootView
    }

    override fun onDetach() {
        // Dismisses before dropping the reference, so the next showProgressDialog after a reattach
        // builds a new dialog on the new context.
        dismissProgressDialog()
        customProgressDialog = null
        mActivity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.setVariable(getBindingVariable(), mViewModel)
        // LiveData in the layout is observed with this fragment's view as owner, and
        // executePendingBindings applies the values before the first draw.
        mViewDataBinding?.lifecycleOwner = viewLifecycleOwner
        mViewDataBinding?.executePendingBindings()
    }

    fun showSnackbar(@StringRes msgResId: Int, @StringRes actionResId: Int? = null, listener: View.OnClickListener? = null, length: Int = Snackbar.LENGTH_SHORT) {
        // Does nothing while the fragment has no activity, and anchors the snackbar to the
        // activity's content view rather than the fragment's view.
        activity?.let { safeActivity ->
            val snackbar = Snackbar.make(safeActivity.findViewById(android.R.id.content), getString(msgResId), length)
            // With a null action id no action button is added and listener goes unused.
            actionResId?.let { snackbar.setAction(actionResId, listener) }
            snackbar.show()
        }
    }

    fun showSnackbar(msg: String, @StringRes actionResId: Int? = null, listener: View.OnClickListener? = null, length: Int = Snackbar.LENGTH_SHORT) {
        activity?.let { safeActivity ->
            val snackbar = Snackbar.make(safeActivity.findViewById(android.R.id.content), msg, length)
            actionResId?.let { snackbar.setAction(actionResId, listener) }
            snackbar.show()
        }
    }

    fun showNoUrlFoundMsg(@StringRes msgResId: Int, @StringRes actionResId: Int? = null, listener: View.OnClickListener? = null, length: Int = Snackbar.LENGTH_LONG, activity: FragmentActivity) {
        ErrorDialogs.showError(activity, msgResId, actionResId)
    }

    fun showBottomSheetFragment(fragment: BaseBottomSheetFragment<*, *>) {
        // The bottom sheet is tagged in the child fragment manager with its class's simple name.
        fragment.show(childFragmentManager, fragment.javaClass.simpleName)
    }

    fun dismissProgressDialog() {
        customProgressDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Repeated calls keep the same dialog and only replace its message.
     */
    fun showProgressDialog(@StringRes msgResId: Int = R.string.txt_loading) {
        if (customProgressDialog == null)
            // requireContext throws IllegalStateException if the fragment is not attached.
            customProgressDialog = ProgressDialog(requireContext())
        customProgressDialog?.setMessage(msgResId)
        customProgressDialog?.show()
    }

    open fun hideLoadingDialog() {
        dismissProgressDialog()
    }

    fun addFragment(@IdRes frameId: Int, fragment: Fragment, tag: String = fragment.javaClass.simpleName) {
        val transaction = childFragmentManager.beginTransaction()
        // Runs child transactions that were committed earlier and are still queued, so they take
        // effect before this add.
        childFragmentManager.executePendingTransactions()
        transaction.add(frameId, fragment, tag)
        // Commits even after the state is saved, but an add made then is not restored if the
        // fragment is recreated from that state.
        transaction.commitAllowingStateLoss()
    }

    fun addFragment(fragment: Fragment, tag: String = fragment.javaClass.simpleName) {
        val transaction = childFragmentManager.beginTransaction()
        // Adds the child without a container view, so it has no UI place and is found only by its
        // tag.
        transaction.add(fragment, tag)
        transaction.commitAllowingStateLoss()
    }

    fun removeFragment(fragment: Fragment?) {
        // A null fragment is a no-op.
        fragment?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(it)
            transaction.commitAllowingStateLoss()
        }
    }

    fun convertDpToPixel(dp: Float): Float {
        val metrics = resources.displayMetrics
        // densityDpi / 160 is the pixels-per-dp scale; for example, 4 dp at 320 dpi gives 4 * 2 =
        // 8 px.
        return dp * (metrics.densityDpi / 160f)
    }
}
