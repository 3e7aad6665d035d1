package repository

import android.content.Context

import androidx.preference.PreferenceManager

import com.quanetix.avilia.data.SkinOrGame

import kotlinx.coroutines.flow.MutableStateFlow

object FavRepository {

    /** The favourites: the splash restores them from "fav00", the info screen's toggle edits them. */
    val fav = MutableStateFlow<List<SkinOrGame>>(ArrayList())

    /** The current favourites list, for the Java listeners that edit it in place. */
    @JvmField
    val favorites: Lazy<MutableList<SkinOrGame>> = object : Lazy<MutableList<SkinOrGame>> {
        override val value get() = fav.value as MutableList<SkinOrGame>
        override fun isInitialized() = true
    }

    /** Writes the favourites' ids into the "fav00" set of the default preferences. */
    fun save(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putStringSet("fav00", favorites.value.map { it.id.toString() }.toSet())
            .apply()
    }
}
