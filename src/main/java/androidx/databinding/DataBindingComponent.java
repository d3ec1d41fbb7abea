package androidx.databinding;

/** The app's binding component; a Gradle build generates this (empty: the app has no binding adapters). */
public interface DataBindingComponent {
}
