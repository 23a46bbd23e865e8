/*
 * Composites a theme overlay colour onto surface-coloured backgrounds, with more overlay as
 * elevation grows. The constructor resolves three theme attributes and the display density once,
 * and compositeOverlayIfNeeded uses those fixed values on each call, returning any colour other
 * than the surface colour unchanged.
 */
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
        TypedValue enabledValue = MaterialAttributes.resolve(context, 2130968875);
        boolean overlaysEnabled = false;
        // The attribute only enables overlays when it resolves to a boolean type with non-zero
        // data. A missing attribute means disabled.
        if (enabledValue != null && enabledValue.type == TypedValue.TYPE_INT_BOOLEAN && enabledValue.data != 0) {
            overlaysEnabled = true;
        }
        this.enabled = overlaysEnabled;
        TypedValue overlayColorValue = MaterialAttributes.resolve(context, 2130968874);
        // An attribute that is missing gives a transparent colour.
        this.overlayColor = overlayColorValue != null ? overlayColorValue.data : Color.TRANSPARENT;
        TypedValue surfaceColorValue = MaterialAttributes.resolve(context, 2130968776);
        this.surfaceColor = surfaceColorValue != null ? surfaceColorValue.data : Color.TRANSPARENT;
        // Density scales elevation in the alpha formula below.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeOverlayIfNeeded(int color, float elevation) {
        int result = color;
        // Compares the colour with its alpha forced to 255, so a translucent 0x80FFFFFF still
        // matches an opaque surface of 0xFFFFFFFF.
        if (this.enabled && ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor) {
            float overlayAlphaFraction = 0.0f;
            if (!(this.displayDensity <= 0.0f)&&!(elevation <= 0.0f)) {
                // The overlay fraction is (4.5·ln(1+elevation/density)+2)/100 capped at 1; e.g.
                // elevation 8 at density 2 gives (4.5·1.609+2)/100 ≈ 0.092.
                overlayAlphaFraction = Math.min(((((float) Math.log1p(elevation / this.displayDensity)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }

            // Blends onto the opaque colour, then restores the input's original alpha.
            result = ColorUtils.setAlphaComponent(MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, overlayAlphaFraction), Color.alpha(color));
        }
        return result;
    }
}
