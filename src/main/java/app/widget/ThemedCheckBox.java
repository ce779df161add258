/*
 * Tints a check box button from theme colors, building a four-state color list on first use,
 * caching it, and applying it when the flag turns on or at attach time.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.color.MaterialColors;

public final class ThemedCheckBox extends AppCompatCheckBox {

    /**
     * Negative entries require the state to be absent, so the four rows cover each enabled and
     * checked combination, matching the four colors built below.
     */
    public static final int[][] ENABLED_CHECKED_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    public boolean useMaterialThemeColors;

    public ColorStateList materialThemeColorsTintList;

    public ThemedCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeColorsTintList == null) {
            int activeColor = MaterialColors.getColor(this, 2130968854);
            int inactiveColor = MaterialColors.getColor(this, 2130968873);
            int baseColor = MaterialColors.getColor(this, 2130968896);
            // Each color is a theme color layered onto the base color: the active color at 1.0
            // when checked and enabled, the inactive color at 0.54 when unchecked and enabled, and
            // at 0.38 in both disabled cases.
            this.materialThemeColorsTintList = new ColorStateList(ENABLED_CHECKED_STATES, new int[]{MaterialColors.layer(baseColor, activeColor, 1.0f), MaterialColors.layer(baseColor, inactiveColor, 0.54f), MaterialColors.layer(baseColor, inactiveColor, 0.38f), MaterialColors.layer(baseColor, inactiveColor, 0.38f)});
        }
        return this.materialThemeColorsTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check leaves any tint that is already set in place.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Clearing sets no tint at all, not just removing the theme one.
            setButtonTintList(null);
        }
    }
}
