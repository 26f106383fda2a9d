package presentation.base

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseView
import app.util2.subscribeSingle
import app.util2.subscribeObservable
import app.util2.subscribeCompletable
import app.util2.subscribeFlowable
import app.util2.subscribeSingleSuccess
import app.util2.addToComposite
import app.util2.clearComposite
import app.util2.ViewModelIdProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import zc.DisposableHost

/**
 * Base local view fragment, which implements view model, data binding and dispose components
 *
 * This is a fragment that uses a local view in order to be able to address the view in different
 * ways: once the local view is set, its existing binding is reused instead of inflating a new one.
 */
abstract class BaseLocalViewFragment<BindingT : ViewDataBinding, ViewModelT : ViewModel> : DaggerFragment(), BaseView,
    DisposableHost {
    /**
     *  Fragment's View
     */
    lateinit var localView: View

    /**
     * The annotation stands before the KDoc but still applies to this property.
     */
    @Inject
    /**
     *  ViewModelFactory
     */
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

    override val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Init ViewModel
     *
     * @return ViewModelT
     */
    override fun onCreateViewModel(): ViewModelT {
        // When this is true the view model is shared with the activity and its fragments.
        // requireActivity throws if the fragment is not attached.
        return if(useActivityViewModel()) {
            ViewModelProvider(requireActivity(), viewModelFactory).get(provideViewModelClass())
        }
        else {
            ViewModelProvider(this, viewModelFactory).get(provideViewModelClass())
        }
    }

    /**
     * Init Data Binding
     *
     * @param inflater - inflater
     * @param container - container
     * @return BindingT
     */
    override fun onCreateDataBinding(inflater: LayoutInflater?, container: ViewGroup?): BindingT {

        // Once localView is set by an earlier onCreateView, its existing binding is reused. In
        // that case inflater and container are ignored.
        return if(this::localView.isInitialized) {
            // This throws if localView was not created through data binding.
            DataBindingUtil.getBinding<BindingT>(localView)!!
        }
        else {
            // A null inflater, or a null result from inflate, throws here.
            DataBindingUtil.inflate<BindingT>(inflater!!, provideLayoutId(), container, false)!!
        }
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
     * Variable initialiser
     */
    open fun init(inflater: LayoutInflater, container: ViewGroup?) {
        // The view model is resolved again on each onCreateView, and the binding then gets the
        // current instance.
        viewModel = onCreateViewModel()
        binding = onCreateDataBinding(inflater, container)
        // This must follow both assignments, since setDataBinding reads the binding and the view
        // model.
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
        // The root is kept here, so the next onCreateView takes the reuse branch in
        // onCreateDataBinding.
        localView = binding.root
        return localView
    }

    /**
     * destroy and dispose all subscriptions
     */
    override fun onDestroy() {
        super.onDestroy()
        // dispose follows super.onDestroy, so subscriptions survive view recreation until the
        // fragment is destroyed.
        dispose()
    }

    /**
     * Inherited subscribeDispose method
     */
    override fun <T : Any> subscribeDispose(singleSource: Maybe<T>, onError: (Throwable) -> Unit, onComplete: () -> Unit, onSuccess: (T?) -> Unit): Disposable {
        return subscribeSingle(singleSource, onError, onComplete, onSuccess)
    }

    /**
     * Inherited subscribeDispose method
     */
    override fun <T : Any> subscribeDispose(observableSource: Observable<T>, onError: (Throwable) -> Unit, onComplete: () -> Unit, onNext: (T?) -> Unit): Disposable {
        return subscribeObservable(observableSource, onError, onComplete, onNext)
    }

    /**
     * Inherited subscribeDispose method
     */
    override fun subscribeDispose(completableSource: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable {
        return subscribeCompletable(completableSource, onError, onComplete)
    }

    /**
     * Inherited subscribeDispose method
     */
    override fun <T : Any> subscribeDispose(flowableSource: Flowable<T>, onError: (Throwable) -> Unit, onComplete: () -> Unit, onNext: (T?) -> Unit): Disposable {
        return subscribeFlowable(flowableSource, onError, onComplete, onNext)
    }

    /**
     * Inherited subscribeDispose method
     */
    override fun <T : Any> subscribeDispose(singleObserverSource: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T?) -> Unit): Disposable {
        return subscribeSingleSuccess(singleObserverSource, onError, onSuccess)
    }

    /**
     * Inherited addDisposable method
     */
    override fun addDisposable(disposable: Disposable): Boolean {
        return addToComposite(disposable)
    }

    /**
     * Inherited clearDisposables method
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

    /**
     * Tell the fragment whether it should resolve the view model of the activity or the fragment.
     *
     * @return true if it uses the activity view model otherwise false (default implementation)
     */
    open fun useActivityViewModel() : Boolean {
        // Subclasses override this to share the activity's view model. By default the fragment
        // gets its own.
        return false
    }

    /**
     * Boolean to check if the view model is initialized.
     */
    fun isViewModelInitialized() : Boolean {
        return this::viewModel.isInitialized
    }

    /**
     * Boolean to check if binding is initialized.
     */
    fun isBindingInitialized() : Boolean {
        return this::binding.isInitialized
    }
}
