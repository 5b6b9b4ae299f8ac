// Stand-in for the androidx.databinding runtime (not served by the registry): the component type the
// generated binding constructors take. The app defines no binding adapters of its own, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
