/*
 * Declares an empty class with no properties, constructor parameters or members.
 */
package com.welderel.base.datamodels

class PageAttributes
