/*
 * Hosts the pre-cart screen. It gives BaseActivity its layout and a view model built by the
 * injected factory, and it gives Dagger the injector for fragments attached here.
 */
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

    /**
     * Dagger fills this field. Because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Declared as BaseViewModel but built as CartModelHandler by the injected factory, so
     * injection must finish before the view model is first read.
     */
    private val cartModelHandler: BaseViewModel by viewModels<CartModelHandler> { viewModelFactory }

    override fun getViewModel(): BaseViewModel = cartModelHandler

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>


    override fun getBindingVariable(): Int
        = -1

    override fun getLayoutId(): Int
        = R.layout.activity_pre_cart

    /**
     * Dagger injects fragments in this activity through this injector, so it must be injected
     * before any fragment attaches.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector
}
