/*
 * Calls the static android.text.EmojiConsistency.getEmojiConsistencySet through reflection. It
 * returns the set unchanged only when every element is an int array, and returns an empty set when
 * the call yields null or any element has another type.
 */
package app.editor;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class EmojiConsistencyLoader {
    public static Set loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator it = set.iterator();
            // The set is only usable when every element is an int array.
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (!(next instanceof int[])) {
                        set = Collections.emptySet();
                        break;
                    }
                } else {
                    break;
                }
            }
            return set;
        } catch (Throwable unused) {
            // Catching Throwable covers ClassNotFoundException when the class is absent,
            // reflection failures from the call, and ClassCastException when the result is not a
            // Set.
            return Collections.emptySet();
        }
    }
}
