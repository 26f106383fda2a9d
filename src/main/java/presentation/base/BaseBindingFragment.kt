package presentation.base

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseView
import app.util2.MiscUtils
import app.util2.subscribeSingle
import app.util2.subscribeObservable
import app.util2.subscribeCompletable
import app.util2.subscribeFlowable
import app.util2.subscribeSingleSuccess
import app.util2.addToComposite
import app.util2.clearComposite
import app.util2.ViewModelIdProvider
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import zc.DisposableHost

/**
 * Based fragment, which implements dispose components
 */
abstract class BaseBindingFragment<BindingT : ViewDataBinding, ViewModelT : ViewModel> : DaggerDialogFragment(),
    BaseView, DisposableHost {

    /**
     * This is injected by the injecting base type during attach, so it must not be read before
     * then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Get binding.
     *
     * @return binding
     */
    lateinit var binding: BindingT
        private set

    /**
     * Get view model.
     *
     * @return view model
     */
    lateinit var viewModel: ViewModelT
        private set

    /**
     * This is created on first use and disposed in onDestroy, not onDestroyView.
     */
    override val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Init ViewModel
     *
     * @return ViewModelT
     */
    override fun onCreateViewModel(): ViewModelT {
        // The view model is scoped to this fragment and uses the injected factory.
        return ViewModelProvider(this, viewModelFactory).get(provideViewModelClass())
    }

    /**
     * Init Data Binding
     *
     * @param inflater - inflater
     * @param container - container
     * @return BindingT
     */
    override fun onCreateDataBinding(inflater: LayoutInflater?, container: ViewGroup?): BindingT {
        // attachToParent is false because the fragment manager adds the returned root. A null
        // inflater throws.
        return DataBindingUtil.inflate(inflater!!, provideLayoutId(), container, false)
    }

    /**
     * Provide the view model class
     *
     * @return view model class
     */
    abstract fun provideViewModelClass(): Class<ViewModelT>

    /**
     * Provide the layout id.
     *
     * @return get layout ID
     */
    abstract fun provideLayoutId(): Int

    /**
     * Variable initiator
     */
    open fun init(inflater: LayoutInflater, container: ViewGroup?) {
        // Unlike the bottom sheet base, this runs on every onCreateView without checking
        // isViewModelInitialized.
        viewModel = onCreateViewModel()
        binding = onCreateDataBinding(inflater, container)
        // setDataBinding reads both fields, so it must run after they are assigned.
        setDataBinding()
    }

    /**
     * Bind the lifecycle owner and the view model to the binding.
     */
    open fun setDataBinding() {
        binding.lifecycleOwner = this
        // ViewModelIdProvider.viewModelId must be set before the first view is created, or this throws
        // RuntimeException.
        binding.setVariable(ViewModelIdProvider.viewModelId ?: throw RuntimeException("ViewModelIdProvider not initialized"), viewModel)
    }

    /**
     * Override on create view.
     *
     * @return View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        init(inflater, container)
        return binding.root
    }

    /**
     * Destroy and dispose all subscriptions
     */
    override fun onDestroy() {
        super.onDestroy()
        // dispose follows super.onDestroy, so subscriptions stay active across view recreation
        // until the fragment is destroyed.
        dispose()
    }

    /**
     * Inherited subscribeDispose
     */
    override fun <T : Any> subscribeDispose(singleSource: Maybe<T>, onError: (Throwable) -> Unit, onComplete: () -> Unit, onSuccess: (T?) -> Unit): Disposable {
        return subscribeSingle(singleSource, onError, onComplete, onSuccess)
    }

    /**
     * Inherited subscribeDispose
     */
    override fun <T : Any> subscribeDispose(observableSource: Observable<T>, onError: (Throwable) -> Unit, onComplete: () -> Unit, onNext: (T?) -> Unit): Disposable {
        return subscribeObservable(observableSource, onError, onComplete, onNext)
    }

    /**
     * Inherited subscribeDispose
     */
    override fun subscribeDispose(completableSource: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable {
        return subscribeCompletable(completableSource, onError, onComplete)
    }

    /**
     * Inherited subscribeDispose
     */
    override fun <T : Any> subscribeDispose(flowableSource: Flowable<T>, onError: (Throwable) -> Unit, onComplete: () -> Unit, onNext: (T?) -> Unit): Disposable {
        return subscribeFlowable(flowableSource, onError, onComplete, onNext)
    }

    /**
     * Inherited subscribeDispose
     */
    override fun <T : Any> subscribeDispose(singleObserverSource: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T?) -> Unit): Disposable {
        return subscribeSingleSuccess(singleObserverSource, onError, onSuccess)
    }

    /**
     * Add disposable
     */
    override fun addDisposable(disposable: Disposable): Boolean {
        return addToComposite(disposable)
    }

    /**
     * Clear disposable
     */
    override fun clearDisposables() {
        clearComposite(this)
    }

    /**
     * Dispose all subscriptions
     */
    override fun dispose() {
        compositeDisposable.dispose()
    }

    override fun dismiss() {
        // Dismiss allowing state loss and only log when the fragment state does not allow it
        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            val  tag = MiscUtils.getSimpleClassName(this)
            // localizedMessage can be null, and Log.e needs a message, so a fallback text is
            // logged instead.
            val message = (if (e.localizedMessage != null) e.localizedMessage else "unknown message")
            Log.e(tag, message)
        }
    }

    /**
     * Boolean to check if the view model is initialized.
     *
     * @return a [Boolean] which is true if the view model is initialized.
     */
    fun isViewModelInitialized() : Boolean {
        // This is true once onCreateView has run at least once.
        return this::viewModel.isInitialized
    }

    /**
     * Boolean to check if the binding is initialized.
     * @return a [Boolean] which is true if it is initialized.
     */
    fun isBindingInitialized() : Boolean {
        // This is false until the first onCreateView has inflated the layout.
        return this::binding.isInitialized
    }
}
