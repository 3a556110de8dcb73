/*
 * Shows each value it collects as a short toast and returns Unit without suspending; the id fixed
 * at construction decides how the value is read.
 */
package notifications;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ToastEmitter implements FlowCollector<Object> {
    public final int id;
    public final Context context;

    public ToastEmitter(Context context, int id) {
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        switch (this.id) {
            case 0:
                // Id 0 expects the message text.
                Toast.makeText(this.context, (String)value, Toast.LENGTH_SHORT).show();
                break;
            default:
                // Any id but 0 reads the value as a Number whose int is passed as a string
                // resource id, the overload that Toast resolves from resources.
                Toast.makeText(this.context, ((Number)value).intValue(), Toast.LENGTH_SHORT).show();
        }

        return Unit.INSTANCE;
    }
}
