package app.remoteconfig

import reflect.TypeReference2

/**
 * Branch 7 passes this token's type so the card names parse as a list of strings.
 */
class MyOrderCmrCardNamesListToken : TypeReference2<List<String>>()
