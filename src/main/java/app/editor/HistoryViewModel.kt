/*
 * Exposes the stored history as a state flow, and maps an entry's result file to a content Uri
 * through FileUriProvider.
 */
package app.editor

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.imaging.FileUriProvider
import app.storage.HistoryDao
import app.storage.HistoryEntity
import java.io.File
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The history screen's entries, newest first, and the content Uri that opens an entry's result. */
class HistoryViewModel(dao: HistoryDao, private val uris: FileUriProvider) : ViewModel() {
    /**
     * Eagerly starts collecting as soon as the view model exists. Until the DAO's first emission
     * the value is the empty list, so the screen shows its empty text at first.
     */
    val entries: StateFlow<List<HistoryEntity>> =
        dao.observeAll().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun uriOf(entry: HistoryEntity): Uri = uris.toContentUri(File(entry.resultPath))
}
