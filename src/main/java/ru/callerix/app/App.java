/*
 * Sets up the application: it builds a WorkManager worker factory from the dependency component
 * and registers the "batch" notification channel. onCreate calls initWorkManager, which builds the
 * factory once and then runs the platform onCreate. getWorkManagerConfiguration hands that factory
 * to WorkManager, so workerFactory must be set before WorkManager first asks for its
 * configuration.
 */
package ru.callerix.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.work.Configuration;

import components.ComponentHolder;

import di.AppCompanion;
import di.AppComponentImpl;
import di.ComponentInitializer;

import java.util.Collections;
import java.util.Map;

import managers.ApplicationComponentManager;

import workers.MappedWorkerFactory;

public final class App extends Application implements Configuration.Provider, ComponentHolder {
    public static final AppCompanion Companion = new AppCompanion();

    /**
     * The component is reached through this manager, and both component() and initWorkManager read
     * it from here.
     */
    public final ApplicationComponentManager appComponent = new ApplicationComponentManager(new ComponentInitializer(0, this));

    public MappedWorkerFactory workerFactory;

    /**
     * Flag that keeps the worker factory to one build per process, even if initWorkManager is
     * called again.
     */
    public boolean initialized = false;

    @Override
    public final Object component() {
        return appComponent.component();
    }

    // WorkManager starts on demand with this configuration, so workers come from workerFactory.
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(this.workerFactory).build();
    }

    public final void initWorkManager() {
        if (!this.initialized) {
            this.initialized = true;
            // the worker factory knows only the batch edit worker
            Map map = Collections.singletonMap("ru.callerix.app.work.BatchEditWorker",
                    ((AppComponentImpl) this.appComponent.component()).batchEditWorkerProvider);
            this.workerFactory = new MappedWorkerFactory(map);
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        initWorkManager();
        NotificationManager nm = getSystemService(NotificationManager.class);
        // Low-importance channel with id "batch", whose name comes from resources.
        NotificationChannel channel = new NotificationChannel(
                "batch",
                getString(R.string.batch_channel_name),
                NotificationManager.IMPORTANCE_LOW
        );
        nm.createNotificationChannel(channel);
    }
}
