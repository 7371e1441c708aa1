/*
 * Renders one of four small composable bodies from a single captured value whose type depends on
 * kind. The bodies are a preset name as text, a Y2_2 value with ButtonStyles.style4, a chip label
 * with an optional cost line, or a button whose click goes through a remembered CallbackWrapper.
 * Each branch first checks whether the low two bits of flags equal 2 and composer.x() returns
 * true. If so, it calls composer.L() instead of its content.
 */
package app.batchedit;

import L.B3_2;
import L.C3_2;
import L.X0_2;
import L.Y2_2;
import L.t3_2;

import O.l_2;
import O.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import Y2.J;

import app.editor.EditorScreenKt;
import app.editor.EditorText;
import app.editor.ButtonStyles;
import app.editor.Chip;
import app.overview.OverviewStyles;
import app.serialization.CallbackWrapper;
import app.speech.FilterCatalog;

import photo.analysis.CostEstimate;
import photo.analysis.Preset;

/** Composable content built from one captured value. */
public final class ContentComposable implements Function2<Object, Object, Object> {
  public final int kind;
  public final Object value;

  public ContentComposable(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  private final kotlin.Unit content(p_2 composer, int flags) {
    switch (this.kind) {
      case 0: {
        if ((flags & 3) == 2 && composer.x()) {
          composer.L();
        } else {
          String name = ((Preset) this.value).name;
          t3_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        if ((flags & 3) == 2 && composer.x()) {
          composer.L();
        } else {
          W.a_2 content = ButtonStyles.style4;
          X0_2.i((Y2_2) this.value, null, content, composer, 390);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        if ((flags & 3) == 2 && composer.x()) {
          composer.L();
        } else {
          Chip chip = (Chip) this.value;
          String label = chip.label;
          composer.Q(1268856812);
          // A null label falls back to the text for the chip's tool type, looked up through
          // FilterCatalog and J.a.
          if (label == null) {
            label = J.a(FilterCatalog.getToolLabel(chip.type), composer);
          }
          // Each composer.Q call in this branch is followed by composer.p(false) on every path,
          // including when the label is already present.
          composer.p(false);
          t3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
          CostEstimate costEstimate = chip.cost;
          composer.Q(1268860381);
          // The cost line shows only for a non-cached, non-local estimate with a non-null,
          // non-zero amount; for example, 0.25 shows it, while 0.0 or null hides it.
          if (!costEstimate.cached && !costEstimate.local) {
            Double amount = costEstimate.amount;
            if ((amount == null || amount.doubleValue() != 0.0) && amount != null) {
              String status = EditorText.join(" ", EditorScreenKt.costLabel(costEstimate, composer));
              t3_2.b(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((B3_2) composer.k(C3_2.a)).o, composer, 0, 0, 65534);
            }
          }
          composer.p(false);
        }
        return Unit.INSTANCE;
      }
    }
    if ((flags & 3) == 2 && composer.x()) {
      composer.L();
    } else {
      composer.Q(-747108671);
      Function1 callback = (Function1) this.value;
      boolean changed = composer.f(callback);
      Object remembered = composer.G();
      // A new CallbackWrapper is built and stored only when composer.f reports that the callback
      // changed or the stored slot still holds l_2.a. Otherwise the earlier wrapper is reused.
      if (changed || remembered == l_2.a) {
        remembered = new CallbackWrapper(14, callback);
        composer.a0(remembered);
      }
      Function0 onClick = (Function0) remembered;
      composer.p(false);
      X0_2.j(onClick, null, false, null, null, null, null, null, null, OverviewStyles.autoModelContent, composer, 805306368, 510);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    p_2 composer = (p_2) composerArg;
    int flags = ((Number) changedArg).intValue();
    return this.content(composer, flags);
  }
}
