/*
 * Hosts the address screen on top of a data-binding base activity by supplying its layout, view
 * model and binding variable. Dagger field injection provides the ViewModel factory, and the lazy
 * viewModels delegate reads it only on first access, so injection must finish before getViewModel
 * is called. The activity also hands out the injected dispatching injector, so components it hosts
 * are injected through it.
 */
package com.solvelia.addressv2.addressactivity.presentation

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import com.solvelia.R
import com.solvelia.core.base.BaseDataBindingActivity

import app.databinding.FragmentToolbarBinding as ActivityAddressV2Binding

import javax.inject.Inject

import com.solvelia.addressv2.addressactivity.presentation.AddressV2ViewModel

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

class AddressV2Activity :
    BaseDataBindingActivity<ActivityAddressV2Binding, AddressV2ViewModel>(),
    HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Renames the JVM getter, because the default name getViewModel would clash with the
     * overridden getViewModel method below.
     */
    @get:JvmName("getViewModelProperty")
    private val viewModel: AddressV2ViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): AddressV2ViewModel {
        return viewModel
    }

    // No data binding variable is bound for this screen
    override fun getBindingVariable(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address_v2
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }
}
