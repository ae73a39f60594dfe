/*
 * Shows a list of filters built from a facets string passed in the launching intent, and records
 * the user's choices in the injected FilterViewModel. onCreate registers the activity as the view
 * model's navigator, attaches the injected adapter to the recycler view, and hands the facets to
 * the view model for parsing. applyFilter reads the current state of a changed filter and writes
 * its selection into filterViewModel.selectedValues. It then refreshes the view model's selection
 * flag and may send an analytics event. clearResults empties the filter list and parses the kept
 * facets again.
 */
package com.solvelia.ui.filters

import filter.adapter.FilterTypeAdapter
import analytics2.AnalyticsService
import analytics2.PlpFilterClick
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseViewModel
import com.solvelia.ui.filters.model.BaseFilterItemModel
import com.solvelia.ui.filters.model.BaseFilterModel
import com.solvelia.ui.filters.model.ButtonFilterItemModel
import com.solvelia.ui.filters.model.ButtonFilterModel
import com.solvelia.ui.filters.model.CheckboxFilterItemModel
import com.solvelia.ui.filters.model.CheckboxFilterModel
import com.solvelia.ui.filters.model.RadioButtonFilterItemModel
import com.solvelia.ui.filters.model.RadioButtonFilterModel
import com.solvelia.ui.filters.model.RangeFilterItemModel
import com.solvelia.ui.filters.model.RangeFilterModel
import com.solvelia.ui.filters.model.SwitchFilterItemModel
import com.solvelia.ui.filters.model.SwitchFilterModel
import androidx.core.content.ContextCompat
import app.databinding.ListScreenBinding4
import app.filter.FilterNavigator
import app.filter.FilterViewModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import listener.FilterChangeListener
import filter.listener.FilterListener

class FilterActivity : BaseActivity(), FilterNavigator, FilterListener, FilterChangeListener {

    override fun getViewModel(): BaseViewModel? = filterViewModel

    @Inject
    lateinit var filterViewModel: FilterViewModel

    @Inject
    lateinit var filterTypeAdapter: FilterTypeAdapter

    @Inject
    lateinit var eventTracker: AnalyticsService

    /**
     * Holds the raw facets from the intent so clearResults can rebuild from the same data; stays
     * null when the intent has no extras or no "facets" entry.
     */
    var facets: String? = null

    override fun getBindingVariable(): Int = 93

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before parseFacets runs; applyFilter only sends the PLP click event while the view
        // model's navigator is non-null.
        filterViewModel.setNavigator(this)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.div_2_filter)!!)

        (mViewDataBinding as ListScreenBinding4?)?.let {
            with(it) {
                recyclerView?.let {
                    // The same activity is given to the adapter under both properties, so its
                    // listener overrides are reachable from either reference.
                    filterTypeAdapter.activity = this@FilterActivity
                    filterTypeAdapter.parentActivity = this@FilterActivity
                    filterTypeAdapter.key = filterViewModel.countryName
                    it.adapter = filterTypeAdapter
                    it.isNestedScrollingEnabled = true
                    it.addItemDecoration(itemDecoration)
                }
            }
        }

        intent?.extras?.let {
            it.getString("categoryId")
            facets = it.getString("facets")
            // A null facets value is passed through unchanged.
            filterViewModel.parseFacets(facets)
        }
    }

    /**
     * Builds the stored selection from the filter model's own state, not from subItem alone;
     * subItem only decides whether the change is reported to analytics and with what item name.
     */
    override fun applyFilter(baseFilterModel: BaseFilterModel, subItem: BaseFilterItemModel?) {
        val countryName = filterViewModel.countryName
        var title = ""
        var itemName = ""

        when (baseFilterModel) {
            is ButtonFilterModel -> {
                // Para botones, solo registrar los valores seleccionados
                val selectedValues = ArrayList<String>()
                // Collects the names of every currently selected item, so the stored list replaces
                // this filter's previous entry instead of adding to it.
                baseFilterModel.selectedItems.forEach { validValue ->
                    selectedValues.add(validValue.name)
                }
                title = baseFilterModel.title
                val isChecked = (subItem as? ButtonFilterItemModel)?.isChecked ?: false
                // The item name is left empty when the tapped item was unchecked, so deselecting
                // sends no PLP click event.
                itemName = if (isChecked) (subItem as? ButtonFilterItemModel)?.name ?: "" else ""
                // Button, switch, radio and range filters are keyed by (title, title).
                filterViewModel.selectedValues[Pair(baseFilterModel.title, baseFilterModel.title)] = selectedValues
                filterViewModel.updateHasSelection()
            }

            is SwitchFilterModel -> {
                // Para switches, solo registrar los valores seleccionados
                val selectedValues = ArrayList<String>()
                baseFilterModel.selectedItems.forEach { validValue ->
                    selectedValues.add(validValue.name)
                }
                title = baseFilterModel.title
                val isChecked = (subItem as? SwitchFilterItemModel)?.isChecked ?: false
                itemName = if (isChecked) (subItem as? SwitchFilterItemModel)?.name ?: "" else ""
                filterViewModel.selectedValues[Pair(baseFilterModel.title, baseFilterModel.title)] = selectedValues
                filterViewModel.updateHasSelection()
            }

            is CheckboxFilterModel -> {
                // Para checkbox, solo registrar los valores seleccionados
                val selectedValues = ArrayList<String>()
                baseFilterModel.selectedItems.forEach { validValue ->
                    selectedValues.add(validValue.name)
                }
                val isChecked = (subItem as? CheckboxFilterItemModel)?.isChecked ?: false
                // Blanking the title on uncheck suppresses the final tracking call. The
                // plp_filterbytype_click event below is logged on every call, with an empty label
                // when subItem is not a checkbox item.
                title = if (isChecked) baseFilterModel.title else ""
                itemName = if (isChecked) (subItem as? CheckboxFilterItemModel)?.name ?: "" else ""
                val label = (subItem as? CheckboxFilterItemModel)?.name ?: ""
                val sublabel = baseFilterModel.title
                val params = bundleOf("label" to label, "sublabel" to sublabel, "action" to "click", "layer" to "plp")
                filterViewModel.dalbeLixAnalytics.logEvent(params,"plp_filterbytype_click")
                // Unlike the other kinds, checkboxes are keyed by (key, title).
                filterViewModel.selectedValues[Pair(baseFilterModel.key, baseFilterModel.title)] = selectedValues
                filterViewModel.updateHasSelection()
            }

            is RadioButtonFilterModel -> {
                // Para radio buttons, solo registrar el valor seleccionado
                val selectedValues = ArrayList<String>()
                // Radio filters keep at most one value; the list stays empty when nothing is
                // selected.
                baseFilterModel.selectedItem?.let { validValue ->
                    selectedValues.add(validValue.name)
                }
                title = baseFilterModel.title
                val isChecked = (subItem as? RadioButtonFilterItemModel)?.isChecked ?: false
                itemName = if (isChecked) (subItem as? RadioButtonFilterItemModel)?.name ?: "" else ""
                filterViewModel.selectedValues[Pair(baseFilterModel.title, baseFilterModel.title)] = selectedValues
                filterViewModel.updateHasSelection()
            }

            is RangeFilterModel -> {
                val selectedItem = subItem as? RangeFilterItemModel
                val rangeFilterModel = baseFilterModel as RangeFilterModel
                title = rangeFilterModel.title
                // A null subItem makes both flags true, since null never equals the model's price.
                val isCurrentMinPriceChanged = selectedItem?.selectedMinPrice != rangeFilterModel.selectedMinPrice
                val isCurrentMaxPriceChanged = selectedItem?.selectedMaxPrice != rangeFilterModel.selectedMaxPrice

                // Formato de moneda en español para el país actual
                if(!rangeFilterModel.selectedMinPrice.isBlank() && isCurrentMinPriceChanged){

                    // Commas are stripped before parsing, so "1,250" becomes 1250.0f and is
                    // formatted with the Spanish currency format for the country code. Text that
                    // still fails to parse is formatted as 0.
                    itemName = (NumberFormat.getCurrencyInstance(Locale("es", countryName)) as DecimalFormat).format(rangeFilterModel.selectedMinPrice.replace(",", "").toFloatOrNull() ?: 0.0f)

                } else if (!rangeFilterModel.selectedMaxPrice.isBlank() && isCurrentMaxPriceChanged) {

                    itemName = (NumberFormat.getCurrencyInstance(Locale("es", countryName)) as DecimalFormat).format(rangeFilterModel.selectedMaxPrice.replace(",", "").toFloatOrNull() ?: 0.0f)

                }

                // The stored list always has three entries in this order: minimum, maximum, then
                // the view model's rangeType.
                filterViewModel.selectedValues[Pair(baseFilterModel.title, baseFilterModel.title)] = arrayListOf(rangeFilterModel.selectedMinPrice.toString(), rangeFilterModel.selectedMaxPrice.toString(), filterViewModel.rangeType)
                filterViewModel.updateHasSelection()
            }
        }

        // Solo trackear si tenemos un título y un nombre de item
        if (title.isNotBlank() && itemName.isNotBlank()) {
            filterViewModel.navigator?.let {
                eventTracker.firebaseEventTracker.trackPlpInteraction(PlpFilterClick(title, itemName))
            }
        }
    }

    /** Rebuilds the filter list from the same facets, now with the emptied selection. */
    override fun clearResults() {
        // The current list is emptied first, then rebuilt by parsing the same stored facets, which
        // may be null.
        filterViewModel.filters.clear()
        filterViewModel.parseFacets(facets)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
