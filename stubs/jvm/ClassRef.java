// Stand-in for kotlin.reflect.KClass under an invented name: wraps the real KClass.
package jvm;

import kotlin.reflect.KClass;

public final class ClassRef {
    public final KClass kotlinClass;

    public ClassRef(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    /** getQualifiedName. */
    public String qualifiedName() {
        return kotlinClass.getQualifiedName();
    }
}
