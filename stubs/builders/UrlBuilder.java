// Stand-in for a library's class-keyed descriptor registry under an invented name: entry makes a
// one-pair map keyed by a class, register keeps an unmodifiable copy of it.
package builders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UrlBuilder {
    public static final List<Map> REGISTERED = new ArrayList<>();

    public static HashMap entry(Class key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void register(Map entry) {
        REGISTERED.add(Collections.unmodifiableMap(new HashMap(entry)));
    }
}
