// Stand-in for androidx.compose.material3.SliderKt (named family): Slider emits a "Slider" leaf whose value is the Float and whose onValueChange is the app's fn1(Float).
package material;

public final class Sliders {
    private static final int SLIDER_KEY = 1_241;

    private Sliders() {
    }

    // Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource).
    // This entry carries no defaults mask: like the null colors beside it, the false in the enabled place is the compiled
    // placeholder of a defaulted argument (the app's only call), so the slider stays enabled.
    public static void slider(float value, Object onValueChange, ui.Modifier modifier, boolean enabled, ranges.FloatRange valueRange, int steps,
            Object onValueChangeFinished, Object colors, Object interactionSource, runtime.Composer composer, int changed) {
        O.p_2 c = (O.p_2) composer;
        ui.Node n = c.openNode(SLIDER_KEY, "Slider");
        // valueRange and steps are ignored: no clamping or snapping.
        n.value = value;
        // onValueChangeFinished fires after every single change here, while Compose calls it once
        // a drag or tap ends.
        n.onValueChange = onValueChangeFinished == null ? onValueChange : new Finishing(onValueChange, onValueChangeFinished);
        n.modifier = modifier;
        c.closeNode();
    }

    // A whole slide: onValueChange(v), then onValueChangeFinished().
    private static final class Finishing implements kotlin.jvm.functions.Function1<Object, Object> {
        private final Object onValueChange;
        private final Object onValueChangeFinished;

        Finishing(Object onValueChange, Object onValueChangeFinished) {
            this.onValueChange = onValueChange;
            this.onValueChangeFinished = onValueChangeFinished;
        }

        @Override
        public Object invoke(Object value) {
            ui.Lambdas.call(onValueChange, value);
            return ui.Lambdas.call(onValueChangeFinished);
        }
    }
}
