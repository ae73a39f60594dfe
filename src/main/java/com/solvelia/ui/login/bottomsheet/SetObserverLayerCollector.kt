/*
 * On each emission, gives the fragment's layer the value "login" if it is empty. It then logs a
 * login click event carrying that layer.
 */
package com.solvelia.ui.login.bottomsheet

import analytics2.AnalyticsEventType
import kotlinx.coroutines.flow.FlowCollector

internal class SetObserverLayerCollector<T>(private val fragment: LoginBottomSheetFragment) :
    FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        // A non-empty layer is kept, so the "login" default applies only while nothing else has
        // been set.
        fragment.layer =
            if (fragment.layer.isNotEmpty()) fragment.layer else {
                AnalyticsEventType.APP_UPDATE
                "login"
            }

        fragment.loginAnalyticsManager.logLoginClickEvent(
            "click",
            fragment.layer,
            "entrar"
        )

    }
}
