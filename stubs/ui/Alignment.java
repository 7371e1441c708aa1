// Stand-in for androidx.compose.ui.BiasAlignment and its Horizontal/Vertical parts: an alignment known only by its name; the horizontal alignments are typed as this class.
package ui;

public final class Alignment implements a0.g_2, a0.f_2 {
    /**
     * Name only; BiasAlignment keeps horizontal/vertical biases.
     */
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
