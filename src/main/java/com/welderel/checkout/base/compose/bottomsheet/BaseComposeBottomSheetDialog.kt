/*
 * Hosts a subclass's Compose UI in a frameless bottom sheet fragment and gives it a progress
 * dialog. The calls run in lifecycle order: onAttach runs injection, onCreate applies the no-frame
 * style, and onCreateView wraps Content in a ComposeView. onViewCreated then creates the progress
 * dialog, so calls to show or dismiss it before that do nothing. The progress dialog is kept per
 * fragment instance, not per view.
 */
package com.welderel.checkout.base.compose.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welderel.checkout.R
import com.welderel.checkout.cart.dialog.CustomProgressDialog
import dagger.android.support.AndroidSupportInjection

abstract class BaseComposeBottomSheetDialog<V : ViewModel> : BottomSheetDialogFragment() {
    /**
     * Being lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var progressDialog: CustomProgressDialog? = null
    abstract val viewModel: V

    @Composable
    abstract fun Content()

    @Composable
    private fun RenderContent() {
        Content()
    }

    private fun performDependencyInjection() {
        AndroidSupportInjection.inject(this)
    }

    open fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        performDependencyInjection()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be in place before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.ComposeDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Box wraps its height, so the sheet is as tall as Content needs.
        val view = ComposeView(requireContext()).apply {
            setContent {
                Box(
                    modifier = Modifier.wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    RenderContent()
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check keeps the first dialog when the view is recreated while this fragment
        // instance lives on.
        if (progressDialog == null) progressDialog =
            CustomProgressDialog(context)
    }

    open fun showProgressDialog() {
        // The safe call makes this a no-op until onViewCreated has run.
        progressDialog?.show()
    }
}
