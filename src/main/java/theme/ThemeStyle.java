/*
 * Returns AppTheme for any index or kind; the pair is only stored, and the shown theme changes
 * through the night mode instead.
 */
package theme;

import com.ixbeza.apkextractor.R;

/**
 * The style for a stored "theme" index. AppTheme is the only style the app ships, so every index
 * gets it; light and dark come from the night mode.
 */
public final class ThemeStyle {
    public final int index;
    public final int kind;

    public ThemeStyle(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    public int getStyle() {
        return R.style.AppTheme;
    }
}
