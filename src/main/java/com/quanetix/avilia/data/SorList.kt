/*
 * Wraps the list of entries that Gson reads from the JSON key data.
 */
package com.quanetix.avilia.data

data class SorList(
    val data: List<SkinOrGame>
)
