// Stands in for the DataBindingComponent interface the binding compiler generates (this app declares no binding adapters of its own).
package androidx.databinding;

public interface DataBindingComponent {
}
