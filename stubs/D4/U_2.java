// Stand-in for the serializer captured by a buildSerialDescriptor lambda (never-run DispatchFunction kind 1): type only.
package D4;

public final class U_2 {
}
