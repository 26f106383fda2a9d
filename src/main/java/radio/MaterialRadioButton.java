/*
 * A radio button that can tint itself with colors resolved from the current theme. The constructor
 * wraps the context in a theme overlay and reads two styled attributes: an explicit tint and a
 * flag for theme colors. setUseMaterialThemeColors applies or clears the theme tint.
 * onAttachedToWindow applies that tint late when the flag is on but no tint is set yet. The theme
 * tint list is built on first use and cached in materialThemeTintList.
 */
package radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.velrano.reef.mobile.R;

import compat.CompoundButtonTint;

import styleable.Styleables;

import app.util2.AppUtils;
import util.ThemeOverlay;

import app.viewmodel.CompoundButtonBindingAdapters;
import viewmodel.ThemeAttributes;

public final class MaterialRadioButton extends AppCompatRadioButton {
    private static final int DEF_STYLE_RES;
    public static final int[][] STATE_COLOR_LIST;
    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    static {
        DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
        // Each row pairs two state attributes, where a negative id means the state must be absent.
        // The four rows cover every combination and are matched in order against the four colors
        // built in getMaterialThemeColorsTintList.
        STATE_COLOR_LIST = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Turning the flag off clears the tint entirely, including any tint that came from XML.
        if (useMaterialThemeColors) {
            CompoundButtonTint.setTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonTint.setTintList(this, null);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the theme tint only when the flag is true and no tint list is set. A tint given
        // in XML, set in the constructor, therefore stays in place on attach.
        if (!(!this.useMaterialThemeColors || CompoundButtonTint.getTintList(this) != null)) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Computed on the first call and reused afterwards, so the colors come from the theme as
        // resolved at that first call.
        if (this.materialThemeTintList == null) {
            int[] colors = new int[STATE_COLOR_LIST.length];
            int colorControlActivated = CompoundButtonBindingAdapters.resolveColor(this, R.attr.colorControlActivated);
            int colorOnSurface = CompoundButtonBindingAdapters.resolveColor(this, R.attr.colorOnSurface);
            int colorSurface = CompoundButtonBindingAdapters.resolveColor(this, R.attr.colorSurface);
            // Index 0 combines the surface with the activated color at factor 1.0. Indices 1 to 3
            // combine it with the on-surface color at 0.54, 0.38 and 0.38, in the same order as
            // the rows of STATE_COLOR_LIST.
            colors[0] = CompoundButtonBindingAdapters.layerColor(1.0F, colorSurface, colorControlActivated);
            colors[1] = CompoundButtonBindingAdapters.layerColor(0.54F, colorSurface, colorOnSurface);
            colors[2] = CompoundButtonBindingAdapters.layerColor(0.38F, colorSurface, colorOnSurface);
            colors[3] = CompoundButtonBindingAdapters.layerColor(0.38F, colorSurface, colorOnSurface);
            this.materialThemeTintList = new ColorStateList(STATE_COLOR_LIST, colors);
        }
        return this.materialThemeTintList;
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(ThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, DEF_STYLE_RES), attributeSet);
        TypedArray typedArray = ThemeAttributes.obtain(getContext(), attributeSet, Styleables.RADIO_BUTTON, R.attr.radioButtonStyle, DEF_STYLE_RES);
        // Index 0 of the styled array is the tint. It is applied only when present; otherwise the
        // inherited tint is left alone.
        if (typedArray.hasValue(0)) {
            CompoundButtonTint.setTintList(this, AppUtils.getColorStateList(getContext(), typedArray, 0));
        }
        // Index 1 is the theme-colors flag, which defaults to false when absent. It is applied
        // later, on attach.
        this.useMaterialThemeColors = typedArray.getBoolean(1, false);
        // Both reads happen before recycle, because a recycled TypedArray must not be read again.
        typedArray.recycle();
    }
}
