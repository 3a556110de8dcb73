/*
 * Groups a public dirty flag with untyped maps and sets, each created empty and exposed through
 * final public fields.
 */
package app.state;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ObjectRegistry {
    public boolean dirty;
    public final HashMap byName = new HashMap();
    public final HashMap byId = new HashMap();
    public final HashMap byKey = new HashMap();
    public final HashSet names = new HashSet();
    public final HashSet keys = new HashSet();
    public final HashSet tags = new HashSet();
    public final HashMap values = new HashMap();
    /**
     * Keys are held weakly, so an entry can vanish once its key is otherwise unreachable.
     */
    public final WeakHashMap listeners = new WeakHashMap();
}
