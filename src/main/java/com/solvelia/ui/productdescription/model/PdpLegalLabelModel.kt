/*
 * Groups the observable text and visibility flags for a product's legal label section, with a
 * separate flag for each high-content warning, the gluten-free label, the HTML description and the
 * Chile case. Every flag starts false. The description and URL fields start null, while format and
 * origin start empty.
 */
package com.solvelia.ui.productdescription.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.solvelia.ui.productdescription.adapter.ItemModel

class PdpLegalLabelModel : ItemModel {
    val legalLabelProductDescription = ObservableField<String>()
    val legalLabelProductFormat = ObservableField("")
    val legalLabelProductOrigin = ObservableField("")
    val legalLabelWebViewLegalUrl= ObservableField<String>()
    val showLegalDescription=ObservableBoolean(false)
    val showLegalDescriptionHTML=ObservableBoolean(false)
    val highSaturatedFatLegalLabelVisibility=ObservableBoolean(false)
    val highSodiumLegalLabelVisibility=ObservableBoolean(false)
    val highSugarsLegalLabelVisibility=ObservableBoolean(false)
    val highCaloriesLegalLabelVisibility=ObservableBoolean(false)
    val glutenFreeProductLabelVisibility=ObservableBoolean(false)
    val isChile=ObservableBoolean(false)

}
