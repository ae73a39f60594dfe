/*
 * Shows a bottom sheet listing the CmrRangePoint options passed through newInstance, lets the user
 * pick one, and reports the pick to an EditRangePointListener on accept. The adapter calls
 * onPointSelected, which keeps the latest choice in rangePoint. The accept button then dismisses
 * the sheet and checks that choice against the activity-scoped PaymentViewModel's current
 * selection.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import android.view.View
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.theme.StoreThemeResolver
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.adapter.EditPointsRangeAdapter
import com.welderel.checkout.databinding.LayoutPuntosRangePointsCcBinding
import com.welderel.checkout.payment.EditRangePointListener
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.payment.viewstate.CmrRangePoint

class EditPointsRangeBottomSheetFragment : BaseBottomSheetDialogFragment<LayoutPuntosRangePointsCcBinding, PaymentViewModel>(), EditPointsRangeAdapter.OnPointsSelectedListener {
    /**
     * Scoped to the host activity, so the adapter and this sheet read the same
     * selectedRangePointsData as other screens.
     */
    private val paymentViewModel by activityViewModels<PaymentViewModel>()

    private var rangePoint: CmrRangePoint = CmrRangePoint.EMPTY
    var listener: EditRangePointListener = EditRangePointListener.NO_OP

    /**
     * Must be assigned before onViewCreated, because initRecyclerView reads it and an unset
     * lateinit throws.
     */
    lateinit var faThemeFactory: StoreThemeResolver

    private val binding by lazy { viewDataBinding }

    override fun getViewModel(): PaymentViewModel = paymentViewModel

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.layout_puntos_range_points_cc

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        binding?.imageViewClose?.setOnClickListener { dismiss() }
        binding?.btnAccept?.clickWithDebounce {
            dismiss()
            // The sheet closes on every accept, but the listener fires only when the user picked a
            // point whose id differs from the view model's current selection.
            if (rangePoint.pointId != "" && paymentViewModel.selectedRangePointsData.value.pointId != rangePoint.pointId )
                listener.onAccept(rangePoint)
        }
    }

    private fun initRecyclerView() {
        val adapter = EditPointsRangeAdapter(
            paymentViewModel,
            requireContext(),
            faThemeFactory
        )
        // With no arguments or no stored list, the adapter gets an empty list.
        val list = arguments?.getParcelableArrayList<CmrRangePoint>("rangePoints") ?: emptyList()
        adapter.setItems(list)
        viewDataBinding?.rvEditPoints?.adapter = adapter
        adapter.setOnPointsSelectedListener(this)
    }

    override fun onPointSelected(cmrRangePoint: CmrRangePoint) {
        rangePoint = cmrRangePoint
    }

    fun setAcceptClickListener(listener: EditRangePointListener) {
        this.listener = listener
    }

    companion object {
        fun newInstance(rangePoints: List<CmrRangePoint>) = EditPointsRangeBottomSheetFragment().apply {
            arguments = bundleOf(
                    "rangePoints" to rangePoints
            )
        }
    }

    /**
     * Assigns the same field as setAcceptClickListener, so whichever is called last wins.
     */
    fun setPointsSelectedBottomSheetListener(listener: EditRangePointListener) {
        this.listener = listener
    }
}
