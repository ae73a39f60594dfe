/*
 * Sets up a view model lazily through the injected factory, then, each time the view is created,
 * attaches a text adapter to the list and copies four argument values into that model's observable
 * fields and item list.
 */
package app.cache

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ImageTextRecyclerBinding
import app.databinding.TextItemAdapter
import app.viewmodel.ViewModelProviderFactory
import com.solvelia.R
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel

/**
 * The inner PDP's ingredients page: the product's name, brand and image over its list of
 * ingredients, all taken from the arguments the PDP's food-spec row sends (productName,
 * productBrand, productImage, productIngredients).
 */
class IngredientsFragment : BaseFragment3<ImageTextRecyclerBinding, IngredientViewModel>() {

    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    /**
     * The model is built on first read, so viewModelProviderFactory must be assigned before then,
     * or the lateinit access throws.
     */
    private val ingredientViewModel by lazy { ViewModelProvider(this, viewModelProviderFactory)[IngredientViewModel::class.java] }

    override fun getLayoutId(): Int = R.layout.fragment_ingredients

    override fun getViewModel(): BaseViewModel = ingredientViewModel

    override fun getBindingVariable(): Int = 219

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.itemList?.adapter = TextItemAdapter()
        // With no arguments, nothing is set and the model keeps whatever values it already held.
        arguments?.let { args ->
            ingredientViewModel.title.set(args.getString("productName"))
            ingredientViewModel.subtitle.set(args.getString("productBrand"))
            ingredientViewModel.imageUrl.set(args.getString("productImage"))
            // Clearing first stops ingredients from an earlier view creation from doubling, since
            // the view model outlives the view.
            ingredientViewModel.items.clear()
            // A missing ingredient list leaves items empty instead of failing.
            args.getStringArrayList("productIngredients")?.let { ingredientViewModel.items.addAll(it) }
        }
    }
}
