/*
 * Renders checkout consent templates as rows of switches whose text contains tappable link labels.
 * ConsentView keeps a saveable local copy of the templates and hands it to SwitchableConsents. On
 * each switch change it asks the view model for the updated list, stores it, pushes it into the
 * view model's UI data and reports whether consents are provided. SwitchableConsents draws one row
 * per templateGroup of "Atomic" templates, using extractClickableParts and
 * CreateClickableTextComponent to turn bracketed labels into underlined spans tagged with template
 * ids. The row holding the view model's mandatory template id wraps its switch in a tooltip until
 * it is switched on or dismissed.
 */
package com.welderel.checkout.consent

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.zIndex
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.checkout.R
import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import dimens.Dimens
import kotlinx.coroutines.delay
import app.alert.TooltipPosition
import app.checkout.theme.AppTheme
import androidx.compose.ui.graphics.Color
import designsystem.HeadingTooltip

/**
 * ConsentView - Compose-only UI for displaying consent templates.
 */
@Composable
fun ConsentView(
    templates: List<CatalystConsentTemplateViewState>,
    viewModel: OnePageCheckoutViewModel,
    onConsentClick: (String, String) -> Unit,
    hasConsentsProvided: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    showMandatoryConsentsAsDisabledConfig: Boolean = false
) {
	// The local copy survives recomposition and saved-state restore, so a switch change shows at
	// once without the caller having to pass a new list.
	var consentTemplates by rememberSaveable { mutableStateOf(templates) }

	// Whenever the caller supplies a different templates list, it replaces the local copy,
	// including any local switch changes.
	LaunchedEffect(templates) {
		consentTemplates = templates
	}

	val showTooltip = viewModel.showConsentTooltip.value

	// The rounded clip is only applied while no tooltip is shown
	val consentsModifier = if (showTooltip) {
		// Without the clip, tooltip content drawn past the surface's bounds is not cropped to the
		// rounded shape.
		modifier
			.fillMaxWidth()
			.background(Color(AppTheme.localColors.current.globalColors.backgroundBody.toULong()))
	} else {
		modifier
			.fillMaxWidth()
			.clip(RoundedCornerShape(Dimens.contentSpacing))
			.background(Color(AppTheme.localColors.current.globalColors.backgroundBody.toULong()))
	}

	Surface(modifier = consentsModifier) {
		Column(
			modifier = Modifier.padding(Dimens.contentSpacing)
		) {

			// Inside onSwitch the updated list is assigned first, so the UI-data update and both
			// hasConsentsProvided checks see the new switch state.
			SwitchableConsents(
				templates = consentTemplates,
				onConsentClick = onConsentClick,
				onSwitch = { changedTemplates, isSwitchEnabled ->
					consentTemplates = viewModel.getUpdatedConsentTemplates(consentTemplates, changedTemplates, isSwitchEnabled)
					viewModel.updateConsentsInUiData(consentTemplates)
					//dismiss the tooltip once the consents are provided.
					if (viewModel.showConsentTooltip.value
						&& viewModel.hasConsentsProvided(consentTemplates, false)
					) {
						// This check passes false as its second argument, independent of the
						// config flag used for the callback just below.
						viewModel.showConsentTooltip.value = false
						viewModel.mandatoryConsentTemplateId.value = null
					}

					hasConsentsProvided(viewModel.hasConsentsProvided(consentTemplates, showMandatoryConsentsAsDisabledConfig))
				},
				onTooltipDismiss = {
					viewModel.showConsentTooltip.value = false
					viewModel.mandatoryConsentTemplateId.value = null
				},
				showSwitchEnabled = showMandatoryConsentsAsDisabledConfig,
				showTooltip = viewModel.showConsentTooltip.value,
				showMandatoryConsentsAsDisabled = false,
				mandatoryTemplateId = viewModel.mandatoryConsentTemplateId.value
			)

		}
	}
}

/**
 * Replaces each "[label]" in text with the bare label, styled bold and underlined and annotated
 * with its template id as the tag. For example, "Accept [Terms] now" with part ("Terms", "t1")
 * gives "Accept Terms now", with tag t1 on offsets 7 to 12.
 */
@Composable
private fun CreateClickableTextComponent(
	text: String,
	parts: List<Pair<String, String>>,
	onClick: (String) -> Unit,
	modifier: Modifier
) {
	val annotatedText = androidx.compose.ui.text.buildAnnotatedString {
		var cursorIndex = 0
		// Parts are searched in order from the cursor, so labels must appear in the text in the
		// same order as parts. A part not found after the cursor is skipped, and its brackets stay
		// in the text.
		parts.forEach { (label, templateId) ->
			val linkStart = text.indexOf("[$label]", cursorIndex)
			if (linkStart >= 0) {
				append(text.substring(cursorIndex, linkStart))
				val spanStart = length
				pushStyle(
					androidx.compose.ui.text.SpanStyle(
						fontWeight = FontWeight.Bold,
						textDecoration = TextDecoration.Underline
					)
				)
				append(label)
				pop()
				// The template id is kept as the tag, the label as the annotation
				addStringAnnotation(
					tag = templateId,
					annotation = label,
					start = spanStart,
					end = length
				)
				// Skips the label plus its two bracket characters: with the example above, 7 + 5 +
				// 2 = 14, which leaves " now".
				cursorIndex = linkStart + label.length + 2
			}
		}
		// Appends whatever follows the last matched link; if no part matched, this is the whole
		// text unchanged.
		if (cursorIndex < text.length) {
			append(text.substring(cursorIndex))
		}
	}

	androidx.compose.foundation.text.ClickableText(
		text = annotatedText,
		style = AppTheme.localTypography.current.bodyMDRegular.copy(color = colorResource(R.color.label_black)),
		modifier = modifier,
		onClick = { offset ->
			val annotation = annotatedText.getStringAnnotations(offset, offset).firstOrNull()
			if (annotation != null) {
				// The tag, which is the template id and not the label, is what gets reported; if
				// spans overlap, the first annotation at the tapped offset wins.
				onClick(annotation.tag)
			}
		}
	)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwitchableConsents(
	templates: List<CatalystConsentTemplateViewState>,
	onConsentClick: (description: String, description2: String) -> Unit,
	onSwitch: (List<CatalystConsentTemplateViewState>, isSwitchEnabled: Boolean) -> Unit,
	onTooltipDismiss: (() -> Unit)? = null,
	showSwitchEnabled: Boolean = false,
	// Allows the view to render a tooltip for a mandatory consent
	showTooltip: Boolean = false,
	showMandatoryConsentsAsDisabled: Boolean = false,
	mandatoryTemplateId: String? = null
) {
	// This flag gates only the tooltip; a switch is drawn in both branches below.
	val isSwitchVisible = showTooltip || showMandatoryConsentsAsDisabled

	// Only templates whose templateType is exactly "Atomic" are rendered.
	val atomicTemplates = templates.filter { it.templateType == "Atomic" }
	// Group by templateGroup to render a single line per group
	val groupedByTemplateGroup = atomicTemplates.groupBy { it.templateGroup }
	groupedByTemplateGroup.forEach { (templateGroup, templates) ->
		val consentDescription = templates.joinToString(" ") { it.displayText }
		val clickableParts = extractClickableParts(templates)

		val hasMandatory = templates.any { it.isMandatory }
		// The row reads as on only when every template in the group is enabled; groupBy never
		// yields an empty group.
		val checked = templates.all { it.isSwitchEnabled }
		// A group containing a mandatory template gets a disabled switch unless showSwitchEnabled
		// is true; this value is passed to the switch inside the tooltip.
		val switchEnabled = !hasMandatory || showSwitchEnabled

		// The tooltip belongs to this row only if the group contains the requested mandatory
		// template, is still unchecked and tooltips are visible.
		val shouldShowTooltipHere = mandatoryTemplateId != null
  				&& templates.any { it.templateId == mandatoryTemplateId }
  				&& isSwitchVisible
  				&& hasMandatory
  				&& !checked

		var showTooltipLocal by remember { mutableStateOf(false) }
		val bringRequester = remember { BringIntoViewRequester() }

		// Reruns when any key changes. It scrolls the row into view, ignoring any failure, and
		// waits 250 ms before showing the tooltip; when the condition turns false it hides it at
		// once.
		LaunchedEffect(templateGroup, shouldShowTooltipHere, mandatoryTemplateId, isSwitchVisible) {
			if (shouldShowTooltipHere) {
				runCatching {
					bringRequester.bringIntoView()
				}
				delay(250)
				showTooltipLocal = true
			} else {
				showTooltipLocal = false
			}
		}

		Row(
			modifier = Modifier
				.fillMaxWidth()
				.bringIntoViewRequester(bringRequester)
				.padding(horizontal = dp_10, vertical = Dimens.rowSpacing),
			verticalAlignment = Alignment.CenterVertically
		) {
			// A tap reports the group's first displayText, or an empty string, together with the
			// tapped template id.
			CreateClickableTextComponent(
				text = consentDescription,
				parts = clickableParts,
				onClick = { templateId ->
					onConsentClick.invoke(templates.firstOrNull()?.displayText ?: "", templateId)
				},
				modifier = Modifier.weight(1f)
			)

			// Both flags are needed: the local one stays false during the scroll delay and after a
			// dismiss, and the derived one hides the tooltip as soon as conditions change.
			if (showTooltipLocal && shouldShowTooltipHere) {
				Box(
					modifier = Modifier.zIndex(20f)
				) {
					HeadingTooltip(
						Modifier,
						"",
						stringResource(R.string.accept_tnc),
						false,
						false,
						TooltipPosition.TOP,
						true,
						{
							// Hides the tooltip here and lets the parent clear the view model's
							// tooltip state.
							showTooltipLocal = false
							onTooltipDismiss?.invoke()
						},
						false,
						0L
					) {
						val switchColors = SwitchDefaults.colors(
							checkedThumbColor = colorResource(R.color.neutral),
							uncheckedThumbColor = colorResource(R.color.switch_thumb_white),
							checkedTrackColor = colorResource(R.color.neutral_track),
							uncheckedTrackColor = colorResource(R.color.medium_grey)
						)
						// Switching hides the tooltip locally before reporting the group's
						// templates and the new checked value.
						Switch(
							checked = checked,
							onCheckedChange = {
								showTooltipLocal = false
								onSwitch.invoke(templates, it)
							},
							modifier = Modifier,
							enabled = switchEnabled,
							colors = switchColors
						)
					}
				}
			}
			else {
				val switchColors = SwitchDefaults.colors(
					checkedThumbColor = colorResource(R.color.neutral),
					uncheckedThumbColor = colorResource(R.color.switch_thumb_white),
					checkedTrackColor = colorResource(R.color.neutral_track),
					uncheckedTrackColor = colorResource(R.color.medium_grey)
				)
				Switch(
					checked = checked,
					onCheckedChange = { onSwitch.invoke(templates, it) },
					colors = switchColors
				)
			}
		}

	}
}

/**
 * Collects each non-empty bracketed label from every template's displayText, paired with that
 * template's id, in template order and then match order. The lazy pattern stops at the first
 * closing bracket, and "[]" yields an empty label, which is dropped. For example, "See [Terms] and
 * [Privacy]" with id t1 gives (Terms, t1) and (Privacy, t1).
 */
private fun extractClickableParts(templates: List<CatalystConsentTemplateViewState>): List<Pair<String, String>> {
	val result = mutableListOf<Pair<String, String>>()
	val bracketRegex = """\[(.*?)\]""".toRegex()
	templates.forEach { template ->
		bracketRegex.findAll(template.displayText).forEach { match ->
			val label = match.groups[1]?.value ?: ""
			if (label.isNotEmpty()) {
				result.add(label to template.templateId)
			}
		}
	}
	return result
}
