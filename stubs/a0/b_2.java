// Stand-in for androidx.compose.ui.Alignment.Companion under its obfuscated name: the preset alignments the code reads.
package a0;

public final class b_2 {
    public static final g_2 d = new ui.Alignment("TopStart");
    public static final g_2 e = new ui.Alignment("TopCenter");
    public static final g_2 h = new ui.Alignment("Center");
    public static final g_2 k = new ui.Alignment("BottomCenter");
    public static final f_2 m = new ui.Alignment("Top");
    public static final f_2 n = new ui.Alignment("CenterVertically");
    public static final ui.Alignment o = new ui.Alignment("Start");
    public static final ui.Alignment p = new ui.Alignment("CenterHorizontally");
}
