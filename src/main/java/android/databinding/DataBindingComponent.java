package android.databinding;

/**
 * The app's binding component. The data binding compiler generates this interface from the app's
 * instance binding adapters; this app has none, so it declares no methods.
 */
public interface DataBindingComponent {
}
