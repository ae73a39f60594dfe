package serialization

import com.google.gson.reflect.TypeToken

/** The element list that EncoderHelper.toJson writes with the app's Gson. */
class SerializedListTypeToken : TypeToken<List<Any>>()
