package serialization

import com.google.gson.reflect.TypeToken

/** The element list that EncoderHelper.parseList reads with the app's Gson. */
class DeserializedListTypeToken : TypeToken<List<Any>>()
