/*
 * Gives a DialogFragment the same data-binding setup as BaseFragment3. onAttach injects with
 * Dagger and records a BaseActivity host, and onCreate stores the subclass's view model.
 * onCreateView inflates the layout into a binding, and onViewCreated binds the view model. It has
 * no snackbar, progress or transaction helpers.
 */
package com.solvelia.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseViewBindingFragment<T : ViewDataBinding, V : BaseViewModel> : DialogFragment() {

    /**
     * Stays null until onCreateView inflates the layout with attachToParent false.
     */
    var mViewDataBinding: T? = null
    private var mViewModel: V? = null
    private var mRootView: View? = null
    /**
     * Private here, set only for a BaseActivity host and read only by isNetworkConnected.
     */
    private var mActivity: BaseActivity? = null

    val TAG: String = javaClass.simpleName

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseViewModel

    abstract fun getBindingVariable(): Int

    val isNetworkConnected: Boolean
        get() = mActivity?.isNetworkConnected() ?: false


    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes injected fields available before onCreate calls
        // getViewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is BaseActivity) {
            mActivity = context as BaseActivity?
            context.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to V is unchecked, so a view model of the wrong type is not rejected here.
        mViewModel = getViewModel() as V
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mRootView = mViewDataBinding?.root
        return mRootView
    }

    override fun onDetach() {
        // After this, isNetworkConnected reports false until the next attach.
        mActivity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.setVariable(getBindingVariable(), mViewModel)
        // Setting the lifecycle owner lets LiveData referenced in the layout update the views
        // while this fragment's view is started.
        mViewDataBinding?.lifecycleOwner = viewLifecycleOwner
        mViewDataBinding?.executePendingBindings()
    }
}
