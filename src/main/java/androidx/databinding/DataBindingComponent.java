package androidx.databinding;

/**
 * The component that the data binding compiler writes for an app. This app has no binding
 * adapters, so it declares nothing; the runtime only refers to the type.
 */
public interface DataBindingComponent {
}
