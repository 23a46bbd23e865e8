package app.viewmodel;

import android.os.Looper;

import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;
import java.util.Iterator;

public final class ViewModelCloseables {
    /** The main thread, looked up once. */
    private static Thread mainThread;

    public final HashSet listeners = new HashSet();

    public final void dispatchOnCleared() {
        // The main thread is looked up once and cached in mainThread.
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        // Dispatching is allowed only on the main thread; any other caller gets an
        // IllegalStateException.
        if (Thread.currentThread() == mainThread) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((RetainedLifecycle.OnClearedListener) it.next()).onCleared();
            }
            return;
        }
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}
