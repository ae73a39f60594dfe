/*
 * Drives the dashboard's category screens with one category tree parsed from JSON. openCategory
 * starts the app process, stores Chile as the country, builds a dashboard, hands the parsed
 * category to a show step and lets the app settle. top then reads the fragment shown in the
 * dashboard's container. The first test keeps the default show step, the dashboard's own category
 * click. The second adds the whole list fragment itself and taps a sub-category row in it.
 */
package com.solvelia.ui.categories

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.CategoryAdapterBinding
import app.databinding.CategoryItemBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.categories.subcategory.SubCategoryFragment
import com.solvelia.ui.categories.subcategorydetail.SubCategoryDetailFragment
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A home category with sub-categories: the dashboard opens its sub-categories' grid; in the whole list a sub-category with children its detail grid. */
@RunWith(RobolectricTestRunner::class)
class CategoriesFlowTest {

    /**
     * Three levels, so that each screen has a count to check: "Lácteos" has one child, which gives
     * the first test its one row, and "Leche" has two leaf children, which give the second test's
     * detail grid its two rows.
     */
    private val json = """{"id":"c1","name":"Lácteos","children":[{"id":"c11","name":"Leche","children":[
        {"id":"c111","name":"Leche entera","children":[]},{"id":"c112","name":"Leche light","children":[]}]}]}"""

    /**
     * By default the category is passed as its own one-item list, with "Categorías" as the label;
     * a test passes another step to reach a different screen from the same start.
     */
    private fun openCategory(show: (DashBoardActivity, CategoriesModel) -> Unit = { d, c -> d.onCategoryItemClicked(c, listOf(c), "Categorías", null, null) }): DashBoardActivity {
        AppProcess.start()
        // Stored before the dashboard is built, so the country is already in place when the
        // dashboard is set up.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        val category = Gson().fromJson(json, CategoriesModel::class.java)
        show(dashboard, category)
        AppProcess.settle(3)
        return dashboard
    }

    /**
     * Looks up by container id rather than by tag, so it returns whichever screen the last step
     * put into R.id.fragment.
     */
    private fun top(d: DashBoardActivity) = d.supportFragmentManager.findFragmentById(com.solvelia.R.id.fragment)

    @Test
    fun aCategoryWithChildrenOpensItsSubCategoryList() {
        // A top category with children, clicked, shows SubCategoryDetailFragment; its one row is
        // "Lácteos"'s only child.
        val list = (top(openCategory()) as SubCategoryDetailFragment).mViewDataBinding!!.recycler
        assertEquals(1, list.adapter!!.itemCount)
        // getChildAt(0) only finds a row once the recycler has laid it out, which the settle in
        // openCategory allows.
        val row = DataBindingUtil.getBinding<CategoryItemBinding>(list.getChildAt(0))!!
        assertEquals("Leche", row.textView.text.toString())
    }

    @Test
    fun aSubCategoryWithChildrenOpensItsDetailGrid() {
        // The whole list, as the home's 'Ver todo' opens it.
        val dashboard = openCategory { d, c ->
            val all = Bundle().apply { putParcelableArrayList("categories", arrayListOf(c)) }
            // The same bundle, whose "categories" list holds only the top category, goes both to
            // newInstance and to addFragment.
            d.addFragment(com.solvelia.R.id.fragment, SubCategoryFragment.newInstance(all), "SubCategoryFragment", true, all)
        }
        // The outer list's first row is "Lácteos"; the row's inner recycler holds its children,
        // and the first of these, "Leche", is clicked.
        val row = DataBindingUtil.getBinding<CategoryAdapterBinding>((top(dashboard) as SubCategoryFragment).mViewDataBinding!!.recyclerView.getChildAt(0))!!
        row.recyclerView.getChildAt(0).performClick()
        AppProcess.settle(3)
        val detail = top(dashboard) as SubCategoryDetailFragment
        // "Leche" has two leaf children, so its detail grid counts 2 items.
        assertEquals(2, detail.mViewDataBinding!!.recycler.adapter!!.itemCount)
    }
}
