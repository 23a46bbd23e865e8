/*
 * Applies live page settings to one Quran page row. The holder keeps two instances wrapped as
 * observers, and the adapter registers them on its LiveData on each bind. Kind 0 takes a Float and
 * sets the image's X and Y scale together. Any other kind takes a Boolean and recolours the three
 * labels, then tints or clears the page image. Both kinds work through the holder's binding.
 */
package app.quran.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import databinding.QuranPageItemBinding;
import graphics.ColorMatrices;

import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.devlomi.ayaturabbi.R;
import androidx.core.content.ContextCompat;

/**
 * kind is fixed at construction and picks the branch in invoke. Arity 1 matches the single value
 * each LiveData change delivers.
 */
public final class ItemBindingLambda extends Lambda implements Function1 {
    public final int kind;
    public final QuranPageViewHolder holder;

    public ItemBindingLambda(QuranPageViewHolder holder, int kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Float scale = (Float) obj;
                QuranPageItemBinding binding = this.holder.binding;
                // The scale is written only when it differs from the current X scale, so 1.05
                // arriving while showing 1.05 changes nothing. A null value skips the comparison
                // and goes straight to the check.
                if (scale == null || binding.imageView.getScaleX() != scale.floatValue()) {
                    Intrinsics.checkNotNullExpressionValue("scale", scale);
                    binding.imageView.setScaleX(scale.floatValue());
                    binding.imageView.setScaleY(scale.floatValue());
                }
                return Unit.INSTANCE;
            default:
                Boolean useWhiteTextColor = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue("useWhiteTextColor", useWhiteTextColor);
                boolean useWhite = useWhiteTextColor.booleanValue();
                // White when the flag is true, black otherwise, looked up from the row's own
                // context on every call.
                int color = useWhite ? ContextCompat.getColor(this.holder.itemView.getContext(), R.color.white) : ContextCompat.getColor(this.holder.itemView.getContext(), R.color.black);
                QuranPageItemBinding itemBinding = this.holder.binding;
                ((AppCompatTextView) itemBinding.juzoaNumberText).setTextColor(color);
                ((TextView) itemBinding.surahNameText).setTextColor(color);
                ((AppCompatTextView) itemBinding.pageNumberText).setTextColor(color);
                // White text gets the WHITE colour matrix filter on the page image. Black text
                // removes any filter so the image shows as drawn.
                if (useWhite) {
                    ImageView imageView = (ImageView) itemBinding.imageView;
                    Intrinsics.checkNotNullExpressionValue("binding.imgQuran", imageView);
                    imageView.setColorFilter(new ColorMatrixColorFilter(ColorMatrices.WHITE));
                } else {
                    ((ImageView) itemBinding.imageView).clearColorFilter();
                }
                return Unit.INSTANCE;
        }
    }
}
