/*
 * Lets Robolectric create App as the application, then checks what its start left behind: a
 * notification channel with id batch, its shown name and low importance, and WorkManager
 * configured with the app's own worker factory.
 */
package ru.callerix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.work.impl.WorkManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Starting the app creates the "batch" channel, and WorkManager starts with the app's worker factory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppStartTest {
    @Test
    public void startCreatesBatchChannelAndWorkerFactory() {
        App app = (App) RuntimeEnvironment.getApplication();

        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("batch");
        assertEquals("Пакетная обработка", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());

        // getInstance returns the WorkManager already initialized at start; assertSame needs the
        // very factory object held in app.workerFactory, not an equal one.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        assertSame(app.workerFactory, workManager.getConfiguration().getWorkerFactory());
    }
}
