/*
 * Empty interface that narrows e_2, and through it d.
 */
package an;

public interface b_2 extends e_2 {
}
