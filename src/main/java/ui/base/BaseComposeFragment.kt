/*
 * Base class for injected fragments whose whole view is a Compose tree. Subclasses supply Content
 * and the view model, and the base draws that content plus a loading indicator driven by the view
 * model's isLoading flow. onCreateView calls updateViewModel before it sets the content.
 * onViewCreated then registers a back-press callback through registerListeners.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels
import app.dispatch3.LambdaDispatcher
import androidx.activity.addCallback
import androidx.navigation.NavController
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseComposeFragment<V : BaseViewModel2> : DaggerFragment() {
    @Inject
    lateinit var navController: NavController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    @Composable
    abstract fun Content()

    @Composable
    fun RenderContent() {
        Content()
    }

    @Composable
    fun renderScreen() {
        RenderContent()

        LoadingIndicator(getViewModel().isLoading)
    }


    abstract fun getViewModel(): V

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // This runs before the content is set, so an override can prepare the view model before
        // the first composition reads it.
        updateViewModel()
        return composeView.apply {
            setContent {
                RenderContent()
                LoadingIndicator(getViewModel().isLoading)
            }
        }

    }

    /** The screen's view model built by the injected factory (read on first use, after injection). */
    inline fun <reified T : androidx.lifecycle.ViewModel> viewModel(): Lazy<T> =
        viewModels<T> { viewModelFactory }

    open fun updateViewModel() {

    }

    fun showProgress() {
        getViewModel().showProgress()
    }

    fun dismissProgress() {
        getViewModel().dismissProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerListeners()
    }

    open fun registerListeners() {
        val onBack = LambdaDispatcher(this, 13)
        // Because the callback is tied to viewLifecycleOwner, it is removed when the fragment's
        // view is destroyed. Each back press while it is active is passed to onBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBack.invoke(this)
        }
    }

}
