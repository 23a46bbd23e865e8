package app.theme;


import androidx.core.graphics.ColorUtils;


import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.color.MaterialColors;

public final class ElevationOverlayProvider {
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        super();
        TypedValue typedValue = MaterialAttributes.resolve(context, 2130968875);
        boolean z = false;
        // The attribute only enables overlays when it resolves to a boolean type (18) with
        // non-zero data. A missing attribute means disabled.
        if (typedValue != null && typedValue.type == 18 && typedValue.data != 0) {
            z = true;
        }
        this.enabled = z;
        TypedValue typedValue2 = MaterialAttributes.resolve(context, 2130968874);
        // An attribute that is missing gives colour 0.
        this.overlayColor = typedValue2 != null ? typedValue2.data : 0;
        TypedValue typedValue3 = MaterialAttributes.resolve(context, 2130968776);
        this.surfaceColor = typedValue3 != null ? typedValue3.data : 0;
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeOverlayIfNeeded(int which, float color) {
        int elevation = which;
        float overlayAlphaFraction = color;
        // Only colours that match surfaceColor once made fully opaque get an overlay. All other
        // colours are returned unchanged.
        if (this.enabled && ColorUtils.setAlphaComponent(elevation, 255) == this.surfaceColor) {
            float elevationDp = overlayAlphaFraction;
            float elevationDp2 = elevationDp;
            float min = 0.0f;
            if (!(this.displayDensity <= 0.0f)&&!(elevationDp2 <= 0.0f)) {
                // The overlay fraction is (4.5·ln(1 + value/density) + 2)/100, capped at 1. With
                // density 2 and value 2, it is (4.5·0.693 + 2)/100 ≈ 0.051. A value or density at
                // or below 0 gives 0.
                min = Math.min(((((float) Math.log1p(elevationDp2 / this.displayDensity)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }

            overlayAlphaFraction = min;
            // The blend is done on the opaque colour, and the input's original alpha is then put
            // back.
            elevation = ColorUtils.setAlphaComponent(MaterialColors.layer(ColorUtils.setAlphaComponent(elevation, 255), this.overlayColor, overlayAlphaFraction), Color.alpha(elevation));
        }
        return elevation;
    }
}
