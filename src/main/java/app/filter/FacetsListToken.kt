package app.filter

import com.solvelia.search.model.FacetsItem
import json.TypeReference2

/**
 * Its type lets Gson in facetTypeOf parse a list of FacetsItem.
 */
class FacetsListToken : TypeReference2<ArrayList<FacetsItem>>()
