package app.di;

/**
 * Provides the injector factory for SendUsFeedBackFragment, built from the subcomponent's fields at each call.
 */
public final class SendUsFeedBackFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public SendUsFeedBackFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new SendUsFeedbackSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
