/*
 * Exposes the delegate's URI operations as Guava ListenableFutures, so callers without coroutines
 * can wait on their results. The open and resolve methods each capture this source and their
 * arguments in a block. That block runs asynchronously on the IO dispatcher, off the caller's
 * thread.
 */
package app.launcher;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UriEventSource {

    public final UriDelegate delegate;

    public UriEventSource(UriDelegate delegate) {
        this.delegate = delegate;
    }

	/**
	 * Each request starts its block with BuildersKt.async in a scope of its own on Dispatchers.IO, and
	 * returns the result wrapped as a ListenableFuture.
	 */
	public ListenableFuture openDefault() {
		return AppContext.asListenableFuture(
				BuildersKt.async(
						CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenDefaultBlock(this, null, 14)
				)
		);
	}

    /**
     * The block captures the URI and the input event, so both are used on the IO thread after this
     * method has returned.
     */
    public ListenableFuture resolveEvent(Uri uri, InputEvent inputEvent) {
        return AppContext.asListenableFuture(
                BuildersKt.async(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterSourceBlock(this, uri, inputEvent, null, 2)
                )
        );
    }

    /**
     * Each call builds its own scope with no parent, so a failure in one request does not cancel
     * any other request that is still running.
     */
    public ListenableFuture resolveUri(Uri uri) {
        return AppContext.asListenableFuture(
                BuildersKt.async(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolveUriBlock(this, uri, null, 5)
                )
        );
    }

    public ListenableFuture loadImage(ImageRequest imageRequest) {
        throw null;
    }

    public ListenableFuture loadThumbnail(ThumbnailRequest thumbnailRequest) {
        throw null;
    }

    public ListenableFuture loadStream(StreamRequest streamRequest) {
        throw null;
    }

    public ListenableFuture loadMetadata(BaseComponent contentId) {
        throw null;
    }
}
