/*
 * Coroutine continuation for ActivityComponent.fetch. invokeSuspend stores the result, sets
 * label's sign bit and keeps its lower bits. It then re-enters fetch with only the owner and
 * itself; the remaining fields are plain mutable slots untouched here.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.Call;
import okhttp3.HttpUrl;

public final class RequestContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Object value;
    public Call call;
    public ActivityComponent outerState;
    public HttpUrl url;
    public final ActivityComponent owner;

    public RequestContinuation(ActivityComponent component, async.Continuation2 continuation) {
          super(continuation);
          owner = component;
     }

     @Override
     public final Object invokeSuspend(Object res) {
          result = res;
          label |= Integer.MIN_VALUE;
          return ActivityComponent.fetch(owner, null, null, null, null, this);
     }
 }
