/*
 * Renders the checkout's list of payment options as a Compose column, and what it shows depends on
 * whether the user has saved cards. With no saved cards it shows only the card-capable options.
 * With saved cards it shows a "saved cards" heading, the cards and an add-card button instead. Any
 * other payment options follow in both cases, with their own heading only when cards are shown.
 * The rest of the file holds the heading and button pieces plus their previews.
 */
package com.welderel.checkout.payment.ui.compose.options_list_fragment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.base.views.base.compose.theme.*
import com.welderel.checkout.R
import com.welderel.checkout.payment.models.CardView
import com.welderel.checkout.payment.models.PaymentOptionView
import app.checkout.theme.AppTheme

/**
 * Some parameters are used on only one branch: paymentOptionsWithCards only when cards is empty,
 * and cardsEnabled, addCardButtonText and addAnotherCard only when it is not. yapePhoneNumber,
 * yapeCode and newPaymentOptions are passed through untouched to OtherPaymentOptionsList.
 */
@Composable
fun PaymentOptionsListV2(
    otherPaymentOptions: List<PaymentOptionView>,
    paymentOptionsWithCards: List<PaymentOptionView>,
    cards: List<CardView>,
    cardsEnabled: Boolean,
    addCardButtonText: String,
    yapePhoneNumber: String,
    yapeCode: String,
    newPaymentOptions: List<String>,
    addAnotherCard: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // For example, with cards = [] and two card-capable options, only
        // PaymentOptionsWithCardsList is drawn here; no saved-card heading or add button appears.
        if (cards.isEmpty()) {
            PaymentOptionsWithCardsList(paymentOptionsWithCards)
        } else {
            SavedCardTitle()
            CardsList(
                cards,
                cardsEnabled
            )
            Spacer(
                modifier = Modifier.height(dp_6)
            )
            // The add-card button is reachable only when at least one saved card exists; its click
            // is forwarded as-is to addAnotherCard.
            AddNewCardButton(addCardButtonText = addCardButtonText, addAnotherCard)
        }
        // An empty otherPaymentOptions list skips the whole section, heading included, so no
        // orphan title is drawn.
        if (otherPaymentOptions.isNotEmpty()) {
           // The "other options" heading separates this section from the saved cards above. When
           // cards is empty, the other options follow the card-capable list directly, without a
           // heading.
           if (cards.isNotEmpty()){
               OtherPaymentOptionsTitle()
           }

            OtherPaymentOptionsList(
                views = otherPaymentOptions,
                newPaymentOptions = newPaymentOptions,
                yapePhoneNumber = yapePhoneNumber,
                yapeCode = yapeCode
            )
        }
    }
}



@Composable
fun AddNewCardButton(
    addCardButtonText: String,
    addAnotherCard: () -> Unit
) {
    // The button has a white background, and its border and label share one colour resource.
    // Changing that resource restyles both together.
    Button(
        onClick = { addAnotherCard() },
        modifier = Modifier.defaultMinSize(minHeight = dp_1),
        shape = RoundedCornerShape(dp_20),
        border = BorderStroke(
            dp_1,
            colorResource(R.color.secondary_base_grey_blue)
        ),
        contentPadding = PaddingValues(
            start = dp_32,
            end = dp_32,
            top = dp_5,
            bottom = dp_5
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.White
        )
    ) {
        Text(
            text = addCardButtonText,
            style = AppTheme.typography.bodyLGBold,
            color = colorResource(R.color.secondary_base_grey_blue)
        )
    }
}

/**
 * This is identical to SavedCardTitle except for the string resource, so layout changes should
 * usually be made to both.
 */
@Composable
private fun OtherPaymentOptionsTitle() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Text has no width modifier, so its position comes from the Column's horizontal
        // centring plus the start padding. TextAlign.Left only affects lines within the text's own
        // bounds.
        Text(
            text = stringResource(R.string.txt_other_options),
            style = AppTheme.typography.subtitleLGBold,
            color = colorResource(R.color.label_black),
            textAlign = TextAlign.Left,
            modifier = Modifier.padding(
                start = dp_20,
                top = dp_15,
                bottom = dp_4
            )
        )
    }
}

@Composable
private fun SavedCardTitle(
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.txt_saved_cards),
            style = AppTheme.typography.subtitleLGBold,
            color = colorResource(R.color.label_black),
            textAlign = TextAlign.Left,
            modifier = Modifier.padding(
                start = dp_20,
                top = dp_15,
                bottom = dp_4
            )
        )
    }
}

/**
 * The preview uses a hard-coded label instead of a string resource and a no-op click handler.
 */
@Preview
@Composable
private fun PreviewAddNewCardButton() {
    AddNewCardButton(
        addCardButtonText = "Agregar tarjeta o Gift Card",
        addAnotherCard = {},
    )
}

@Preview
@Composable
private fun PreviewOtherPaymentOptionsText() {
    OtherPaymentOptionsTitle()
}

@Preview
@Composable
private fun PreviewSavedCardText() {
    SavedCardTitle()
}
