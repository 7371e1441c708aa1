// Stand-in for a kotlinx.coroutines internal holder (its owner in field e) under an obfuscated name; only the field the code reads.
package y4;

public class b_2 {
    public Object e;
}
