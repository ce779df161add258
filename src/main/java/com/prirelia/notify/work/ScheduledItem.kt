/*
 * Immutable data for one scheduled notification, which AgendaStore serializes field by field and
 * keys by workName.
 */
package com.prirelia.notify.work

data class ScheduledItem(
    val workName: String,
    val modelPath: String,
    val modelName: String,
    val imageUrl: String,
    val title: String,
    val message: String,
    val quantity: Int,
    val intervalSeconds: Int,
    val scheduleAtMillis: Long,
    val createdAtMillis: Long = System.currentTimeMillis()
)
