package androidx.databinding;

/**
 * The component interface that the data-binding compiler would generate; the app declares no binding adapters
 * that need an instance, so it is empty.
 */
public interface DataBindingComponent {
}
