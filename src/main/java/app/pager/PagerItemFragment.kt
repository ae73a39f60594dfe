/*
 * A fragment for one pager page: its view model, ItemModel2, comes from the injected factory and
 * receives the image argument once the view exists.
 */
package app.pager

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.BaseBinding
import app.viewmodel.ViewModelProviderFactory
import app.logging.LogSink
import com.solvelia.R
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel3
import javax.inject.Inject

class PagerItemFragment : BaseFragment3<BaseBinding, ItemModel2>() {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    lateinit var pagerItemVM: ItemModel2
    override fun getBindingVariable(): Int {
        return 146
    }

    override fun getLayoutId(): Int {
        return R.layout.pager_item
    }
    override fun getViewModel(): BaseViewModel3 {
        // pagerItemVM is assigned only here, so this must have run before onViewCreated uses it.
        pagerItemVM =
            ViewModelProvider(this, viewModelProviderFactory).get(ItemModel2::class.java)
        return pagerItemVM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogSink.log("fragment", "" + arguments?.getString("image"))
        // A missing image argument is stored as the text "null", because string concatenation
        // turns a null into that word.
        pagerItemVM.image?.set("" + arguments?.getString("image"))
    }
}
