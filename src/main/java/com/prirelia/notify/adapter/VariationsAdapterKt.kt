/*
 * Replaces an EditText's text only when it differs, and can keep the selection clamped to the new
 * length, so a selection of 8..8 with a 5-character value becomes 5..5.
 */
package com.prirelia.notify.adapter

import android.widget.EditText

internal fun setTextPreserveSelection(et: EditText, value: String, keepSelection: Boolean) {
    if (et.text?.toString() == value) return

    val selStart = if (keepSelection) et.selectionStart else -1
    val selEnd   = if (keepSelection) et.selectionEnd else -1

    et.setText(value)

    if (keepSelection && value.isNotEmpty()) {
        val s = selStart.coerceAtMost(value.length)
        val e = selEnd.coerceAtMost(value.length)
        runCatching { et.setSelection(s, e) }.onFailure { et.setSelection(value.length) }
    }
}
