/*
 * Lists attribute ids; a TypedArray obtained with this array indexes its values by these
 * positions.
 */
package app.ui.styleable;

public abstract class DrawerAttributeIds {
    public static final int[] attrIds = new int[]{16842804, 16842901, 16842903, 16842904, 16842927, 16843087, 16843105, 16843106, 16843107, 16843108, 2130970022, 2130970023, 2130970024, 2130970025};
}
