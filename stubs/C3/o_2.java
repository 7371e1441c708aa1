// Stand-in for kotlin.NoWhenBranchMatchedException under its obfuscated name (merged exception class with an int kind).
package C3;

import kotlin.NoWhenBranchMatchedException;

public final class o_2 extends NoWhenBranchMatchedException {
    public o_2(int kind) {
        super();
    }
}
