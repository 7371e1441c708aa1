/*
 * One cost row is inserted straight through the DAO one minute before this month began. Three more
 * are recorded through the tracker: 1.25, 0.0 and 2.5. The month sum, the month flow and the
 * running total must all come to 3.75, so the earlier row counts in none of them.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import app.storage.CostDao;
import app.storage.CostEntity;

import java.util.Calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.callerix.app.data.local.AppDatabase;

/** Spend since the 1st of this month comes from the table; the total counts this tracker's records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpendTrackerTest {
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();

    @After
    public void close() {
        db.close();
    }

    @Test
    public void monthSumLeavesOutEarlierEntries() throws Exception {
        CostDao dao = db.getSpendDao();
        SpendTracker tracker = new SpendTracker(dao);
        // Day 1, 00:00, minus one minute gives 23:59 on the last day of the previous month.
        // Seconds and milliseconds are left as they were, which still stays inside that minute and
        // before the month began.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.set(Calendar.HOUR_OF_DAY, 0);
        lastMonth.set(Calendar.MINUTE, 0);
        lastMonth.add(Calendar.MINUTE, -1);
        // If this 7.0 were counted, the sums below would be 10.75 instead of 3.75.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insert(new CostEntity(lastMonth.getTimeInMillis(), 7.0, "old-model", "caption"), c));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tracker.recordSpend(1.25, "image-model", "hdr", c));
        // A zero-cost record is accepted and adds nothing: 1.25 + 0.0 + 2.5 = 3.75.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tracker.recordSpend(0.0, "image-model", "hdr", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tracker.recordSpend(2.5, "vision-model", "caption", c));

        double month = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tracker.currentMonthSpend(c));
        assertEquals(3.75, month, 1e-9);
        double flowed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(tracker.getMonthSpend(), c));
        assertEquals(3.75, flowed, 1e-9);
        // The 7.0 row inserted through the DAO is absent from this figure too, so it holds 3.75
        // rather than 10.75.
        assertEquals(3.75, tracker.getTotalSpend().getValue(), 1e-9);
    }
}
