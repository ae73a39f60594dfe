/*
 * Gives data-binding fragments a shared lifecycle. onAttach injects dependencies and records a
 * BaseActivity host, and onCreate stores the view model. onCreateView inflates the layout binding,
 * and onViewCreated binds the view model and ties the binding to the view lifecycle. onCreateView
 * and onDetach are final, so subclasses supply only the layout, view model and variable ids.
 */
package com.solvelia.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import app.home.HomeFragment

abstract class BaseFragment2<T : ViewDataBinding,V:BaseViewModel2> : Fragment() {

    var binding: ViewDataBinding? = null
    val TAG: String = this.javaClass.simpleName
    var baseActivity: BaseActivity? = null
    abstract fun getLayoutId(): Int
    abstract fun createViewModel():BaseViewModel2
    abstract fun getBindingVariable(): Int

    @get:JvmName("getViewModelProperty")
    protected var viewModel: BaseViewModel2? = null
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach; baseActivity is set, and onFragmentAttached
        // called, only for a BaseActivity host.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is BaseActivity) {
            baseActivity = context
            (context as BaseActivity).onFragmentAttached()
        }
    }


    final override fun onDetach() {
        // Cleared so that the detached fragment keeps no reference to its activity.
        baseActivity = null
        super.onDetach()
    }
    companion object {
        fun showSnackbarMessage2(fragment: HomeFragment, msg: String) {
            // The fragment must be attached, because activity!! throws otherwise.
            val contentView = fragment.activity!!.findViewById<View>(android.R.id.content)!!
            val snackbar = Snackbar.make(contentView, msg, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is already set here, because onCreate runs before onViewCreated.
        binding?.setVariable(getBindingVariable(), viewModel)// variable defined in xml
        // Uses the view lifecycle so that binding observers stop when the view is destroyed, even
        // if the fragment lives on.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        binding?.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        // Stores whatever createViewModel returns before any view is created.
        viewModel=createViewModel()
        setHasOptionsMenu(false)
    }
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding?.root
    }
}
