// Stand-in for a library type under its obfuscated name that the app only casts to (ConfigFunction kind 11, which nothing builds).
package g2;

public class h {
}
