/*
 * Decides whether to show a banner asking the user to turn notifications on, separately for a home
 * slot and an order slot. Each public method takes the latest model from the remote-config helper
 * and keeps only its slot's template types. It then compares that model with the one last saved
 * under the slot's key and saves the current model over it. It returns heading, content and type,
 * or null. A type shows only when its enabled template id differs from the saved one, so an
 * unchanged configuration yields null from the second call on. Nothing is saved while
 * notifications are enabled.
 */
package com.welderel.base.notification.optin

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.welderel.base.R
import com.welderel.base.orFalse
import com.welderel.base.datamodels.notification.OptInNotificationModel
import com.welderel.base.datamodels.notification.OptInNotificationTemplate
import com.welderel.base.utils.bindingExtensions.isNotNull

/**
 * Combines remote configuration, per-slot saved state and the system notification setting; holds
 * no mutable state of its own.
 */
class OptInNotificationHelper(
    val optInNotificationRemoteConfigHelper: OptInNotificationRemoteConfigHelper,
    val context: Context,
    val optInNotificationSharedPreferences: OptInNotificationSharedPreferences
) {
    /**
     * Resolved once at construction; used whenever the chosen template is null or lacks a heading
     * or content.
     */
    private val defaultTitle = context.getString(R.string.opt_in_notification_default_title)
    private val defaultDetails = context.getString(R.string.opt_in_notification_default_details)

    /**
     * While notifications are off, returns heading, content and type for the home slot, covering
     * only generic and cyber templates. If both types changed since the last save, cyber is shown.
     */
    fun getOptInNotificationInfoInHome(): Triple<String, String,String>? {
        val lastOptInNotificationModel =
            optInNotificationSharedPreferences.getOptInNotificationModel(OPT_INT_HOME_KEY)

        val currentOptInNotificationModel =
            filterAndCopy(
                model = getOptInNotificationModelFromRC(),
                templatesToFilter = listOf(
                    OPT_INT_GENERIC_TYPE,
                    OPT_INT_CYBER_TYPE
                )
            )

        return if (areNotificationsDisabled()) {
            val genericNotificationVisible =
                isTemplateTypeVisible(
                    currentOptInNotificationModel,
                    lastOptInNotificationModel,
                    OPT_INT_GENERIC_TYPE
                )

            val cyberNotificationVisible =
                isTemplateTypeVisible(
                    currentOptInNotificationModel,
                    lastOptInNotificationModel,
                    OPT_INT_CYBER_TYPE
                )

            val genericTemplate = getEnabledTemplateByType(
                currentOptInNotificationModel,
                OPT_INT_GENERIC_TYPE
            )

            val cyberTemplate = getEnabledTemplateByType(
                currentOptInNotificationModel,
                OPT_INT_CYBER_TYPE
            )

            // Must run after the saved model was read above, so this call compares against the
            // previous state while the next call compares against this one.
            optInNotificationSharedPreferences.saveOptInNotificationModel(
                currentOptInNotificationModel,
                OPT_INT_HOME_KEY
            )
            when {
                genericNotificationVisible && cyberNotificationVisible -> {
                    // A type can be visible with a null template: if the saved model had an
                    // enabled cyber template and the current one has none, the ids differ ("" vs
                    // the old id), so the defaults are shown.
                    Triple(
                        first = cyberTemplate?.textHeading ?: defaultTitle,
                        second = cyberTemplate?.textContent ?: defaultDetails,
                        third = OPT_INT_CYBER_TYPE
                    )
                }
                genericNotificationVisible -> {
                    Triple(
                        first = genericTemplate?.textHeading ?: defaultTitle,
                        second = genericTemplate?.textContent ?: defaultDetails,
                        third = OPT_INT_GENERIC_TYPE
                    )
                }
                cyberNotificationVisible -> {
                    Triple(
                        first = cyberTemplate?.textHeading ?: defaultTitle,
                        second = cyberTemplate?.textContent ?: defaultDetails,
                        third = OPT_INT_CYBER_TYPE
                    )
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Same flow as the home method for the single order type. The constant "order" serves both as
     * the preferences key and as the returned type.
     */
    fun getOptInNotificationInfoInOrder(): Triple<String, String,String>? {
        val typeOrder = OPT_INT_ORDER_KEY
        val lastOptInNotificationModel =
            optInNotificationSharedPreferences.getOptInNotificationModel(OPT_INT_ORDER_KEY)

        val currentOptInNotificationModel =
            filterAndCopy(
                model = getOptInNotificationModelFromRC(),
                templatesToFilter = listOf(
                    OPT_INT_ORDER_TYPE
                )
            )

        return if (areNotificationsDisabled()) {
            val orderNotificationVisible =
                isTemplateTypeVisible(
                    currentOptInNotificationModel,
                    lastOptInNotificationModel,
                    OPT_INT_ORDER_TYPE
                )
            val orderTemplate = getEnabledTemplateByType(
                currentOptInNotificationModel,
                OPT_INT_ORDER_TYPE
            )

             // Saved before the visibility result is used, so a later call with the same template
             // id returns null.
             optInNotificationSharedPreferences.saveOptInNotificationModel(
                currentOptInNotificationModel,
                 typeOrder
            )

            if (orderNotificationVisible) {
                Triple(
                    first = orderTemplate?.textHeading ?: defaultTitle,
                    second = orderTemplate?.textContent ?: defaultDetails,
                    third = typeOrder
                )
            } else {
                 null
            }
        } else {
            null
        }
    }

    private fun areNotificationsDisabled(): Boolean {
        // Inverted, so true means the user has notifications turned off for the app.
        return !NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    // Visible when an enabled template exists and its id differs from the last saved one.
    private fun isTemplateTypeVisible(
        currentOptInNotificationModel: OptInNotificationModel?,
        lastOptInNotificationModel: OptInNotificationModel?,
        templateType: String
    ): Boolean {

        val currentTemplate = getEnabledTemplateByType(currentOptInNotificationModel, templateType)
        val lastTemplate = getEnabledTemplateByType(lastOptInNotificationModel, templateType)

        return when {
            // Missing templates and null ids both compare as "". For example, current "b" and
            // saved "a" gives true, current none and saved "a" gives true, and both "a" gives
            // false. An enabled template with a null id against nothing saved also gives false.
            currentTemplate.isNotNull() || lastTemplate.isNotNull() -> (currentTemplate?.templateId
                ?: "") != (lastTemplate?.templateId ?: "")
            else -> false
        }
    }

    private fun getOptInNotificationModelFromRC(): OptInNotificationModel {
        return optInNotificationRemoteConfigHelper.getOptInNotificationModel()
    }

    private fun getEnabledTemplateByType(
        model: OptInNotificationModel?,
        templateType: String
    ): OptInNotificationTemplate? {
        // A null isEnabled counts as disabled; if several enabled templates share the name, the
        // first in list order wins.
        return model?.templates?.firstOrNull { it.templateName == templateType && it.isEnabled.orFalse() }
    }

    private fun filterAndCopy(
        model: OptInNotificationModel,
        templatesToFilter: List<String>
    ): OptInNotificationModel {
        // Returns a copy whose templates hold only the listed names, in their original order. A
        // null template list stays null, so later lookups find nothing.
        return model.copy(
            templates = model.templates?.filter { template ->
                templatesToFilter.contains(template.templateName)
            }?.toMutableList()
        )
    }

    companion object {
        /**
         * The order key and order type share the value "order", which the order method relies on
         * when it returns the key as the type.
         */
        const val OPT_INT_ORDER_KEY = "order"
        const val OPT_INT_GENERIC_TYPE = "generic"
        const val OPT_INT_CYBER_TYPE = "cyber"
        const val OPT_INT_HOME_KEY = "home"
        const val OPT_INT_ORDER_TYPE = "order"
    }

}
