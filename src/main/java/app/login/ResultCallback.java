package app.login;

/**
 * Single-method callback that receives a CallbackResult when work completes.
 */
public interface ResultCallback {
    void onComplete(CallbackResult result);
}
