/*
 * Holds one achievement parsed by Gson, where the JSON key win_rate fills rate.
 */
package com.quanetix.avilia.data

import com.google.gson.annotations.SerializedName

data class Achievement(
    val name: String,
    val description: String,
    @SerializedName("win_rate")
    val rate: Float,
    val thumbnails: List<String>,
)
