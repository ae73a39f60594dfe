package com.solvelia.widget.editlineitem.model

/**
 * The edit-line-item substitution options (remote key SUBSTITUTION_OPTIONS), parsed by Gson; the default
 * instance stands for a blank value. No caller reads a field of it yet.
 */
class EditLineItemDataModel
