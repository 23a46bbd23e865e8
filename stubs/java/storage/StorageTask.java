/*
 * Stand-in for the remote file storage's download task (the real service cannot be had here). When
 * run (on a TaskExecutors thread) it copies the object's file from the storage folder (see
 * FirebaseStorage) to the destination file in 8 KiB chunks and ends as succeeded, cancelled or
 * failed (missing object, read or write error). Listeners are called on the main thread: progress
 * snapshots after each chunk, then the cancel or failure listeners, then the completion listeners.
 */
package storage;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import listeners.CompletionListener;

public class StorageTask implements Runnable {
    // Internal states, as the callers pass them.
    public static final int NOT_STARTED = 1;
    public static final int QUEUED = 2;
    public static final int IN_PROGRESS = 4;
    public static final int CANCELING = 32;
    public static final int FAILURE = 64;
    public static final int SUCCESS = 128;
    public static final int CANCELED = 256;

    public final StorageReference reference;
    public final Uri destination;
    /** Progress listeners (OnProgressListener). */
    public final ListenerManager progressManager = new ListenerManager(IN_PROGRESS);
    /** Cancel listeners (OnCanceledListener). */
    public final ListenerManager canceledManager = new ListenerManager(CANCELED);
    /** Failure listeners (OnFailureListener). */
    public final ListenerManager failureManager = new ListenerManager(FAILURE);
    private final List<CompletionListener> completionListeners = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private volatile int state = NOT_STARTED;
    /** The object's size in bytes (0 until the download has started). */
    public volatile long totalByteCount;
    private Exception exception;
    private long transferred;

    public StorageTask(StorageReference reference, Uri destination) {
        this.reference = reference;
        this.destination = destination;
    }

    /** Moves to the first of states that the current state allows; {CANCELED, CANCELING} cancels. */
    public boolean tryChangeState(int[] states, boolean userInitiated) {
        for (int target : states) {
            if (changeState(target, null)) {
                return true;
            }
        }
        return false;
    }

    public boolean tryChangeStateTo(int target) {
        return changeState(target, null);
    }

    public boolean isComplete() {
        int current = state;
        return current == SUCCESS || current == FAILURE || current == CANCELED;
    }

    public boolean isCanceled() {
        return state == CANCELED;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** The last snapshot: all bytes written once the task has succeeded. */
    public synchronized TaskSnapshot getResult() {
        return new TaskSnapshot(transferred, this);
    }

    public void addOnCompleteListener(CompletionListener listener) {
        synchronized (this) {
            if (!isComplete()) {
                completionListeners.add(listener);
                return;
            }
        }
        mainThread.post(() -> listener.onComplete(this));
    }

    @Override
    public void run() {
        if (!changeState(IN_PROGRESS, null)) {
            return;
        }
        try {
            File source = reference.localFile();
            totalByteCount = source.length();
            File target = new File(destination.getPath());
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long delayMs = Long.getLong("storage.delayMs", 0L);
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8 * 1024];
                int read;
                while (state == IN_PROGRESS && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    long bytes;
                    synchronized (this) {
                        bytes = transferred += read;
                    }
                    TaskSnapshot snapshot = new TaskSnapshot(bytes, this);
                    mainThread.post(() -> progressManager.callAll(snapshot));
                    if (delayMs > 0) {
                        Thread.sleep(delayMs);
                    }
                }
            }
            if (!changeState(SUCCESS, null)) {
                changeState(CANCELED, null);
            }
        } catch (IOException | RuntimeException | InterruptedException e) {
            if (!changeState(FAILURE, e)) {
                changeState(CANCELED, null);
            }
        }
    }

    private static boolean allowed(int from, int to) {
        switch (to) {
            case QUEUED:
                return from == NOT_STARTED;
            case IN_PROGRESS:
                return from == QUEUED;
            case CANCELING:
            case SUCCESS:
            case FAILURE:
                return from == IN_PROGRESS;
            case CANCELED:
                return from == NOT_STARTED || from == QUEUED || from == CANCELING;
            default:
                return false;
        }
    }

    /** Changes the state if allowed; an end state calls its listeners on the main thread. */
    private boolean changeState(int target, Exception failure) {
        List<Object> ended;
        List<CompletionListener> completed;
        synchronized (this) {
            if (!allowed(state, target)) {
                return false;
            }
            state = target;
            exception = failure;
            if (!isComplete()) {
                return true;
            }
            ended = new ArrayList<>(target == CANCELED ? canceledManager.listeners : target == FAILURE ? failureManager.listeners : List.of());
            completed = new ArrayList<>(completionListeners);
        }
        ListenerManager manager = target == CANCELED ? canceledManager : failureManager;
        mainThread.post(() -> {
            for (Object listener : ended) {
                manager.call(listener, null);
            }
            for (CompletionListener listener : completed) {
                listener.onComplete(this);
            }
        });
        return true;
    }

    /** The listeners of one kind of event: progress (IN_PROGRESS), CANCELED or FAILURE. */
    public final class ListenerManager {
        private final int event;
        final List<Object> listeners = new ArrayList<>();

        ListenerManager(int event) {
            this.event = event;
        }

        /** activity is not used (listeners are not tied to one); a listener added after its event is called at once. */
        public void addListener(Activity activity, Object listener) {
            synchronized (StorageTask.this) {
                listeners.add(listener);
                if (state != event || event == IN_PROGRESS) {
                    return;
                }
            }
            mainThread.post(() -> call(listener, null));
        }

        void callAll(TaskSnapshot snapshot) {
            List<Object> current;
            synchronized (StorageTask.this) {
                current = new ArrayList<>(listeners);
            }
            for (Object listener : current) {
                call(listener, snapshot);
            }
        }

        void call(Object listener, TaskSnapshot snapshot) {
            if (event == CANCELED) {
                ((OnCanceledListener) listener).onCanceled();
            } else if (event == FAILURE) {
                ((OnFailureListener) listener).onFailure(getException());
            } else {
                ((OnProgressListener) listener).onProgress(snapshot);
            }
        }
    }
}
