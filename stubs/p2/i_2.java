// Stand-in for a type of the image-loading library behind app.coroutine's frames, not in the first commit; the frames only declare fields of this type.
package p2;

public final class i_2 {
}
