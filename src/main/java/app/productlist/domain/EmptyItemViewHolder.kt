/*
 * Binds an empty-result row by giving its layout binding a fresh RetryButtonState, built with this
 * holder, on every onBind and applying it at once. Which constructor runs decides viewType: 0 when
 * the owner is a SearchResultAdapter, 1 when it is a TypeAheadAdapter. onBind, refresh and the
 * private helpers all branch on viewType, and it never changes after construction.
 */
package app.productlist.domain

import app.dashboard.Refreshable
import app.dashboard.RetryButtonState
import app.databinding.ViewModelBinding
import com.solvelia.model.TypedModel
import app.search.ui.TypeAheadAdapter
import app.ui.base.BaseViewHolder2

class EmptyItemViewHolder : BaseViewHolder2,
    Refreshable
{

    // Set only by the constructors: 0 for a SearchResultAdapter owner, 1 for a TypeAheadAdapter
    // owner.
    private val viewType: Int

    private val binding: ViewModelBinding

    constructor(adapter: TypeAheadAdapter, itemEmptyBinding: ViewModelBinding) : super(itemEmptyBinding.root) {
        this.viewType = 1
        binding = itemEmptyBinding
    }

    constructor(owner: SearchResultAdapter, view: ViewModelBinding) : super(view.root) {
        this.viewType = 0
        this.binding = view
    }

    override fun onBind(position: Int) {
        when (viewType) {
            0 -> {
                // The state gets this holder, which is Refreshable, and a new state is made on
                // each bind.
                val viewModel = RetryButtonState(this)
                binding.setViewModel(viewModel)
                // Applies the new view model now instead of on the next frame, so the recycled row
                // is not laid out with its previous state.
                binding.executePendingBindings()
            }
            else -> {
                val viewModel1 = RetryButtonState(this)
                binding.setViewModel(viewModel1)
                binding.executePendingBindings()
            }
        }
    }

    private fun clearState() {
        when (viewType) {
            0 -> {
            }
            else -> {
            }
        }
    }

    private fun resetState() {
        when (viewType) {
            0 -> {
            }
            else -> {
            }
        }
    }

    override fun onViewTypeBind(position: Int, model: TypedModel) {
        //no op
    }

    override fun refresh() {
        when (viewType) {
            0 -> {
            }
            else -> {
            }
        }
    }
}
