/*
 * Function type taking four untyped arguments and returning an Object, as a subtype of pk.e_2.
 */
package bl;

public interface m_2 extends pk.e_2 {

    Object invoke(Object t1, Object t2, Object t3, Object t4);
}
