/*
 * Coroutine body that starts loading an image into the editor. invoke builds a fresh instance for
 * the given continuation and runs invokeSuspend at once. That step checks whether the requested
 * uri is already loaded; if it is not, it resets the editor state and launches LoadImageCoroutine
 * in the view model's scope to do the loading.
 */
package app.editor;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import settings.Config;
import app.storage.SettingsRepository;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import coroutines.Launcher;

public final class LoadImageSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;
    public final Uri uri;

    public LoadImageSuspend(EditorViewModel viewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // A new instance per call keeps the captured viewModel and uri and binds the new
        // continuation.
        LoadImageSuspend loadImageSuspend = (LoadImageSuspend) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadImageSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadImageSuspend(viewModel, uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EditorViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Uri uri = this.uri;
        MutableStateFlow stateHolder = viewModel.state;
        // A reload happens when the uri differs from the current one or no bitmap is held. The
        // same uri with a bitmap present returns without touching state.
        if (!Intrinsics.areEqual(((EditorUiState) stateHolder.getValue()).sourceUri, uri) || viewModel.sourceBitmap == null) {
            // hasKey is read from the current settings value and offline is the inverse of
            // isOnline. Both are fixed into the new state at this point.
            boolean enabled = ((Config) ((MutableStateFlow) viewModel.settings.store.state).getValue()).hasKey;
            boolean offline = !viewModel.isOnline();

            // Replaces the state with a new EditorUiState before loading starts. Fields not passed
            // take their constructor values; the saved presets (mask 0x5FFFFFFF) are kept.
            stateHolder.setValue(EditorUiState.copy(new EditorUiState(uri, true, offline, enabled, 2122317820), null, null, null, 0, null, null, null,
                    null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null,
                    ((EditorUiState) stateHolder.getValue()).presets, null, 1610612735));

            // The state is replaced before the load is launched, so the new uri is already in
            // state when the loader starts.
            Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadImageCoroutine(viewModel, uri, null), 3);
        }
        return Unit.INSTANCE;
    }
}
