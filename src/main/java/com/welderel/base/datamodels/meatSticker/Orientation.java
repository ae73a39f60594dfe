/*
 * Lists the two orientations, horizontal and vertical, as enum constants.
 */
package com.welderel.base.datamodels.meatSticker;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
