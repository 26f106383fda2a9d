package functions;

/**
 * A listener that stands for one target object, so a registry can find the listener belonging to
 * that target.
 */
public interface ObservableListener {
    boolean matches(Object other);
}
