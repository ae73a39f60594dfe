/*
 * Picks an ordered list of logo drawables from the configured tenant and, for WELDEREL only, the
 * country code, then draws them left to right in one row. The list is rebuilt on every
 * recomposition from ConfigManager.tenantId, so a tenant change shows up on the next
 * recomposition. Each tenant's list holds the same three logos in a different order, except
 * WELDEREL with "CO", which shows only its own logo.
 */
package com.welderel.checkout.cart.softlogin.composeview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewFontScale

import com.welderel.base.common.Tenants
import com.welderel.checkout.R

import core.mobile.config.ConfigManager

import dimens.Dimens

@Composable
fun LogoSequenceAsPerTenantView(countryCode: String?) {
    // The current tenant's own logo comes first. Any tenant other than WELDEREL or SODIMAC gets
    // the Solvelia-first order.
    val imageIdViews: List<Int> =
        when (ConfigManager.tenantId) {
            Tenants.WELDEREL ->
                if (countryCode == "CO") {
                    listOf(R.drawable.ic_welderel_dot_com_green)
                } else {
                    listOf(
                        R.drawable.ic_welderel_dot_com_green,
                        R.drawable.ic_sis_logo_sodimac,
                        R.drawable.ic_sis_logo_solvelia,
                    )
                }
            Tenants.SODIMAC ->
                listOf(
                    R.drawable.ic_sis_logo_sodimac,
                    R.drawable.ic_welderel_dot_com_green,
                    R.drawable.ic_sis_logo_solvelia,
                )
            else ->
                listOf(
                    R.drawable.ic_sis_logo_solvelia,
                    R.drawable.ic_welderel_dot_com_green,
                    R.drawable.ic_sis_logo_sodimac,
                )
        }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The row fills the width, with Dimens.m padding at its start and Dimens.m gaps between
        // logos, so the logos begin at the left edge plus padding rather than centred.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = Dimens.m),
            horizontalArrangement = Arrangement.spacedBy(Dimens.m),
        ) {
            imageIdViews.forEach {
                // A null contentDescription makes accessibility services treat each logo as
                // decorative and skip it.
                Image(painter = painterResource(it), contentDescription = null)
            }
        }
    }
}

/**
 * Renders the preview at several font scales; the logo order follows whatever tenant ConfigManager
 * reports.
 */
@PreviewFontScale
@Composable
fun PreviewLogoSequenceAsPerTenantView() {
    // Any code other than "CO" gives the three-logo list when the tenant is WELDEREL.
    LogoSequenceAsPerTenantView("PE")
}
