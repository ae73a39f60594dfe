/*
 * Shows a vertical list of special products through SpecialProductAdapter in intangibles mode,
 * with a SpecialProductViewModel obtained from the base fragment's viewModelFactory. The base
 * class gets the layout, binding variable and view model through the overrides, and onViewCreated
 * then attaches a layout manager and adapter to the list view.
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
import com.welderel.checkout.databinding.FragmentSpecialProductIntangiblesCcBinding
import com.welderel.checkout.shipping.specialproducts.adapter.SpecialProductAdapter

class SpecialProductIntangiblesFragment : BaseMvvmFragmentCC<FragmentSpecialProductIntangiblesCcBinding, SpecialProductViewModel>() {
    /**
     * Created lazily on first access and scoped to this fragment; getViewModel returns this same
     * instance, so the base class and this fragment share one view model.
     */
    private val specialProductViewModel by viewModels<SpecialProductViewModel> { viewModelFactory }
    private var specialProductAdapter: SpecialProductAdapter? = null

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder()
            .withType(1)
            .withTitle("")
            .build()
    }

    override fun getBindingVariable(): Int {
        return BR.specialProductViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_special_product_intangibles_cc
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
    }


    /**
     * If viewDataBinding or its specialProductList is null, neither the layout manager nor the
     * adapter is attached, but the adapter field is still assigned.
     */
    private fun initRecyclerView() {
        val specialProductLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewDataBinding?.let {
            it.specialProductList?.layoutManager = specialProductLayoutManager
        }
        // Passing true is what sets this list apart from SpecialProductNoviosFragment, which
        // builds the same adapter with false.
        specialProductAdapter = SpecialProductAdapter(isIntangibles = true)
        viewDataBinding?.let {
            it.specialProductList?.adapter = specialProductAdapter
        }
    }
    override fun getViewModel(): SpecialProductViewModel {
        return specialProductViewModel
    }

}
