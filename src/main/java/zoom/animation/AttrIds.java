/*
 * Holds ten consecutive int values, in ascending order, in one public static array.
 */
package zoom.animation;

public abstract class AttrIds {
    public static final int[] attrIds = new int[] {
        2130970131,
        2130970132,
        2130970133,
        2130970134,
        2130970135,
        2130970136,
        2130970137,
        2130970138,
        2130970139,
        2130970140
    };
}
