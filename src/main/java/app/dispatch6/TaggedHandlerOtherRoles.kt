// Roles of TaggedHandler moved here unchanged (out of the build): kind 1, the home categories' Moshi holder (a List of
// DBHomeCategoryModel with two R8-merged adapter factories, adapters.AdapterFactory, that no file declares; the built
// home tables convert with converter.ListTypeConverter), and kind 7, EditPersonalDataFragment's members injection from
// another version's component (flags.EditPersonalDataComponentImpl, modules.EditPersonalDataModule; the built graph
// injects it through SwitchingMembersInjector2). Nothing constructs TaggedHandler with kinds 1 or 7.
package app.dispatch6

import adapters.AdapterFactory
import analytics2.AnalyticsTracker as TagsAnalyticsManager
import androidx.lifecycle.ViewModelProvider
import app.injection3.AppComponent as AppComponentImpl
import app.personaldata.ui.EditPersonalDataFragment
import app.personaldata.ui.EditPersonalDataViewModel
import com.solvelia.database.local.model.DBHomeCategoryModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import flags.EditPersonalDataComponentImpl
import modules.EditPersonalDataModule
import viewmodels.ViewModelProviderFactory

private fun TaggedHandler.movedKindOne(kind: Int) {
        when (kind) {
            1 -> {
                first = Types.newParameterizedType(List::class.java, DBHomeCategoryModel::class.java)
                val builder = Moshi.Builder()
                builder.add(AdapterFactory(7))
                builder.add(AdapterFactory(0))
                second = builder.build()
            }
        }
}

private fun movedConstructor(
        component: AppComponentImpl,
        subcomponent: EditPersonalDataComponentImpl,
        module: EditPersonalDataModule
    ) = TaggedHandler(7, component, subcomponent)

private fun TaggedHandler.movedInject(target: Any?) {
        when (kind) {
            7 -> {
                val editPersonalDataFragment = target as EditPersonalDataFragment
                val component = first as AppComponentImpl
                editPersonalDataFragment.viewModelFactory = component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
                val viewModel = EditPersonalDataViewModel()
                editPersonalDataFragment.viewModelProviderFactory = ViewModelProviderFactory(viewModel)
                editPersonalDataFragment.trackingHelper = (second as EditPersonalDataComponentImpl).trackingHelper()
                editPersonalDataFragment.preferencesHelper = component.preferenceHelperProvider.get() as IPrefrenceHelper
                editPersonalDataFragment.tagsAnalyticsManager = component.analyticsTrackerProvider.get() as TagsAnalyticsManager
            }
        }
}
