package app.remoteconfig

import com.solvelia.ui.myaccount.model.CategoryType
import reflect.TypeReference2

/**
 * Both the list and its elements are nullable, so a missing list or JSON null entries can be
 * represented.
 */
class CategoryTypeListToken : TypeReference2<List<CategoryType?>?>()
