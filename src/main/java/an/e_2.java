/*
 * Empty interface that extends d; b_2 builds on it.
 */
package an;

public interface e_2 extends d {
}
