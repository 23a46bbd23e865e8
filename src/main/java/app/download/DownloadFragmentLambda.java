/*
 * Drives the download screen through one-argument callbacks on a DownloadFragment. It shows and
 * hides the download and cancel buttons, the progress bar and the status text. It starts or
 * cancels DownloadService with intents. Type 1 posts the view model's width on startDownloadEvent.
 * Type 3 takes an Integer width, puts the screen into downloading mode and sends the start intent.
 * Type 2 reacts to each DownloadState, and on Idle it records the download in preferences and
 * rebuilds the navigation graph.
 */
package app.download;

import app.databinding.FragmentDownloadDataBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


import app.jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.errors.UserCancelledException;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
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
     * Selects the branch in invoke. Types 0 and 1 expect a MaterialDialog, 2 a DownloadState, 3 an
     * Integer width, and any other value a Unit.
     */
    public final int type;
    /**
     * Every branch works through this fragment. binding is read again from it and passed to
     * Intrinsics.checkNotNull before each view access, so these callbacks depend on the fragment's
     * binding still being set.
     */
    public final DownloadFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // The dialog itself is never used. This only shows the download button again.
                Intrinsics.checkNotNullParameter("it", obj);
                FragmentDownloadDataBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                MaterialButton downloadButton = binding.btnDownload;
                Intrinsics.checkNotNullExpressionValue("this@DownloadFragment.binding.btnDownload", downloadButton);
                downloadButton.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter("it", obj);
                // The view model's width is passed through unchanged as the start event's value.
                DownloadViewModel viewModel = this.fragment.getViewModel();
                viewModel.startDownloadEvent.setValue(viewModel.width);
                return Unit.INSTANCE;
            }
            case 2: {
                // A state that is not Loading, LoadError or Idle matches no branch, changes
                // nothing and still returns Unit.
                DownloadState downloadState = (DownloadState) obj;
                if (downloadState instanceof Loading) {
                    FragmentDownloadDataBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Only the progress value changes here. No view's visibility is touched, so
                    // the bar shows the value only if it is already visible.
                    binding.progressDownload.setProgress(((Loading) downloadState).progress);
                    return Unit.INSTANCE;
                } else if (downloadState instanceof LoadError) {
                    // A UserCancelledException picks the download_cancelled text. Any other
                    // exception picks download_error.
                    String message = fragment.getString(((LoadError) downloadState).exception instanceof UserCancelledException ? R.string.download_cancelled : R.string.download_error);
                    Intrinsics.checkNotNullExpressionValue("if (it.e is UserCancelle\u2026                        )", message);
                    FragmentDownloadDataBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvDownloading.setText(message);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ProgressIndicator progressIndicator = binding.progressDownload;
                    Intrinsics.checkNotNullExpressionValue("binding.progressDownload", progressIndicator);
                    // After an error, the progress bar goes and the download button returns, so
                    // the user can try again. Cancel is hidden.
                    progressIndicator.setVisibility(View.GONE);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    TextView downloadingText = binding.tvDownloading;
                    Intrinsics.checkNotNullExpressionValue("binding.tvDownloading", downloadingText);
                    downloadingText.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    MaterialButton downloadButton = binding.btnDownload;
                    Intrinsics.checkNotNullExpressionValue("binding.btnDownload", downloadButton);
                    downloadButton.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    MaterialButton cancelButton = binding.btnCancel;
                    Intrinsics.checkNotNullExpressionValue("binding.btnCancel", cancelButton);
                    cancelButton.setVisibility(View.GONE);
                } else if (downloadState instanceof Idle) {
                    // The files_downloaded flag is saved before navigating. apply() writes
                    // asynchronously, so the navigation does not wait for the disk write.
                    SharedPreferences.Editor editor = fragment.getViewModel().settings.preferences.edit();
                    editor.putBoolean("files_downloaded", true);
                    editor.apply();
                    NavController navController = NavHostFragment.findNavController(fragment);
                    NavInflater navInflater = navController.getNavInflater();
                    Intrinsics.checkNotNullExpressionValue("findNavController.navInflater", navInflater);
                    // A fresh nav_main graph is inflated and its start destination is switched to
                    // files_downloaded before setGraph replaces the controller's current graph.
                    NavGraph navGraph = navInflater.inflate(R.navigation.nav_main);
                    navGraph.setStartDestination(R.id.files_downloaded);
                    navController.setGraph(navGraph, null);
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // If the new graph did not end up on home (the reader), it navigates there.
                    if (currentDestination == null || currentDestination.getId() != R.id.files_downloaded) {
                        navController.navigate(R.id.files_downloaded, null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Unboxing at the next assignment throws NullPointerException if a null Integer
                // arrives.
                Integer properWidth = (Integer) obj;
                Intrinsics.checkNotNullExpressionValue("properWidth", properWidth);
                int width = properWidth;
                FragmentDownloadDataBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Progress is reset to 0 before the bar is shown, so a value left from an earlier
                // attempt is not displayed.
                binding.progressDownload.setProgress(0);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                TextView downloadingText = binding.tvDownloading;
                Intrinsics.checkNotNullExpressionValue("binding.tvDownloading", downloadingText);
                // These steps are the reverse of the LoadError branch. Text, progress and cancel
                // become visible, and the download button is hidden.
                downloadingText.setVisibility(View.VISIBLE);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ProgressIndicator progressIndicator = binding.progressDownload;
                Intrinsics.checkNotNullExpressionValue("binding.progressDownload", progressIndicator);
                progressIndicator.setVisibility(View.VISIBLE);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                MaterialButton cancelButton = binding.btnCancel;
                Intrinsics.checkNotNullExpressionValue("binding.btnCancel", cancelButton);
                cancelButton.setVisibility(View.VISIBLE);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                MaterialButton downloadButton = binding.btnDownload;
                Intrinsics.checkNotNullExpressionValue("binding.btnDownload", downloadButton);
                downloadButton.setVisibility(View.GONE);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.tvDownloading.setText(R.string.downloading);
                // The file is not created here. Only its path in the cache directory goes into the
                // intent.
                File file = new File(fragment.requireContext().getCacheDir(), "data.zip");
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, DownloadService.class);
                // The action and the extra keys are plain string literals, so the receiving side
                // has to use the same strings.
                intent.setAction("action-start-download");
                // The width is sent unchanged, as received in obj.
                intent.putExtra("extra-width", width);
                intent.putExtra("extra-download-file-path", file.getPath());
                context.startService(intent);
                return Unit.INSTANCE;
            }
            default: {
                // Cancelling sends only the action with no extras, through the same startService
                // call used to start.
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, DownloadService.class);
                intent.setAction("action-cancel-download");
                context.startService(intent);
                return Unit.INSTANCE;
            }
        }
    }

    public DownloadFragmentLambda(DownloadFragment fragment, int type) {
        // Arity 1 matches Function1, whose invoke takes the single obj argument.
        super(1);
        this.type = type;
        this.fragment = fragment;
    }
}
