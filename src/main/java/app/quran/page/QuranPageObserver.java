package app.quran.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import databinding.QuranPageItemBinding;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * One-argument callback for the page fragment. Kinds 0 and 1 react to dialogs. Kinds 2 to 5 update
 * the list, background, pager and bookmark icon. Kinds 6 and 7 share text or an image, and any
 * other kind opens the scale dialog.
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
        QuranPageFragment quranPageFragment = this.fragment;
        switch (this.kind) {
            case 0:
                MaterialDialog result = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter("it", result);
                MainViewModel mainViewModel = quranPageFragment.mainViewModel;
                // mainViewModel must be set before this runs. If it is null, the uninitialized
                // property check throws.
                if (mainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                mainViewModel.navigationLiveData.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                MaterialDialog result2 = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter("it", result2);
                // With the selection reset to null, the default kind receives null and opens no
                // dialog.
                quranPageFragment.getViewModel().scaleSelectionLiveData.setValue(null);
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                BaseListAdapter listAdapter = quranPageFragment.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                listAdapter.submitList(list);
                return Unit.INSTANCE;
            case 3:
                Integer num = (Integer) obj;
                QuranPageItemBinding fragmentDownloadBinding = quranPageFragment.binding;
                Intrinsics.checkNotNull(fragmentDownloadBinding);
                Intrinsics.checkNotNullExpressionValue("backgroundColorRes", num);
                ((ConstraintLayout) fragmentDownloadBinding.pageNumberText).setBackgroundResource(num.intValue());
                return Unit.INSTANCE;
            case 4:
                Integer num2 = (Integer) obj;
                QuranPageItemBinding fragmentDownloadBinding2 = quranPageFragment.binding;
                Intrinsics.checkNotNull(fragmentDownloadBinding2);
                int currentItem = ((ViewPager2) fragmentDownloadBinding2.surahNameText).getCurrentItem();
                // The pager moves only when the index differs from its current item, so
                // re-emitting the shown page does nothing. A null index is not skipped.
                if (num2 == null || num2.intValue() != currentItem) {
                    QuranPageItemBinding fragmentDownloadBinding3 = quranPageFragment.binding;
                    Intrinsics.checkNotNull(fragmentDownloadBinding3);
                    Intrinsics.checkNotNullExpressionValue("index", num2);
                    int index = num2.intValue();
                    ViewPager2 viewPager2 = (ViewPager2) fragmentDownloadBinding3.surahNameText;
                    // Moving the pager during a fake drag is refused with IllegalStateException.
                    if (viewPager2.isFakeDragging()) {
                        throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                    }
                    viewPager2.setCurrentItem(index, false);
                }
                return Unit.INSTANCE;
            case 5:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue("isBookmarked", bool);
                // Filled icon when bookmarked, outline otherwise.
                int iconRes = bool.booleanValue() ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_border_24;
                ButtonsBinding buttonsBinding = quranPageFragment.buttonsBinding;
                Intrinsics.checkNotNull(buttonsBinding);
                ((AppCompatImageButton) buttonsBinding.bookmarkPageButton).setImageResource(iconRes);
                return Unit.INSTANCE;
            case 6:
                String str = (String) obj;
                if (str != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", str);
                    intent.setType("text/plain");
                    quranPageFragment.requireActivity().startActivity(intent);
                    // Both share values are cleared once the activity is started, so the null
                    // checks turn later deliveries into no-ops.
                    QuranPageViewModel viewModel = quranPageFragment.getViewModel();
                    viewModel.shareTextLiveData.setValue(null);
                    viewModel.shareFileLiveData.setValue(null);
                }
                return Unit.INSTANCE;
            case 7:
                String str2 = (String) obj;
                if (str2 != null) {
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.SEND");
                    intent2.setFlags(1);
                    Context context = quranPageFragment.requireContext();
                    File file = new File(str2);
                    try {
                        String canonicalPath = file.getCanonicalPath();
                        Uri contentUri = FileProvider.getUriForFile(context, "com.devlomi.ayaturabbi.provider", new File(canonicalPath));
                        intent2.putExtra("android.intent.extra.STREAM", contentUri);
                        intent2.setType("image/*");
                        Intent intentCreateChooser = Intent.createChooser(intent2, quranPageFragment.getString(R.string.share_image));
                        intentCreateChooser.setFlags(32768);
                        List<ResolveInfo> listQueryIntentActivities = quranPageFragment.requireContext().getPackageManager().queryIntentActivities(intentCreateChooser, 65536);
                        Intrinsics.checkNotNullExpressionValue("requireContext().package\u2026nager.MATCH_DEFAULT_ONLY)", listQueryIntentActivities);
                        for (ResolveInfo resolveInfo : listQueryIntentActivities) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            quranPageFragment.requireContext().grantUriPermission(packageName, contentUri, 3);
                        }
                        quranPageFragment.requireActivity().startActivity(intentCreateChooser);
                        QuranPageViewModel viewModel2 = quranPageFragment.getViewModel();
                        viewModel2.shareTextLiveData.setValue(null);
                        viewModel2.shareFileLiveData.setValue(null);
                    } catch (IOException unused) {
                        // Either failure here, an unresolvable canonical path or no matching root,
                        // stops the share with IllegalArgumentException.
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                }
                return Unit.INSTANCE;
            default:
                Integer num3 = (Integer) obj;
                // A null progress, set when the scale dialog is dismissed, opens nothing.
                // Otherwise the dialog opens with the seek bar at that value and the fragment as
                // its listener.
                if (num3 != null) {
                    int progress = num3.intValue();
                    MaterialDialog result3 = new MaterialDialog(quranPageFragment.requireContext(), ModalDialog.INSTANCE);
                    LifecycleExtKt.lifecycleOwner(result3, quranPageFragment.getViewLifecycleOwner());
                    DialogCustomViewExtKt.customView(result3, Integer.valueOf(R.layout.dialog_page_scale), null, false, false, false, false);
                    TickSeekBar tickSeekBar = (TickSeekBar) result3.findViewById(R.id.seekbar);
                    tickSeekBar.setProgress(progress);
                    tickSeekBar.setOnSeekChangeListener(quranPageFragment);
                    // Registers kind 1, which sets the selection back to null.
                    DialogCallbackExtKt.onDismiss(result3, new QuranPageObserver(quranPageFragment, 1));
                    result3.show();
                }
                return Unit.INSTANCE;
        }
    }
}
