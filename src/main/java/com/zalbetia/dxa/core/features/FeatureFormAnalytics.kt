/*
 * Collects form analytics for the app's screens. It scans the current activity's view tree for
 * visible form widgets, attaches interaction listeners to them, and keeps per-screen metadata,
 * field records and error records in in-memory maps keyed by screen name. startTracking decides
 * which screens qualify, and trackForm then runs addForm on the UI dispatcher; addForm creates a
 * screen's form once and rescans on later calls to pick up newly visible widgets.
 * sendFormSubmission and sendFormError mark fields and errors for the last screen held by the
 * screen data source, then hand off to saveFormInformation, which reads the maps on the UI
 * dispatcher and writes them through the collection repository on the IO dispatcher. unTrackForm
 * detaches the listeners and drops all state of a screen, and the public entry points do nothing
 * unless both the customer consent check and the screen analytics consent check pass.
 */
package com.zalbetia.dxa.core.features

import android.content.res.Resources
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Switch
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.FormElementType
import com.zalbetia.dxa.common.enums.FormTrackingType
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.extensions.hasFormElementType
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.form.BaseFormElement
import com.zalbetia.dxa.core.form.FormCheckboxElement
import com.zalbetia.dxa.core.form.FormEditTextElement
import com.zalbetia.dxa.core.form.FormRadioButtonElement
import com.zalbetia.dxa.core.form.FormSeekBarElement
import com.zalbetia.dxa.core.form.FormSwitchElement
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.entity.DXACollectionFieldView
import com.zalbetia.dxa.data.entity.DXACollectionFieldViewError
import com.zalbetia.dxa.data.entity.DXACollectionFormMeta
import com.zalbetia.dxa.data.entity.DXACollectionFormView
import com.zalbetia.dxa.data.entity.DXACollectionFormViewError
import com.zalbetia.dxa.data.entity.FieldView
import com.zalbetia.dxa.data.entity.FieldViewError
import com.zalbetia.dxa.data.entity.FormElement
import com.zalbetia.dxa.data.entity.FormMeta
import com.zalbetia.dxa.data.entity.FormView
import com.zalbetia.dxa.data.entity.FormViewError
import com.zalbetia.dxa.data.repository.CollectionRepository
import androidx.core.view.descendants
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * Feature class that provides analytics for forms.
 *
 * It keeps, per screen:
 *      - one [FormMeta] element in [formMetaMap] and one [FormView] element in [formViewMap], set in the [addForm] method
 *      - one [FieldView] element associated to each form element in [fieldViewMap], set in the [findFormElements] method
 *      - one [TextWatcher] element associated to each [EditText] element of [FormEditTextElement] type in [textWatcherMap]
 *
 */
class FeatureFormAnalytics(
    private val coreSdk: DXASdkCore,
    private val sdkSession: CoroutineScope,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val validateCustomerConsents: ValidateCustomerConsents,
    private val validateScreenConsents: ValidateScreenConsents,
    private val collectionRepository: CollectionRepository,
) {

    /**
     * Set only by startTracking. While it is NONE and the list is empty, trackForm and unTrackForm
     * act on no screen, whereas ALL makes both act on every screen name.
     */
    internal var formTrackingType: FormTrackingType = FormTrackingType.NONE
    /**
     * Screen names are matched here by exact string equality whenever the tracking type is not
     * ALL.
     */
    internal var formsToBeTracked: List<String> = listOf()

    /**
     * Per screen name, the form's metadata; its element list e is replaced by a longer list each
     * time a new widget is found.
     */
    private val formMetaMap = mutableMapOf<String, FormMeta>()
    private val formViewMap = mutableMapOf<String, FormView>()
    /**
     * Per screen name, one FieldView per widget in discovery order; each append stores a new list
     * rather than mutating the old one.
     */
    private val fieldViewMap = mutableMapOf<String, List<FieldView>>()
    /**
     * Keyed by screen name, but sendFormError only adds an entry while the whole map is empty, so
     * at most one form-level error exists across all screens until unTrackForm removes it.
     */
    private val formViewErrorMap = mutableMapOf<String, FormViewError>()
    private val fieldViewErrorMap = mutableMapOf<String, List<FieldViewError>>()
    /**
     * Keyed by a field's selector, not by screen; FormEditTextElement receives this map, and
     * removeFieldViewListeners takes the watcher out of it when detaching.
     */
    private val textWatcherMap = mutableMapOf<String, TextWatcher>()
    /**
     * Per screen name, counters that getResourceName uses to make selectors unique; the entry must
     * exist before findFormElements runs, since increment dereferences it with !!.
     */
    private val formResourcesNames = mutableMapOf<String, MutableMap<String, Int>>()
    /**
     * Per screen name, the views already registered, compared with View.equals; it keeps rescans
     * from adding a widget twice and lets sendFormError check that a view belongs to the screen.
     */
    private val formViews = mutableMapOf<String, MutableList<View>>()

    //region Private


    /**
     * Looks for the visible form elements in the view hierarchy of the current activity,
     * adds the new ones to the form structures of the screen and enables their listeners.
     */
    private fun findFormElements(screenName: String, formMeta: FormMeta) {
        DXALogger.default.log(getMessage("findFormElements"))
        DXALogger.default.log(getMessage("findFormElements", mapOf("screenName" to screenName, "formMeta" to formMeta)))

        // Ensures the list exists, so later appends and getView lookups find an entry even when no
        // activity or widget is found.
        if (!fieldViewMap.containsKey(screenName))
            fieldViewMap[screenName] = mutableListOf()

        // With no current activity the scan does nothing, leaving the form empty until a later
        // addForm call rescans.
        val currentActivity = ActivityProvider.currentActivity
        if (currentActivity != null) {
            // Starts from the window's root view so that every view of the activity, including
            // nested layouts, is walked.
            val root = currentActivity.window.decorView.rootView as ViewGroup
            // descendants walks the whole subtree lazily; it is collected into a list before the
            // visibility and type filter is applied.
            val viewElements = root.descendants.toList().filterAreFormViews()
            DXALogger.default.log(getMessage("COUNT VISIBLE FORM ELEMENTS -> ${viewElements.size}"))
            viewElements.forEachIndexed { index, view ->
                DXALogger.default.log(getMessage("WIDGET CLASS -> ${view::class.simpleName} | ${view::class.qualifiedName}"))
                // getOrPut creates the screen's list on the first scan, because addForm does not
                // create an entry in formViews.
                formViews.getOrPut(screenName) { mutableListOf() }.run {
                    // Views found in an earlier scan are skipped, so listeners are attached and a
                    // FieldView is created only once per widget.
                    if (!contains(view)) {
                        add(view)
                        //get the form element type
                        val formElementType = view.hasFormElementType()
                        DXALogger.default.log(getMessage("findFormElements", mapOf("activity" to currentActivity.javaClass.simpleName, "formElementType" to formElementType, "view" to "$view", "index" to index)))
                        //create new form element
                        val formElement = FormElement().apply {
                            t = formElementType
                            // The selector is computed once and shared by the FormElement, the
                            // FieldView and the text-watcher key, which lets getView and
                            // removeFieldViewListeners match them later.
                            s = getResourceName(view, screenName, formElementType)
                            ti = s
                        }
                        DXALogger.default.log(getMessage("findFormElements", mapOf("formElement" to "$formElement")))
                        formMetaMap[screenName]?.apply {
                            // Appends by building a new list; if the screen had no FormMeta, the
                            // apply block is skipped and the element is not recorded in the
                            // metadata.
                            e = formMetaMap[screenName]?.e?.plus(formElement) ?: listOf(formElement)
                        }

                        //create a FieldView for field view
                        val fView = FieldView().apply {
                            // Links the field to its form through the form's h, which addForm sets
                            // to the screen name.
                            fh = formMeta.h
                            s = formElement.s
                            this.view = view
                            // Start time in epoch milliseconds; sendFormError measures error
                            // offsets from it, and saveFormInformation measures field durations
                            // from it.
                            st = Date().time
                        }
                        DXALogger.default.log(getMessage("findFormElements", mapOf("fView" to "$fView")))

                        // The elvis fallback starts a one-element list if the screen's entry is
                        // missing.
                        fieldViewMap[screenName] = fieldViewMap[screenName]?.plus(fView) ?: listOf(fView)

                        // Attaches the type-specific listeners that update this FieldView when the
                        // user interacts with the widget.
                        enableFieldViewListeners(fView, view)
                        formMetaMap[screenName]?.apply {
                            h = screenName
                        }
                    }
                }
            }
        }
    }

    private fun enableFieldViewListeners(fieldView: FieldView, view: View) {
        DXALogger.default.log(getMessage("enableFieldViewListeners", mapOf("fieldView" to "$fieldView", "type" to view.hasFormElementType())))
        // Dispatches on the type string: text, checkbox, switch, seek bar and radio button each
        // get their own wrapper, and every other type, buttons included, only gets a focus change
        // listener through BaseFormElement.
        when (view.hasFormElementType()) {
            FormElementType.TEXT.value -> {
                // The text wrapper receives textWatcherMap so that the watcher it adds can later
                // be found and removed by removeFieldViewListeners.
                FormEditTextElement(view, fieldView, textWatcherMap, DXALogger.default).enableListeners()
            }
            FormElementType.CHECKBOX.value -> FormCheckboxElement(view, fieldView, DXALogger.default).enableListeners()
            FormElementType.SWITCH.value -> FormSwitchElement(view, fieldView, DXALogger.default).enableListeners()
            FormElementType.SEEK_BAR.value -> FormSeekBarElement(view, fieldView, DXALogger.default).enableListeners()
            FormElementType.RADIO_BUTTON.value -> FormRadioButtonElement(view, fieldView, DXALogger.default).enableListeners()
            else -> BaseFormElement<View>(view, fieldView, DXALogger.default).enableFocusChangeListener()
        }
    }

    //keeps the visible views that are form elements
    private fun List<View>.filterAreFormViews(): List<View> =
        filter { it.hasFormElementType() !== FormElementType.OTHER.value && it.visibility == View.VISIBLE }

    /**
     * Retrieves resource name
     */
    private fun getResourceName(v: View, screenName: String, type: String): String {
        var resourceName: String
        DXALogger.default.log(getMessage("getResourceName", mapOf("form type" to type)))
        try {
            // Builds "<resource type>_<entry name>" from the view id, then appends the per-screen
            // count for that name; for example, two views whose id entry is email give id_email1
            // and id_email2 on the same screen.
            resourceName = "${v.resources.getResourceTypeName(v.id)}_${v.resources.getResourceEntryName(v.id)}"
            increment(formResourcesNames[screenName], resourceName)
            resourceName += "${formResourcesNames[screenName]?.get(resourceName)}"
            DXALogger.default.log(getMessage("getResourceName", mapOf("resourceName" to resourceName, "formResourcesNames" to "$formResourcesNames")))
            return resourceName
        } catch (e: Resources.NotFoundException) {
            //falls back to the element type followed by its count on the screen
            DXALogger.default.log(getMessage("getResourceName RESOURCE NOT FOUND!!!!"))
            // Views whose id cannot be resolved, for example a view with no id, throw
            // NotFoundException. They are named "<type>_<n>", where n counts the fallbacks of that
            // type on the screen, so the first two such views of one type end in _1 and _2.
            increment(formResourcesNames[screenName], type)
            // The fallback counter lives in the same map as the resource-name counters, keyed by
            // the type string itself.
            resourceName = "${type}_${formResourcesNames[screenName]?.get(type)}"
            DXALogger.default.log(getMessage("getResourceName", mapOf("resourceName" to resourceName, "formResourcesNames" to "$formResourcesNames")))
            return resourceName
        }
    }

    /**
     * Get View element from map by selector item
     *
     * @param screen name of the screen the form belongs to
     * @param selector selector of the field
     * @return first [FieldView] element with that selector
     */
    private fun getView(screen: String, selector: String): FieldView? {
        DXALogger.default.log(getMessage("getView"))
        DXALogger.default.log(getMessage("getView", mapOf("selector" to selector, "screen" to screen), "Form, looking for"))
        // Returns the first match only, or null for an unknown screen or selector; selectors stay
        // unique within a screen because getResourceName's counters only grow.
        return fieldViewMap[screen]?.firstOrNull { it.s == selector }
    }

    private fun increment(map: MutableMap<String, Int>?, key: String) {
        // A missing key starts at 1. This throws NullPointerException when the screen has no
        // counter map, which addForm prevents by creating that map first.
        map!![key] = (map[key] ?: 0) + 1
    }

    /**
     * Remove listeners
     */
    private fun removeFieldViewListeners(screenName: String) {
        DXALogger.default.log(getMessage("removeFieldViewListeners"))
        // Each field's listeners are cleared according to its current type; a field whose view is
        // null falls to the else branch, where the safe call makes the assignment a no-op.
        fieldViewMap[screenName]?.forEach {
            when (it.view?.hasFormElementType()) {
                // The view is non-null here, because a null view yields a null type and goes to
                // else; the click listener is only cleared when one is set.
                FormElementType.BUTTON.value, FormElementType.RADIO_BUTTON.value -> {
                    if (it.view?.hasOnClickListeners()!!) {
                        DXALogger.default.log(getMessage("removeFieldViewListeners", mapOf("type" to "${it.view?.hasFormElementType()}"), "remove OnClickListeners"))
                        it.view?.setOnClickListener(null)
                    }
                }
                FormElementType.TEXT.value -> {
                    if (it.view?.onFocusChangeListener != null) {
                        DXALogger.default.log(getMessage("removeFieldViewListeners", mapOf("type" to "${it.view?.hasFormElementType()}"), "remove onFocusChangeListener"))
                        it.view?.onFocusChangeListener = null
                    }
                    // The watcher is looked up by selector, detached from the EditText and dropped
                    // from the map, so a later screen using the same selector does not find a
                    // stale entry.
                    if (textWatcherMap.containsKey(it.s)) {
                        DXALogger.default.log(getMessage("removeFieldViewListeners", mapOf("type" to "${it.view?.hasFormElementType()}"), "remove AfterTextChangedListener"))
                        (it.view as EditText).removeTextChangedListener(textWatcherMap[it.s])
                        textWatcherMap.remove(it.s)
                    }
                }
                FormElementType.CHECKBOX.value -> {
                    DXALogger.default.log(getMessage("removeFieldViewListeners", mapOf("type" to "${it.view?.hasFormElementType()}"), "remove OnCheckedChangeListener"))
                    (it.view as CheckBox).setOnCheckedChangeListener(null)
                }
                FormElementType.SWITCH.value -> {
                    DXALogger.default.log(getMessage("removeFieldViewListeners", mapOf("type" to "${it.view?.hasFormElementType()}"), "remove OnCheckedChangeListener"))
                    (it.view as Switch).setOnCheckedChangeListener(null)
                }
                FormElementType.SEEK_BAR.value -> {
                    DXALogger.default.log(getMessage("removeFieldViewListeners", mapOf("type" to "${it.view?.hasFormElementType()}"), "remove OnSeekBarChangeListener"))
                    (it.view as SeekBar).setOnSeekBarChangeListener(null)
                }
                else -> {
                    // Remaining types have only their focus change listener cleared.
                    it.view?.onFocusChangeListener = null
                }
            }
        }
    }

    //endregion

    //region Internal

    /**
     * Adds the form of the given screen and looks for its elements.
     * If the form was already added, it looks again for new elements.
     * @param screenName is the name of current screen
     */
    internal fun addForm(screenName: String) {
        DXALogger.default.log(getMessage("addForm"))

        //check if the form is in the map
        if (!formMetaMap.containsKey(screenName)) {
            //create new form
            val formMeta = FormMeta().apply {
                // The selector and the name are both derived from the screen name; for example,
                // screen Checkout gives form-for-Checkout.
                s = "form-for-${screenName}"
                n = "form-for-${screenName}"
                e = mutableListOf()
                ht = 1
                h = screenName
            }

            //add the new form and its title to the form structures
            formMetaMap[screenName] = formMeta
            // Must be set before findFormElements, because getResourceName increments this map
            // through increment, which throws if the map is missing.
            formResourcesNames[screenName] = mutableMapOf()

            //create the form view of the screen
            formViewMap[screenName] = FormView().apply {
                h = screenName
            }

            // The first scan of the screen, which fills the element list, the field list and
            // formViews.
            findFormElements(screenName, formMeta)

        } else { //form already added: look for new elements
            // Repeat calls, logged as scroll, rescan the whole tree; known views are skipped and
            // the counters continue, so new widgets get fresh unique selectors.
            DXALogger.default.log(getMessage("addForm scroll"))
            formMetaMap[screenName]?.let {
                findFormElements(screenName, it)
            }
        }
        DXALogger.default.log(getMessage("Form views", mapOf("count" to formViews.size, "views" to "$formViews")))
    }

    //endregion

    /**
     * Builds the log message of a method call, followed by the given text and items
     */
    private fun getMessage(methodName: String, items: Map<String, Any?> = mapOf(), otherText: String = ""): String {
        // Every message starts with a fixed prefix naming the class and method. Items are appended
        // only when the map is non-empty: getMessage("getView", mapOf("selector" to "a"), "Form,
        // looking for") ends with "-> Form, looking for selector: a | ", while an empty map leaves
        // otherText unused.
        var message: String = "\uD83D\uDCCB FeatureFormAnalytics::${methodName} method called"
        if (items.isNotEmpty()) {
            message += " -> $otherText "
            items.forEach { (key, value) -> message += "$key: $value | " }
        }
        return message
    }

    /**
     * Marks the given form element as submitted, counting one more interaction
     */
    private fun submitForm(fieldView: FieldView) {
        with(fieldView) {
            // Each call adds one interaction, so a field submitted twice has in equal to 2; since
            // saveFormInformation only stores fields whose in is above zero, this also causes
            // untouched fields to be saved.
            `in` += 1
            // Set to 1 on every submission, whatever its previous value.
            co = 1
        }
    }

    //region sendFormSubmission
    /**
     * Sends a form submission for the last screen.
     */
    fun sendFormSubmission() {
        // The last key of the screen map is taken as the current screen, with 0L when the map is
        // empty; the name of the last value then selects the form, since the form maps are keyed
        // by screen name.
        val screen = screenInfoDataSource.get().keys.lastOrNull() ?: 0L
        val currentScreen = screenInfoDataSource.get(screen)
        if (validateCustomerConsents.canCollectExperienceData()) {
            // When the screen is unknown, the consent check is made with an empty name.
            if (validateScreenConsents.acceptAnalyticsForScreen(currentScreen?.name ?: "")) {
                DXALogger.default.log(getMessage("sendFormSubmission"))
                val currentForm = screenInfoDataSource.get().values.lastOrNull()?.name
                // Submits every field of that form; nothing happens when no screen is stored.
                currentForm?.let { submitForm(it) }
            }
        }
    }

    /**
     * Marks the form of the screen as submitted and saves its information.
     * Only the field with the given selector is updated when one is given, otherwise all fields are.
     */
    private fun submitForm(screenName: String, triggerElementSelector: String? = null) {
        DXALogger.default.log(getMessage("submitForm"))
        // The form-level flags are set before the fields are marked, so they are part of what
        // saveFormInformation writes.
        formViewMap[screenName]?.su = 1
        formViewMap[screenName]?.igEr = 1

        // With a selector, only the first matching field is marked; an unknown selector marks no
        // field, but the form is still saved.
        if (triggerElementSelector != null) {
            getView(screenName, triggerElementSelector)?.let { view ->
                submitForm(view)
            }
        } else {
            fieldViewMap[screenName]?.forEach { fieldView ->
                submitForm(fieldView)
            }
        }

        // Saving is asynchronous because it launches on the IO dispatcher, so the logs below show
        // the maps before the save has run.
        saveFormInformation(screenName)

        DXALogger.default.log(getMessage("trackFormInformation", mapOf("formMetaMap" to "$formMetaMap")))
        DXALogger.default.log(getMessage("trackFormInformation", mapOf("formViewMap" to "$formViewMap")))
        DXALogger.default.log(getMessage("trackFormInformation", mapOf("fieldViewMap" to "$fieldViewMap")))
        DXALogger.default.log("Save the correct submission of the form", logLevel = LogLevel.CUSTOMER)
    }
    //endregion

    //region sendFormSubmission with trigger element
    /**
     * Sends a form submission for the last screen, triggered by the element with the given selector.
     */
    fun sendFormSubmission(triggerElementSelector: String) {
        // Uses the same screen lookup and consent checks as the overload without arguments; only
        // the selector passed to submitForm differs.
        val screen = screenInfoDataSource.get().keys.lastOrNull() ?: 0L
        val currentScreen = screenInfoDataSource.get(screen)
        if (validateCustomerConsents.canCollectExperienceData()) {
            if (validateScreenConsents.acceptAnalyticsForScreen(currentScreen?.name ?: "")) {
                DXALogger.default.log(getMessage("sendFormSubmission"))
                val currentForm = screenInfoDataSource.get().values.lastOrNull()?.name
                currentForm?.let { submitForm(it, triggerElementSelector) }
            }
        }
    }
    //endregion

    //region sendFormError
    fun sendFormError(errorMessage: String, selector: View) {
        val screen = screenInfoDataSource.get().keys.lastOrNull()
        val currentScreen = screenInfoDataSource.get(screen ?: 0L)
        if (validateCustomerConsents.canCollectExperienceData()) {
            if (validateScreenConsents.acceptAnalyticsForScreen(currentScreen?.name ?: "")) {
                DXALogger.default.log(getMessage("sendFormError"))
                val currentForm = screenInfoDataSource.get().values.lastOrNull()?.name
                // The view must be one registered for the screen named by the last key; views
                // never scanned, or belonging to an untracked screen, take the else branch.
                currentForm?.let { formName ->
                    if (formViews.get(currentScreen?.name ?: "").orEmpty().contains(selector)) {
                        // single requires exactly one field of the form to hold this view and
                        // throws if none or several do.
                        val fieldView = fieldViewMap[formName]?.single {
                            it.view == selector
                        }
                        val fieldViewType = fieldView?.view?.hasFormElementType()
                        DXALogger.default.log(getMessage("sendFormError -> Specified view found in the form", mapOf("view" to "$fieldView", "view type" to "$fieldViewType")))

                        // Only the first error while the map is empty creates a form-level record;
                        // later errors, on this or any other screen, only add field errors until
                        // unTrackForm clears the entry.
                        if (formViewErrorMap.isEmpty()) {
                            formViewErrorMap[formName] = FormViewError().apply {
                                h = formName
                                er = 1
                                // The offset is milliseconds since the field was found, truncated
                                // to Int; for example, a field scanned at 10,000 and failing at
                                // 13,500 gives 3,500.
                                offset = (Date().time - fieldView!!.st).toInt()
                            }
                        }
                        val formMeta = formMetaMap[formName]
                        // Field errors accumulate per form, one per call, even when the same field
                        // fails repeatedly.
                        fieldViewErrorMap[formName] = fieldViewErrorMap[formName].orEmpty() + FieldViewError().apply {
                            fh = formMeta?.h
                            s = fieldView?.s
                            erStr = errorMessage
                            er = 1
                            offset = (Date().time - fieldView!!.st).toInt()
                        }
                        DXALogger.default.log("Save an error in the form", logLevel = LogLevel.CUSTOMER)
                        DXALogger.default.log(getMessage("sendFormError", mapOf("formViewErrorMap" to "$formViewErrorMap")))
                        DXALogger.default.log(getMessage("sendFormError", mapOf("fieldViewErrorMap" to "$fieldViewErrorMap")))
                    } else {
                        DXALogger.default.log(getMessage("sendFormError -> \uD83D\uDD3AERROR\uD83D\uDD3B: Specified view not found in the form!!!"))
                    }
                }
                // Whether or not the view matched, the last screen's form is then submitted with
                // every field marked, which also triggers saveFormInformation and so persists the
                // errors.
                DXALogger.default.log(getMessage("sendFormSubmission"))
                val form = screenInfoDataSource.get().values.lastOrNull()?.name
                form?.let { submitForm(it) }
            }
        }

    }
    //endregion

    //region saveFormInformation

    private fun saveFormInformation(screenName: String) {
        DXALogger.default.log(getMessage("saveFormInformation"))
        // The save runs on the IO dispatcher in the SDK session scope; the label lets each early
        // return leave only this coroutine.
        sdkSession.launch(coreSdk.dispatchers.io) ScreenInformation@ {
            // Uses the most recent screen record with this name for its id and start time; if
            // there is none, nothing is saved.
            val currentScreenInfo = screenInfoDataSource.get().values.lastOrNull { it.name == screenName } ?: return@ScreenInformation

            // The maps are written on the UI thread, so each entry is read there.
            val formMeta = withContext(coreSdk.dispatchers.ui) { formMetaMap[screenName] }
            formMeta?.let {
                // Each collection gets a nanoTime id and an offset o in milliseconds from the
                // screen start; for example, a screen started at 50,000 and saved at 62,000 gives
                // 12,000.
                collectionRepository.save(
                    screenId = currentScreenInfo.id,
                    dxaCollection = DXACollectionFormMeta(
                        id = System.nanoTime(),
                        d = formMeta,
                        o = System.currentTimeMillis() - currentScreenInfo.startTime,
                        t = CollectionDataType.FORM_META.value
                    )
                )
            }

            withContext(coreSdk.dispatchers.ui) { formViewMap[screenName] }?.let { formView ->
                collectionRepository.save(
                    screenId = currentScreenInfo.id,
                    dxaCollection = DXACollectionFormView(
                        id = System.nanoTime(),
                        d = formView,
                        o = System.currentTimeMillis() - currentScreenInfo.startTime,
                        t = CollectionDataType.FORM_VIEW.value
                    )
                )
            }

            // Only fields with at least one recorded interaction are saved.
            withContext(coreSdk.dispatchers.ui) { fieldViewMap[screenName] }?.let { it ->
                collectionRepository.saveAll(
                    screenId = currentScreenInfo.id,
                    dxaCollections = it.filter { it.`in` > 0 }.map { fieldView ->
                        if (fieldView.ti == 0L) {
                            // A field whose duration is still zero gets now as its end time and
                            // end minus start as its duration, so st 1,000 and now 4,000 give ti
                            // 3,000; a field that already has a duration keeps it.
                            fieldView.et = Date().time
                            fieldView.ti = fieldView.et - fieldView.st
                        }
                        DXACollectionFieldView(
                            id = System.nanoTime(),
                            d = fieldView,
                            o = System.currentTimeMillis() - currentScreenInfo.startTime,
                            t = CollectionDataType.FIELD_VIEW.value
                        )
                    }
                )
            }

            // Error collections are skipped entirely when no form-level error exists on any
            // screen, even if field errors were stored for this one.
            if (withContext(coreSdk.dispatchers.ui) { formViewErrorMap.isEmpty() }) return@ScreenInformation

            withContext(coreSdk.dispatchers.ui) { formViewErrorMap[screenName] }?.let { formViewError ->
                collectionRepository.save(
                    screenId = currentScreenInfo.id,
                    dxaCollection = DXACollectionFormViewError(
                        id = System.nanoTime(),
                        d = formViewError,
                        o = System.currentTimeMillis() - currentScreenInfo.startTime,
                        t = CollectionDataType.FORM_VIEW_ERROR.value
                    )
                )
            }

            withContext(coreSdk.dispatchers.ui) { fieldViewErrorMap[screenName] }?.let { fieldViewError ->
                collectionRepository.saveAll(
                    screenId = currentScreenInfo.id,
                    dxaCollections = fieldViewError.map {
                        DXACollectionFieldViewError(
                            id = System.nanoTime(),
                            d = it,
                            o = System.currentTimeMillis() - currentScreenInfo.startTime,
                            t = CollectionDataType.FIELD_VIEW_ERROR.value
                        )
                    }
                )
            }
        }
    }
    //endregion

    //region startTracking
    /**
     * Start form tracking according configuration
     *
     * When [FormTrackingType.ALL] is set then all forms are tracked,
     * otherwise only the forms of the given screens
     */
    fun startTracking(type: FormTrackingType, forms: List<String>) {
        DXALogger.default.log(
            getMessage(
                "startTracking",
                items = mapOf(
                    "type" to "$type",
                    "forms" to "$forms"
                ),
                otherText = "form tracking"
            )
        )
        // Replaces any previous configuration; later trackForm and unTrackForm calls see it, while
        // screens already tracked keep their state.
        this.formTrackingType = type
        this.formsToBeTracked = forms
    }

    fun trackForm(screenName: String) {
        if (validateCustomerConsents.canCollectExperienceData()) {
            if (validateScreenConsents.acceptAnalyticsForScreen(screenName)) {
                // Scanning views and attaching listeners must happen on the Android UI thread, so
                // the work runs on the UI dispatcher, which is also where the maps are written.
                sdkSession.launch {
                    withContext(coreSdk.dispatchers.ui) {
                        // The configuration is checked inside the coroutine, so it uses the values
                        // current when the coroutine runs rather than when trackForm was called.
                        if (formTrackingType == FormTrackingType.ALL || formsToBeTracked.contains(screenName)) {
                            DXALogger.default.log(getMessage("trackForm"))
                            DXALogger.default.log(getMessage("trackForm", mapOf("currentScreen" to screenName)))
                            addForm(screenName)
                        }
                    }
                }
            }
        }
    }

    //endregion

    //region unTrackForm
    fun unTrackForm(screenId: Long, screenName: String) {
        if (validateCustomerConsents.canCollectExperienceData()) {
            val screen = screenInfoDataSource.get(screenId)
            // The consent check prefers the stored screen name and falls back to the given one
            // when the id is unknown; the tracking check and the removals below use the given
            // name.
            val name = screen?.name ?: screenName

            if (validateScreenConsents.acceptAnalyticsForScreen(name)) {
                DXALogger.default.log(getMessage("unTrackForm", mapOf("screenName" to screenName)))
                if (formTrackingType == FormTrackingType.ALL || formsToBeTracked.contains(screenName)) {
                    formMetaMap.remove(screenName)
                    formViewMap.remove(screenName)
                    // Must run before fieldViewMap.remove, because it walks that screen's field
                    // list to reach the views.
                    removeFieldViewListeners(screenName)
                    fieldViewMap.remove(screenName)
                    formResourcesNames.remove(screenName)

                    // Only the views of this screen are dropped, so the views of other tracked
                    // screens stay known to later scans and to sendFormError.
                    formViews.remove(screenName)
                    // Removing this screen's form-level error lets sendFormError create one again
                    // once the map is empty.
                    formViewErrorMap.remove(screenName)
                    fieldViewErrorMap.remove(screenName)
                }
            }
        }
    }
    //endregion
}
