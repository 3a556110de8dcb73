/*
 * A list that answers contains, indexOf, lastIndexOf and remove only for d1 arguments. Any other
 * argument gets false or -1 without searching, and the list is not changed. The class also carries
 * the empty f marker.
 */
package an;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.types.d1;

public final class a_2 extends ArrayList implements f {
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof d1) {
            return super.contains((d1) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof d1) {
            return super.indexOf((d1) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof d1) {
            return super.lastIndexOf((d1) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof d1) {
            return super.remove((d1) obj);
        }
        return false;
    }
}
