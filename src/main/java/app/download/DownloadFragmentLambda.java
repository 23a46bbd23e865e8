package app.download;

import app.databinding.FragmentDownloadDataBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


import app.jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import app.errors.UserCancelledException;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

import com.devlomi.ayaturabbi.R;
import com.devlomi.ayaturabbi.ui.download.DownloadFragment;
import com.devlomi.ayaturabbi.ui.download.DownloadService;
import com.devlomi.ayaturabbi.ui.download.DownloadViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.ProgressIndicator;

import java.io.File;
import androidx.navigation.fragment.NavHostFragment;

// One-argument callbacks of DownloadFragment; type selects which one runs.
public class DownloadFragmentLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Types 0 and 1 expect a Result, 2 a DownloadState, 3 an Integer
     * width, and any other value a Unit.
     */
    public final int type;
    public final DownloadFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The Result content is never read. This only shows the download button again.
                Intrinsics.checkNotNullParameter("it", (MaterialDialog) obj);
                FragmentDownloadDataBinding fragmentDownloadBinding = this.fragment.binding;
                Intrinsics.checkNotNull(fragmentDownloadBinding);
                MaterialButton materialButton = (MaterialButton) fragmentDownloadBinding.btnDownload;
                Intrinsics.checkNotNullExpressionValue("this@DownloadFragment.binding.btnDownload", materialButton);
                materialButton.setVisibility(0);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter("it", (MaterialDialog) obj);
                // properWidth is passed through unchanged as the start event's value.
                DownloadViewModel viewModel = this.fragment.getViewModel();
                Integer num = viewModel.width;
                viewModel.startDownloadEvent.setValue(num);
                return Unit.INSTANCE;
            case 2:
                DownloadFragment downloadFragment = this.fragment;
                DownloadState downloadState = (DownloadState) obj;
                // Loading only moves the progress bar. Visibility stays as the start branch left
                // it.
                if (downloadState instanceof Loading) {
                    FragmentDownloadDataBinding fragmentDownloadBinding2 = downloadFragment.binding;
                    Intrinsics.checkNotNull(fragmentDownloadBinding2);
                    ((ProgressIndicator) fragmentDownloadBinding2.progressDownload).setProgress(((Loading) downloadState).progress);
                    return Unit.INSTANCE;
                } else if (downloadState instanceof LoadError) {
                    // A UserCancelledException gets the cancelled message. Any other exception
                    // gets the generic error text.
                    String message = downloadFragment.getString(((LoadError) downloadState).exception instanceof UserCancelledException ? R.string.download_cancelled : R.string.download_error);
                    Intrinsics.checkNotNullExpressionValue("if (it.e is UserCancelle\u2026                        )", message);
                    FragmentDownloadDataBinding fragmentDownloadBinding3 = downloadFragment.binding;
                    Intrinsics.checkNotNull(fragmentDownloadBinding3);
                    ((TextView) fragmentDownloadBinding3.tvDownloading).setText(message);
                    FragmentDownloadDataBinding fragmentDownloadBinding4 = downloadFragment.binding;
                    Intrinsics.checkNotNull(fragmentDownloadBinding4);
                    ProgressIndicator progressIndicator = (ProgressIndicator) fragmentDownloadBinding4.progressDownload;
                    Intrinsics.checkNotNullExpressionValue("binding.progressDownload", progressIndicator);
                    // After an error, the progress bar goes (8 is GONE) and the download button
                    // returns (0 is VISIBLE), so the user can try again. Cancel is hidden.
                    progressIndicator.setVisibility(8);
                    FragmentDownloadDataBinding fragmentDownloadBinding5 = downloadFragment.binding;
                    Intrinsics.checkNotNull(fragmentDownloadBinding5);
                    TextView textView = (TextView) fragmentDownloadBinding5.tvDownloading;
                    Intrinsics.checkNotNullExpressionValue("binding.tvDownloading", textView);
                    textView.setVisibility(0);
                    FragmentDownloadDataBinding fragmentDownloadBinding6 = downloadFragment.binding;
                    Intrinsics.checkNotNull(fragmentDownloadBinding6);
                    MaterialButton materialButton2 = (MaterialButton) fragmentDownloadBinding6.btnDownload;
                    Intrinsics.checkNotNullExpressionValue("binding.btnDownload", materialButton2);
                    materialButton2.setVisibility(0);
                    FragmentDownloadDataBinding fragmentDownloadBinding7 = downloadFragment.binding;
                    Intrinsics.checkNotNull(fragmentDownloadBinding7);
                    MaterialButton materialButton3 = (MaterialButton) fragmentDownloadBinding7.btnCancel;
                    Intrinsics.checkNotNullExpressionValue("binding.btnCancel", materialButton3);
                    materialButton3.setVisibility(8);
                } else if (downloadState instanceof Idle) {
                    SharedPreferences.Editor editor = ((SharedPreferences) downloadFragment.getViewModel().repository.preferences).edit();
                    editor.putBoolean("files_downloaded", true);
                    editor.apply();
                    NavController navController = NavHostFragment.findNavController(downloadFragment);
                    NavInflater navInflater = navController.getNavInflater();
                    Intrinsics.checkNotNullExpressionValue("findNavController.navInflater", navInflater);
                    NavGraph navGraph = navInflater.inflate(R.navigation.nav_main);
                    // Setting a new graph with home as its start destination replaces the current
                    // back stack, so Back does not return to the download screen.
                    navGraph.setStartDestination(R.id.files_downloaded);
                    navController.setGraph(navGraph, null);
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // If the new graph did not end up on home (the reader), it navigates there.
                    if (currentDestination == null || currentDestination.getId() != R.id.files_downloaded) {
                        navController.navigate(R.id.files_downloaded, null);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Integer properWidth = (Integer) obj;
                // A null width throws here, before unboxing.
                Intrinsics.checkNotNullExpressionValue("properWidth", properWidth);
                int intValue = properWidth;
                DownloadFragment downloadFragment2 = this.fragment;
                FragmentDownloadDataBinding fragmentDownloadBinding8 = downloadFragment2.binding;
                Intrinsics.checkNotNull(fragmentDownloadBinding8);
                ((ProgressIndicator) fragmentDownloadBinding8.progressDownload).setProgress(0);
                FragmentDownloadDataBinding fragmentDownloadBinding9 = downloadFragment2.binding;
                Intrinsics.checkNotNull(fragmentDownloadBinding9);
                TextView textView2 = (TextView) fragmentDownloadBinding9.tvDownloading;
                Intrinsics.checkNotNullExpressionValue("binding.tvDownloading", textView2);
                textView2.setVisibility(0);
                FragmentDownloadDataBinding fragmentDownloadBinding10 = downloadFragment2.binding;
                Intrinsics.checkNotNull(fragmentDownloadBinding10);
                ProgressIndicator progressIndicator2 = (ProgressIndicator) fragmentDownloadBinding10.progressDownload;
                Intrinsics.checkNotNullExpressionValue("binding.progressDownload", progressIndicator2);
                progressIndicator2.setVisibility(0);
                FragmentDownloadDataBinding fragmentDownloadBinding11 = downloadFragment2.binding;
                Intrinsics.checkNotNull(fragmentDownloadBinding11);
                MaterialButton materialButton4 = (MaterialButton) fragmentDownloadBinding11.btnCancel;
                Intrinsics.checkNotNullExpressionValue("binding.btnCancel", materialButton4);
                materialButton4.setVisibility(0);
                FragmentDownloadDataBinding fragmentDownloadBinding12 = downloadFragment2.binding;
                Intrinsics.checkNotNull(fragmentDownloadBinding12);
                MaterialButton materialButton5 = (MaterialButton) fragmentDownloadBinding12.btnDownload;
                Intrinsics.checkNotNullExpressionValue("binding.btnDownload", materialButton5);
                materialButton5.setVisibility(8);
                FragmentDownloadDataBinding fragmentDownloadBinding13 = downloadFragment2.binding;
                Intrinsics.checkNotNull(fragmentDownloadBinding13);
                ((TextView) fragmentDownloadBinding13.tvDownloading).setText(R.string.downloading);
                // The download target is data.zip in the app cache directory. Its path and the
                // width reach the service only as intent extras.
                File file = new File(downloadFragment2.requireContext().getCacheDir(), "data.zip");
                Context context = downloadFragment2.requireContext();
                Intent intent = new Intent(downloadFragment2.requireContext(), DownloadService.class);
                intent.setAction("action-start-download");
                intent.putExtra("extra-width", intValue);
                intent.putExtra("extra-download-file-path", file.getPath());
                // The service is started, not bound, so each request arrives as a separate start
                // intent.
                context.startService(intent);
                return Unit.INSTANCE;
            default:
                // The Unit payload is ignored. Cancellation is just another start intent carrying
                // the cancel action.
                Unit unit = (Unit) obj;
                DownloadFragment fragmentBase = this.fragment;
                Context context2 = fragmentBase.requireContext();
                Intent intent2 = new Intent(fragmentBase.requireContext(), DownloadService.class);
                intent2.setAction("action-cancel-download");
                context2.startService(intent2);
                return Unit.INSTANCE;
        }
    }

    public DownloadFragmentLambda(DownloadFragment downloadFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = downloadFragment;
    }
}
