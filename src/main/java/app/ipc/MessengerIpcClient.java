/*
 * Holds four loosely typed fields that each constructor fills with different objects: a flow
 * setup, gRPC OkHttp flow-control state over a transport and frame writer, a queued request
 * client, an email action result, or an image load result. Each instance method assumes one
 * particular constructor. sendData, setInitialWindowSize, updateWindow and distributeWindow cast
 * handle, pending and output to the transport types and a flushable sink. enqueue casts pending to
 * RequestQueue. Calling a method on an object built by a different constructor fails at a cast or
 * on null.
 */
package app.ipc;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.internal.firebase_auth_api.zzafw;
import com.google.android.gms.tasks.Task;
import com.squareup.picasso.Picasso;

import app.tasks.s_2;

import io.grpc.okhttp.z_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import app.flow.Flow3;

import app.auth.SingleValueHolder;
import app.auth.PairValueHolder;

import okio.Buffer;
import okio.Source;

import app.util.AppUtils;
import app.compose.reflection.ConsensusTextBinder;
import app.io.FlushableSink;
import e0.WindowCounter;

public final class MessengerIpcClient {
    /**
     * Set lazily by getInstance while holding the class lock.
     */
    public static MessengerIpcClient instance;
    public final Object output;
    public int windowSize;
    public final Object handle;
    public Object pending;

    public MessengerIpcClient(int capacity, CoroutineContext context, BufferOverflow onBufferOverflow, Flow3 flow) {
        this.handle = flow;
        this.windowSize = capacity;
        this.output = onBufferOverflow;
        this.pending = context;
    }

    /**
     * 65535 seeds both the per-stream initial window and the connection-level window object kept
     * in pending.
     */
    public MessengerIpcClient(z_2 transport, io.grpc.okhttp.e_2 frameWriter) {
        ConsensusTextBinder.checkNotNull(transport, "transport");
        handle = transport;
        output = frameWriter;
        windowSize = 65535;
        pending = new io.grpc.okhttp.y_2(this, 0, 65535, null);
    }

    /**
     * Only the application context is kept, so the client does not hold on to a shorter-lived
     * context; windowSize starts at 1 here.
     */
    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.pending = new RequestQueue(this);
        this.windowSize = 1;
        this.output = executor;
        this.handle = context.getApplicationContext();
    }

    /**
     * Returns the shared instance, creating it on first use with the application context of
     * {@code context}.
     */
    public static MessengerIpcClient getInstance(Context context) {
        synchronized (MessengerIpcClient.class) {
            if (instance == null) {
                zze.zza();
                // The pool has a single thread, and the unconfigurable wrapper stops callers from
                // casting it back and changing its settings.
                instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new s_2("MessengerIpcClient"))));
            }
            return instance;
        }
    }

    public MessengerIpcClient(zzafw response) {
        Object holder;

        // handle takes zzc() when zzg() holds and zzb() otherwise; output always takes zzb().
        this.handle = response.zzg() ? response.zzc() : response.zzb();
        this.output = response.zzb();

        if (response.zzh()) {
            // Operation names map to codes; any name not listed, and any result where zzh() is
            // false, gets 3.
            windowSize = switch (response.zzd()) {
                case "PASSWORD_RESET" -> 0;
                case "VERIFY_EMAIL" -> 1;
                case "RECOVER_EMAIL" -> 2;
                case "VERIFY_AND_CHANGE_EMAIL" -> 5;
                case "REVERT_SECOND_FACTOR_ADDITION" -> 6;
                case "EMAIL_SIGNIN" -> 4;
                default -> 3;
            };
            // Example: "EMAIL_SIGNIN" gives 4 and an unknown operation gives 3, and both leave no
            // holder; "VERIFY_EMAIL" gives 1, and then zzf(), zzg() and zze() are tried in that
            // order, falling back to null.
            switch (windowSize) {
                case 4: case 3:
                    holder = null;
                    break;
                default:
                    holder = (response.zzf() ? new PairValueHolder(response.zzb(), AppUtils.toProviderInfo(response.zza()))
                        : (response.zzg() ? new PairValueHolder(response.zzc(), response.zzb())
                                : (response.zze() ? new SingleValueHolder(response.zzb())
                        : null)));
                    break;
            }
        }
        else {
            windowSize = 3;
            holder = null;
        }

        pending = holder;
    }

    public MessengerIpcClient(Bitmap bitmap, Source source, Picasso.LoadedFrom loadedFrom, int i) {
        // Exactly one of bitmap and source must be given; passing both or neither fails.
        if ((bitmap != null) == (source != null)) {
            throw new AssertionError();
        }
        output = bitmap;
        pending = source;
        if (loadedFrom == null) {
            throw new NullPointerException("loadedFrom == null");
        }
        handle = loadedFrom;
        windowSize = i;
    }

    public MessengerIpcClient(Source source, Picasso.LoadedFrom loadedFrom) {
        // The source is checked before delegating, so a null source reports its own message
        // instead of the bitmap-or-source assertion.
        this(null, requireSource(source), loadedFrom, 0);
    }

    private static Source requireSource(Source source) {
        if (source == null) {
            throw new NullPointerException("source == null");
        }
        return source;
    }

    /**
     * The whole buffer goes to stream.c at once only when nothing is queued and stream.b() is at
     * least its length. Otherwise at most stream.b() bytes are handed over, and what remains in
     * source is queued behind earlier data to keep byte order. Example: 100 bytes against 40 with
     * an empty queue hands 40 to stream.c.
     */
    public final void sendData(boolean endOfStream, io.grpc.okhttp.y_2 stream, Buffer source, boolean flush) {
        ConsensusTextBinder.checkNotNull(source, "source");
        int window = stream.b();
        boolean hasPending = stream.a.size() > 0L;
        int length = (int) source.size();
        if (!hasPending && window >= length) {
            stream.c(length, endOfStream, source);
        } else {
            // Write what the window allows now and queue the rest.
            if (!hasPending && window > 0) {
                stream.c(window, false, source);
            }
            stream.a.write(source, (int) source.size());
            // Or-ing keeps an end-of-stream flag that an earlier call already set.
            stream.f |= endOfStream;
        }
        // The flush is optional, so callers can batch several writes behind one flush.
        if (flush) {
          try {
              ((FlushableSink) output).flush();
          } catch (IOException e) {
                // IOException is rethrown unchecked because the method declares no checked
                // exceptions.
                throw new RuntimeException(e);
          }
        }
    }

    public final boolean setInitialWindowSize(int newWindowSize) {
        // Example: going from 65535 to 100000 adds 34465 to every stream and returns true; an
        // equal size adds 0 and returns false; a smaller size subtracts from every stream.
        if (newWindowSize < 0) {
            throw new IllegalArgumentException(ComposeUtils.concatInt("Invalid initial window size: ", newWindowSize));
        }
        int delta = newWindowSize - windowSize;
        windowSize = newWindowSize;
        boolean grew = false;
        for (io.grpc.okhttp.y_2 stream : ((io.grpc.okhttp.q_2) handle).k()) {
            stream.a(delta);
        }
        if (delta > 0) {
            grew = true;
        }
        return grew;
    }

    public final void updateWindow(io.grpc.okhttp.y_2 stream, int delta) {
        // A null stream stands for the connection-level window held in pending, which is then
        // shared out across all streams.
        if (stream == null) {
            ((io.grpc.okhttp.y_2) pending).a(delta);
            distributeWindow();
        } else {
            stream.a(delta);
            WindowCounter windowCounter = new WindowCounter(null);
            // The counter is passed to stream.d, and a flush happens only if its count ends above
            // zero.
            stream.d(stream.b(), windowCounter);
            if (windowCounter.count > 0) {
                try {
                    ((FlushableSink) output).flush();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** Shares the connection window among the active streams, then writes what each stream got. */
    public final void distributeWindow() {
        int shouldFlush;
        io.grpc.okhttp.q_2 transport = (io.grpc.okhttp.q_2) handle;
        io.grpc.okhttp.y_2[] streams = transport.k();
        // Shuffling means no stream is always first in line when the window runs short.
        Collections.shuffle(Arrays.asList(streams));
        int window = ((io.grpc.okhttp.y_2) pending).c;
        int length = streams.length;
        while (true) {
            shouldFlush = 0;
            if (length <= 0 || window <= 0) {
                break;
            }
            // Example: a window of 10 over 3 streams gives a share of ceil(10/3) = 4; if each
            // stream has 5 left to take, they get 4, 4 and 2, the window reaches 0 and the loop
            // stops.
            int share = (int) Math.ceil((float) window / length);
            int remaining = window;
            int kept = 0;
            for (int index = 0; index < length && remaining > 0; index++) {
                io.grpc.okhttp.y_2 stream = streams[index];
                // A stream's remaining demand is the smaller of its c and its queued byte count,
                // minus what it has already been granted this pass. That demand is capped by the
                // share and by what is left.
                int granted = Math.min(remaining, Math.min(Math.max(0, Math.min(stream.c, (int) stream.a.size())) - stream.d, share));
                if (granted > 0) {
                    stream.d += granted;
                    remaining -= granted;
                }
                // Streams that still need more are packed at the front and the rest drop out. Each
                // round therefore either uses up window or shortens the list, so the loop ends.
                if (Math.max(0, Math.min(stream.c, (int) stream.a.size())) - stream.d > 0) {
                    streams[kept] = stream;
                    kept++;
                }
            }
            length = kept;
            window = remaining;
        }
        // Each stream is written with the total it was granted across all rounds, and d is reset
        // so the next distribution starts from zero.
        WindowCounter windowCounter = new WindowCounter(null);
        for (io.grpc.okhttp.y_2 stream : transport.k()) {
            stream.d(stream.d, windowCounter);
            stream.d = 0;
        }
        if (windowCounter.count > 0) {
            shouldFlush = 1;
        }
        // A single flush covers every stream written in this pass.
        if (shouldFlush != 0) {
            try {
                ((FlushableSink) output).flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final Task enqueue(BundleServiceIpcRequest bundleServiceIpcRequest) {
        synchronized (this) {
            if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
                Log.d("MessengerIpcClient", "Queueing ".concat(bundleServiceIpcRequest.toString()));
            }
            // When the current queue refuses the request, a fresh queue replaces it and takes the
            // request; the refused queue is no longer referenced here.
            if (!((RequestQueue) pending).tryEnqueue(bundleServiceIpcRequest)) {
                RequestQueue requestQueue = new RequestQueue(this);
                pending = requestQueue;
                requestQueue.tryEnqueue(bundleServiceIpcRequest);
            }
            // The task is returned while the lock is held, but it completes later, through the
            // request's completion source.
            return bundleServiceIpcRequest.taskCompletionSource.getTask();
        }
    }
}
