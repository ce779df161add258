package com.prirelia.notify.adendons

/**
 * The three tabs of the templates list, in the order of the segmented titles.
 */
enum class ModelCategory { ALL, BANK, SALES }
