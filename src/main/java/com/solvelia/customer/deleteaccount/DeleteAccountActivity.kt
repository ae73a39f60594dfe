/*
 * Hosts the delete-account screens: Dagger injects this activity's fields and, through
 * HasAndroidInjector, the fragments it hosts. The base class inflates the layout and binds
 * whatever view model getViewModel supplies.
 */
package com.solvelia.customer.deleteaccount

import app.deleteaccount.ui.DeleteAccountBaseFragment
import androidx.lifecycle.ViewModelProvider
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseViewModel3
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class DeleteAccountActivity : BaseActivity(),
        HasAndroidInjector {
    /**
     * Returned by androidInjector, so fragments attached here are injected from this activity's
     * injector.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /** Builds the delete-account view model (the app's view-model factory). */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }



    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return 2131624096
    }

    override fun getViewModel(): BaseViewModel3 {
        return viewModel.value
    }

    /**
     * Built on first read, which must come after injection because viewModelFactory is lateinit.
     * Scoped to the activity, it keeps one instance across configuration changes.
     */
    private val viewModel: Lazy<DeleteAccountBaseFragment> = lazy {
        ViewModelProvider(this, viewModelFactory).get(DeleteAccountBaseFragment::class.java)
    }

}
