/*
 * Exposes one shared AnalyticsSink built on BaseDataBindingBottomSheet.executor.
 */
package app.support

import app.repo.AnalyticsSink

object BackgroundDispatchers {
    val DISPATCHER: AnalyticsSink = AnalyticsSink(BaseDataBindingBottomSheet.executor)
}
