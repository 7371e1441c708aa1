// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its obfuscated name: a is RoundedCornerShape(percent).
package C;

public final class e_2 {
    public static T1.a_2 a(int percent) {
        // Returns a T1.a_2, not a RoundedCornerShape.
        return new T1.a_2("RoundedCornerShape(" + percent + "%)");
    }
}
