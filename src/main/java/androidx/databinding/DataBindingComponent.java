package androidx.databinding;

/**
 * Holder of instance binding adapters. The app's binding adapters are all static, so the interface
 * declares no getters.
 */
public interface DataBindingComponent {
}
