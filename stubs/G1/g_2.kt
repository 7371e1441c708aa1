// Stand-in for androidx.room.CoroutinesRoom (room-ktx, not served) under its obfuscated name: the same flow and suspend runner over the real RoomDatabase. Kotlin, since both suspend.
package G1

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object g_2 {
    /** createFlow: runs the query now and again after each change to one of the tables. */
    @JvmStatic
    fun <R> a(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> = flow {
        coroutineScope {
            val signals = Channel<Unit>(Channel.CONFLATED)
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    signals.trySend(Unit)
                }
            }
            signals.trySend(Unit)
            val results = Channel<R>()
            launch(dispatcher(db, inTransaction)) {
                db.invalidationTracker.addObserver(observer)
                try {
                    for (signal in signals) {
                        results.send(callable.call())
                    }
                } finally {
                    db.invalidationTracker.removeObserver(observer)
                }
            }
            emitAll(results)
        }
    }

    /** execute: runs the call on the database's executor, or at once inside a transaction. */
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
        if (db.isOpenInternal && db.inTransaction()) {
            return callable.call()
        }
        return withContext(dispatcher(db, inTransaction)) { callable.call() }
    }

    /**
     * The executor is chosen from the flag alone. Room's own runner first reuses the dispatcher of
     * a transaction that withTransaction opened in the caller's context; this one never looks
     * there.
     */
    private fun dispatcher(db: RoomDatabase, inTransaction: Boolean): CoroutineDispatcher =
        (if (inTransaction) db.transactionExecutor else db.queryExecutor).asCoroutineDispatcher()
}
