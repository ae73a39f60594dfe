package app.pool

import androidx.lifecycle.ViewModel

/** The view model factory typed by the view model it hands out (see app.viewmodel.ViewModelProviderFactory). */
class ViewModelProviderFactory<V : ViewModel>(viewModel: V) : app.viewmodel.ViewModelProviderFactory(viewModel)
