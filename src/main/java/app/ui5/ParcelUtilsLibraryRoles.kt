// Library-internal role that the shrinker merged into ParcelUtils: the Adobe rules engine's criteria parser
// (ExtensionApi, RuleConditionParser, JsonRuleDefinition). Moved here unchanged; only the Adobe library's own code
// reached it. Out of the build (out-of-build.txt).

package app.ui5

import app.rules.JsonArrayMapper
import rules.RuleConditionParser
import app.rules.RuleValueParsers
import com.adobe.marketing.mobile.ExtensionApi
import org.json.JSONObject
import rules.JsonRuleDefinition

object ParcelUtilsLibraryRoles {

    /**
     * Reads the criteria fields of one JSON object into a JsonRuleDefinition. A field that is
     * missing or holds a value of another type reads as null.
     */
    fun parseCriteria(jsonObject: JSONObject, extensionApi: ExtensionApi): JsonRuleDefinition {
        val logic = jsonObject.opt("logic") as? String

        val conditionsArray = jsonObject.optJSONArray("conditions")

        // Each element of conditions is parsed with a new RuleConditionParser bound to
        // extensionApi; without a conditions array the result is null, not an empty list.
        val conditions = if (conditionsArray != null) JsonArrayMapper.map(
            conditionsArray
        ) { conditionJson -> RuleConditionParser(extensionApi).parseStringConditionFormat(conditionJson) } else null

        val key = jsonObject.opt("key") as? String

        val matcher = jsonObject.opt("matcher") as? String

        val valuesArray = jsonObject.optJSONArray("values")

        // values and events go through their own element mappers; either array missing gives null.
        val values = if (valuesArray != null) JsonArrayMapper.map(
            valuesArray,
            RuleValueParsers.valueMapper
        ) else null

        val eventsArray = jsonObject.optJSONArray("events")

        val events = if (eventsArray != null) JsonArrayMapper.map(
            eventsArray,
            RuleValueParsers.eventMapper
        ) else null

        // Kept untyped; an explicit JSON null arrives as JSONObject.NULL rather than as null.
        val value = jsonObject.opt("value")

        // from and to are kept only when the stored value is a Long; any other value reads as
        // null.
        val from = jsonObject.opt("from") as? Long

        val to = jsonObject.opt("to") as? Long

        val searchType = jsonObject.opt("searchType") as? String

        return JsonRuleDefinition(
            logic,
            conditions,
            key,
            matcher,
            values,
            events,
            value,
            from,
            to,
            searchType
        )
    }
}
