/*
 * Writes a value into the captured b0_2 state holder, with kind deciding the value's type and any
 * processing. Kind 0 instead reads the state as a List and declares that many grid items on the
 * LazyVerticalGrid scope. It gives the grid keys, a lookup and cell content, all built over that
 * same list. Boolean kinds 3 and 7 store the value as it is, and kind 10 filters a numeric entry
 * down to digits and separators. The remaining kinds store strings unchanged.
 */
package app.batchedit;

import app.keys.ListItemKeys;

import O.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import W.a_2;

import app.ai.PhotoUriKey;

import java.util.List;

/** Writes a new value into a state holder; one variant builds the grid items. */
public final class StateUpdater implements Function1 {
  public final int kind;
  public final b0_2 state;

  public StateUpdater(b0_2 state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  private final Object apply(Object object) {
    switch (this.kind) {
      case 0: {
        y.j_2 scope = (y.j_2) object;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
        // The list is read once, so the size and all three item builders share one snapshot; each
        // call rebuilds them from the current state.
        List items = (List) this.state.getValue();
        PhotoUriKey base = new PhotoUriKey(29);
        int size = items.size();
        ListItemKeys perItem = new ListItemKeys(base, 24, items);
        ListItemLookup lookup = new ListItemLookup(0, items);
        BatchGridCell itemContent = new BatchGridCell(2, items);
        scope.e(size, perItem, lookup, new a_2(699646206, itemContent, true));
        return Unit.INSTANCE;
      }
      case 1: {
        String text = (String) object;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      }
      case 2: {
        String text = (String) object;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      }
      case 3: {
        Boolean value = (Boolean) object;
        // Unboxing throws NullPointerException on null, so a null Boolean never reaches the state.
        value.booleanValue();
        this.state.setValue(value);
        return Unit.INSTANCE;
      }
      case 4: {
        String text = (String) object;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      }
      case 5: {
        String text = (String) object;
        // Unlike the other String kinds, no Intrinsics.checkNotNullParameter call comes before this write.
        this.state.setValue(text);
        return Unit.INSTANCE;
      }
      case 6: {
        String text = (String) object;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      }
      case 7: {
        Boolean value = (Boolean) object;
        value.booleanValue();
        this.state.setValue(value);
        return Unit.INSTANCE;
      }
      case 8: {
        String text = (String) object;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      }
      case 9: {
        String text = (String) object;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      }
      case 10: {
        String text = (String) object;
        Intrinsics.checkNotNullParameter(text, "it");
        // Keep only digits and decimal separators.
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        // Character.isDigit also accepts non-ASCII digits, and separators are not deduplicated: "1
        // 234,5 €" gives "1234,5", and "1.2.3" stays "1.2.3".
        for (int index = 0; index < length; ++index) {
          char character = text.charAt(index);
          if (Character.isDigit(character) || character == '.' || character == ',') {
            builder.append(character);
          }
        }
        this.state.setValue(builder.toString());
        return Unit.INSTANCE;
      }
    }
    // Any kind not matched above stores the string unchanged after the null check.
    String text = (String) object;
    Intrinsics.checkNotNullParameter(text, "it");
    this.state.setValue(text);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object object) {
    return this.apply(object);
  }
}
