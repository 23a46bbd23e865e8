/*
 * Base service for DownloadService that supplies dependency setup, a lifecycle and a coroutine
 * scope. Its Hilt component is created lazily. The first onCreate assigns a new
 * QuranDataDownloader with its own MutableLiveData state to downloadRepository. Create, start,
 * bind and destroy are reported to ServiceLifecycleDispatcher before the platform's own Service
 * callbacks. Coroutines use job plus the Main dispatcher, so getCoroutineContext and onDestroy
 * require onCreate to have run first.
 */
package app.download;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.CoroutineContext;

import app.jvm.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import androidx.lifecycle.ServiceLifecycleDispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.di.ServiceComponentImpl;

import app.download.QuranDataDownloader;

import com.devlomi.ayaturabbi.ui.download.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * A service that is its own coroutine scope and lifecycle owner. job is made in onCreate and
 * cancelled in onDestroy.
 */
public abstract class DownloadServiceBase extends Service implements GeneratedComponentManager, CoroutineScope, LifecycleOwner {
    /**
     * Double-checked locking: volatile makes a manager built under componentLock visible to every
     * thread, and the second null check stops two threads from each building one.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public Job job;
    public final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);
    /**
     * Guards the injection block so a repeated onCreate does not replace downloadRepository.
     */
    public boolean injected = false;

    public final void onCreateLifecycle() {
        // The dispatcher is told before super.onCreate, in the pre-super order its method names
        // call for, so lifecycle observers see the event first.
        this.dispatcher.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initialize() {
        onCreateLifecycle();
        // The job has no parent, so cancelling it in onDestroy affects only coroutines launched in
        // this service's scope.
        this.job = JobKt.Job(null);
    }

    public final void stopLifecycle() {
        this.dispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.dispatcher.getLifecycle();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter("intent", intent);
        this.dispatcher.onServicePreSuperOnBind();
        // Returning null means the service cannot be bound. It is driven only through started
        // intents.
        return null;
    }

    @Override
    public void onCreate() {
        // Injection runs once, before the lifecycle is started.
        if (!this.injected) {
            this.injected = true;
            DownloadServiceInjector injector = (DownloadServiceInjector) generatedComponent();
            // The cast throws ClassCastException for any subclass other than DownloadService.
            DownloadService downloadService = (DownloadService) this;
            ((ServiceComponentImpl) injector).getClass();
            QuranDataDownloader quranDataDownloader = new QuranDataDownloader();
            quranDataDownloader.state = new MutableLiveData();
            downloadService.downloadRepository = quranDataDownloader;
        }
        initialize();
    }

    @Override
    public final void onDestroy() {
        Job job = this.job;
        if (job != null) {
            // Cancelling with a null cause cancels every child coroutine of this scope before the
            // lifecycle moves to destroyed.
            job.cancel((java.util.concurrent.CancellationException) null);
            stopLifecycle();
            return;
        }
        // A null job here means onCreate never ran, so this throws instead of cancelling.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        this.dispatcher.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        Job job = this.job;
        if (job != null) {
            // Coroutines launched from this scope run on the main thread unless they switch
            // dispatchers.
            return job.plus(Dispatchers.getMain());
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }
}
