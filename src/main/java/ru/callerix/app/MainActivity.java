/*
 * Hosts the app's single Compose screen and feeds it the Uri the activity was opened with. On
 * creation it pulls a retained state holder from a ViewModel so injected state survives
 * configuration changes. It then sets up edge-to-edge system bars by SDK level, starts the update
 * flow, and attaches or reuses a Compose host view. Incoming intents, at start and through
 * onNewIntent, are reduced by extractUri to one Uri held in uriState; onResume checks for updates,
 * and onDestroy drops the holder's extras.
 */
package ru.callerix.app;

import activity.BaseActivity;
import activity.EdgeToEdge;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.ScrimColors;
import activity.SystemBars;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.SystemBarStyle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.collections.CollectionsKt;

import components.ComponentHolder;

import compose.ComposableContent;

import contextaware.ContextHelper;

import di.ActivityComponent;
import di.ContextAvailableListener;
import app.nav.MainActivityContent;

import extras.MutableViewModelExtras;
import extras.ViewModelExtras;

import factories.ActivityEntryPoint;
import factories.RetainedComponentFactory;
import factories.ViewModelFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import helpers.EntryPointAccessor;

import java.util.ArrayList;
import java.util.Objects;

import keys.ViewModelKeys;

import layout.DefaultLayout;

import managers.ComponentManager;
import managers.RetainedViewModel;

import runtime.EqualityPolicy;
import runtime.SnapshotState;
import runtime.StateFactory;

import settings.ClientSettings;

import state.StateHolder;

import app.storage.HistoryDao;

import ui.ComposeHostView;

import app.update.LifecycleCollectorLauncher;
import app.update.UpdateHelper;
import app.update.UpdateManager;

public final class MainActivity extends BaseActivity implements ComponentHolder {
    public static final int STABLE;
    public StateHolder retainedHolder;
    /**
     * Created lazily by getComponent; volatile so the unlocked first read sees a fully built
     * manager.
     */
    public volatile ComponentManager component;
    public ClientSettings settings;
    /**
     * Lock guarding the first creation of component.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Snapshot state holding the current incoming Uri, or null; with the structural equality
     * policy, setting an equal Uri is not a change.
     */
    public final SnapshotState uriState;
    public final UpdateManager updateManager;

    static {
        STABLE = 0;
    }

    public MainActivity() {
        // The listener runs at once if the helper already has a context, and it is also registered
        // for later context events.
        ContextAvailableListener listener = new ContextAvailableListener(this);
        ContextHelper helper = contextHelper;
        BaseActivity context = helper.context;
        if (context != null) {
            listener.onContextAvailable(context);
        }
        helper.listeners.add(listener);
        this.uriState = StateFactory.mutableStateOf(null, EqualityPolicy.structural);
        this.updateManager = new UpdateManager(this);
    }

    @Override
    public final Object component() {
        return getComponent().component();
    }

    @Override
    public final ViewModelProvider.Factory viewModelFactory() {
        // Builds the factory the activity hands out for ViewModels: the default factory is wrapped
        // together with the activity component's ViewModel keys and a holder of its singleton and
        // retained components.
        ViewModelProvider.Factory delegateFactory = (ViewModelProvider.Factory) defaultFactory.getValue();
        ActivityComponent activityComponent = (ActivityComponent) EntryPointAccessor.get(ActivityEntryPoint.class, this);
        ViewModelKeys keys = activityComponent.viewModelKeys();
        StateHolder componentBuilder = new StateHolder(activityComponent.singletonComponent, activityComponent.retainedComponent);
        return new ViewModelFactory(keys, Objects.requireNonNull(delegateFactory), componentBuilder);
    }


    /**
     * Double-checked locking: once component is set, the fast path skips the lock, and the second
     * null check inside the lock stops two threads from each creating a manager.
     */
    public final ComponentManager getComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
                return this.component;
            }
        } else {
            return this.component;
        }
    }


    public final void injectDependencies(Bundle savedInstanceState) {
        // The platform onCreate runs first, before the ViewModel store is read below.
        super.onCreate(savedInstanceState);
        // Retained state is wired only when the application supplies a component.
        if (getApplication() instanceof ComponentHolder) {
            ComponentManager retainedManager = (ComponentManager) getComponent().delegate;
            BaseActivity owner = retainedManager.owner;
            BaseActivity context = (BaseActivity) retainedManager.delegate;
            RetainedComponentFactory factory = new RetainedComponentFactory(1, context);
            ViewModelStore store = owner.viewModelStore();
            ViewModelExtras extras = owner.creationExtras();
            androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(RetainedViewModel.class);
            String className = modelClass.getQualifiedName();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key matches the default key ViewModelProvider.get(Class) uses, so the same
            // RetainedViewModel comes back after a configuration change and its holder is reused.
            StateHolder holder = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), RetainedViewModel.class).holder;
            this.retainedHolder = holder;
            // Extras are filled only when absent; onDestroy clears them so that a recreated
            // activity stores its own.
            if (this.retainedHolder.extras == null) {
                this.retainedHolder.extras = (MutableViewModelExtras) creationExtras();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must stay first, because it also performs super.onCreate.
        injectDependencies(savedInstanceState);
        // edge-to-edge: transparent status bar, scrimmed navigation bar
        Function1 detectDarkMode = SystemBars.darkModeDetector;
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode);
        int navigationLightScrim = ScrimColors.light;
        int navigationDarkScrim = ScrimColors.dark;
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(navigationLightScrim, navigationDarkScrim, detectDarkMode);
        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        Resources statusResources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(statusResources, "view.resources");
        // Both bar flags are computed the same way, with one dark-mode detector on the decor
        // view's resources.
        boolean statusBarDark = (Boolean) detectDarkMode.invoke(statusResources);
        Resources navigationResources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(navigationResources, "view.resources");
        boolean navigationBarDark = (Boolean) detectDarkMode.invoke(navigationResources);
        int sdk = Build.VERSION.SDK_INT;
        // Picks the newest implementation the device supports: for example, SDK 29 gets
        // EdgeToEdgeApi29 and anything below 28 gets the base EdgeToEdge.
        EdgeToEdge impl;
        if (sdk >= Build.VERSION_CODES.R) {
            impl = new EdgeToEdgeApi30();
        } else if (sdk >= Build.VERSION_CODES.Q) {
            impl = new EdgeToEdgeApi29();
        } else if (sdk >= Build.VERSION_CODES.P) {
            impl = new EdgeToEdgeApi28();
        } else {
            impl = new EdgeToEdge();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        impl.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        Window cutoutWindow = getWindow();
        Intrinsics.checkNotNullExpressionValue(cutoutWindow, "window");
        // Cutout handling runs after setUp, on the same window.
        impl.adjustCutout(cutoutWindow);
        // The launching intent is read here; later intents arrive through onNewIntent.
        this.uriState.setValue(extractUri(getIntent()));

        UpdateManager manager = this.updateManager;
        MainActivity owner = manager.activity;
        // Download state is synced first, then a collector is launched in the activity's lifecycle
        // scope, so it is cancelled when that lifecycle is destroyed.
        UpdateHelper.syncDownloadState(owner);
        coroutines.Launcher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new LifecycleCollectorLauncher(manager, null), 3);

        MainActivityContent rootContent = new MainActivityContent(this, 2);
        ComposableContent content = new ComposableContent(903271760, rootContent, true);
        // reuse an existing compose host or attach a new one
        ViewGroup parent = getWindow().getDecorView().findViewById(android.R.id.content);
        View existingComposeView = parent.getChildAt(0);
        // If the first child of the content frame is already a Compose host, it only gets new
        // content and no view is added.
        ComposeHostView composeView = existingComposeView instanceof ComposeHostView ? (ComposeHostView) existingComposeView : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeHostView newComposeView = new ComposeHostView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Owners are set on the decor view before setContentView and only if missing, so
            // Compose finds the lifecycle, ViewModel store and saved state registry in the view
            // tree without replacing owners already there.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newComposeView, DefaultLayout.params);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes getIntent return this intent from now on.
        setIntent(intent);
        // A different Uri replaces the old one in uriState; an equal one leaves the state
        // unchanged.
        this.uriState.setValue(extractUri(intent));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the app also checks for updates.
        this.updateManager.checkForUpdates(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not a ComponentHolder.
        StateHolder holder = this.retainedHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    /**
     * Returns the Uri an intent carries, chosen by action. VIEW and EDIT give the data Uri, and
     * SEND gives the stream extra only if it is a Uri. SEND_MULTIPLE gives the first stream, so
     * two shared images yield the first, while an empty or absent list yields null. A null intent,
     * a null action or any other action gives null.
     */
    public static Uri extractUri(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return null;
        }
        switch (action) {
            case "android.intent.action.VIEW":
            case "android.intent.action.EDIT":
                return intent.getData();
            case "android.intent.action.SEND":
                Parcelable stream = intent.getParcelableExtra("android.intent.extra.STREAM");
                return stream instanceof Uri ? (Uri) stream : null;
            case "android.intent.action.SEND_MULTIPLE":
                ArrayList streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                return streams != null ? (Uri) CollectionsKt.firstOrNull(streams) : null;
            default:
                return null;
        }
    }
}
