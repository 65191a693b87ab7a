package androidx.databinding;

/**
 * The component that the data-binding compiler writes into each app: the bindings take it in their
 * constructors. No binding in this app uses an instance binding adapter, so it has no members.
 */
public interface DataBindingComponent {
}
