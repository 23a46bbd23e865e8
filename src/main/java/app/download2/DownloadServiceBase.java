package app.download2;

import app.hilt.GeneratedComponent;

import app.io.IoUtils;

import app.coroutines.ServiceCoroutineScope;

import app.jvm.Intrinsics;

import app.concurrent.CoroutineScope;
import app.concurrent.Dispatchers;
import app.concurrent.Job;
import app.concurrent.JobKt;

import app.concurrent.scheduling.DefaultScheduler;

import app.lifecycle.ServiceLifecycleDispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.concurrent.main.UnitHolder;

import app.di.EmptyComponent;

import app.download.QuranDataDownloader;

import com.devlomi.ayaturabbi.ui.download.DownloadService;

import app.hilt.managers.ComponentManager;

/**
 * A service that is its own coroutine scope and lifecycle owner. job exists only between onCreate
 * and onDestroy.
 */
public abstract class DownloadServiceBase extends Service implements GeneratedComponent, CoroutineScope, LifecycleOwner {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public Job job;
    public final ServiceLifecycleDispatcher lifecycleRegistry = new ServiceLifecycleDispatcher((LifecycleOwner) this);
    public boolean injected = false;

    public final void onCreateLifecycle() {
        Lifecycle.Event event = Lifecycle.Event.ON_CREATE;
        this.lifecycleRegistry.postDispatchRunnable(event);
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so the unlocked check sees a
        // manager built by another thread.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initialize() {
        // ON_CREATE is posted before job exists. job must be set before anything uses this scope,
        // because getCoroutineContext throws while it is null.
        onCreateLifecycle();
        this.job = new Job(null);
    }

    public final void stopLifecycle() {
        ServiceLifecycleDispatcher lifecycleRegistry2 = this.lifecycleRegistry;
        Lifecycle.Event event = Lifecycle.Event.ON_STOP;
        lifecycleRegistry2.postDispatchRunnable(event);
        // ON_STOP is posted before ON_DESTROY, and both come before the platform onDestroy.
        lifecycleRegistry2.postDispatchRunnable(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return (Lifecycle) this.lifecycleRegistry.registry;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter("intent", intent);
        Lifecycle.Event event = Lifecycle.Event.ON_START;
        // Binding counts as a start for the lifecycle. No binder is returned, so clients cannot
        // call into the service.
        this.lifecycleRegistry.postDispatchRunnable(event);
        return null;
    }

    @Override
    public void onCreate() {
        // Injection runs once, before the lifecycle is started.
        if (!this.injected) {
            this.injected = true;
            DownloadServiceInjector injector = (DownloadServiceInjector) generatedComponent();
            DownloadService downloadService = (DownloadService) this;
            ((EmptyComponent) injector).getClass();
            // The downloader gets its own fresh state holder.
            QuranDataDownloader quranDataDownloader = new QuranDataDownloader();
            quranDataDownloader.state = new MutableLiveData();
            downloadService.downloader = quranDataDownloader;
        }
        initialize();
    }

    @Override
    public final void onDestroy() {
        // Coroutines are cancelled before the stop and destroy events are posted. If onCreate
        // never ran, job is null and this throws.
        Job job2 = this.job;
        if (job2 != null) {
            JobKt.cancel(job2);
            stopLifecycle();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public final void onStart(Intent intent, int i) {
        Lifecycle.Event event = Lifecycle.Event.ON_START;
        this.lifecycleRegistry.postDispatchRunnable(event);
        super.onStart(intent, i);
    }

    @Override
    public final ServiceCoroutineScope getCoroutineContext() {
        Job job2 = this.job;
        if (job2 != null) {
            DefaultScheduler defaultScheduler = Dispatchers.Default;
            // Every context is built around the same job, so cancelling it in onDestroy reaches
            // everything launched in this scope.
            return IoUtils.createScope(job2, UnitHolder.INSTANCE);
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }
}
