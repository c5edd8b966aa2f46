package androidx.databinding;

/**
 * The component interface the data binding compiler writes for an app. The app's binding adapters
 * are all static, so it declares no getters; it only types the component argument of the bindings.
 */
public interface DataBindingComponent {
}
