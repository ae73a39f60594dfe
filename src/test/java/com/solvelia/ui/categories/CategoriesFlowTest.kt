package com.solvelia.ui.categories

import androidx.databinding.DataBindingUtil
import app.databinding.CategoryAdapterBinding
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

/** A home category with sub-categories: the dashboard opens its sub-category list, then a level's detail grid. */
@RunWith(RobolectricTestRunner::class)
class CategoriesFlowTest {

    private val json = """{"id":"c1","name":"Lácteos","children":[{"id":"c11","name":"Leche","children":[
        {"id":"c111","name":"Leche entera","children":[]},{"id":"c112","name":"Leche light","children":[]}]}]}"""

    private fun openCategory(): DashBoardActivity {
        AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        val category = Gson().fromJson(json, CategoriesModel::class.java)
        dashboard.onCategoryItemClicked(category, listOf(category), "Categorías", null, null)
        AppProcess.settle(3)
        return dashboard
    }

    private fun top(d: DashBoardActivity) = d.supportFragmentManager.findFragmentById(com.solvelia.R.id.fragment)

    @Test
    fun aCategoryWithChildrenOpensItsSubCategoryList() {
        val sub = top(openCategory()) as SubCategoryFragment
        val list = sub.mViewDataBinding!!.recyclerView
        assertEquals(1, list.adapter!!.itemCount)
        val row = DataBindingUtil.getBinding<CategoryAdapterBinding>(list.getChildAt(0))!!
        assertEquals("Lácteos", row.titleText.text.toString())
        assertEquals(1, row.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aSubCategoryWithChildrenOpensItsDetailGrid() {
        val dashboard = openCategory()
        val row = DataBindingUtil.getBinding<CategoryAdapterBinding>((top(dashboard) as SubCategoryFragment).mViewDataBinding!!.recyclerView.getChildAt(0))!!
        row.recyclerView.getChildAt(0).performClick()
        AppProcess.settle(3)
        val detail = top(dashboard) as SubCategoryDetailFragment
        assertEquals(2, detail.mViewDataBinding!!.recycler.adapter!!.itemCount)
    }
}
