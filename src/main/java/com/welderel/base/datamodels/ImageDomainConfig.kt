/*
 * Three nullable image domain strings, declared var so they can change after construction.
 */
package com.welderel.base.datamodels

data class ImageDomainConfig(var scene7Domain: String?, var cfDomain: String?, var mediaWelderelDomain: String?)
