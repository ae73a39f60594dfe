/*
 * Shows a vertical list of special products through SpecialProductAdapter with the intangibles
 * flag off, backed by a SpecialProductViewModel from the base fragment's viewModelFactory. The
 * base class receives the layout, binding variable and view model through the overrides.
 * onViewCreated then shows the toolbar from buildToolbar and wires the list's layout manager and
 * adapter.
 */
package com.welderel.checkout.shipping.specialproducts.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.databinding.FragmentSpecialProductNoviosCcBinding
import com.welderel.checkout.shipping.specialproducts.adapter.SpecialProductAdapter

class SpecialProductNoviosFragment : BaseMvvmFragmentCC<FragmentSpecialProductNoviosCcBinding, SpecialProductViewModel>() {
    /**
     * Created lazily on first access, scoped to this fragment; getViewModel hands out this same
     * instance.
     */
    private val specialProductViewModel by viewModels<SpecialProductViewModel> { viewModelFactory }
    private var specialProductAdapter: SpecialProductAdapter? = null

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder()
            .withType(7)
            .withTitle("")
            .build()
    }

    override fun getBindingVariable(): Int {
        return BR.specialProductViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_special_product_novios_cc
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call to buildToolbar makes a new FragmentToolbar, which is passed to show before
        // the list is set up.
        show(buildToolbar())
        initRecyclerView()
    }


    /**
     * Both safe calls skip attachment when the binding or specialProductList is null, while the
     * adapter is still created and stored.
     */
    private fun initRecyclerView() {
        val specialProductLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewDataBinding?.let {
            it.specialProductList?.layoutManager = specialProductLayoutManager
        }
        specialProductAdapter = SpecialProductAdapter(isIntangibles = false)
        viewDataBinding?.let {
            it.specialProductList?.adapter = specialProductAdapter
        }

    }
    override fun getViewModel(): SpecialProductViewModel {
        return specialProductViewModel
    }
}
