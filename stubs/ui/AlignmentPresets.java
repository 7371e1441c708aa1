// Stand-in for androidx.compose.ui.Alignment.Companion (named family): the same objects as a0.b_2's.
package ui;

public final class AlignmentPresets {
    public static final Alignment start = a0.b_2.o;
    public static final VerticalAlignment centerVertically = a0.b_2.n;
    public static final VerticalAlignment top = a0.b_2.m;
}
