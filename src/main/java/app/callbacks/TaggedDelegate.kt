package app.callbacks

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.DocumentFormBinding
import app.databinding.UpdateDocumentFormBinding

/**
 * A delegate that keeps the object it works for ([target]) and the role it was built for ([kind]):
 * callers read [target] back (the order packages fetch its callback, the filter bar its screen).
 * Kind 6 is the document form's last-name field: every text change is written back to the form's
 * view model, as the first-name field's DispatchAdapter (kind 8) does.
 */
class TaggedDelegate(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : TextViewBindingAdapter.OnTextChanged, InverseBindingListener {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChange()
    }

    override fun onChange() {
        when (kind) {
            6 -> {
                val binding: DocumentFormBinding = target as UpdateDocumentFormBinding
                val text = TextViewBindingAdapter.getTextString(binding.etLastName)
                binding.viewModel?.lastName?.set(text)
            }
        }
    }
}
