/*
 * Base for injected fragments that own a progress dialog and react to the hosting CartActivity's
 * progress streams. onAttach injects, onViewCreated creates the dialog once and subscribes, and
 * onDestroyView clears the subscriptions, so each new view subscribes afresh without stacking. In
 * any other host activity no subscription is made.
 */
package com.welderel.checkout.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.dialog.CustomProgressDialog
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

open class BaseFragment : DaggerFragment() {

    private var progressDialog: CustomProgressDialog? = null

    /**
     * Cleared rather than disposed, so it can still take the subscriptions of a later view.
     */
    private val disposables = CompositeDisposable()

    /**
     * Used only in the stream error callbacks, so it must be injected before any stream can fail.
     */
    lateinit var checkoutLoggerHelper: CheckoutLoggerHelper

    /**
     * Returns null when no dialog exists.
     */
    open fun dismissProgressDialog(): Unit? {
        return progressDialog?.dismiss()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initProgressBar()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun initProgressBar() {
        if (progressDialog == null) {
            // With no context no dialog is made, and later show and dismiss calls do nothing.
            context?.let {
                progressDialog = CustomProgressDialog(it)
            }
        }
        (activity as? CartActivity)?.showProgress?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
            // show events are received but not acted on here
        }, {
            checkoutLoggerHelper.e("", "", it)
        })?.let { disposables.add(it) }

        (activity as? CartActivity)?.dismissProgress?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
            // Runs on the main thread because of observeOn, as the dialog is a UI object.
            dismissProgressDialog()

        }, {
            checkoutLoggerHelper.e("", "", it)
        })?.let { disposables.add(it) }
    }

    open fun showProgressDialog() {
        // The isShowing check avoids calling show on a dialog that is already visible.
        progressDialog?.let { if (!it.isShowing) progressDialog?.show() }
    }
}
