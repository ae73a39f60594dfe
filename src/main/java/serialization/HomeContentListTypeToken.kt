package serialization

import com.google.gson.reflect.TypeToken
import com.solvelia.database.local.model.HomeContentList

/** The list of HomeContentList that the app's Gson reads through ModelTypeAdapter. */
class HomeContentListTypeToken : TypeToken<List<HomeContentList>>()
