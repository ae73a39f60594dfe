/*
 * Gson type token for a nullable list of nullable CategoryType values.
 */
package app.remoteconfig

import com.solvelia.ui.myaccount.model.CategoryType
import com.google.gson.reflect.TypeToken

class CategoryTypeListToken : TypeToken<List<CategoryType?>?>()
