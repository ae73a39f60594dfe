/*
 * Shows one of three product-detail sub-screens in a toolbar container, chosen by a string read
 * from the launching intent. Dagger injects the view model and a fragment injector. The base
 * activity gets the layout, binding variable and view model through the three overrides. onCreate
 * then wires the toolbar navigator, attaches the chosen fragment and sets the matching title.
 */
package com.solvelia.ui.innerpdp

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseViewModel3
import app.databinding.ToolbarLayoutBinding3
import app.cache.IngredientsFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import nutrition.NutritionalTableFragment
import app.specifications.SpecificationsFragment
import app.productdetail.InnerProductDetailViewModel

class InnerProductDetailActivity : BaseActivity(), HasAndroidInjector {

    override fun getLayoutId(): Int = R.layout.activity_inner_product_detail

    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * Reads the lateinit field, so it throws UninitializedPropertyAccessException if called before
     * Dagger has injected it.
     */
    override fun getViewModel(): BaseViewModel3 = innerProductDetailViewModel

    @Inject
    lateinit var innerProductDetailViewModel: InnerProductDetailViewModel

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        (mViewDataBinding as ToolbarLayoutBinding3?)?.toolbarViewModel?.navigator =
            this@InnerProductDetailActivity

        // Handle intent extras
        intent?.let {
            // The extra named "key" is itself a Bundle whose "key" entry names the sub-screen. If
            // there is no intent, no such bundle or no such entry, nothing is attached and the
            // title stays unset.
            val bundle = it.getBundleExtra("key")
            if (bundle != null && bundle.containsKey("key")) {
                val key = bundle.getString("key")
                // Matching is exact; any other value, including null, falls through every branch.
                // For example, "specifications" attaches a SpecificationsFragment tagged
                // "SpecificationsFragment" and takes its title from R.string.characteristics.
                when (key) {
                    "nutritionalTable" -> {
                        // The nutritional table and specifications fragments get an empty Bundle
                        // as arguments, so none of the intent's data reaches them.
                        val fragment = NutritionalTableFragment()
                        fragment.arguments = Bundle()
                        attachFragment(
                            R.id.toolbar_fragment_container,
                            fragment,
                            NutritionalTableFragment::class.java.simpleName
                        )
                        (mViewModel as InnerProductDetailViewModel?)?.title?.set(getString(R.string.product_detail_nutritional_table_title))

                    }
                    "specifications" -> {
                        val fragment = SpecificationsFragment()
                        fragment.arguments = Bundle()
                        attachFragment(
                            R.id.toolbar_fragment_container,
                            fragment,
                            SpecificationsFragment::class.java.simpleName
                        )
                        (mViewModel as InnerProductDetailViewModel?)?.title?.set(getString(R.string.characteristics))
                    }

                    "ingredients" -> {
                        // Unlike the other branches, the ingredients fragment gets the intent's
                        // bundle, still holding its "key" entry, passed to attachFragment together
                        // with false instead of set as arguments here.
                        val bundle = intent.getBundleExtra("key")
                        attachFragment(
                            R.id.toolbar_fragment_container,
                            IngredientsFragment(),
                            IngredientsFragment::class.java.simpleName,
                            false, bundle
                        )
                        (mViewModel as InnerProductDetailViewModel?)?.title?.set(getString(R.string.product_ingredients))

                    }
                }
            }

        }

    }

    /**
     * Hands Dagger the dispatching injector so fragments attached to this activity can be
     * injected; the field must already be injected when a fragment asks.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

}
