package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import disposables.CompositeDisposable
import disposables.Disposable
import host.DisposableHost
import javax.inject.Inject
import app.parking2.IncludedLayouts
import rx.CompletableSource
import rx.FlowableSource
import rx.ObservableSource
import rx.SingleObserverSource
import rx.SingleSource
import app.util2.RxUtils
import app.util2.ViewModelIdProvider

abstract class BaseActivity2<V : ViewModel, D : ViewDataBinding> : DaggerAppCompatActivity(), DataBindingHost<V, D>, DisposableHost {

    lateinit var binding: D private set
    lateinit var viewModel: V private set
    /**
     * Created on first use, not with the activity.
     */
    override val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    abstract fun provideLayoutId(): Int
    abstract fun provideViewModelClass(): Class<V>
    /**
     * Creates the view model with [viewModelFactory]
     */
    override fun onCreateViewModel(): V = IncludedLayouts(this, viewModelFactory).get(provideViewModelClass())
    /**
     * Called after creating viewModel and binding using [onCreateViewModel]
     */
    open fun setDataBinding() {
        // With a lifecycle owner, LiveData bound in the layout updates only while this activity is
        // active.
        binding.lifecycleOwner = this
        // Throws if ViewModelIdProvider.viewModelId is still null, so it has to be set before any
        // subclass is created.
        binding.setVariable(ViewModelIdProvider.viewModelId ?: throw RuntimeException("ViewModelIdProvider not initialized"), viewModel)
    }

    open fun subscribeDispose(source: CompletableSource, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        RxUtils.subscribeCompletable(this, source, onError, onComplete)

    open fun <T> subscribeDispose(source: ObservableSource, onError: (Throwable) -> Unit,
                                onComplete: () -> Unit, onNext: (T) -> Unit): Disposable =
        RxUtils.subscribeObservable(this, source, onError, onComplete, onNext)

    open fun <T> subscribeDispose(source: SingleSource, onError: (Throwable) -> Unit,
                               onComplete: () -> Unit, onSuccess: (T) -> Unit): Disposable =
        RxUtils.subscribeSingle(this, source, onError, onComplete, onSuccess)

    open fun <T> subscribeDispose(source: FlowableSource, onError: (Throwable) -> Unit,
                               onComplete: () -> Unit, onNext: (T) -> Unit): Disposable =
        RxUtils.subscribeFlowable(this, source, onError, onComplete, onNext)

    open fun <T> subscribeDispose(source: SingleObserverSource, onError: (Throwable) -> Unit,
                                onSuccess: (T) -> Unit): Disposable =
        RxUtils.subscribeSingleSuccess(this, source, onError, onSuccess)

    open fun addDisposable(disposable: Disposable): Boolean = RxUtils.addDisposable(this, disposable)

    open fun clearDisposables() = RxUtils.clearDisposables(this)

    open fun dispose() = compositeDisposable.dispose()

    /**
     * inflater and parent are ignored. setContentView inflates the layout and installs it as this
     * activity's content.
     */
    override fun onCreateDataBinding(inflater: LayoutInflater?, parent: ViewGroup?): D =
        DataBindingUtil.setContentView(this, provideLayoutId())

    /**
     * Check this before reading binding, which throws UninitializedPropertyAccessException until
     * init has assigned it.
     */
    val isBindingInitialized: Boolean
        get() = this::binding.isInitialized

    val isViewModelInitialized: Boolean
        get() = this::viewModel.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, where dagger.android injects this activity, so
        // viewModelFactory is set by the time onCreateViewModel uses it.
        init()
    }

    /**
     * Subscriptions in compositeDisposable are disposed once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dispose()
    }

    /**
     * Order matters: setDataBinding reads viewModel, so the view model is created before the
     * binding, and both must exist before setDataBinding runs.
     */
    open fun init() {
        viewModel = onCreateViewModel()
        binding = onCreateDataBinding(null, null)
        setDataBinding()
    }
}
