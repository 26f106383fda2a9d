package app.events;

import app.parking.HeaderProvider;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Keeps the instance that {@code provider} builds for as long as the stored token stays the same,
 * and builds a new one once it changed (a logout, another sign-in). The API holders read the
 * token once, when they are built, so a holder kept for the process would serve the next user
 * with the first one's token.
 */
public final class TokenScoped implements Provider {
    /** Yields a HeaderProvider, which reads the stored token. */
    public final Provider session;
    public final Provider provider;
    private String token;
    private Object instance;

    public TokenScoped(Provider session, Provider provider) {
        this.session = session;
        this.provider = provider;
    }

    @Override
    public final synchronized Object get() {
        String current = ((HeaderProvider) session.get()).getToken();
        if (instance == null || !Objects.equals(current, token)) {
            token = current;
            instance = provider.get();
        }
        return instance;
    }
}
