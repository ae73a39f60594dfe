/*
 * Drives a list screen's loading, list and error states from a HomeViewModel. isLoading sets the
 * visibility of the progress bar and the recycler, and two LiveData values supply the error
 * message and the button text. The error group becomes visible only from the combination of not
 * loading, an empty list and a connected network. onFieldChange turns each registered observable
 * into a dirty bit. executeBindings turns those bits into the values it must read again, adding
 * higher bits as it goes. Those added bits let it read isEmptyView only when not loading, and the
 * network state only when the list is empty.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.address.util.setGroupVisibility
import app.home.HomeViewModel
import com.google.android.material.appbar.AppBarLayout
import com.solvelia.widget.ErrorAnimView
import com.solvelia.R

class ProgressErrorBinding : ListScreenLayoutBinding {

    /**
     * Bit meanings: 1 loading, 2 backButtonText, 4 isEmptyView, 8 emptyMessage, 16 network, 32
     * view model, 64 invalidateAll. Bits from 0x80 up are added only inside executeBindings.
     */
    var mDirtyFlags: Long = 0

    constructor(component: DataBindingComponent?, view: View, appBar: AppBarLayout, progressBar: ContentLoadingProgressBar, errorView: ErrorAnimView, recyclerView: RecyclerView, it: SellerHomeToolbarBinding?) : super(component, view, appBar, progressBar, errorView, recyclerView, it, )

    override fun executeBindings() {
        var flags: Long
        var isNetworkConnected: Boolean
        var isEmptyView: Boolean
        var visibilityProgress: Int
        var visibilityRecycler: Int
        var errorMessage: String?
        var btnText: String?
        var isLoading: Boolean
        var notLoading: Boolean
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = viewModel
        // 0x7f covers all seven input bits, so nothing is read when none of them is set.
        if (flags and 0x7fL != 0L) {


            // 0x75 is 1, 4, 16, 32 and 64, meaning any input to the loading and error-visibility
            // chain.
            if (flags and 0x75L != 0L) {

                val loading = viewModel?.isLoading
                updateRegistration(0, loading)
                isLoading = loading?.get() ?: false

                if (flags and 0x61L != 0L) {
                    if (isLoading) {
                        // The added bits record which branch the loading value took during this
                        // pass.
                        flags = flags or 0x4100
                    } else {
                        flags = flags or 0x2080
                    }
                }

                if (flags and 0x61L != 0L) {
                     // For example, with isLoading true the progress bar is VISIBLE and the
                     // recycler INVISIBLE, which keeps its layout space. With isLoading false the
                     // progress bar is GONE and the recycler VISIBLE.
                     visibilityProgress = if (isLoading) View.VISIBLE else View.GONE
                     visibilityRecycler = if (isLoading) View.INVISIBLE else View.VISIBLE

                } else {
                    // These zeros are never applied, because the setters run only under the same
                    // 0x61 mask.
                    visibilityProgress = 0
                    visibilityRecycler = 0
                }

                notLoading = !isLoading

                if (flags and 0x75L != 0L) {
                    if (notLoading) {
                        // 0x1000 marks "not loading", and it alone allows isEmptyView to be read
                        // below.
                        flags = flags or 0x1000
                    } else {
                        flags = flags or 0x0800
                    }
                }
            } else {
                visibilityProgress = 0
                visibilityRecycler = 0
                notLoading = false
            }

            if (flags and 0x62L != 0L) {
                val backButtonText = viewModel?.backButtonText
                // LiveData at local id 1 reports through onChangeTitle, which sets bit 2 and so
                // matches this 0x62 mask on the next pass.
                updateLiveDataRegistration(1, backButtonText)

                btnText = backButtonText?.value
            } else {
                btnText = null
            }

            if (flags and 0x68L != 0L) {
                val errorText = viewModel?.emptyMessage
                // LiveData at local id 3 sets bit 8 through onChangeErrorText, which is the bit in
                // the 0x68 mask.
                updateLiveDataRegistration(3, errorText)

                errorMessage = errorText?.value
            } else {
                errorMessage = null
            }
        } else {
            btnText = null
            errorMessage = null
            visibilityProgress = 0
            visibilityRecycler = 0
            notLoading = false
        }

        if (flags and 0x1000L != 0L) {

            // While loading, this read and its registration are skipped, and isEmptyView stays
            // false.
            val emptyView = viewModel?.isEmptyView
            updateRegistration(2, emptyView)
            isEmptyView = emptyView?.get() ?: false

            if (flags and 0x1000L != 0L) {
                if (isEmptyView) {
                    // 0x0400 marks an empty list, which is the only case in which the network
                    // state is read.
                    flags = flags or 0x0400
                } else {
                    flags = flags or 0x0200
                }
            }
        } else {
            isEmptyView = false
        }

        if (flags and 0x0400L != 0L) {
            val networkConnected = viewModel?.isNetworkConnected
            updateRegistration(4, networkConnected)
            isNetworkConnected = networkConnected?.get() ?: false
        } else {
            isNetworkConnected = false
        }

        // The error view is shown only when not loading, the list is empty and the network is connected
        if (flags and 0x1000L == 0L || !isEmptyView) {
            isNetworkConnected = false
        }

        val errorFlags = flags and 0x75L
        // Trace: with the view model set, loading false, empty true and network true, the bits
        // gained are 0x1000 and 0x400, both checks pass, and the error group is shown. With
        // loading true the result is forced to false.
        if (errorFlags == 0L || !notLoading) {
            isNetworkConnected = false
        }


        if (flags and 0x61L != 0L) {
            // The progress bar and recycler are written only when loading, the view model or an
            // invalidate changed.
            this.progressBar?.setVisibility(visibilityProgress)
            this.recyclerView?.setVisibility(visibilityRecycler)


        }


        if (flags and 0x68L != 0L) {

            this.errorView?.messageView?.setText(errorMessage)
        }
        if (flags and 0x62L != 0L) {

            this.errorView?.actionButton?.setText(btnText)
        }

        // This runs whenever any chain input changed, so the group is also hidden again once
        // loading resumes or data arrives.
        if (errorFlags != 0L) {
            errorView?.let { setGroupVisibility(it, isNetworkConnected) }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 64 alone matches every mask, so a full invalidate rereads and reapplies everything.
            mDirtyFlags = 64
        }

        requestRebind()
    }

    /**
     * Only property id 0 marks bit 2. Any other id returns false and leaves the flags unchanged.
     */
    fun onChangeTitle(indexInOnPropertyChangedCallbacks: Int): Boolean {
        if (indexInOnPropertyChangedCallbacks == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    fun onChangeErrorText(indexInOnPropertyChangedCallbacks: Int): Boolean {
        if (indexInOnPropertyChangedCallbacks == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
            }
            return true
        }
        return false
    }

    fun onChangeHasData(indexInOnPropertyChangedCallbacks: Int): Boolean {
        if (indexInOnPropertyChangedCallbacks == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    fun onChangeLoading(indexInOnPropertyChangedCallbacks: Int): Boolean {
        if (indexInOnPropertyChangedCallbacks == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Local ids 0–4 map to bits 1, 2, 4, 8 and 16. These are the ids passed to the
     * updateRegistration and updateLiveDataRegistration calls in executeBindings.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return this.onChangeLoading(fieldId)
            1 -> return this.onChangeTitle(fieldId)
            2 -> return this.onChangeHasData(fieldId)
            3 -> return this.onChangeErrorText(fieldId)
            4 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 16
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {

        // Any other variable id returns false and leaves viewModel unchanged.
        if (183 == variableId) {
            this.viewModel = variable as HomeViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            notifyPropertyChanged(183)
            super.requestRebind()
            return true
        }
        return false
    }

    companion object {

        /**
         * Gives the positions in the mapped array of views that have ids but no binding
         * expressions.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.lyr_body, 5)
            sViewsWithIds.put(R.id.itemsBoxBorder, 6)
            sViewsWithIds.put(R.id.errorPanel, 7)
        }
    }
}
