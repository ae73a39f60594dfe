/*
 * Gson type token for List<String>, read by ConfigValueProvider for document types.
 */
package app.remoteconfig

import com.google.gson.reflect.TypeToken

class DocumentTypesListToken : TypeToken<List<String>>()
