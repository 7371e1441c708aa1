// Stand-in for kotlinx.serialization.internal.TripleSerializer as the never-run DispatchFunction kind 3 reads it: its three element serializers.
package D4;

import kotlinx.serialization.KSerializer;

public final class j0_2 {
    public KSerializer a;
    public KSerializer b;
    public KSerializer c;
}
