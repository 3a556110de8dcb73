/*
 * An LruCache whose behaviour is picked by mode: 0 turns ticker strings into logo ids through
 * TaldaDorProvider.loadLogoId, 1 loads drawables for resource ids from the provider's context, and
 * the second constructor fixes mode 2, which keeps LruCache's default creation and removal. Modes
 * 0 and 1 weigh each entry as 1, so maxSize counts entries.
 */
package app.portfolio;

import android.util.LruCache;

import androidx.core.content.ContextCompat;

import android.graphics.Bitmap;
import o6.RecaptchaContinuation;
import logging.AppLogger;

public final class ImageCache extends LruCache {
    public final int mode;
    public final Object owner;

    public ImageCache(int maxSize, TaldaDorProvider provider, int mode) {
        super(maxSize);
        this.mode = mode;
        this.owner = provider;
    }

    public ImageCache(RecaptchaContinuation cache, int maxSize) {
        super(maxSize);
        this.mode = 2;
        this.owner = cache;
    }

    @Override
    public final Object create(Object key) {
        switch (mode) {
            case 0: {
                String ticker = (String) key;
                TaldaDorProvider taldaDorProvider = (TaldaDorProvider) owner;
                return taldaDorProvider.loadLogoId(ticker);
            }
            case 1: {
                int resId = ((Number) key).intValue();
                AppLogger logger = AppLogger.INSTANCE;
                TaldaDorProvider taldaDorProvider = (TaldaDorProvider) owner;
                logger.log("get Logo drawable for " + taldaDorProvider.getContext().getResources().getResourceName(resId));
                return ContextCompat.getDrawable(taldaDorProvider.getContext(), resId);
            }
            default:
                return super.create(key);
        }
    }

    @Override
    public final void entryRemoved(boolean evicted, Object oldKey, Object oldValue, Object newValue) {
        switch (mode) {
            case 0:
            case 1:
                break;
            default:
                super.entryRemoved(evicted, oldKey, oldValue, newValue);
                break;
        }
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        switch (mode) {
            case 0:
            case 1:
                return 1;
            // Example: a 100 by 100 ARGB_8888 bitmap weighs 40,000 bytes, so maxSize here is a
            // byte budget, while any non-bitmap value weighs 1.
            default:
                // Entries of the bitmap cache are weighed by their stored byte count
                return value instanceof Bitmap ? ((Bitmap) value).getByteCount() : 1;
        }
    }
}
