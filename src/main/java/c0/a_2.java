package c0;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Short-named holder of the empty creation extras. */
public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
