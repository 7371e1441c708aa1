/*
 * Records positive request costs in an in-memory running total and as a database row, then bumps a
 * counter. That counter drives monthSpend through flatMapLatest, so each recorded cost cancels the
 * previous database observation and starts a new one from the start of the current month.
 */
package app.data.repository

import app.storage.CostDao
import app.storage.CostEntity
import java.util.Calendar
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class SpendTracker(private val dao: CostDao) {
    /**
     * Kept only in memory and not loaded from the database, so it starts at zero for each
     * instance.
     */
    private val totalSpendState = MutableStateFlow(0.0)
    val totalSpend = totalSpendState.asStateFlow()
    private val requestCountState = MutableStateFlow(0)

    // Re-queried from the database whenever a new spend is recorded
    @OptIn(ExperimentalCoroutinesApi::class)
    val monthSpend: Flow<Double> = requestCountState.flatMapLatest {
        dao.observeMonthSpend(startOfMonth())
    }

    fun resetTotal() { totalSpendState.value = 0.0 }

    suspend fun currentMonthSpend(): Double = dao.currentMonthSpend(startOfMonth())

    suspend fun recordSpend(cost: Double, model: String, generationId: String?) {
        // Zero and negative costs are neither counted nor stored.
        if (cost <= 0) return
        totalSpendState.value = totalSpendState.value + cost
        dao.insert(CostEntity(System.currentTimeMillis(), cost, model, generationId))
        // Bumped after the insert so that the re-query started by monthSpend sees the new row.
        requestCountState.value = requestCountState.value + 1
    }

    private companion object {
        /**
         * Uses the default calendar and time zone; a call on the 15th at 14:30 gives the 1st of
         * that month at 00:00:00.000.
         */
        fun startOfMonth(): Long = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}
