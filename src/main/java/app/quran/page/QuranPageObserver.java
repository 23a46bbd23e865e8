package app.quran.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import binding.FragmentQuranPageBinding;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.devlomi.ayaturabbi.R;
import com.devlomi.ayaturabbi.ui.main.MainViewModel;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel;
import com.warkiz.tickseekbar.TickSeekBar;

import buttons.ButtonsBinding;

import java.io.File;
import java.util.List;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import androidx.recyclerview.widget.ListAdapter;
import android.content.pm.PackageManager;

/**
 * One-argument callback for the page fragment. Kinds 0 and 1 react to dialogs. Kinds 2 to 5 update
 * the list, background, pager and bookmark icon. Kinds 6 and 7 share text or an image, and any
 * other kind opens the scale dialog.
 */
public final class QuranPageObserver extends Lambda implements Function1 {
    public final int kind;
    public final QuranPageFragment fragment;

    public QuranPageObserver(QuranPageFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        QuranPageFragment quranPageFragment = this.fragment;
        switch (this.kind) {
            case 0:
                MaterialDialog dialog = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "it");
                MainViewModel mainViewModel = quranPageFragment.mainViewModel;
                // mainViewModel must be set before this runs; if it is null, this throws.
                if (mainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                mainViewModel.hideSystemUiLiveData.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                MaterialDialog dismissedDialog = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter(dismissedDialog, "it");
                // With the selection reset to null, the default kind receives null and opens no
                // dialog.
                quranPageFragment.getViewModel().scaleSelectionLiveData.setValue(null);
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                ListAdapter listAdapter = quranPageFragment.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                listAdapter.submitList(list);
                return Unit.INSTANCE;
            case 3:
                Integer backgroundColorRes = (Integer) obj;
                FragmentQuranPageBinding pageBinding = quranPageFragment.binding;
                Intrinsics.checkNotNull(pageBinding);
                Intrinsics.checkNotNullExpressionValue(backgroundColorRes, "backgroundColorRes");
                pageBinding.contentLayout.setBackgroundResource(backgroundColorRes);
                return Unit.INSTANCE;
            case 4:
                Integer pageIndex = (Integer) obj;
                FragmentQuranPageBinding pagerBinding = quranPageFragment.binding;
                Intrinsics.checkNotNull(pagerBinding);
                int currentItem = pagerBinding.viewPager2.getCurrentItem();
                // The pager moves only when the index differs from its current item, so
                // re-emitting the shown page does nothing. A null index is not skipped.
                if (pageIndex == null || pageIndex != currentItem) {
                    pagerBinding = quranPageFragment.binding;
                    Intrinsics.checkNotNull(pagerBinding);
                    Intrinsics.checkNotNullExpressionValue(pageIndex, "index");
                    // Moving the pager during a fake drag is refused with IllegalStateException.
                    pagerBinding.viewPager2.setCurrentItem(pageIndex, false);
                }
                return Unit.INSTANCE;
            case 5:
                Boolean isBookmarked = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(isBookmarked, "isBookmarked");
                // Filled icon when bookmarked, outline otherwise.
                int iconRes = isBookmarked ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_border_24;
                ButtonsBinding buttonsBinding = quranPageFragment.buttonsBinding;
                Intrinsics.checkNotNull(buttonsBinding);
                buttonsBinding.bookmarkPageButton.setImageResource(iconRes);
                return Unit.INSTANCE;
            case 6:
                String shareText = (String) obj;
                if (shareText != null) {
                    Intent textIntent = new Intent();
                    textIntent.setAction(Intent.ACTION_SEND);
                    textIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    textIntent.setType("text/plain");
                    quranPageFragment.requireActivity().startActivity(textIntent);
                    // Both share values are cleared once the activity is started, so the null
                    // checks turn later deliveries into no-ops.
                    QuranPageViewModel viewModel = quranPageFragment.getViewModel();
                    viewModel.shareTextLiveData.setValue(null);
                    viewModel.shareFileLiveData.setValue(null);
                }
                return Unit.INSTANCE;
            case 7:
                String imagePath = (String) obj;
                if (imagePath != null) {
                    Intent imageIntent = new Intent();
                    imageIntent.setAction(Intent.ACTION_SEND);
                    imageIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // An unresolvable canonical path or no matching root stops the share with
                    // IllegalArgumentException.
                    Uri contentUri = FileProvider.getUriForFile(quranPageFragment.requireContext(), "com.devlomi.ayaturabbi.provider", new File(imagePath));
                    imageIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    imageIntent.setType("image/*");
                    Intent chooser = Intent.createChooser(imageIntent, quranPageFragment.getString(R.string.share_image));
                    chooser.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    List<ResolveInfo> shareTargets = quranPageFragment.requireContext().getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
                    Intrinsics.checkNotNullExpressionValue(shareTargets, "requireContext().package\u2026nager.MATCH_DEFAULT_ONLY)");
                    for (ResolveInfo resolveInfo : shareTargets) {
                        quranPageFragment.requireContext().grantUriPermission(resolveInfo.activityInfo.packageName, contentUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    quranPageFragment.requireActivity().startActivity(chooser);
                    QuranPageViewModel shareViewModel = quranPageFragment.getViewModel();
                    shareViewModel.shareTextLiveData.setValue(null);
                    shareViewModel.shareFileLiveData.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                Integer scaleProgress = (Integer) obj;
                // A null progress, set when the scale dialog is dismissed, opens nothing.
                // Otherwise the dialog opens with the seek bar at that value and the fragment as
                // its listener.
                if (scaleProgress != null) {
                    MaterialDialog scaleDialog = new MaterialDialog(quranPageFragment.requireContext(), ModalDialog.INSTANCE);
                    LifecycleExtKt.lifecycleOwner(scaleDialog, quranPageFragment.getViewLifecycleOwner());
                    DialogCustomViewExtKt.customView(scaleDialog, R.layout.dialog_page_scale, null, false, false, false, false);
                    TickSeekBar tickSeekBar = scaleDialog.findViewById(R.id.seekbar);
                    tickSeekBar.setProgress(scaleProgress);
                    tickSeekBar.setOnSeekChangeListener(quranPageFragment);
                    // Registers kind 1, which sets the selection back to null.
                    DialogCallbackExtKt.onDismiss(scaleDialog, new QuranPageObserver(quranPageFragment, 1));
                    scaleDialog.show();
                }
                return Unit.INSTANCE;
        }
    }
}
