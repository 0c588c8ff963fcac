/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no
 * registry here serves. The real build generates this interface with a getter per adapter
 * instance; this app has no instance binding adapters, so it stays empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
