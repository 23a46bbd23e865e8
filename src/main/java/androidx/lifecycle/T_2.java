package androidx.lifecycle;

/** The short name under which the app types its view-model factories. */
public interface T_2 extends ViewModelProvider.Factory {
}
