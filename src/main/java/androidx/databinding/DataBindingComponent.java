package androidx.databinding;

/**
 * The data-binding compiler generates this interface; the app declares it since it has no
 * binding adapters that need a component.
 */
public interface DataBindingComponent {
}
