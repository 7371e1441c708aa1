// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl under its obfuscated name: padding in dp (start, top, end, bottom).
package w;

public final class N_2 implements M_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public N_2(float start, float top, float end, float bottom) {
        // Negative values are kept here, whereas PaddingValuesImpl rejects them.
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "PaddingValues(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}
