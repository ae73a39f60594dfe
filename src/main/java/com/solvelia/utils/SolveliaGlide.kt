package com.solvelia.utils

import com.bumptech.glide.module.AppGlideModule

/**
 * Declared open so it can be subclassed; it adds no members beyond AppGlideModule.
 */
open class SolveliaGlide : AppGlideModule()
