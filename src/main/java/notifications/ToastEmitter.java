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
                // Id 0 expects the message text. Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, (String)value, 0).show();
                break;
            default:
                // Any other id expects a Number, used as a string resource id.
                Toast.makeText(this.context, ((Number)value).intValue(), 0).show();
        }

        // Never suspends; it always returns Unit.
        return Unit.INSTANCE;
    }
}
