/*
 * Wraps one assignment as a no-argument function for a click: invoking it writes the bound
 * preset's id into the batch view model's selectedFlow.
 */
package common;

import app.batchedit.BatchEditViewModel;

import photo.analysis.Preset;

import kotlin.jvm.functions.Function0;

/** A click action bound to a view model and one value; the batch panel's kind 2 selects a preset. */
public final class BoundAction implements Function0 {
    public final Object target;
    public final int kind;
    public final Object value;

    public BoundAction(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    /**
     * target must be a BatchEditViewModel and value a Preset, or the casts throw
     * ClassCastException. Invoking again just writes the same id again.
     */
    @Override
    public final Object invoke() {
        ((BatchEditViewModel) this.target).selectedFlow.setValue(((Preset) this.value).id);
        return kotlin.Unit.INSTANCE;
    }
}
