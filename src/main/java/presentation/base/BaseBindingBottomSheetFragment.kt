package presentation.base

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.content.Context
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import zc.DisposableHost

/**
 * Based bottom sheet fragment, which implements dependency injection, view model and dispose components
 *
 * @param BindingT - data binding class
 * @param ViewModelT - view model type
 */
abstract class BaseBindingBottomSheetFragment<BindingT : ViewDataBinding, ViewModelT : ViewModel> : BottomSheetDialogFragment(), dagger.android.HasAndroidInjector,
    BaseView, DisposableHost {

    /**
     * This is injected in onAttach, so it must not be read before the fragment is attached.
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
     * This is created on first use and disposed in onDestroy, so subscriptions outlive
     * onDestroyView.
     */
    override val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * get Android Injector.
     *
     * @return Android injector
     */
    @Inject
    lateinit var androidInjector: dagger.android.DispatchingAndroidInjector<Any>
    /**
     * Get androidInjector lateinit var.
     *
     * @return Android Injector Fragment
     */
    override fun androidInjector(): dagger.android.AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Init ViewModel
     *
     * @return ViewModelT
     */
    override fun onCreateViewModel(): ViewModelT {
        // The view model is scoped to this fragment and needs viewModelFactory, so injection must
        // already have run.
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
        // attachToParent is false because the fragment adds the returned root itself. A null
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
        // On a recreated view the existing view model is kept. The binding is always inflated
        // again, because the old view is gone.
        if (!isViewModelInitialized()) {
            viewModel = onCreateViewModel()
        }
        binding = onCreateDataBinding(inflater, container)
        // The view model and binding must both be set before this runs, since setDataBinding reads
        // both.
        setDataBinding()
    }

    /**
     * Bind the lifecycle owner and the view model to the binding.
     */
    open fun setDataBinding() {
        binding.lifecycleOwner = this
        // ViewModelIdProvider.viewModelId must be set before any view is created, or this throws
        // RuntimeException.
        binding.setVariable(ViewModelIdProvider.viewModelId ?: throw RuntimeException("ViewModelIdProvider not initialized"), viewModel)
    }

    /**
     * Expand bottom sheet
     */
    fun showExpanded() {
        // This requires the dialog to exist, so it must be called after it is created. It replaces
        // any existing show listener and applies from the next show.
        dialog!!.setOnShowListener(BottomSheetShowListener(
            DEFAULT
        ))
    }

    /**
     * Inject dependencies before attaching
     */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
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
     * destroy and dispose all subscriptions
     */
    override fun onDestroy() {
        super.onDestroy()
        // dispose runs after super.onDestroy, and all subscriptions added through this fragment
        // stop here.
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
     * Inherited subscribeDispose.
     */
    override fun subscribeDispose(completableSource: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable {
        return subscribeCompletable(completableSource, onError, onComplete)
    }

    /**
     * Inherited subscribeDispose.
     */
    override fun <T : Any> subscribeDispose(flowableSource: Flowable<T>, onError: (Throwable) -> Unit, onComplete: () -> Unit, onNext: (T?) -> Unit): Disposable {
        return subscribeFlowable(flowableSource, onError, onComplete, onNext)
    }

    /**
     * Inherited subscribeDispose.
     */
    override fun <T : Any> subscribeDispose(singleObserverSource: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T?) -> Unit): Disposable {
        return subscribeSingleSuccess(singleObserverSource, onError, onSuccess)
    }

    /**
     * Inherited addDisposable.
     */
    override fun addDisposable(disposable: Disposable): Boolean {
        return addToComposite(disposable)
    }

    /**
     * Show listener types
     */
    companion object {
        /**
         * The DEFAULT show type expands the sheet. Any other value is handled by
         * UpdateVehicleBottomSheetFragment.
         */
        const val DEFAULT = 0
    }

    /**
     *  Call to show the loading button spinning.
     */
    override fun startLoading() = Unit

    /**
     * Call to re-enable button.
     *
     * @param action Function that performs an action on the loading is stopped.
     */
    override fun finishLoadingWithAction(action: () -> Unit) = Unit

    /**
     * Clear disposables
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
            // localizedMessage may be null, and Log.e needs a message, so a fallback text is
            // logged instead.
            val message = (if (e.localizedMessage != null) e.localizedMessage else "unknown message")
            // The exception is logged and not rethrown, so callers carry on even if the sheet was
            // not dismissed.
            Log.e(tag, message)
        }
    }

    /**
     * Boolean to check if view model is initialized.
     *
     * @return a [Boolean] which is true if it is initialized.
     */
    fun isViewModelInitialized() : Boolean {
        // This becomes true after the first onCreateView and stays true for the life of the
        // fragment.
        return this::viewModel.isInitialized
    }

    /**
     * Boolean to check if binding is initialized.
     *
     * @return a [Boolean] which is true if it is initialized.
     */
    fun isBindingInitialized() : Boolean {
        // This is false until the first onCreateView has inflated the layout.
        return this::binding.isInitialized
    }
}
