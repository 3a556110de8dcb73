/*
 * Kotlin coroutine body for bitmap rotation that never suspends: invoke builds a fresh instance
 * through create with the same bitmap and angle, then invokeSuspend does all the work
 * synchronously and returns the result.
 */
package app.binding2;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that rotates the bitmap by $degrees and returns the rotated copy. The source
 * bitmap is recycled unless it is itself returned, so callers must not read or draw it afterwards.
 */
public final class RotateBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source bitmap, which invokeSuspend reads for its size and pixels and may recycle.
     */
    public final Bitmap $this_rotateBitmap;
    public final int $degrees;

    public RotateBitmapTask(Bitmap bitmap, int degrees, Continuation continuation) {
        super(2, continuation);
        this.$this_rotateBitmap = bitmap;
        this.$degrees = degrees;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RotateBitmapTask(this.$this_rotateBitmap, this.$degrees, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RotateBitmapTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Matrix matrix = new Matrix();
        // The angle is in degrees, clockwise on screen. For 90 on a 100x50 source the output is
        // 50x100, because createBitmap sizes its result to the rotated bounds.
        matrix.postRotate(this.$degrees);
        Bitmap source = this.$this_rotateBitmap;
        int width = source.getWidth();
        Bitmap bitmap = this.$this_rotateBitmap;
        Bitmap createBitmap = Bitmap.createBitmap(source, 0, 0, width, bitmap.getHeight(), matrix, true);
        // This compares references: createBitmap can hand back the source object itself, and
        // recycling it would return a dead bitmap.
        if (createBitmap != bitmap) {
            bitmap.recycle();
        }
        return createBitmap;
    }
}
