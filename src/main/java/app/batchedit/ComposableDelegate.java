/*
 * Defers a call to one of four screen composables: the composer and flags arrive when it is
 * invoked, and the two arguments are captured at construction. Kind picks the screen, and first
 * and second are cast to that screen's parameter types, so they must be given in the order each
 * branch expects. The callback comes first for kinds 0 and 2 and the default, and the view model
 * comes first for kind 1. A mismatch surfaces as ClassCastException on invoke.
 */
package app.batchedit;

import O.d_2;
import O.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.editor.BatchEditScreen;
import app.editor.EditorScreenKt;
import app.editor.SettingsScreenKt;
import app.editor.PresetSheet;
import app.editor.EditorUiState;
import app.editor.EditorViewModel;
import app.overview.OverviewViewModel;
import app.presets.PresetState;

/** Invokes one of several screen composables with its captured arguments. */
public final class ComposableDelegate implements Function2<Object, Object, Object> {
  public final int kind;
  public final Object first;
  public final Object second;
  public final int changedFlags;

  public ComposableDelegate(int changedFlags, int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.changedFlags = changedFlags;
  }

  private final kotlin.Unit content(p_2 composer, int flags) {
    switch (this.kind) {
      case 0: {
        BatchEditViewModel batchEditViewModel = (BatchEditViewModel) this.second;
        Function0 callback = (Function0) this.first;
        // The flags come from the captured changedFlags with bit 0 set, passed through d_2.V; for
        // example, changedFlags 6 becomes 7 before that call.
        int updatedFlags = d_2.V(this.changedFlags | 1);
        BatchEditScreen.content(callback, batchEditViewModel, composer, updatedFlags);
        return Unit.INSTANCE;
      }
      case 1: {
        EditorViewModel editorViewModel = (EditorViewModel) this.first;
        EditorUiState editorUiState = (EditorUiState) this.second;
        int updatedFlags = d_2.V(this.changedFlags | 1);
        EditorScreenKt.SettingsPanel(editorViewModel, editorUiState, composer, updatedFlags);
        return Unit.INSTANCE;
      }
      case 2: {
        PresetState presetState = (PresetState) this.second;
        Function0 callback = (Function0) this.first;
        int updatedFlags = d_2.V(this.changedFlags | 1);
        PresetSheet.content(callback, presetState, composer, updatedFlags);
        return Unit.INSTANCE;
      }
    }
    // Kind 3 and any other unmatched value land here, on SettingsScreen.
    OverviewViewModel overviewViewModel = (OverviewViewModel) this.second;
    Function0 callback = (Function0) this.first;
    int updatedFlags = d_2.V(this.changedFlags | 1);
    SettingsScreenKt.SettingsScreen(callback, overviewViewModel, composer, updatedFlags);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    p_2 composer = (p_2) composerArg;
    // A null second argument throws NullPointerException when it is unboxed in the next call.
    Integer flags = (Integer) changedArg;
    return this.content(composer, flags.intValue());
  }
}
