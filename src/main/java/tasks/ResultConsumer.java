/*
 * Single-method callback taking an Object, used by CallableAsyncTask for both results and
 * exceptions.
 */
package tasks;

public interface ResultConsumer {
    void accept(Object result);
}
