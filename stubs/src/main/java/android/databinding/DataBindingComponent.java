package android.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (the runtime AAR is not served; only
 * its annotations and observables jar is). The app's bindings use no binding adapters of their own,
 * so the component carries nothing.
 */
public interface DataBindingComponent {
}
