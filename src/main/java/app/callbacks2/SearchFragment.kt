/*
 * Shows type-ahead search suggestions in a vertical list, wiring the adapter, a click handler and
 * a scroll listener in onViewCreated. It passes each response from the view model's live results
 * into that view model's idle-state LiveData. The hosting context must implement SearchHost, which
 * is cast in onAttach. Paging counters are reset together in clearResults.
 */
package app.callbacks2

import analytics2.AnalyticsUtils
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchListBinding
import remoteconfig.RemoteConfigManager
import app.search.ui.SearchNavigator
import app.search.ui.TypeAheadAdapter
import app.search.ui.TypeAheadViewModel
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import app.address.util.AppConstants
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.search.model.Result
import com.solvelia.ui.dashboard.DashBoardActivity
import javax.inject.Inject

class SearchFragment : BaseFragment3<SearchListBinding, TypeAheadViewModel>(), SearchNavigator {

    var host: SearchHost? = null

    init {
        // only touches AppConstants, the value is not used
        AppConstants.DEFAULT_TEXT
    }

    /**
     * Created lazily on first use because requireContext needs the fragment to be attached.
     */
    val suggestionAdapter:TypeAheadAdapter by lazy { TypeAheadAdapter(requireContext()) }
    @Inject lateinit var tracker: RemoteConfigManager
    lateinit var typeAheadViewModel: TypeAheadViewModel
    var isLoadingMore = false
    var isEndReached = false
    var pageNumber = 0
    var resultCount = 0
    var offset = 0

    override fun getBindingVariable(): Int   = 211
    override fun getLayoutId(): Int          = 2131624001
    override fun getViewModel(): BaseViewModel3 = typeAheadViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the attaching context does not implement SearchHost.
        host = context as SearchHost
    }

    override fun hideKeyboard() {
        // Does nothing once the fragment is detached and activity is null.
        activity?.let {
            SessionNavigator.launchActivity(it, CartMode.BARCODESCANNER, false, Bundle())
        }
    }

    override fun onBackIconClicked() {
        // Assumes the host is a DashBoardActivity; any other SearchHost would throw on this cast.
        host?.let { (it as DashBoardActivity).onBackPressed() }
    }

    override fun clearResults() {
        // Resets the paging state so the next load starts from page zero with an empty list.
        suggestionAdapter.clearItems()
        isLoadingMore = false
        isEndReached = false
        pageNumber = 0
        AppConstants.DEFAULT_TEXT
        offset = 0
    }

    override fun openResults(query: String, results: List<String>, showFromCategory: Boolean) {
    }

    override fun openSuggestion(query: String) {
        if (query.isNotEmpty()) {
            Bundle().let {
                it.putBoolean("isfromcategory", false)
                it.putString("headerName", query)
            }
        }
    }

    override fun showQuery(query: String) {
        TODO("not implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.logScreenView(activity, "search")
        // The ?. chain skips each binding step if the binding is absent.
        mViewDataBinding?.searchState?.navigator = this
        suggestionAdapter.setSuggestionClickListener(SuggestionClickHandler(this, 0))

        mViewDataBinding?.resultsList?.adapter = suggestionAdapter

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mViewDataBinding?.resultsList?.layoutManager = layoutManager
        mViewDataBinding?.resultsList?.addOnScrollListener(EndlessScrollListener(layoutManager, this, 1))
        // Observed with viewLifecycleOwner so the subscription ends when the view is destroyed;
        // each response is wrapped in IdleState and pushed into the idle LiveData.
        typeAheadViewModel.getLiveResults()?.observe(viewLifecycleOwner, Observer {
            typeAheadViewModel.getIdleSearchListModel().value = IdleState(searchResponseModel = it)
        })
    }
}
