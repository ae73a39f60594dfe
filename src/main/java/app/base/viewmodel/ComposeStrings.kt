package app.base.viewmodel

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

/** The string resource [id] read in composition, so composables can take it as a default value. */
@Composable
@ReadOnlyComposable
fun getString(@StringRes id: Int): String = stringResource(id)
