// Stand-in for the receiver type of a library builder lambda under an obfuscated name (the library class is not identified; the code only casts to it).
package w0;

public final class P_2 {
}
