package core.mobile.order.viewstate

import org.junit.Assert.assertEquals
import org.junit.Test

/** A sub-order's alert type looked up by its index. */
class SubOrderAlertTypeTest {

    @Test
    fun eachIndexGivesTheAlertTypeAtIt() {
        assertEquals(listOf(SubOrderAlertType.WARNING, SubOrderAlertType.SUCCESS, SubOrderAlertType.NONE), (0..2).map { SubOrderAlertType.from(it) })
    }
}
