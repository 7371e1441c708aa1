/*
 * Renders one of seven composable bodies around a single onClick callback, chosen by kind. Kinds
 * 0, 2, 3 and 5 pass onClick with a different static content to X0_2.f, and kind 4 passes it with
 * OverviewStyles.closeContent to X0_2.j. Kind 1 and any unmatched kind call r_2.b with a nested
 * instance of this class as the third argument, so the outer and nested content share the same
 * callback. Every branch skips its content and calls composer.L() when the low two bits of flags
 * equal 2 and composer.x() returns true.
 */
package app.batchedit;

import L.X0_2;
import L.r_2;

import O.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import W.f_2;

import app.editor.ButtonStyles;
import app.overview.OverviewStyles;
import app.preview.PreviewStyles;

/** Composable content for app bars and buttons that share one click callback. */
public final class PreviewContentBuilder implements Function2<Object, Object, Object> {
  public final int kind;
  public final Function0 onClick;

  public PreviewContentBuilder(Function0 onClick, int kind) {
    this.kind = kind;
    this.onClick = onClick;
  }

  private final kotlin.Unit content(p_2 composer, int flags) {
    switch (this.kind) {
      case 0: {
        if ((flags & 3) == 2 && composer.x()) {
          composer.L();
        } else {
          W.a_2 content = BatchEditComposables.iconContent;
          X0_2.f(this.onClick, null, false, null, null, content, composer, 196608, 30);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        if ((flags & 3) == 2 && composer.x()) {
          composer.L();
        } else {
          // Nests a kind-0 instance over the same onClick, wrapped by f_2.b with its own integer
          // key, so this branch holds the BatchEditComposables.iconContent button inside.
          r_2.b(BatchEditComposables.plainTextContent, null,
              f_2.b(434927292, new PreviewContentBuilder(this.onClick, 0), composer), null, 0.0F, null, null,
              composer, 390, 250);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        if ((flags & 3) == 2 && composer.x()) {
          composer.L();
        } else {
          W.a_2 content = ButtonStyles.style0;
          X0_2.f(this.onClick, null, false, null, null, content, composer, 196608, 30);
        }
        return Unit.INSTANCE;
      }
      case 3: {
        if ((flags & 3) == 2 && composer.x()) {
          composer.L();
        } else {
          W.a_2 content = PreviewStyles.iconContent;
          X0_2.f(this.onClick, null, false, null, null, content, composer, 196608, 30);
        }
        return Unit.INSTANCE;
      }
      case 4: {
        if ((flags & 3) == 2 && composer.x()) {
          composer.L();
        } else {
          W.a_2 content = OverviewStyles.closeContent;
          X0_2.j(this.onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
      }
      case 5: {
        if ((flags & 3) == 2 && composer.x()) {
          composer.L();
        } else {
          W.a_2 content = OverviewStyles.backIconContent;
          X0_2.f(this.onClick, null, false, null, null, content, composer, 196608, 30);
        }
        return Unit.INSTANCE;
      }
    }
    if ((flags & 3) == 2 && composer.x()) {
      composer.L();
    } else {
      // Any kind not matched above lands here and nests a kind-5 instance, whose button uses
      // OverviewStyles.backIconContent.
      r_2.b(OverviewStyles.titleContent, null,
          f_2.b(1358609022, new PreviewContentBuilder(this.onClick, 5), composer), null, 0.0F, null, null,
          composer, 390, 250);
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
