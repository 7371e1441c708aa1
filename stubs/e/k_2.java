// Stand-in for androidx.activity.result.PickVisualMediaRequest under its obfuscated name: a is the media type asked for.
package e;

public final class k_2 {
    public Object a;
}
