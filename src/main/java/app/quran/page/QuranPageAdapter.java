/*
 * Binds a list of Quran page items to rows. Each row loads its page image with Glide and fills in
 * its juz, surah and page labels. The adapter holds a lifecycle owner and two LiveData sources,
 * and each bind registers the row's own observers on them, so later scale and colour changes reach
 * the row without a re-bind. createHolder inflates the row and gives the holder a link back to
 * this adapter, which bind then reads. The Glide request is assembled step by step and must run on
 * the main thread.
 */
package app.quran.page;

import callback.FragmentCallback;
import databinding.QuranPageItemBinding;
import app.jvm.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.devlomi.ayaturabbi.R;

import app.recycler.BaseListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.util.Preconditions;

public final class QuranPageAdapter extends BaseListAdapter {
    public FragmentCallback pageClickCallback;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Not set by the constructor. While it is null, bind registers no scale observer and rows get
     * no scale updates.
     */
    public MutableLiveData scaleLiveData;
    /**
     * Set once in the constructor and observed on each bind to switch the row between white and
     * black text.
     */
    public final MutableLiveData useWhiteColorLiveData;

    public QuranPageAdapter(LifecycleOwner lifecycleOwner, MutableLiveData useWhiteColorLiveData) {
        // Rows are compared with QuranPageItem's shared diff callback.
        super(QuranPageItem.DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter("useWhiteColorLiveData", useWhiteColorLiveData);
        this.lifecycleOwner = lifecycleOwner;
        this.useWhiteColorLiveData = useWhiteColorLiveData;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuranPageViewHolder holder = (QuranPageViewHolder) viewHolder;
        QuranPageItem quranPageItem = (QuranPageItem) getItem(position);
        Intrinsics.checkNotNullExpressionValue("quranPageItem", quranPageItem);
        View itemView = holder.itemView;
        Context context = itemView.getContext();
        // Glide needs an attached context. A row whose context is null stops here with this
        // message.
        Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.with(context);
        RequestBuilder requestBuilder = requestManager.asDrawable();
        requestBuilder = requestBuilder.load(quranPageItem.imageFilePath);
        QuranPageItemBinding binding = holder.binding;
        ImageView imgQuran = (ImageView) binding.imageView;
        // Glide requires the main thread for into(). A bind from any other thread throws here
        // before a target is made.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        Preconditions.checkNotNull(imgQuran);
        // Pick the transformation that matches the ImageView's scale type
        RequestBuilder requestOptions = requestBuilder;
        // A scale transformation is added only when none is set, one is allowed and the
        // view has a scale type. Otherwise the builder's own options are used. The clones leave
        // requestBuilder itself unchanged.
        if (!requestBuilder.isTransformationSet() && requestBuilder.isTransformationAllowed() && imgQuran.getScaleType() != null) {
            // For example, CENTER_CROP gets optionalCenterCrop, and FIT_XY is treated like
            // CENTER_INSIDE. CENTER, MATRIX and other types fall to default and keep the unchanged
            // builder.
            switch (imgQuran.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = (RequestBuilder) requestBuilder.clone().optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    requestOptions = (RequestBuilder) requestBuilder.clone().optionalCenterInside();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = (RequestBuilder) requestBuilder.clone().optionalFitCenter();
                    break;
                default:
                    break;
            }
        }
        // The request was begun with asDrawable, so the transcode class is Drawable and the
        // drawable target branch is the one taken.
        Class transcodeClass = Drawable.class;
        ImageViewTarget target;
        // The target follows the transcode class: a bitmap target for Bitmap, a drawable target
        // for any Drawable type. Any other class throws.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapImageViewTarget(imgQuran);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(imgQuran);
        }
        // Starts the asynchronous load of the item's image file into the row's ImageView.
        requestOptions.into(target);
        // Both observers are tied to the adapter's lifecycle owner, not to the row. The row's own
        // pair is registered once: observing again with the same owner does nothing.
        LifecycleOwner lifecycleOwner = holder.adapter.lifecycleOwner;
        MutableLiveData scaleLiveData = holder.adapter.scaleLiveData;
        // With no scale source set, only the colour observer below is attached.
        if (scaleLiveData != null) {
            scaleLiveData.observe(lifecycleOwner, holder.scaleObserver);
        }
        holder.adapter.useWhiteColorLiveData.observe(lifecycleOwner, holder.colorObserver);
        // The juz and surah labels are string templates filled with the item's values, so their
        // wording follows the app's resources and locale.
        String juzText = itemView.getContext().getResources().getString(R.string.juz, quranPageItem.juzoaNumberText);
        Intrinsics.checkNotNullExpressionValue("itemView.context.resourc\u2026berText\n                )", juzText);
        ((AppCompatTextView) binding.juzoaNumberText).setText(String.format(juzText));
        String surahText = itemView.getContext().getResources().getString(R.string.surah, quranPageItem.surahName);
        Intrinsics.checkNotNullExpressionValue("itemView.context.resourc\u2026rahName\n                )", surahText);
        ((TextView) binding.surahNameText).setText(String.format(surahText));
        ((AppCompatTextView) binding.pageNumberText).setText(quranPageItem.pageNumberLocalized);
    }

    /**
     * Called for each new row. The view is inflated with attach false so RecyclerView adds it
     * itself. The holder keeps this adapter to reach its LiveData and lifecycle owner.
     */
    @Override
    public final RecyclerView.ViewHolder createHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter("parent", viewGroup);
        View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quran_page_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue("row", row);
        return new QuranPageViewHolder(this, row);
    }
}
