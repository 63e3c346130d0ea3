package androidx.databinding;

/**
 * As the data binding compiler generates it: no binding adapter here needs an instance, so the
 * component declares nothing.
 */
public interface DataBindingComponent {
}
