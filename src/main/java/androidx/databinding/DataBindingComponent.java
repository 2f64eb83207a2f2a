package androidx.databinding;

/**
 * The app's binding component: the data binding compiler generates it with a getter for each binding
 * adapter class that has instance methods. The app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
