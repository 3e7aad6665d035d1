/*
 * Holds one listed entry parsed by Gson, with shop items read from game_passes and achievements
 * read from badges.
 */
package com.quanetix.avilia.data

import com.google.gson.annotations.SerializedName

data class SkinOrGame(
    val id: Long,
    val type: String,
    val name: String,
    val description: String,
    val url: String,
    val creator_name: String,
    val thumbnails: List<String>,
    var bookmark: Boolean = false,
    @SerializedName("game_passes")
    val shop: List<Goods>,
    @SerializedName("badges")
    val achievements: List<Achievement>
)
