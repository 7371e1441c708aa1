/*
 * Maps an index to null. Every kind, 0 through 6 and any other, casts the argument to Number,
 * calls items.get on its int value and discards the element. StateUpdater hands a kind-0 instance
 * built over the grid's items to the grid scope's e call.
 */
package app.batchedit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Reads the list item at the given index and returns null. */
public final class ListItemLookup extends Lambda implements Function1 {
  public final int kind;
  public final List items;

  public ListItemLookup(int kind, List items) {
    super(1);
    this.kind = kind;
    this.items = items;
  }

  private final Object apply(Object object) {
    switch (this.kind) {
      case 0: {
        // intValue truncates a Long, and an index outside 0 to size minus 1 makes a standard List
        // throw IndexOutOfBoundsException.
        this.items.get(((Number) object).intValue());
        return null;
      }
      case 1: {
        this.items.get(((Number) object).intValue());
        return null;
      }
      case 2: {
        this.items.get(((Number) object).intValue());
        return null;
      }
      case 3: {
        this.items.get(((Number) object).intValue());
        return null;
      }
      case 4: {
        this.items.get(((Number) object).intValue());
        return null;
      }
      case 5: {
        this.items.get(((Number) object).intValue());
        return null;
      }
      case 6: {
        this.items.get(((Number) object).intValue());
        return null;
      }
    }
    this.items.get(((Number) object).intValue());
    return null;
  }

  @Override
  public final Object invoke(Object object) {
    return this.apply(object);
  }
}
