/*
 * Tables of attribute resource ids, one int array per custom view or attribute set. When an array
 * is read into a TypedArray, each position in the array is that attribute's index in the result.
 */
package app.binding2;

public abstract class StyleableAttrs {
    /**
     * In every array with more than one entry, the ids are in ascending order. Putting a new id in
     * its sorted place moves the index of every id after it, so code reading those later indices
     * must shift as well.
     */
    public static final int[] consensusBarAttrs = {
        2130968759, 2130969214, 2130969741
    };

    /**
     * The chip's title. This aapt numbers attributes 0x7f01…, so the compiled number 2130969723
     * (0x7f04047b) names no attribute here; the set reads the title attribute by name.
     */
    public static final int[] filterChipAttrs = {
        com.welmebex.android.R.attr.title
    };

    public static final int[] gradientBarAttrs = {
        2130968696, 2130968697, 2130969724
    };

    public static final int[] doughnutChartAttrs = {
        2130968780, 2130968781, 2130968782, 2130968785, 2130969130
    };

    public static final int[] corner = {
        2130968825
    };

    public static final int[] attrSet5 = {
        2130968698, 2130969189, 2130969295
    };

    public static final int[] attrSet6 = {
        2130969743
    };

    public static final int[] attrSet7 = {
        2130968728, 2130968729, 2130969079, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969839, 2130970059, 2130970060
    };

    public static final int[] attrSet8 = {
        2130968803, 2130968804, 2130969756
    };

    public static final int[] faqViewAttrs = {
        2130968636, 2130969564, 2130969808, 2130969809
    };

    public static final int[] attrSet10 = {
        2130968638, 2130969038, 2130969742
    };

    public static final int[] coordinatedScrollViewAttrs = {
        2130969006
    };

    public static final int[] attrSet12 = {
        2130968639, 2130968648, 2130968669, 2130969035, 2130969037, 2130969186
    };

    /**
     * Twenty-three entries, the longest table here; index 0 holds its smallest id and index 22 its
     * largest.
     */
    public static final int[] statsSeekbarAttrs = {
        2130968632, 2130968700, 2130969190, 2130969191, 2130969196, 2130969197, 2130969478, 2130969479, 2130969493, 2130969495, 2130969676, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130970004, 2130970005, 2130970012, 2130970055, 2130970056, 2130970057, 2130970058
    };

    public static final int[] scrollBarAttrs = {
        2130969856, 2130969857
    };

    public static final int[] attrSet15 = {
        2130968701
    };
}
