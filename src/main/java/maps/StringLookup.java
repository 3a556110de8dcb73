package maps;

import java.util.HashMap;

/**
 * The layout-tag table's fill step (LayoutTagMap): four tag → layout id pairs per call, the first
 * id ahead of the map as the compiled calls pass it.
 */
public final class StringLookup {
    private StringLookup() {
    }

    @SuppressWarnings("unchecked")
    public static void putFour(int firstId, HashMap map, String firstTag, Integer secondId, String secondTag,
                               Integer thirdId, String thirdTag, Integer fourthId, String fourthTag) {
        map.put(firstTag, Integer.valueOf(firstId));
        map.put(secondTag, secondId);
        map.put(thirdTag, thirdId);
        map.put(fourthTag, fourthId);
    }
}
