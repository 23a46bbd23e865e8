/*
 * Carries the fragment's reactions to dialog events and view-model data, chosen by kind. Kinds 0
 * and 1 are dismiss callbacks. The other kinds handle the page list, background, current page,
 * bookmark icon, share text, share image and the scale dialog. Each branch casts its single
 * argument to the type it expects, so the wrong type fails with a ClassCastException. Both share
 * branches clear both share values after starting an activity, so a value delivered again to an
 * observer does not repeat the share. The default branch builds the scale dialog, and closing that
 * dialog runs kind 1.
 */
package app.quran.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import binding.FragmentQuranPageBinding;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.devlomi.ayaturabbi.R;
import com.devlomi.ayaturabbi.ui.main.MainViewModel;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel;
import com.warkiz.tickseekbar.TickSeekBar;

import app.recycler.BaseListAdapter;

import buttons.ButtonsBinding;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

/**
 * One class serves many callbacks. kind selects the branch and the type of the one argument.
 */
public final class QuranPageObserver extends Lambda implements Function1 {
    public final int kind;
    public final QuranPageFragment fragment;

    public QuranPageObserver(QuranPageFragment quranPageFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = quranPageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MaterialDialog jumpDialog = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter("it", jumpDialog);
                MainViewModel mainViewModel = this.fragment.mainViewModel;
                // mainViewModel must be set before this runs. If it is null, the uninitialized
                // property check throws.
                if (mainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                // Runs on every dismissal of the jump dialog, whether by OK, cancel or tapping
                // outside.
                mainViewModel.hideSystemUiLiveData.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                MaterialDialog scaleDialog = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter("it", scaleDialog);
                // Clearing the selection on close means a value delivered again is null, and null
                // opens no scale dialog in the default branch.
                this.fragment.getViewModel().scaleSelectionLiveData.setValue(null);
                return Unit.INSTANCE;
            case 2:
                List pages = (List) obj;
                // The new list goes to the adapter, whose diff callback decides which rows rebind.
                // adapter must already be assigned, or the uninitialized-property check throws.
                BaseListAdapter listAdapter = this.fragment.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                listAdapter.submitList(pages);
                return Unit.INSTANCE;
            case 3:
                Integer backgroundColorRes = (Integer) obj;
                FragmentQuranPageBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                Intrinsics.checkNotNullExpressionValue("backgroundColorRes", backgroundColorRes);
                // The value is a resource id, not a colour, so it goes through
                // setBackgroundResource.
                binding.rootView.setBackgroundResource(backgroundColorRes.intValue());
                return Unit.INSTANCE;
            case 4:
                Integer pageIndex = (Integer) obj;
                FragmentQuranPageBinding currentBinding = this.fragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                int currentItem = ((ViewPager2) currentBinding.viewPager2).getCurrentItem();
                // The pager moves only when the index differs from its current item, so its own
                // position coming back does nothing. For example, index 5 while showing 5 is
                // skipped, and index 6 jumps there without animation.
                if (pageIndex == null || pageIndex.intValue() != currentItem) {
                    FragmentQuranPageBinding pagerBinding = this.fragment.binding;
                    Intrinsics.checkNotNull(pagerBinding);
                    Intrinsics.checkNotNullExpressionValue("index", pageIndex);
                    int index = pageIndex.intValue();
                    ViewPager2 pager = (ViewPager2) pagerBinding.viewPager2;
                    // ViewPager2 refuses item changes during a fake drag, so this throws instead
                    // of jumping.
                    if (pager.isFakeDragging()) {
                        throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                    }
                    pager.setCurrentItem(index, false);
                }
                return Unit.INSTANCE;
            case 5:
                Boolean isBookmarked = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue("isBookmarked", isBookmarked);
                // Filled icon when bookmarked, outline icon when not.
                int iconRes = isBookmarked.booleanValue() ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_border_24;
                ButtonsBinding buttonsBinding = this.fragment.buttonsBinding;
                Intrinsics.checkNotNull(buttonsBinding);
                ((AppCompatImageButton) buttonsBinding.bookmarkPageButton).setImageResource(iconRes);
                return Unit.INSTANCE;
            case 6:
                String shareText = (String) obj;
                // A null text means there is nothing to share, which is the state after a share
                // has been cleared.
                if (shareText != null) {
                    // Plain-text ACTION_SEND is started directly, with no chooser, unlike the
                    // image branch.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    intent.setType("text/plain");
                    this.fragment.requireActivity().startActivity(intent);
                    QuranPageViewModel viewModel = this.fragment.getViewModel();
                    // Both share values are reset so a later delivery does not send the same share
                    // again.
                    viewModel.shareTextLiveData.setValue(null);
                    viewModel.shareFileLiveData.setValue(null);
                }
                return Unit.INSTANCE;
            case 7:
                String imagePath = (String) obj;
                if (imagePath != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Context context = this.fragment.requireContext();
                    File file = new File(imagePath);
                    try {
                        String canonicalPath = file.getCanonicalPath();
                        // The canonical file is exposed through the app's FileProvider authority,
                        // which must cover its path; otherwise getUriForFile throws
                        // IllegalArgumentException.
                        Uri contentUri = FileProvider.getUriForFile(context, "com.devlomi.ayaturabbi.provider", new File(canonicalPath));
                        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        intent.setType("image/*");
                        Intent chooser = Intent.createChooser(intent, this.fragment.getString(R.string.share_image));
                        chooser.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Besides the read flag on the intent, every activity the package manager
                        // lists for the chooser is granted read and write access to the URI.
                        List<ResolveInfo> handlers = this.fragment.requireContext().getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
                        Intrinsics.checkNotNullExpressionValue("requireContext().package\u2026nager.MATCH_DEFAULT_ONLY)", handlers);
                        for (ResolveInfo resolveInfo : handlers) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            this.fragment.requireContext().grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        this.fragment.requireActivity().startActivity(chooser);
                        QuranPageViewModel viewModel = this.fragment.getViewModel();
                        viewModel.shareTextLiveData.setValue(null);
                        viewModel.shareFileLiveData.setValue(null);
                    } catch (IOException unused) {
                        // A failure to get the canonical path is turned into an
                        // IllegalArgumentException naming the file.
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                }
                return Unit.INSTANCE;
            default:
                Integer scaleProgress = (Integer) obj;
                // A null value opens nothing. A posted position, for example 50 for scale 1.05, is
                // set on the seek bar.
                if (scaleProgress != null) {
                    int progress = scaleProgress.intValue();
                    MaterialDialog dialog = new MaterialDialog(this.fragment.requireContext(), ModalDialog.INSTANCE);
                    LifecycleExtKt.lifecycleOwner(dialog, this.fragment.getViewLifecycleOwner());
                    DialogCustomViewExtKt.customView(dialog, Integer.valueOf(R.layout.dialog_page_scale), null, false, false, false, false);
                    TickSeekBar seekbar = dialog.findViewById(R.id.seekbar);
                    seekbar.setProgress(progress);
                    // The fragment itself listens for seek changes, so scale updates are handled
                    // there, not in this dialog.
                    seekbar.setOnSeekChangeListener(this.fragment);
                    // Kind 1 clears scaleSelectionLiveData when this dialog closes.
                    DialogCallbackExtKt.onDismiss(dialog, new QuranPageObserver(this.fragment, 1));
                    dialog.show();
                }
                return Unit.INSTANCE;
        }
    }
}
