/*
 * Pairs a service section's title with a drawable resource id.
 */
package service.section

import androidx.annotation.DrawableRes

data class ServiceSectionDataModel (
    val title: String,
    @DrawableRes val drawableId: Int
    )
