/*
 * Builds the bottom-sheet content for entering or changing a phone number, stacking a drag handle,
 * a close icon, a title, an explanatory message, the number field, an accept button and a cancel
 * link in one column. The isCreateFlow flag switches the title, the message, the accept label and
 * whether an info icon is shown. The close icon and the cancel link both collapse the sheet by
 * launching a coroutine in the caller's scope on the shared BottomSheetScaffoldState. The accept
 * button reads the view model's error and edited-number values to decide whether it is enabled.
 */
package com.welderel.checkout.shipping.editphonenumber.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import app.checkout.theme.AppTheme
import app.checkout.theme.AppTheme.localTypography
import app.ui5.OutlinedButton
import app.ui.dimens.SheetDimens
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.checkout.R
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.BottomSheetScaffoldState
import app.checkout.theme.Store2

/**
 * The callbacks and text values have defaults, but scope, state, the view model, store and the
 * flow flag must always be supplied. The caller's scope is needed because collapsing the sheet is
 * a suspend call that cannot run directly inside a click handler.
 */
@Composable
fun SheetContent(
    onClose: () -> Unit = {},
    onAccept: () -> Unit = {},
    onCancel: () -> Unit = {},
    scope: CoroutineScope,
    state: BottomSheetScaffoldState,
    editPhoneNumberViewModel: EditPhoneNumberViewModel,
    countryCode: String = "",
    phoneNumber: String = "",
    store: Store2,
    isCreateFlow: Boolean,
) {

    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(SheetDimens.contentPadding)
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            // An empty Spacer is given a fixed size and a rounded grey background so it shows as a
            // bar; its corner radius reuses the icon size rather than a handle-specific value.
            Spacer(
                modifier = Modifier
                    .width(SheetDimens.handleWidth)
                    .height(SheetDimens.handleHeight)
                    .background(
                        colorResource(R.color.disabled_grey),
                        RoundedCornerShape(SheetDimens.iconSize)
                    )
            )
        }

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(R.color.text_color_black)),
                modifier = Modifier
                    .size(SheetDimens.iconSize)
                    .clickable {
                        // onClose runs synchronously, before the collapse coroutine is launched,
                        // so the callback never waits for the sheet animation.
                        onClose()
                        scope.launch {
                            state.bottomSheetState.collapse()
                        }
                    }
            )
        }


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = SheetDimens.contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The info icon and its 10dp gap appear only when editing; in the create flow the
            // title starts flush at the left edge.
            if (!isCreateFlow) {
                Image(
                    painter = painterResource(R.drawable.ic_info_yellow),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(colorResource(R.color.text_color_black))
                )
                Spacer(modifier = Modifier.width(dp_10))
            }
            Text(
                text = stringResource(if (isCreateFlow) R.string.adding_number else R.string.edit_number),
                color = colorResource(R.color.text_color_black),
                textAlign = TextAlign.Start,
                style = localTypography.current.displayLGRegular
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = buildAnnotatedString {
                    // Plain string ids, and (string id, weight) pairs for the emphasized parts
                    val annotations =
                        (if (isCreateFlow)
                            listOf(R.string.adding_contact_msg)
                        else
                            listOf(
                                R.string.update_contact_first,
                                Pair(R.string.update_contact_second, FontWeight.Bold),
                                R.string.update_contact_third,
                            )) + Pair(R.string.update_contact_fourth, FontWeight.Bold)
                    // The list mixes Int and Pair elements, so each element's runtime type picks
                    // how it is appended. Ints are added as plain text. Pairs are cast to (Int,
                    // FontWeight) and appended inside a span with that weight. Any other element
                    // is silently skipped by the else branch.
                    for (annotation in annotations) {
                        when (annotation) {
                            is Int ->
                                append(stringResource(annotation))

                            is Pair<*, *> ->
                                withStyle(
                                    style = SpanStyle(fontWeight = annotation.second as FontWeight)
                                ) {
                                    append(
                                        stringResource(
                                            annotation.first as Int
                                        )
                                    )
                                }

                            else -> {}
                        }
                    }

                },
                color = colorResource(R.color.secondary_dark_blue),
                textAlign = TextAlign.Start,
                style = localTypography.current.bodyMDRegular
            )
        }

        Spacer(modifier = Modifier.height(dp_10))

        // The last argument is true only when store is Store2.SOLVELIA.
        PhoneNumberTextField(
            KeyboardType.Number,
            editPhoneNumberViewModel,
            countryCode,
            phoneNumber,
            store == Store2.SOLVELIA
        )
        // The accept and cancel controls follow the text field, so they stay below it at the
        // bottom of the sheet.
        OnAcceptButton(onAccept, editPhoneNumberViewModel, isCreateFlow)
        OnCancelButtonClickNavigation(onCancel, scope, state)
    }
}

/**
 * Shows the primary button and enables it only when the view model reports no error and the edited
 * number is non-empty. For example, an empty field or a flagged number both leave it disabled.
 */
@Composable
fun OnAcceptButton(
    onAccept: () -> Unit = {},
    editPhoneNumberViewModel: EditPhoneNumberViewModel,
    isCreateFlow: Boolean
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The label is lowercased and then its first character is uppercased. For example, "ACCEPT"
    // becomes "Accept" and "guardar" becomes "Guardar", so the resource's own casing is ignored.
    val text =
        stringResource(if (isCreateFlow) R.string.guardar else R.string.accept)
            .lowercase()
            .replaceFirstChar {
                it.uppercaseChar()
            }
    val enable = !(editPhoneNumberViewModel.hasError.value) && editPhoneNumberViewModel.editedPhoneNumber.value.isNotEmpty()

    // On click, the soft keyboard is hidden before onAccept runs; the safe call means no hide
    // happens when no keyboard controller is available.
    OutlinedButton(
        text = text,
        onClick = {
            keyboardController?.hide()
            onAccept()
        },
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = dp_10),
        enabled = enable
    )
}

/**
 * Shows a centred cancel link that collapses the sheet and then notifies the caller.
 */
@Composable
fun OnCancelButtonClickNavigation(
    onCancel: () -> Unit = {},
    scope: CoroutineScope,
    state: BottomSheetScaffoldState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dp_5),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val color = colorResource(R.color.petroleum10)
        Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier
                .clickable {
                    // The collapse is only launched here, not awaited, so onCancel is invoked
                    // immediately while the sheet may still be animating. This is the reverse
                    // order of the close icon, where the callback comes first.
                    scope.launch {
                        state.bottomSheetState.collapse()
                    }
                    onCancel()
                },
            color = color,
            textAlign = TextAlign.Center,
            style = localTypography.current.bodyLGRegular
        )
    }
}
