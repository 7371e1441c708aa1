/*
 * Gives the list scope a row count equal to the size of items at this call. It also passes
 * ListItemLookup kind 1 and a ValueListItem, which both receive the same list, so both work from
 * one list. role, onSelect and selectedId reach ValueListItem unchanged, so every row gets the
 * same selection and callback.
 */
package app.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.batchedit.ListItemLookup;

import photo.analysis.ModelRole;

import java.util.List;

/** Fills the picker's lazy list: one ValueListItem row per model, in list order. */
public final class ItemListContent implements Function1 {
    public final List items;
    public final ModelRole role;
    public final Function1 onSelect;
    public final String selectedId;

    public ItemListContent(List list, ModelRole modelRole, Function1 onSelect, String selectedId) {
        this.items = list;
        this.role = modelRole;
        this.onSelect = onSelect;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object listScopeArg) {
        x.i_2 listScope = (x.i_2) listScopeArg;
        List list = this.items;
        listScope.e(list.size(), null, new ListItemLookup(1, list), new W.a_2(-632812321, new ValueListItem(list, this.role, this.onSelect, this.selectedId), true));
        return Unit.INSTANCE;
    }
}
