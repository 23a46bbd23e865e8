package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * HasDefaultViewModelProviderFactory with its short-named members: a = the default creation extras,
 * e = the default factory.
 */
public interface g_2 extends HasDefaultViewModelProviderFactory {
    default CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }

    ViewModelProvider.Factory e();
}
