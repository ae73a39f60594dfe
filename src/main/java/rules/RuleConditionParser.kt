/*
 * Turns rule JSON into rules-engine objects, acting as a function from Any to Any whose behavior
 * depends on mode. Mode 0 builds a single condition through
 * PaymentMethodFailureSubcomponent.buildCondition and throws a JSONException when none results.
 * Any other mode reads a rule object's condition and consequences, converts the condition to an
 * Evaluable and returns a LaunchRule. Failures on that path are logged and end in a plain
 * Exception with no message.
 */
package rules

import com.adobe.marketing.mobile.ExtensionApi

import app.ui5.AdobeLogger
import app.ui5.PaymentMethodFailureSubcomponent

import jsonutils.RuleListParser
import rulesengine.LaunchRule

import org.json.JSONException
import org.json.JSONObject

internal class RuleConditionParser(
    private val extensionApi: ExtensionApi,
    private val mode: Int
) : Function1<Any, Any> {

    override operator fun invoke(json: Any): Any {
        if (mode == 0) {
            // Build the condition from the JSON object
            val condition = PaymentMethodFailureSubcomponent.buildCondition(json as? JSONObject, extensionApi)
                ?: @Suppress("DEPRECATION")
                throw JSONException("Unsupported [rule.condition] JSON format: $json ")

            return condition
        }

        // Build a whole rule from its condition and its consequences
        val rule = (json as? JSONObject)?.let { ruleJson ->
            val conditionJson = ruleJson.getJSONObject("condition")
            val consequencesJson = ruleJson.getJSONArray("consequences")
            if (conditionJson != null && consequencesJson != null) {
                conditionJson to consequencesJson
            } else {
                AdobeLogger.log(
                    "LaunchRulesEngine", "JSONRule",
                    "Failed to extract [rule.condition] or [rule.consequences]."
                )
                null
            }
        }
        // rule is null when the input is not a JSONObject, which falls through to the final throw.
        if (rule != null) {
            val evaluable = PaymentMethodFailureSubcomponent.buildCondition(rule.first, extensionApi)?.toEvaluable()
            val launchRule = if (evaluable == null) {
                AdobeLogger.log(
                    "LaunchRulesEngine", "JSONRule",
                    "Failed to build LaunchRule from JSON, the [rule.condition] can't be parsed to Evaluable."
                )
                null
            } else {
                // Each element of the consequences array is parsed by ConsequenceParser through
                // RuleListParser.mapArray.
                LaunchRule(evaluable, RuleListParser.mapArray(rule.second, ConsequenceParser))
            }
            if (launchRule != null) {
                return launchRule
            }
        }
        // Reached whenever no LaunchRule was built, either because the input was not an object or
        // because the condition gave no Evaluable.
        throw Exception()
    }
}
