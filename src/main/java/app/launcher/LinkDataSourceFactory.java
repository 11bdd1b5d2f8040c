/*
 * Factory that keeps a Context, a CacheStore and a LinkSource and hands out deferred results.
 * openStream wraps a RationaleLambda built from this factory and the first argument in a
 * LambdaDeferredResult. isEnabled depends only on the cache store's availability.
 */
package app.launcher;

import android.content.Context;

import app.launcher.link.RationaleLambda;

public final class LinkDataSourceFactory extends BaseFactory {
    public final Context context;
    public final CacheStore cacheStore;
    public final LinkSource dataSource;
    public boolean initialized;

    public LinkDataSourceFactory(Context context, CacheStore cacheStore, LinkSource linkSource) {
        this.context = context;
        this.cacheStore = cacheStore;
        this.dataSource = linkSource;
        this.initialized = true;
    }

    @Override // app.launcher.BaseFactory
    public final DeferredResult openStream(String str, String str2) {
        RationaleLambda rationaleLambda = new RationaleLambda(this, str, null, 26);
        return new LambdaDeferredResult(rationaleLambda);
    }

    @Override // app.launcher.BaseFactory
    public final boolean isEnabled(String str) {
        // The argument is ignored, and a CacheStore that is not a Folders throws
        // ClassCastException here.
        return ((Folders) this.cacheStore).isAvailable();
    }
}
