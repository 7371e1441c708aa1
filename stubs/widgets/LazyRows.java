// Stand-in for androidx.compose.foundation.lazy.LazyRow (named family): the same as a3.N_2.b; its content gets an x.i_2.
package widgets;

public final class LazyRows {
    private LazyRows() {
    }

    public static void lazyRow(ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, runtime.Composer composer, int changed,
            int defaults) {
        a3.N_2.b(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
                content, (O.p_2) composer, changed, defaults);
    }
}
