package serialization

import com.google.gson.reflect.TypeToken
import com.solvelia.model.PromotionalImages

/** The list of PromotionalImages that the app's Gson reads through ModelTypeAdapter. */
class PromotionalImagesTypeToken : TypeToken<List<PromotionalImages>>()
