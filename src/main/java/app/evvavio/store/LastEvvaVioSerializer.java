/*
 * Converts LastEvvaVioModel to and from protobuf bytes with kotlinx ProtoBuf.Default, as an
 * androidx DataStore Serializer. It is used through the INSTANCE singleton. Reading falls back to
 * defaultValue on decode errors, while any failure during writing is rethrown.
 */
package app.evvavio.store;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import kotlin.io.ByteStreamsKt;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.protobuf.ProtoBuf;
import timber.log.Timber;
import com.welmebex.android.models.LastEvvaVioModel;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

import kotlin.Result;

public final class LastEvvaVioSerializer implements Serializer {

    public static final LastEvvaVioSerializer INSTANCE = new LastEvvaVioSerializer();
    /**
     * Built once in the static block, and returned both by getDefaultValue and when a read cannot
     * be decoded.
     */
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
            ProtoBuf protoBuf = ProtoBuf.Default;
            // Reads the whole stream into memory before decoding. IO errors here are not among the
            // caught types, so they propagate.
            byte[] bytes = ByteStreamsKt.readBytes(input);
            protoBuf.getClass();
            return (LastEvvaVioModel) protoBuf.decodeFromByteArray(LastEvvaVioModel.Companion.serializer(), bytes);
        } catch (InvalidProtocolBufferException | SerializationException e) {
            // Corrupt or unreadable bytes are logged and replaced with the default model instead
            // of failing the read.
            Timber.e("Cannot read proto. " + e);
            return defaultValue;
        }
    }

    @Override
    public final Object writeTo(Object t, OutputStream output, Continuation completion) {
        LastEvvaVioModel model = (LastEvvaVioModel) t;
        // A failed write is rethrown so that the caller sees the failure.
        try {
            Result.Companion companion = Result.Companion;
            ProtoBuf protoBuf = ProtoBuf.Default;
            protoBuf.getClass();
            // Encodes the whole model into one array first, so nothing reaches the stream if
            // encoding fails.
            output.write(protoBuf.encodeToByteArray(LastEvvaVioModel.Companion.serializer(), model));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable failure) {
            Result.Companion failureCompanion = Result.Companion;
            // createFailure wraps the throwable and throwOnFailure throws it again straight away.
            ResultKt.throwOnFailure(ResultKt.createFailure(failure));
        }
        return Unit.INSTANCE;
    }

    static {
        defaultValue = new LastEvvaVioModel();
    }
}
