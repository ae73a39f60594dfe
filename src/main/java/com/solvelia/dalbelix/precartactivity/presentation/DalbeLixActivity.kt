package com.solvelia.dalbelix.precartactivity.presentation

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import viewmodel.CartModelHandler

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseViewModel
import com.solvelia.dalbelix.R

import javax.inject.Inject

class DalbeLixActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Declared as BaseViewModel but built as CartModelHandler by the injected factory, so
     * injection must finish before viewModel is first read.
     */
    override val viewModel: BaseViewModel by viewModels<CartModelHandler> { viewModelFactory }

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>


    override val bindingVariable: Int
        get() = -1

    override val layoutId: Int
        get() = R.layout.activity_pre_cart

    /**
     * Fragments are injected through this dispatcher, so it must be injected before any fragment
     * attaches.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector
}
