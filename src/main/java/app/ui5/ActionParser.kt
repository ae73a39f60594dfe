/*
 * Turns two kinds of configuration into model objects: XML resources describing groups of
 * notification action buttons, and JSON objects describing trigger rules. parseActionButtonGroups
 * opens the XML resource, passes the pull parser to parseButtonGroups, closes it, and turns known
 * failures into an empty map. parseButtonGroups walks the events in one pass. It keeps the id and
 * builder of the group that is currently open, so button tags attach to that group and the group
 * is stored when its end tag arrives. parseTriggerRule stands apart and reads one flat JSON
 * mapping plus its path and parameter arrays.
 */
package app.ui5

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.os.Bundle
import android.util.AttributeSet
import android.util.Xml
import app.support.ActionButtonStyleable
import com.urbanairship.UALog
import java.io.IOException
import java.util.Locale
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object ActionParser {
    /**
     * Returns a map from group id to built group, where a later group with the same id replaces an
     * earlier one; the parser is read to its end but not closed here.
     */
    fun parseButtonGroups(context: Context, parser: XmlResourceParser): HashMap<String, ActionButtonGroup> {
        val groups = HashMap<String, ActionButtonGroup>()
        var currentId: String? = null
        var currentBuilder: ActionButtonGroupBuilder? = null

        var eventType: Int
        // next() advances first, so the type and name read below belong to the event just reached;
        // name is null for text events, which then match no branch.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            eventType = parser.eventType
            val name = parser.name

            if (eventType == XmlPullParser.START_TAG && "UrbanAirshipActionButtonGroup" == name) {
                val groupId = parser.getAttributeValue(null, "id")
                // A group without an id clears the current state, so its buttons and end tag are
                // ignored until the next valid group start tag.
                if (Job.isEmpty(groupId)) {
                    UALog.e("%s missing id.", "UrbanAirshipActionButtonGroup")
                    currentBuilder = null
                    currentId = null
                } else {
                    currentBuilder = ActionButtonGroupBuilder()
                    currentId = groupId
                }
            } else if (!Job.isEmpty(currentId)) {
                if (eventType == XmlPullParser.START_TAG && "UrbanAirshipActionButton" == name) {
                    val id = parser.getAttributeValue(null, "id")
                    if (Job.isEmpty(id)) {
                        UALog.e("%s missing id.", "UrbanAirshipActionButton")
                    } else {
                        val attributeSet: AttributeSet = Xml.asAttributeSet(parser)
                        // Styled attributes resolve resource references; index 0 is used as the
                        // label and index 1 as the icon resource, each falling back to 0 when
                        // absent.
                        val typedArray = context.obtainStyledAttributes(attributeSet, ActionButtonStyleable.attributes)

                        val builder = ActionButtonInfo()
                        builder.labelResId = 0
                        builder.mIconResId = 0
                        builder.foreground =true
                        builder.id = id
                        // An absent foreground attribute counts as true.
                        builder.foreground = parser.getAttributeBooleanValue(null, "foreground", true)
                        builder.mIconResId = typedArray.getResourceId(1, 0)
                        builder.description = parser.getAttributeValue(null, "description")

                        // A label given as a resource id takes precedence over literal text; the
                        // raw string, which may be null, is read only when the id is 0.
                        val labelId = typedArray.getResourceId(0, 0)
                        if (labelId != 0) {
                            builder.labelResId = labelId
                            builder.label = null
                        } else {
                            val label = typedArray.getString(0)
                            builder.labelResId = 0
                            builder.label = label
                        }

                        val buttonGroup = ActionButtonEntry(builder, Bundle())

                        currentBuilder?.buttons?.add(buttonGroup)
                        // A TypedArray must be recycled after use; this line is reached only when
                        // nothing above threw.
                        typedArray.recycle()
                    }
                } else if (eventType == XmlPullParser.END_TAG && "UrbanAirshipActionButtonGroup" == name) {
                    val buttonGroup = currentBuilder?.build()
                    // A group that ended with no buttons is logged and left out of the result.
                    if (buttonGroup?.actionButtons.isNullOrEmpty()) {
                        UALog.e("%s %s missing action buttons.", "UrbanAirshipActionButtonGroup", currentId)
                    } else {
                        groups[currentId!!] = buttonGroup!!
                    }
                }
            }
        }
        return groups
    }

    /**
     * The parser is closed in finally whether or not parsing succeeds; the four listed exception
     * types are logged and give an empty map, while any other exception reaches the caller.
     */
    fun parseActionButtonGroups(context: Context, resourceId: Int): HashMap<String, ActionButtonGroup> {
        return try {
            val parser = context.resources.getXml(resourceId)
            try {
                parseButtonGroups(context, parser)
            } finally {
                parser.close()
            }
        } catch (e: IOException) {
            UALog.e(e, "Failed to parse NotificationActionButtonGroups.")
            HashMap()
        } catch (e: XmlPullParserException) {
            UALog.e(e, "Failed to parse NotificationActionButtonGroups.")
            HashMap()
        } catch (e: Resources.NotFoundException) {
            UALog.e(e, "Failed to parse NotificationActionButtonGroups.")
            HashMap()
        } catch (e: NullPointerException) {
            UALog.e(e, "Failed to parse NotificationActionButtonGroups.")
            HashMap()
        }
    }

    fun parseTriggerRule(mapping: JSONObject): TriggerRule {
        // event_name, method, event_type, app_version and path are required; getString and
        // getJSONArray throw JSONException when any of them is missing.
        val eventName = mapping.getString("event_name")

        val methodString = mapping.getString("method")
        // Uppercasing with Locale.ENGLISH keeps the result independent of the device locale, so
        // "abc" always becomes "ABC"; a name with no matching enum constant makes valueOf throw
        // IllegalArgumentException.
        val triggerMethod = TriggerMethod.valueOf(methodString.uppercase(Locale.ENGLISH))

        val eventTypeString = mapping.getString("event_type")
        val triggerEventType = TriggerEventType.valueOf(eventTypeString.uppercase(Locale.ENGLISH))

        val appVersion = mapping.getString("app_version")

        val path = mapping.getJSONArray("path")
        val pathList: MutableList<TriggerPath> = ArrayList()

        // Copies the elements in order; an empty array gives an empty list, and an element that is
        // not an object throws JSONException.
        path.let {
            val length = it.length()
            if (length > 0) {
                var i = 0
                while (true) {
                    val trigger = it.getJSONObject(i)
                    pathList.add(TriggerPath(trigger))
                    val tmp = i + 1
                    if (tmp >= length) {
                        break
                    }
                    i = tmp
                }
            }
        }

        // The remaining keys are optional: path_type falls back to "absolute", a missing
        // parameters array leaves parameterList empty, and component_id and activity_name take the
        // optString default instead of throwing.
        val pathType = mapping.optString("path_type", "absolute")

        val parameters = mapping.optJSONArray("parameters")
        val parameterList: MutableList<TriggerParameter> = ArrayList()

        parameters?.let {
            val length = it.length()
            if (length > 0) {
                var i = 0
                while (true) {
                    val parameter = it.getJSONObject(i)
                    parameterList.add(TriggerParameter(parameter))
                    val tmp2 = i + 1
                    if (tmp2 >= length) {
                        break
                    }
                    i = tmp2
                }
            }
        }

        val componentId = mapping.optString("component_id")
        val activityName  = mapping.optString("activity_name")

        return TriggerRule(
            eventName,
            triggerMethod,
            triggerEventType,
            appVersion,
            pathList,
            parameterList,
            appViewIdentifier = componentId,
            pathType = pathType,
            activityName = activityName,
        )
    }

}
