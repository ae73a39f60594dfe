/*
 * Shows documents as checkable rows in the same way as the bank list. Selection lives with the
 * caller: each row asks isDocumentSelectedFn whether it is checked and reports taps through
 * setDocumentFn.
 */
package com.welderel.checkout.payment.ui.pse

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welderel.checkout.databinding.RowPseDocumentCcBinding
import com.welderel.checkout.payment.viewstate.Document

class DocumentsListAdapter(
    private val documents: List<Document>,
    private val setDocumentFn: (Document) -> Unit,
    private val isDocumentSelectedFn: (Document) -> Boolean
) : RecyclerView.Adapter<BaseViewHolder<Document>>() {
    override fun getItemCount(): Int {
        return documents.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Document>, position: Int) {
        holder.bind(documents[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Document> {
        val binding =
            RowPseDocumentCcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // This BankViewHolder is a separate nested class from the one in the bank adapter and
        // binds document rows.
        return BankViewHolder(binding, setDocumentFn, isDocumentSelectedFn)
    }

    class BankViewHolder(
        val binding: RowPseDocumentCcBinding,
        private val setDocumentFn: (Document) -> Unit,
        private val isDocumentSelectedFn: (Document) -> Boolean
    ) : BaseViewHolder<Document>(binding.root) {

        override fun bind(item: Document, position: Int) {
            // Only the document's name goes into the layout variable, not the whole object.
            binding.document = item.name
            binding.documentRow.setOnClickListener { setDocumentFn(item) }
            // Checked state comes from the caller at bind time, so a row shows a changed selection
            // only after it is rebound.
            binding.documentRow.isChecked = isDocumentSelectedFn(item)
        }

    }

}
