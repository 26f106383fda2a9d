/*
 * Declares one subscribeDispose overload for each Rx source type (Maybe, Observable, Completable,
 * Flowable, Single), plus add and clear calls, all routed to helpers in app.util2 and each
 * returning what the helper returns. Implementers supply only the composite and dispose; every
 * other member has a default.
 */
package zc

import app.util2.addToComposite
import app.util2.clearComposite
import app.util2.subscribeCompletable
import app.util2.subscribeFlowable
import app.util2.subscribeObservable
import app.util2.subscribeSingle
import app.util2.subscribeSingleSuccess
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Owner of Rx subscriptions (view models, fragments, activities): each subscription it makes is
 * kept in [compositeDisposable] until [clearDisposables] or [dispose].
 */
interface DisposableHost {
    /**
     * Implementers supply this composite; clearDisposables hands the host itself to
     * clearComposite.
     */
    val compositeDisposable: CompositeDisposable

    /**
     * A Maybe ends in onSuccess, onComplete when empty, or onError; success values arrive typed as
     * nullable.
     */
    fun <T : Any> subscribeDispose(singleSource: Maybe<T>, onError: (Throwable) -> Unit, onComplete: () -> Unit, onSuccess: (T?) -> Unit): Disposable =
        subscribeSingle(singleSource, onError, onComplete, onSuccess)

    fun <T : Any> subscribeDispose(observableSource: Observable<T>, onError: (Throwable) -> Unit, onComplete: () -> Unit, onNext: (T?) -> Unit): Disposable =
        subscribeObservable(observableSource, onError, onComplete, onNext)

    fun subscribeDispose(completableSource: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        subscribeCompletable(completableSource, onError, onComplete)

    fun <T : Any> subscribeDispose(flowableSource: Flowable<T>, onError: (Throwable) -> Unit, onComplete: () -> Unit, onNext: (T?) -> Unit): Disposable =
        subscribeFlowable(flowableSource, onError, onComplete, onNext)

    /**
     * A Single has no completion callback, only success or error.
     */
    fun <T : Any> subscribeDispose(singleObserverSource: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T?) -> Unit): Disposable =
        subscribeSingleSuccess(singleObserverSource, onError, onSuccess)

    fun addDisposable(disposable: Disposable): Boolean = addToComposite(disposable)

    fun clearDisposables() = clearComposite(this)

    /**
     * Left abstract, so each implementer decides how its subscriptions end.
     */
    fun dispose()
}
