package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonImageBinding
import com.solvelia.R

/**
 * Asks whether to empty a seller's cart (bottomsheet_delete_cart_per_seller): the button posts the
 * delete result to the seller cart that shows the dialog and closes it, the close icon only closes it.
 */
class ConfirmDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ButtonImageBinding>(inflater, R.layout.bottomsheet_delete_cart_per_seller, container, false)
        binding.button.setOnClickListener(DismissClickListener(this, 0))
        binding.icon.setOnClickListener(DismissClickListener(this, 1))
        return binding.root
    }
}
