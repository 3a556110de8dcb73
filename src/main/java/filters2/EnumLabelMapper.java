/*
 * Coroutine body that turns an enum constant into a text label. invoke creates a fresh mapper
 * holding the enum and runs it at once without suspending.
 */
package filters2;

import app.label.ResourceText;
import app.label.StringText;

import com.welmebex.android.entities.WithStringRes;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

public final class EnumLabelMapper extends SuspendLambda implements Function2 {
    public Object value;

    public EnumLabelMapper(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EnumLabelMapper mapper = new EnumLabelMapper(completion);
        mapper.value = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((EnumLabelMapper) create((Enum) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Enum instance = (Enum) this.value;
        // Enums implementing WithStringRes use their string resource id; any other constant falls
        // back to its name(), e.g. a constant BUY with no resource becomes StringText("BUY").
        return instance instanceof WithStringRes
                ? new ResourceText(((WithStringRes) instance).getStringRes())
                : new StringText(instance.name());
    }
}
