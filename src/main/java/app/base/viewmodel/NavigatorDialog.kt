package app.base.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.InjectableBottomSheetFragment
import app.databinding.DismissableBinding
import com.solvelia.R

/**
 * A sheet that shows one line of text (the view model's liveData) beside a close icon. The dialog
 * is its view model's navigator, so the icon dismisses it (DismissableBinding). Its injector hands
 * it a new ObservableViewModelBase on every attach.
 */
class NavigatorDialog : InjectableBottomSheetFragment() {

    @JvmField
    var viewModel: ObservableViewModelBase? = null

    private var binding: DismissableBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.navigator_dialog, container, false)
        binding = DismissableBinding(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.setNavigator(this)
        binding?.setVariable(51, viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.executePendingBindings()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
