/*
 * Shows banks as checkable rows. The adapter keeps no selection of its own: each row asks
 * isCheckedFn whether it is checked and reports taps through setBankFn.
 */
package com.welderel.checkout.payment.ui.pse

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welderel.checkout.databinding.RowPseBankCcBinding
import com.welderel.checkout.payment.models.Bank

class BanksListAdapter(
    private val banksList: List<Bank>,
    private val setBankFn: (bank: Bank) -> Unit,
    private val isCheckedFn: (bank: Bank) -> Boolean
) : RecyclerView.Adapter<BaseViewHolder<Bank>>() {

    override fun getItemCount(): Int {
        return banksList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Bank>, position: Int) {
        holder.bind(banksList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Bank> {
        val binding =
            RowPseBankCcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // viewType is ignored because there is one row layout; every holder gets the same two
        // callbacks.
        return BankViewHolder(binding, setBankFn, isCheckedFn)
    }


    class BankViewHolder(
        val binding: RowPseBankCcBinding,
        private val setBankFn: (bank: Bank) -> Unit,
        private val isCheckedFn: (bank: Bank) -> Boolean
    ) : BaseViewHolder<Bank>(binding.root) {

        override fun bind(item: Bank, position: Int) {
            binding.bank = item
            // The listener captures this bind's item, so a recycled row reports the bank it
            // currently shows.
            binding.bankRow.setOnClickListener { setBankFn(item) }
            // Checked state is read only at bind time, so other rows show a new selection only
            // after they are rebound, for example when the caller notifies the adapter.
            binding.bankRow.isChecked = isCheckedFn(item)
        }

    }

}
