package androidx.databinding;

/**
 * The app's binding component. The layouts use no instance binding adapters, so it declares
 * none; the bindings pass null for it.
 */
public interface DataBindingComponent {
}
