// Stand-in for an unknown type the never-loaded ClassKeyedRegistrar classes cast to: type only.
package encoding;

public final class Target {
}
