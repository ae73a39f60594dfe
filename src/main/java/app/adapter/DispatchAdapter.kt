package app.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.InverseBindingListener
import app.databinding.LoginBottomSheetBinding
import app.databinding.LoginBottomSheetBinding as LoginBottomSheetBindingImpl
import app.databinding.DocumentFormBinding as TextEntryBinding
import app.databinding.UpdateDocumentFormBinding as TextEntryBindingImpl
import androidx.databinding.adapters.TextViewBindingAdapter
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared callback adapter: [kind] selects the behaviour of members used by several roles,
 * [target] holds the wrapped object.
 */
class DispatchAdapter : InverseBindingListener, TextViewBindingAdapter.OnTextChanged {

    val kind: Int
    val target: Any

    constructor (object1:Any, kind1:Int) {
        this.kind = kind1;
        this.target = object1;
    }

    constructor(function: Function1<Any?, Unit>) {
        this.kind = 16;
        this.target = function;
    }

    constructor(list: ArrayList<Any?>) {
        kind = 6
        this.target = ArrayList(list)
    }

    constructor(linearLayout: ConstraintLayout, view:TextView){
       kind = 12
       target = linearLayout
    }

    constructor(kind1: Int) {
        kind = kind1
        target = when (kind1) {
            14 -> ConcurrentHashMap<Any, Any>(16)
            27 -> LinkedHashMap<Any, Any>()
            else -> HashSet<Any>()
        }
    }


    /** The bindings attach kinds 8 and 10 as text watchers: each change is written back as onChange does. */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChange()
    }

    override fun onChange() {
        when (kind) {
            8 -> {
                val binding: TextEntryBinding = target as TextEntryBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.etFirstName)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val inputText = viewModel.firstName
                    if (inputText != null) {
                        inputText.set(text)
                    }
                }
            }
            10 -> {
                val binding: LoginBottomSheetBinding = target as LoginBottomSheetBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.inputEmailLogin)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val email = viewModel.email
                    if (email != null) {
                        email.set(text)
                    }
                }
            }
        }
    }
}
