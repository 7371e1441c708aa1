// Stand-in for the marker annotation the serialization plugin puts on generated $serializer classes.
package annotations;

public @interface GeneratedApi {
}
