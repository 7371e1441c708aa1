// Stand-in for okhttp3.Callback as the never-constructed CancelOnFailure implements it: b = onFailure, c = onResponse (call dropped).
package H4;

import java.io.IOException;

public interface e_2 {
    /** onFailure. */
    void b(L4.h call, IOException e);

    /** onResponse. */
    void c(B_2 response);
}
