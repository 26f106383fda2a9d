/*
 * Accumulates image-cache statistics (hits, misses, byte counts, bitmap totals, averages and
 * counts) and copies them into a StatsSnapshot. The snapshot also records the size and maximum
 * size of the cache's LruCache and the current time. The constructor starts a background
 * HandlerThread and binds two handlers to its looper. The LooperHandler kept in `statsHandler`
 * receives this collector.
 */
package app.image;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.LruCache;

import app.binding.CountryLiveBinder;
import app.parking2.LooperHandler;

public final class StatsCollector {
    public long cacheHits;
    public long cacheMisses;
    public long downloadedBytes;
    public long writtenBytes;
    public long totalOriginalBitmapSize;
    public long totalTransformedBitmapSize;
    public long averageOriginalBitmapSize;
    public long averageTransformedBitmapSize;
    public int originalBitmapCount;
    public int transformedBitmapCount;
    public int requestCount;
    public final CountryLiveBinder cache;
    public final LooperHandler statsHandler;
    
    public StatsCollector(final CountryLiveBinder cache) {
        this.cache = cache;
        HandlerThread thread=new HandlerThread("Picasso-Stats",10);
        thread.start();
        Looper looper=thread.getLooper();
        StringBuilder builder = ImageUtils.BUILDER;
        Handler h=new com.google.android.gms.internal.measurement.e0_2(looper, 3);
        // A message is queued to run on the stats thread one second after construction.
        h.sendMessageDelayed(h.obtainMessage(), 1000);
        statsHandler = new LooperHandler(thread.getLooper(), this, 2);
    }
    
    public final StatsSnapshot snapshot() {
        // The cache's query object is cast to LruCache, so a cache holding anything else makes
        // snapshot throw ClassCastException.
        return new StatsSnapshot(((LruCache)cache.query).maxSize(), ((LruCache)cache.query).size(), cacheHits, cacheMisses, downloadedBytes, writtenBytes, totalOriginalBitmapSize, totalTransformedBitmapSize, averageOriginalBitmapSize, averageTransformedBitmapSize, originalBitmapCount, transformedBitmapCount, requestCount, System.currentTimeMillis());
    }
}
