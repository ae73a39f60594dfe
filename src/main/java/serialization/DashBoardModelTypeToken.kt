package serialization

import com.google.gson.reflect.TypeToken
import com.solvelia.model.DashBoardModel

/** The list of DashBoardModel that the app's Gson reads through ModelTypeAdapter. */
class DashBoardModelTypeToken : TypeToken<List<DashBoardModel>>()
