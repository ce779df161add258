/*
 * Holds one walkthrough page: its title, its description text and a drawable resource id.
 */
package com.prirelia.notify.adapter

import androidx.annotation.DrawableRes

data class Slide(
    val title: String,
    val desc: String,
    @DrawableRes val imageRes: Int
)
