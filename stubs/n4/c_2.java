// Stand-in for a kotlin.text Sequence (DelimitedRangesSequence) under its obfuscated name.
package n4;

import kotlin.sequences.Sequence;

public interface c_2 extends Sequence {
}
