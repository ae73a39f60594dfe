/*
 * A serializable breadcrumb trail; addItem returns a new instance with the name appended last and
 * leaves this one unchanged.
 */
package com.solvelia.widget.breadcrumbs

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class BreadcrumbItems(
        val names: List<String>
) : Serializable {

    fun addItem(name: String) = BreadcrumbItems(
            names + name
    )
}
