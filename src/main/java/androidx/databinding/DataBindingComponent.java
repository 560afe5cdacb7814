package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler writes. No layout of this app
 * names a binding adapter that needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
