/*
 * Turns a finished edit into a history row. Files are stored by absolute path, a missing thumbnail
 * as null, and the id as 0 so that HistoryDao's nullif lets the table number the row. The row id
 * returned by insert is dropped.
 */
package app.storage

import java.io.File

/** Records a finished edit in the history table, stamped with the current time. */
class HistoryStore(private val dao: HistoryDao) {
    suspend fun addEntry(sourceUri: String, file: File, thumb: File?, label: String, cost: Double) {
        dao.insert(HistoryEntity(0, System.currentTimeMillis(), sourceUri, file.absolutePath, thumb?.absolutePath, label, cost))
    }

    /** The editor's name for addEntry. */
    suspend fun record(sourceUri: String, file: File, thumb: File?, label: String, cost: Double) =
        addEntry(sourceUri, file, thumb, label, cost)
}
