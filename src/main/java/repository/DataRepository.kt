package repository

import android.content.Context

import com.google.gson.Gson
import com.quanetix.avilia.data.SorList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object DataRepository {

    /**
     * Null until the bundled data has been read; then the parsed list (null when reading failed)
     * and the failure, if any.
     */
    val data = MutableStateFlow<Pair<SorList?, Throwable?>?>(null)

    /** Reads assets/data.json off the main thread. */
    fun load(context: Context) {
        val assets = context.applicationContext.assets
        CoroutineScope(Dispatchers.IO).launch {
            val result = runCatching {
                assets.open("data.json").reader().use { Gson().fromJson(it, SorList::class.java) }
            }
            data.value = Pair(result.getOrNull(), result.exceptionOrNull())
        }
    }
}
