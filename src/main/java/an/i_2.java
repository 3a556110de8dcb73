/*
 * Declares abstract queries over values of the d, c, e_2, g_2 and d1 types. They answer with
 * booleans, ints, TypeVariance or the imported type classes. Implementations supply all behaviour,
 * since the interface holds no state.
 */
package an;

import kotlin.reflect.jvm.internal.impl.types.c0_2;
import kotlin.reflect.jvm.internal.impl.types.d1;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.reflect.jvm.internal.impl.types.o0_2;
import kotlin.reflect.jvm.internal.impl.types.o1_2;
import kotlin.reflect.jvm.internal.impl.types.q_2;
import kotlin.reflect.jvm.internal.impl.types.z0_2;

public interface i_2 {
    z0_2 C(e_2 p0);

    boolean E(g_2 p0, g_2 p1);

    d1 G(d p0, int p1);

    q_2 d(e_2 p0);

    e_2 f(d p0);

    o0_2 i(c p0);

    o0_2 k(c p0);

    boolean l(e_2 p0, e_2 p1);

    int m(d p0);

    o1_2 o(d1 p0);

    c0_2 q(d p0);

    TypeVariance s(d1 p0);

    boolean t(e_2 p0);

    o0_2 y(d p0);

    boolean z(d1 p0);
}
