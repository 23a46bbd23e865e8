package androidx.lifecycle;

/** The minified name under which the app types its view-model factories. */
public interface T_2 extends ViewModelProvider.Factory {
}
