/*
 * Shows an info-variant alert banner for an OCP refund by passing the caller's title, styled
 * message, link text and click handler on to FormContent at full width; a preview renders it with
 * sample values inside AppTheme.
 */
package com.welderel.checkout.ocp.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import app.ui5.FormContent
import app.design.AlertVariant
import theme.AppTheme

@Composable
fun OcpRefundBanner(
    title: String,
    message: AnnotatedString,
    linkText: String,
    onClick: () -> Unit
) {
    // All arguments but the last are positional, so they must follow FormContent's parameter
    // order; swapping same-typed ones, such as the false flags, would still compile.
    FormContent(
        title,
        message,
        Modifier.fillMaxWidth(),
        AlertVariant.INFO,
        linkText,
        false,
        onClick,
        {},
        false,
        expandVisibilityChange = true
    )
}

@Preview
@Composable
private fun PreviewOcpRefundBanner() {
    AppTheme {
        OcpRefundBanner(
            title = "Titulo",
            message = AnnotatedString("message"),
            linkText = "text linkkekeke",
            onClick = {})
    }
}
