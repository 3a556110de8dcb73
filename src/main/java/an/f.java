/*
 * Empty marker interface with no methods; a_2 implements it.
 */
package an;

public interface f {
}
