// Stand-in for kotlinx.serialization.descriptors.SerialKind under its obfuscated name: the real one is sealed, so the app's kind markers extend this instead.
package Y2;

public abstract class C_2 {
}
