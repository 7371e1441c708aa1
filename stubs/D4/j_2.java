// Stand-in for kotlinx.serialization.internal.CachedNames under its obfuscated name, together with SerialDescriptor as its implementers name its members (a..l): the real names hand on to them.
package D4;

import java.util.List;
import java.util.Set;

import Y2.C_2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;

public interface j_2 extends SerialDescriptor, CachedNames {
    /** getElementName. */
    String a(int index);

    /** isInline. */
    boolean b();

    /** getElementIndex. */
    int c(String name);

    /** getSerialName. */
    String d();

    /** getSerialNames. */
    Set e();

    /** isNullable. */
    boolean f();

    /** getElementAnnotations. */
    List g(int index);

    /** getElementDescriptor. */
    SerialDescriptor h(int index);

    /** getKind, as the app's own kind marker. */
    C_2 i();

    /** isElementOptional. */
    boolean j(int index);

    /** getAnnotations. */
    List k();

    /** getElementsCount. */
    int l();

    @Override
    default String getElementName(int index) {
        return a(index);
    }

    @Override
    default boolean isInline() {
        return b();
    }

    @Override
    default int getElementIndex(String name) {
        return c(name);
    }

    @Override
    default String getSerialName() {
        return d();
    }

    @Override
    default Set getSerialNames() {
        return e();
    }

    @Override
    default boolean isNullable() {
        return f();
    }

    @Override
    default List getElementAnnotations(int index) {
        return g(index);
    }

    @Override
    default SerialDescriptor getElementDescriptor(int index) {
        return h(index);
    }

    /** The app's kind markers are not real SerialKinds (sealed there), so no real kind can be given. */
    @Override
    default SerialKind getKind() {
        // Any call to getKind fails here with only i() in the message, where a real
        // SerialDescriptor always returns its SerialKind.
        throw new UnsupportedOperationException("kind " + i());
    }

    @Override
    default boolean isElementOptional(int index) {
        return j(index);
    }

    @Override
    default List getAnnotations() {
        return k();
    }

    @Override
    default int getElementsCount() {
        return l();
    }
}
