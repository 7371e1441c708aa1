// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its obfuscated name: built with a keyboard type (5 Uri, 9 Decimal) and a defaults mask; no keyboard is shown here.
package D;

public final class i0_2 {
    public final int keyboardType;

    public i0_2(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
