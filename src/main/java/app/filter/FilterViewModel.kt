/*
 * Turns a JSON array of search facets into sorted checkbox and range filter models for a bound
 * list, and turns selections back into query strings. parseFacets decodes each facet with Gson,
 * groups its values by the facet's (label, displayName) pair through collectValues, merges the
 * shared FilterState selections into selectedValues, then asks facetTypeOf which model to build
 * for each group. selectedValues is the shared state. parseFacets reads it to mark items checked
 * and to set ranges, updateHasSelection reads it for the active flag, and buildFilterQueries turns
 * it into query strings.
 */
package app.filter

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.functions.MappingFunction
import filters.FilterState
import com.google.gson.Gson
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.FacetsItem
import com.solvelia.search.model.ValuesItem
import com.solvelia.ui.filters.model.CheckboxFilterItemModel
import com.solvelia.ui.filters.model.CheckboxFilterModel
import com.solvelia.ui.filters.model.RadioButtonFilterItemModel
import com.solvelia.ui.filters.model.RadioButtonFilterModel
import com.solvelia.ui.filters.model.RangeFilterModel
import repository.SearchRepository
import app.dalbelix.DalbeLixAnalyticsHelper
import org.json.JSONArray

class FilterViewModel(
        filterRepository: SearchRepository,
        private val iPrefrenceHelper: IPrefrenceHelper,
        val dalbeLixAnalytics: DalbeLixAnalyticsHelper) : BaseViewModel3() {
    /**
     * Holds the built models of mixed types for the bound view, replaced as a whole on every
     * parse.
     */
    val filters: ObservableArrayList<Any> = ObservableArrayList()
    val rangeType = "range"
    val hasActiveFilter: ObservableBoolean = ObservableBoolean()
    /**
     * Read once, when the view model is constructed.
     */
    val countryName = iPrefrenceHelper.getCountryName()

    /**
     * Keyed by the facet's (label, displayName) pair. For a range facet, index 0 and index 1 are
     * read as the chosen minimum and maximum.
     */
    val selectedValues: HashMap<Pair<String?, String?>, ArrayList<String>> = HashMap()

    /**
     * A null response leaves filters and selections untouched.
     */
    fun parseFacets(response: String?) {
        response?.let {
            val facetsMap: HashMap<Pair<String?, String?>, ArrayList<ValuesItem>> = HashMap()

            try {
                val jsonArray = JSONArray(it)
                for (i in 0 until jsonArray.length()) {
                    val facets = Gson().fromJson(jsonArray.get(i).toString(), FacetsItem::class.java)

                    // An exception from any element stops the loop, but facets collected before it
                    // are still built.
                    collectValues(facets!!, facetsMap)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            val filtersAllList: MutableList<Any> = mutableListOf()

            // Saved selections replace entries with the same key. Keys not present in FilterState
            // keep their current values.
            selectedValues.putAll(FilterState.selectedFilters)

            updateHasSelection()
            facetsMap.entries.forEach {
                val key = it.key
                val value = it.value
                if (value.isNotEmpty()) {
                    // Kind 0 orders the values by label, which sets the base order of the items.
                    val sortedValues = value.sortedWith(SortComparator<ValuesItem>(0))

                    // 2: checkbox facet, 3: radio facet, 1: range facet
                    when (facetTypeOf(key, response)) {
                        2 -> {
                            val filterItems: MutableList<CheckboxFilterItemModel> = mutableListOf()
                            sortedValues.forEach { value1 ->
                                val isChecked = selectedValues[key]?.contains(value1.label)
                                filterItems.add(
                                        CheckboxFilterItemModel(
                                                key.second.orEmpty(),
                                                value1.label,
                                                isChecked ?: false
                                        )
                                )
                            }
                            filtersAllList.add(
                                    CheckboxFilterModel(
                                            key.first,
                                            key.second.orEmpty(),
                                            filterItems.sortedWith(SortComparator<CheckboxFilterItemModel>(1))
                                    )
                            )
                        }

                        3 -> {
                            val filterItems2: MutableList<RadioButtonFilterItemModel> =
                                    mutableListOf()
                            sortedValues.forEach { value1 ->
                                val isChecked = selectedValues[key]?.contains(value1.label)
                                filterItems2.add(
                                        RadioButtonFilterItemModel(
                                                key.second.orEmpty(),
                                                value1.label, isChecked ?: false
                                        )
                                )
                            }
                            filtersAllList.add(
                                    RadioButtonFilterModel(
                                            key.second.orEmpty(),
                                            filterItems2.sortedWith(SortComparator<RadioButtonFilterItemModel>(2))
                                    )
                            )
                        }
                        1 -> {
                            // Only the first value carries the bounds. For example, min "10" with
                            // max "abc" gives a range from 10.0 to 10.0, and an unparsable min
                            // becomes 0.0.
                            val min = value[0].min?.toDoubleOrNull() ?: 0.0
                            val max = value[0].max?.toDoubleOrNull() ?: min
                            var minVal = min
                            var maxVal = max
                            val selectedRange = selectedValues[key]
                            // A saved range must hold at least two entries, because index 1 is
                            // read without a check.
                            if (!selectedRange.isNullOrEmpty()){
                                minVal = selectedRange[0].toDoubleOrNull() ?: 0.0
                                maxVal =  selectedRange[1].toDoubleOrNull() ?: minVal
                            }
                            filtersAllList.add(
                                    RangeFilterModel(
                                            key.second.orEmpty(), min, max, minVal, maxVal, value[0].fractionDigits
                                    )
                            )
                        }
                    }
                }
            }
            // Orders the models by three selectors, where each later selector only breaks ties
            // left by the one before it.
            filtersAllList.sortWith(compareBy(MappingFunction(15) as (Any) -> Comparable<*>?, MappingFunction(16) as (Any) -> Comparable<*>?, MappingFunction(17) as (Any) -> Comparable<*>?))
            // Clearing before adding replaces the observable content, so bound views drop the
            // models from earlier parses.
            filters.clear()
            filters.addAll(filtersAllList)
        }
    }

    /**
     * Sets [hasActiveFilter] to true when any entry of [selectedValues] is not empty,
     * otherwise to [FilterState.isFilterApplied].
     */
    fun updateHasSelection() {
        if (selectedValues.entries.any { it.value.isNotEmpty() }) {
            hasActiveFilter.set(true)
        } else {
            hasActiveFilter.set(FilterState.isFilterApplied)
        }
    }

    fun buildFilterQueries(): ArrayList<String?> {
        val filterQueries: ArrayList<String?> = arrayListOf()
        selectedValues.entries.forEach {
            val key = it.key
            val value = it.value
            // Lists containing the literal "range" are skipped. Empty lists are skipped too, so
            // cleared selections produce no query.
            if (value.isNotEmpty() and !value.contains(rangeType)) {
                // Builds key.first, a colon and the values joined by commas. For example,
                // ("brand", "Brand") with ["a", "b"] gives "brand:a,b", and a null first part
                // becomes "null".
                filterQueries.add(
                    key.first.toString() + ":" + TextUtils.join(",", value.map { value1 ->
                        value1.let { it1 ->
                            value1.replace(
                                    value1,
                                    it1
                            )
                        }
                    })
                )
            }
        }
        return filterQueries
    }

    /**
     * A facet or values list that is null adds nothing to the map.
     */
    private fun collectValues(
            item: FacetsItem?,
            facetsMap: HashMap<Pair<String?, String?>, ArrayList<ValuesItem>>
    ) {
        item?.values?.let {
            val facetValues: ArrayList<ValuesItem> = arrayListOf()
            for (value in it) {
                facetValues.add(
                        ValuesItem(
                                value.count,
                                value.label,
                                true,
                                value.min,
                                value.max,
                                item.fractionDigits
                        )
                )

                // The same list is stored on every pass, so the entry ends up holding all of the
                // facet's values. A second facet with the same pair replaces the earlier list.
                facetsMap[Pair(item.label, item.displayName)] = facetValues
            }
        }
    }

    companion object {
        /**
         * Reparses the whole response on each call. The last facet matching the key decides the
         * result, and an unknown or missing type returns null, so parseFacets builds no model for
         * that key.
         */
        fun facetTypeOf(key: Pair<String?, String?>, response: String?): Int? {

            var facetType: Int? = null
            val gson = Gson()
            val parsed: List<FacetsItem> = gson.fromJson(
                response,
                FacetsListToken().type
            )
            for (facets in parsed) {
                if (Pair(facets.label, facets.displayName) == key && facets.type != null) {
                    when (facets.type) {
                        "TERM_FACET" -> facetType = 2
                        "RANGE_FACET" -> facetType = 1
                    }
                }
            }
            return facetType
        }
    }
}
