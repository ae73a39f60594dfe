/*
 * Renders a read-only selector field whose dropdown list of SpinnerData2 items opens only while
 * the selector is enabled. Clicks reach a transparent overlay: if the item list is empty, the
 * overlay calls onClick(title); otherwise it sets the expanded state, which shows a popup list.
 * Picking an item reports it, closes the list and clears the error state. Dismissing the list
 * closes it and marks an error when the selected text is empty. While in error, the selector calls
 * the content lambda and shows an error caption.
 */
@file:JvmName("PickerKt")

package app.ui5

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Colors
import androidx.compose.material.DropdownMenu
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Shapes
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Typography
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import app.ui.model.SpinnerData2
import dimens.Dimens

/**
 * Popup anchored at the top start with no offset, with one full-width clickable text row per item
 * in list order. Only the callbacks close it, so the caller must clear its own expanded flag.
 */
@Composable
fun ItemDropdownMenu(
  items: List<SpinnerData2>,
  onItemSelected: (SpinnerData2) -> Unit,
  onDismissRequest: () -> Unit,
) {
  Popup(
    alignment = Alignment.TopStart,
    offset = IntOffset(0, 0),
    onDismissRequest = onDismissRequest,
  ) {
    Column {
      items.forEach { item ->
        Text(
          text = item.text,
          modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemSelected(item) },
        )
      }
    }
  }
}

/** The menu under a form field (app.alert.DropdownField): material's menu, opened only while [enabled]. */
@Composable
fun ItemDropdownMenu(
  expanded: Boolean,
  onDismissRequest: () -> Unit,
  modifier: Modifier,
  offset: DpOffset,
  enabled: Boolean,
  properties: PopupProperties?,
  content: @Composable ColumnScope.() -> Unit,
) {
  // The menu shows only while both expanded and enabled are true. Null properties fall back to a
  // focusable popup.
  DropdownMenu(expanded && enabled, onDismissRequest, modifier, offset, properties = properties ?: PopupProperties(focusable = true), content = content)
}

@Composable
fun ItemSelector(
  modifier: Modifier = Modifier,
  title: String,
  hint: String,
  items: List<SpinnerData2> = emptyList(),
  selected: SpinnerData2 = SpinnerData2("", ""),
  onItemSelected: (SpinnerData2) -> Unit = {},
  enabled: Boolean = false,
  errorText: String = "",
  isError: Boolean = false,
  onClick: (String) -> Unit = {},
  content: @Composable (Map<String, String>) -> Unit = {},
) {
  // Open state of the popup list, kept across recompositions and changed only by clicks, selection
  // and dismissal.
  val expanded = remember { mutableStateOf(false) }
  // Set from isError only on first composition, so a later isError value passed by the caller does
  // not reset it; after that only selection and dismissal change it.
  val errorState = remember { mutableStateOf(isError) }
  Column(modifier = modifier.fillMaxWidth()) {
    SelectorTitle(enabled, title)
    // This click handler opens the list even when items is empty, and the overlay below sits on
    // top of the field with the same bounds.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .clickable(enabled = enabled) { expanded.value = true }
        .clip(RoundedCornerShape(Dimens.cornerRadius))
    ) {
      TextField(
        value = selected.text,
        onValueChange = {},
        modifier = Modifier
          .fillMaxWidth()
          .background(Color.Transparent)
          .clickable {},
        enabled = enabled,
        readOnly = true,
        placeholder = { Text(text = hint) },
        trailingIcon = {
          Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = null,
            tint = if (errorState.value) {
              // The arrow turns the theme's error colour while in error, otherwise the content
              // colour at high or disabled alpha.
              MaterialTheme.colors.error
            } else {
              LocalContentColor.current.copy(alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled)
            },
          )
        },
        isError = errorState.value,
        singleLine = true,
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = TextFieldDefaults.textFieldColors(
          focusedIndicatorColor = colorResource(2131099971),
          unfocusedIndicatorColor = colorResource(2131099971),
          errorIndicatorColor = colorResource(2131101642),
          disabledIndicatorColor = colorResource(2131099973),
        ),
      )
      // Transparent layer over the read-only field that takes the clicks
      Box(
        modifier = Modifier
          .matchParentSize()
          .background(Color.Transparent)
          .clickable(enabled = enabled) {
            // With no items, the title is passed out instead, e.g. onClick("Country") for a
            // selector titled "Country", so the caller can react.
            if (items.isEmpty()) onClick(title) else expanded.value = true
          }
          .clip(RoundedCornerShape(Dimens.cornerRadius))
      )
      // Both conditions are needed, because an expanded flag set through the outer Box with an
      // empty list would otherwise open an empty popup.
      if (expanded.value && items.isNotEmpty()) {
        ItemDropdownMenu(
          items = items,
          onItemSelected = { item ->
            onItemSelected(item)
            expanded.value = false
            errorState.value = false
          },
          onDismissRequest = {
            expanded.value = false
            errorState.value = selected.text.isEmpty()
          },
        )
      }
    }
    if (errorState.value) {
      // The content lambda receives the map {"label" to title, "sublabel" to errorText} before the
      // error caption is drawn.
      content(mapOf("label" to title, "sublabel" to errorText))
      // A null modifier makes ErrorText use a plain Modifier with only its top gap.
      ErrorText(null, errorText)
    }
  }
}

/** The message under a field in error, in the theme's error colour and caption style. */
@Composable
fun ErrorText(modifier: Modifier?, text: String) {
  Text(
    text = text,
    modifier = (modifier ?: Modifier).padding(top = Dimens.smallGap),
    color = MaterialTheme.colors.error,
    style = MaterialTheme.typography.caption,
  )
}

/** The selector's title above its field, faded while the selector is disabled. */
@Composable
fun SelectorTitle(enabled: Boolean, title: String) {
  Text(
    text = title,
    modifier = Modifier.padding(bottom = Dimens.smallGap),
    color = MaterialTheme.colors.onSurface.copy(alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled),
    style = MaterialTheme.typography.caption,
  )
}
