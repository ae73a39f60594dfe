/*
 * Logs analytics for a dashboard banner tap and then hands the tap to the activity's deep-link
 * handling; it also provides a lenient string formatter. trackBannerClick casts the given Marker
 * to DashBoardActivity and uses that activity's analytics managers, preference helper, view model
 * and event tracker, so it needs that activity type. It logs a named click event, then a promotion
 * event, then an interaction event only when the title is not blank, and routes the link last.
 * lenientFormat works on its own: it turns every argument into text first, then fills the
 * placeholders.
 */
package app.banner

import analytics2.AnalyticsEventType
import analytics2.UserEventLogEvent
import android.net.Uri
import android.os.Bundle
import app.dashboard.Marker
import com.solvelia.ui.dashboard.DashBoardActivity
import java.util.logging.Level
import java.util.logging.Logger

object BannerTracker {

    @JvmStatic
    fun trackBannerClick(
        activity: Marker, url: String,
        promotion_name: String? = null, banner_name: String? = null, title: String? = null,
        linkType: String?, promotion_category: String? = null,
        idBanner: String? = null, fGroupId: String? = null,
        fGroupType: String? = null
    ) {
        val acti = activity as DashBoardActivity
        val eventType = AnalyticsEventType.APP_UPDATE
        acti.appAnalyticsManager.logNamedEvent(
            "explore_banner",
            "click",
            Bundle()
        )
        // A null or empty category falls back to "home_" plus the stored id, so a null category
        // with id "42" gives "home_42".
        val service = if (!promotion_category.isNullOrEmpty()) promotion_category else "home_${acti.iPrefrenceHelper.getContentfulId()}"
        // When promotion_name is null, the title is logged as the promotion name.
        acti.tagsAnalyticsManager.logPromotion(
            "select_promotion",
            promotion_name ?: title,
            banner_name,
            service
        )

        if (!title.isNullOrBlank()) {
            // These two titles take priority over any category.
            val service = if (title == "Asistencia SOS" || title == "Asistencia SOAP") {
                "Partner Insurance"
            } else {
                if (!promotion_category.isNullOrEmpty()) promotion_category
                else ("home_" + acti.iPrefrenceHelper.getContentfulId())
            }

            // Only the two titles above reach this branch, which sets the view model's timeout to
            // 600 and records a leave event.
            if (service == "Partner Insurance") {
                acti.dashBoardViewModel.timeout = 600
                acti.eventTracker.trackEvent(UserEventLogEvent("seguros_leave"))
            }

            // The query argument is "" when the URL has no path segments; otherwise it is the
            // "name" query value, or "" when that is absent.
            acti.tagsAnalyticsManager.logUserInteraction(
                "click", service, title, null,
                null, null,
                null, null, null,
                "", "", null, null,
                idBanner,
                Uri.parse(url).let { uri -> if (uri.pathSegments.isEmpty()) "" else uri.getQueryParameter("name") ?: "" },
                null, null, null
            )
        }

        // Runs on every call after all logging, even when the title is blank.
        acti.handleDeeplink(linkType, url, fGroupId, idBanner, fGroupType, promotion_category,promotion_name,title)
    }

    // Replaces each "%s" in the template with the next argument; arguments left over are appended in brackets.
    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        for (i in values.indices) {
            val arg = values[i]
            values[i] = if (arg == null) {
                "null"
            } else {
                // An argument whose toString throws is logged as a warning and rendered as
                // "<class@hash threw ExceptionClass>", so one bad argument cannot make formatting
                // fail.
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectName = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectName, e
                    )
                    "<" + objectName + " threw " + e.javaClass.name + ">"
                }
            }
        }
        // Reserves space for the template plus about 16 characters per argument.
        val builder = StringBuilder(template.length + values.size * 16)
        var templateStart = 0
        var argIndex = 0
        // Stops when the arguments run out or no "%s" remains: "a %s b %s" with the single
        // argument 1 gives "a 1 b %s".
        while (argIndex < values.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[argIndex])
            argIndex++
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)
        // Extra arguments are appended in brackets: "x=%s" with 1, 2, 3 gives "x=1 [2, 3]".
        if (argIndex < values.size) {
            builder.append(" [")
            builder.append(values[argIndex])
            for (i in argIndex + 1 until values.size) {
                builder.append(", ")
                builder.append(values[i])
            }
            builder.append(']')
        }
        return builder.toString()
    }
}
