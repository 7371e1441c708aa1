// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its obfuscated name: e is the size (g0.f_2 packing); w is drawImage$default, which draws nothing here.
package j0;

public interface d_2 {
    long e();

    static void w(d_2 scope, h0.g_2 image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha,
            app.graphics.ColorFilter colorFilter, int filterQuality, int mask) {
    }
}
