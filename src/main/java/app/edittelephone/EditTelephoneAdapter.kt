/*
 * Builds list rows from the text-pair layout and gives each view holder this adapter as its click
 * listener, so a row's edit tap is relayed to the listener the caller supplied.
 */
package app.edittelephone

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AbstractTextPairBinding
import app.ui.base.ObjectListAdapter
import ui.adapter.BindingViewHolder
import ui.adapter.EditTelephoneClickListener

class EditTelephoneAdapter(
    val editTelephoneClickListener: EditTelephoneClickListener
) :
    ObjectListAdapter(),
    EditTelephoneClickListener {

    override fun onEditTelephoneClick() {
        editTelephoneClickListener.onEditTelephoneClick()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        // Inflated with attachToRoot false, because the list attaches the row itself.
        val bindingViewHolder = AbstractTextPairBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BindingViewHolder(bindingViewHolder, this)
    }
}
