/*
 * Base activity that, after Dagger injection and the platform onCreate, builds its view model from
 * the injected factory. It then installs its layout as the content view through data binding and
 * binds the view model into that layout. Subclasses only supply the layout id and the view-model
 * class. Rx subscriptions made through the subscribeDispose overloads go to shared helpers, and
 * the lazily built composite is disposed when the activity is destroyed.
 */
package app.ui.base

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import zc.DisposableHost
import javax.inject.Inject
import app.util2.addToComposite
import app.util2.clearComposite
import app.util2.subscribeSingle
import app.util2.subscribeObservable
import app.util2.subscribeCompletable
import app.util2.subscribeFlowable
import app.util2.subscribeSingleSuccess
import app.util2.ViewModelIdProvider

abstract class BaseActivity2<V : ViewModel, D : ViewDataBinding> : DaggerAppCompatActivity(), DataBindingHost<V, D>, DisposableHost {

    /**
     * Both properties are assigned only inside init, and reading either one earlier throws, so
     * check the isInitialized flags below when unsure.
     */
    lateinit var binding: D private set
    lateinit var viewModel: V private set
    /**
     * Built on first access, so no composite exists until something subscribes, adds or disposes.
     */
    override val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Dagger fills this inside super.onCreate, which is why init is called only after that call
     * returns.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    abstract fun provideLayoutId(): Int
    abstract fun provideViewModelClass(): Class<V>
    /**
     * Creates the view model with [viewModelFactory]
     */
    override fun onCreateViewModel(): V = ViewModelProvider(this, viewModelFactory).get(provideViewModelClass())
    /**
     * Called after creating viewModel and binding using [onCreateViewModel]
     */
    open fun setDataBinding() {
        // Lets LiveData used in layout expressions follow this activity's lifecycle.
        binding.lifecycleOwner = this
        // Fails fast if the binding-variable id was never set; otherwise the view model is bound
        // under that id.
        binding.setVariable(ViewModelIdProvider.viewModelId ?: throw RuntimeException("ViewModelIdProvider not initialized"), viewModel)
    }

    override fun subscribeDispose(source: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        subscribeCompletable(source, onError, onComplete)

    override fun <T : Any> subscribeDispose(source: Observable<T>, onError: (Throwable) -> Unit,
                                onComplete: () -> Unit, onNext: (T?) -> Unit): Disposable =
        subscribeObservable(source, onError, onComplete, onNext)

    override fun <T : Any> subscribeDispose(source: Maybe<T>, onError: (Throwable) -> Unit,
                               onComplete: () -> Unit, onSuccess: (T?) -> Unit): Disposable =
        subscribeSingle(source, onError, onComplete, onSuccess)

    override fun <T : Any> subscribeDispose(source: Flowable<T>, onError: (Throwable) -> Unit,
                               onComplete: () -> Unit, onNext: (T?) -> Unit): Disposable =
        subscribeFlowable(source, onError, onComplete, onNext)

    override fun <T : Any> subscribeDispose(source: Single<T>, onError: (Throwable) -> Unit,
                                onSuccess: (T?) -> Unit): Disposable =
        subscribeSingleSuccess(source, onError, onSuccess)

    override fun addDisposable(disposable: Disposable): Boolean = addToComposite(disposable)

    override fun clearDisposables() = clearComposite(this)

    /**
     * Once disposed, the composite at once disposes anything added later, so this instance cannot
     * track subscriptions again.
     */
    override fun dispose() = compositeDisposable.dispose()

    /**
     * Both arguments are ignored; the layout is inflated and installed as the activity's whole
     * content view.
     */
    override fun onCreateDataBinding(inflater: LayoutInflater?, parent: ViewGroup?): D =
        DataBindingUtil.setContentView(this, provideLayoutId())

    val isBindingInitialized: Boolean
        get() = this::binding.isInitialized

    val isViewModelInitialized: Boolean
        get() = this::viewModel.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the platform teardown and ends every subscription held in the composite.
        dispose()
    }

    open fun init() {
        // The order matters: setDataBinding reads both the view model and the binding, so both
        // must be assigned before it runs.
        viewModel = onCreateViewModel()
        binding = onCreateDataBinding(null, null)
        setDataBinding()
    }
}
