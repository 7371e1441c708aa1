/*
 * Composes the face-variant cell for one grid index. The index picks a style id from styles,
 * state.ready tells whether that style's file exists, and a SelectEffectAction for the view model
 * and the id is the click action. The content shows the file's thumbnail when there is one,
 * followed by the style's label text.
 */
package app.editor;

import java.util.List;

import app.speech.FilterCatalog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * One cell of the face-variants grid: the style's name, with the variant's image beside it and
 * enabled once its variant is ready; a click picks that variant.
 */
public final class FaceVariantCell implements Function4 {
    public final List styles;
    public final FaceVariantsState state;
    public final EditorViewModel viewModel;
    public final int kind;

    public FaceVariantCell(List styles, FaceVariantsState state, EditorViewModel viewModel, int kind) {
        this.styles = styles;
        this.state = state;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObject, Object changed) {
        O.p_2 composer = (O.p_2) composerObject;
        String id = (String) styles.get(((Number) index).intValue());
        // A style is ready once state.ready holds its id. The File stored under that id is what
        // the cell shows.
        boolean ready = state.ready.containsKey(id);
        composer.Q(-1979520946);
        boolean invalid = composer.h(viewModel) | composer.f(id);
        Object onClick = composer.G();
        // A new SelectEffectAction is made and stored when invalid is true or the slot holds
        // O.l_2.a. Otherwise the stored action is reused.
        if (invalid || onClick == O.l_2.a) {
            onClick = new SelectEffectAction(viewModel, id, 2);
            composer.a0(onClick);
        }
        composer.p(false);
        String name = Y2.J.a(FilterCatalog.getStyleLabel(id), composer);
        java.io.File variant = (java.io.File) state.ready.get(id);
        // ready is passed alongside onClick, so the cell becomes usable only when its variant file
        // exists.
        L.e0_2.a(onClick, W.f_2.b(-1243722013, (Function2) (c, flags) -> {
            if (variant != null) {
                app.editor.ThumbnailKt.Thumbnail(android.net.Uri.fromFile(variant), null, (O.p_2) c);
            }
            L.t3_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2) c, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        }, composer), null, ready, null, null, null, null, null, null, null, composer, 48, 0, 2036);
        return Unit.INSTANCE;
    }
}
