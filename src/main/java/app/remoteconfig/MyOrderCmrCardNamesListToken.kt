/*
 * Gson type token for List<String>, read by ConfigValueProvider for card names.
 */
package app.remoteconfig

import com.google.gson.reflect.TypeToken

class MyOrderCmrCardNamesListToken : TypeToken<List<String>>()
