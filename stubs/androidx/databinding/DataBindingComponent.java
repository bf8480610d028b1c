// Small stand-in for the data-binding runtime, written for this project.
package androidx.databinding;

public interface DataBindingComponent {
}
