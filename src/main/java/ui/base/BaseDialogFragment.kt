/*
 * Full-screen dialog fragment with no frame, whose view is a Compose tree that draws the
 * subclass's Content. Dagger fills in its navigation controller and view model factory when it
 * attaches.
 */
package ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.BaseNavigator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import androidx.navigation.NavHostController

abstract class BaseDialogFragment<V : BaseViewModel2> : BaseNavigator() {

    @Inject
    lateinit var navController: NavHostController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Composable
    abstract fun Content()

    @Composable
    fun renderContent() {
        Content()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection comes after super.onAttach, so the injected fields are ready before any later
        // lifecycle step.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the full-screen style with no
        // frame does not take effect.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            com.solvelia.R.style.FullScreenDialogFragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                renderContent()
            }
        }

    }
}
