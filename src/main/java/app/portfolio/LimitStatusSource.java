package app.portfolio;

/**
 * Source of limit status and counter flows, plus viewed and reset actions.
 */
public interface LimitStatusSource {
    mn.i_2 statusFlow();

    mn.i_2 counterFlow();

    Object addViewed(sk.a_2 continuation);

    Object resetCounter(sk.a_2 continuation);
}
