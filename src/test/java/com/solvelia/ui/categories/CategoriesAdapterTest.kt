package com.solvelia.ui.categories

import com.solvelia.ui.home.model.HomeItemModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's category pods (CategoriesViewHolder): each pod row's adapter keeps its own loading footer. */
@RunWith(RobolectricTestRunner::class)
class CategoriesAdapterTest {

    @Test
    fun aFooterEnabledOnOneAdapterAddsNoRowToAnother() {
        val format = HomeItemModel.DesignFormat.from("Small rectangular pods")
        val loading = CategoriesAdapter(format)
        val other = CategoriesAdapter(format)
        loading.setfooterEnabled(true)
        assertEquals(1, loading.itemCount)
        assertEquals(0, other.itemCount)
    }
}
