package app.evvavio.store;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.google.firebase.crashlytics.internal.common.f;
import com.welmebex.android.models.LastEvvaVioModel;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

import pk.o_2;

public final class LastEvvaVioSerializer implements Serializer {

    public static final LastEvvaVioSerializer INSTANCE = new LastEvvaVioSerializer();
    public static final LastEvvaVioModel defaultValue;


    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object readFrom(InputStream input, Continuation completion) {
        try {
            if (false) {
                throw ((InvalidProtocolBufferException) null);
            }
            bo.b_2 protoBuf = bo.b_2.c;
            byte[] bytes = f.i0(input);
            protoBuf.getClass();
            return (LastEvvaVioModel) protoBuf.a(LastEvvaVioModel.Companion.serializer(), bytes);
        } catch (InvalidProtocolBufferException e) {
            tp.e_2.a.c("Cannot read proto. " + e);
            return defaultValue;
        }
    }

    @Override
    public final Object writeTo(Object t, OutputStream output, Continuation completion) {
        LastEvvaVioModel model = (LastEvvaVioModel) t;
        // A failed write is wrapped as a failure result and not rethrown.
        try {
            o_2.a_2 companion = o_2.Companion;
            bo.b_2 protoBuf = bo.b_2.c;
            protoBuf.getClass();
            // The whole model is encoded and written in a single write call.
            output.write(protoBuf.b(LastEvvaVioModel.Companion.serializer(), model));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable failure) {
            o_2.a_2 failureCompanion = o_2.Companion;
            q_2.a(failure);
        }
        return Unit.INSTANCE;
    }

    static {
        // Built with the same arguments as the model that clearing produces.
        defaultValue = new LastEvvaVioModel(null, 3);
    }
}
