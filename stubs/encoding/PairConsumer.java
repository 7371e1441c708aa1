// Stand-in for a two-argument consumer interface the never-loaded ClassKeyedRegistrar classes implement.
package encoding;

public interface PairConsumer {
    void accept(Object first, Object second);
}
