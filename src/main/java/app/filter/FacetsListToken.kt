/*
 * Gives Gson the runtime type for decoding a list of facet items.
 */
package app.filter

import com.solvelia.search.model.FacetsItem
import com.google.gson.reflect.TypeToken

class FacetsListToken : TypeToken<ArrayList<FacetsItem>>()
