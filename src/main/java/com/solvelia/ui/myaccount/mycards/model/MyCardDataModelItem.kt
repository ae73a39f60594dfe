/*
 * Marker interface with no members, implemented by the card row and add-card models.
 */
package com.solvelia.ui.myaccount.mycards.model

interface MyCardDataModelItem
