package com.devlomi.ayaturabbi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.di.AppComponent;
import app.download.QuranDataDownloader;

import com.afollestad.materialdialogs.MaterialDialog;
import com.devlomi.ayaturabbi.ui.download.DownloadService;
import com.devlomi.ayaturabbi.ui.main.MainActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import sample.SampleData;
import storage.FirebaseStorage;

/** Steps the tests share: the sample data, the app's start, and waiting for background work to land. */
public final class TestSupport {
    /** Robolectric's default screen (320 px wide) falls in this width bucket. */
    public static final int WIDTH = 320;

    public static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's preferences file. */
    public static SharedPreferences settings() {
        return context().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean keepsScreenOn(MainActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /** The app's DI component, as the application built it. */
    public static AppComponent component() {
        return (AppComponent) ((AyatuRabbiApp) context()).generatedComponent();
    }

    /** Room refuses the main thread: runs a DAO call on a worker and returns its result. */
    public static <T> T call(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    /** Serves the sample download (quran_files/data_320.zip) from a new folder through the storage stand-in. */
    public static File serveSample() throws IOException {
        File root = Files.createTempDirectory("storage").toFile();
        SampleData.writeBucket(context(), root, WIDTH);
        System.setProperty(FirebaseStorage.ROOT_PROPERTY, root.getPath());
        return root;
    }

    /** Lays the sample data out in the files dir as a finished download does, and marks it downloaded. */
    public static void installData() throws IOException {
        Context context = context();
        File zip = File.createTempFile("data", ".zip");
        SampleData.writeZip(context, zip, WIDTH);
        File extracted = Files.createTempDirectory("data").toFile();
        QuranDataDownloader.unzip(zip.getPath(), extracted.getPath());
        copyTree(new File(extracted, "db"), new File(context.getFilesDir(), "db"));
        copyTree(new File(extracted, "width_" + WIDTH), new File(context.getFilesDir(), "quran_images"));
        settings().edit()
                .putBoolean("files_downloaded", true).putInt("width", WIDTH).commit();
    }

    private static void copyTree(File from, File to) throws IOException {
        to.mkdirs();
        for (File file : from.listFiles()) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Starts the app as the launcher does: the Application, then MainActivity. */
    public static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** The screen (fragment) the navigation host shows. */
    public static Fragment screen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps a view of the shown screen; returns the view of the screen shown then. */
    public static View tap(MainActivity activity, int id) {
        screen(activity).requireView().findViewById(id).performClick();
        idle();
        return screen(activity).requireView();
    }

    /** The dialog shown last, once the main looper has run. */
    public static MaterialDialog dialog() {
        idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; background threads (IO, list diffing) need the time. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Robolectric only records startService: runs the service the app asked for, as the system would. */
    public static ServiceController<DownloadService> runStartedService() {
        Intent intent = shadowOf(context()).getNextStartedService();
        if (intent == null) {
            throw new AssertionError("no service was started");
        }
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        idle();
        return service;
    }
}
