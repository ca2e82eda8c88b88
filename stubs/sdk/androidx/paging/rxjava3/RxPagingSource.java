// Stand-in for androidx.paging.rxjava3.RxPagingSource (androidx.paging:paging-rxjava3, not served
// here): a PagingSource whose pages come from an RxJava Single.
package androidx.paging.rxjava3;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class RxPagingSource<Key, Value> extends PagingSource<Key, Value> {

    public RxPagingSource() {
        super();
    }

    /** Loads one page; an error ends up as the load's exception. */
    @NonNull
    public abstract Single<LoadResult<Key, Value>> loadSingle(@NonNull LoadParams<Key> params);

    /**
     * The suspending load waits for loadSingle's result without blocking the caller's thread. The
     * subscription is dropped once the source is invalidated.
     */
    @Override
    public final Object load(@NonNull LoadParams<Key> params,
            @NonNull Continuation<? super LoadResult<Key, Value>> continuation) {
        Disposable disposable = loadSingle(params).subscribe(
                continuation::resumeWith,
                error -> continuation.resumeWith(ResultKt.createFailure(error)));
        // Disposed only on invalidation, unlike the library, whose load awaits the Single and
        // disposes it when the coroutine is cancelled.
        registerInvalidatedCallback(() -> {
            disposable.dispose();
            return kotlin.Unit.INSTANCE;
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
