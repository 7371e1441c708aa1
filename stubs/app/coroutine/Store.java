// Stand-in for the image-loading library's store whose suspension frame is StoreContinuation. The
// library is not in the first commit and nothing calls it: a re-entry completes with the value the
// frame was resumed with.
package app.coroutine;

public class Store {
    public Object b(Handler handler, StoreContinuation continuation) {
        return continuation.result;
    }
}
