/*
 * Binds a delete-account confirmation card to a CustomerViewModel. executeBindings shows the
 * loading bar from the view model's isLoading observable. It picks one of two subtitle strings
 * depending on whether the stored user detail is marked as migrated. The action button's only
 * listener sends the delete request, whose stream emits a loading state first and then the
 * converted API result to the view model through a dispatching callback. dirtyFlags uses bit 1 for
 * loading, 2 for a new view model and 4 for a full rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.solvelia.customer.model.DeleteAccountRequestModel
import com.solvelia.ui.productdescription.viewholder.CallbackDispatcher
import app.data.repository.AppDataRepository
import app.deleteaccount.ui.CustomerViewModel
import app.events.LoadingState
import app.callback2.CallbackHandler
import app.handlers.CustomerApiFetcher
import app.handlers.DispatchingCallback
import app.handlers.UserSessionStore
import io.reactivex.Observable
import app.address.util.setViewVisibility

/**
 * Slots 0 to 3 of bindings are tagged views, and slots 4 to 7 come from the ids in sViewsWithIds.
 */
class DeleteAccountConfirmBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : ActionCardBinding(
    null as DataBindingComponent?,
    view,
    bindings[3] as ContentLoadingProgressBar,
    bindings[7] as AppCompatTextView,
    bindings[4] as AppCompatImageView,
    bindings[2] as AppCompatButton,
    bindings[1] as AppCompatTextView
), ClickCallback {

    /**
     * Every read and write is under synchronized(this). It starts at -1, but invalidateAll in init
     * replaces that with 4.
     */
    var dirtyFlags: Long = -1L
    val clickListener: ClickListener

    init {
        val headerTextView = bindings[6] as AppCompatTextView
        val bodyTextView = bindings[5] as AppCompatTextView
        loadingBar.setTag(null)
        actionButton.setTag(null)
        subtitleView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(view)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds))

    override fun invalidateAll() {
        // Bit 4 alone gives a full pass, because both masks in executeBindings (7 and 6) include
        // it.
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    /**
     * Only this layout's one variable id is accepted. Bit 2 makes the next pass re-read isLoading
     * and the subtitle choice from the new view model.
     */
    override fun setVariable(variable: Int, value: Any?): Boolean {
        if (69 == variable) {
            viewModel = value as CustomerViewModel?
            synchronized(this) {
                val flag = dirtyFlags or 2L
                dirtyFlags = flag
            }
            notifyPropertyChanged(69)
            super.requestRebind()
            return true
        }
        return false
    }

    /**
     * Only slot 0, the isLoading observable, is ever registered, so any other index returns false.
     * Field id 0 sets bit 1.
     */
    public override fun onFieldChange(index: Int, any: Any?, field: Int): Boolean {
        if (index != 0) return false
        val isLoading = any as ObservableBoolean?
        if (field == 0) {
            synchronized(this) {
                val flag: Long = dirtyFlags or 1L
                dirtyFlags = flag
                return true
            }
        }
        return false
    }

    /**
     * There is a single listener, so sourceId is not checked. Nothing happens when there is no
     * view model.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val customerViewModel: CustomerViewModel? = viewModel
        if (customerViewModel != null) {
            val userSessionStore: UserSessionStore = customerViewModel.customerRepository
            val requestModel = DeleteAccountRequestModel(customerViewModel.customerId)
            val progressObservable = Observable.just(LoadingState)
            val apiFetcher: CustomerApiFetcher = userSessionStore.customerApiFetcher

            // The id passed as the first argument comes from stored preferences, while the request
            // body carries the view model's customerId.
            val customerId = (userSessionStore.dataManager as AppDataRepository).preferences
                .getCustomerId()

            val apiObservable = apiFetcher.customerApi
                .deleteCustomerDetais(customerId, requestModel)
                .toObservable()
            // startWith puts the loading state ahead of the API result, so the view model sees
            // loading before the outcome. onErrorResumeNext swaps an error for the stream returned
            // by the handler instead of ending with onError.
            val stateObservable = apiObservable.map(userSessionStore.deleteAccountConverter)
                .startWith(progressObservable)
                .onErrorResumeNext(CallbackHandler(1))

            val subscription = stateObservable
                .compose(userSessionStore.schedulingStrategyFactory.create<Any>())
                .subscribe(
                    DispatchingCallback(
                        CallbackDispatcher(customerViewModel, 29), 17
                    )
                )
            // The subscription is added to the view model's disposables, so it can be disposed
            // along with the view model's other subscriptions.
            customerViewModel.disposables.add(subscription)
        }
    }

    /**
     * Copies and clears the bits under the lock, then reapplies only the views whose masks match.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: CustomerViewModel? = this.viewModel
        var visibility = false
        var titleText = 0
        if ((dirtyFlags and 7L) != 0L) {
            val isLoading = if (viewModel != null) viewModel.isLoading else null
            updateRegistration(0, isLoading)
            visibility = isLoading?.get() ?: false
            // The subtitle is recomputed only for a new view model or a full rebind, and it reads
            // the user detail from the database each time. For example, flags 1 gives 1 and 6
            // equal to 0, so a loading change leaves the subtitle unchanged.
            if ((dirtyFlags and 6L) != 0L && viewModel != null) {
                val dataManager = viewModel.dataManager as AppDataRepository
                titleText = if (dataManager.database.getUserDetail()
                        .isMigratedToCiam
                ) 2132083427 else 2132083426
            }
        }

        if ((dirtyFlags and 7L) != 0L) {
            setViewVisibility(loadingBar, visibility)
        }
        if ((dirtyFlags and 4L) != 0L) {
            // The listener is attached only on a full rebind, since it does not depend on view
            // model fields.
            actionButton.setOnClickListener(clickListener)
        }
        if ((dirtyFlags and 6L) != 0L) {
            subtitleView.setText(titleText)
        }
    }

    /**
     * Maps four layout ids to slots 4 to 7 of the bindings array.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(2131428001, 4)
            put(2131428655, 5)
            put(2131427401, 6)
            put(2131427996, 7)
        }
    }
}
