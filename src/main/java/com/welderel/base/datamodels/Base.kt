/*
 * Holds two non-null strings: base_image_url and base_url.
 */
package com.welderel.base.datamodels

data class Base(
    val base_image_url: String,
    val base_url: String
)
