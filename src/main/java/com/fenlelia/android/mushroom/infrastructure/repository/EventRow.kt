/*
 * One stored event: an id, its JSON text and a millisecond timestamp.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

data class EventRow(
        val id: String,
        val event: String,
        val timestamp: Long
)
