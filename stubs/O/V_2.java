// Stand-in for androidx.compose.runtime.Composer.Empty's class under its obfuscated name: a runtime.Sentinel, so O.l_2.a and ComposerCompanion.EMPTY are one object.
package O;

public final class V_2 extends runtime.Sentinel {
}
