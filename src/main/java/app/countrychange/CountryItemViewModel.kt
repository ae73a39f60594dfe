/*
 * Copies one Country into observable fields once, so that a row's layout can bind to its name,
 * code, icon and selected state.
 */
package app.countrychange

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel
import com.solvelia.ui.countrychange.CountryChangeActivity

class CountryItemViewModel(resultModel: Country, activity: CountryChangeActivity) :
    BaseViewModel() {
    val activity: CountryChangeActivity = activity
    val countryName = ObservableField<String>()
    val countryCode = ObservableField<String>()
    val iconResource = ObservableField<Int>()
    val selected = ObservableBoolean()

    /**
     * The fields are set only here, so a later change to the Country list reaches a row only
     * through a new item view model.
     */
    init {
        countryName.set(resultModel.countryName)
        countryCode.set(resultModel.countryCode)
        iconResource.set(resultModel.iconResource)
        selected.set(resultModel.selected)
    }
}
