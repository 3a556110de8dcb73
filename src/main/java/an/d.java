/*
 * Empty root interface for the c, e_2 and b_2 types.
 */
package an;

public interface d {
}
