/*
 * Shows a list screen whose RecyclerView uses the injected PasswordRecoveryAdapter, bound to a
 * SpecificationsViewModel obtained through the injected factory. The base class receives the
 * layout and the binding variable. onCreate gives the binding's view model a weak reference to
 * this fragment, and onViewCreated attaches the adapter.
 */
package app.specifications

import app.viewmodel.ViewModelProviderFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solvelia.BR
import com.solvelia.R
import app.adapter.PasswordRecoveryAdapter
import app.databinding.RecyclerLayoutBinding
import com.solvelia.core.base.BaseFragment2
import java.lang.ref.WeakReference
import javax.inject.Inject

class SpecificationsFragment :

    BaseFragment2<RecyclerLayoutBinding, SpecificationsViewModel>() {

    @Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory

    @Inject lateinit var adapter: PasswordRecoveryAdapter

    lateinit var specificationsFragViewModel: SpecificationsViewModel

    override fun getBindingVariable(): Int =

        BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_specifications

    override fun createViewModel(): SpecificationsViewModel {

        // Scoped to this fragment, so the provider returns the same instance across configuration
        // changes. The field keeps a direct reference for later use.
        specificationsFragViewModel = ViewModelProvider(this, viewModelProviderFactory).get(

            SpecificationsViewModel::class.java

        )

        return specificationsFragViewModel

    }

    /**
     * The WeakReference lets the view model call back into this fragment without keeping it alive.
     * The safe calls mean nothing is set while the binding or its view model is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        (binding as RecyclerLayoutBinding?)?.recyclerViewModel?.navigatorRef = WeakReference(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        (binding as RecyclerLayoutBinding?)?.recyclerView?.adapter = adapter

    }

}
