/*
 * Function type taking eight untyped arguments and returning an Object, as a subtype of pk.e_2.
 */
package bl;

public interface q_2 extends pk.e_2 {

    Object invoke(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6, Object t7, Object t8);
}
