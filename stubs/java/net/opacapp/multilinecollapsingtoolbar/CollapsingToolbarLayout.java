/*
 * Stand-in for net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout (multiline-
 * collapsingtoolbar, not served here): material's CollapsingToolbarLayout with the constructors
 * for XML inflation; the app only calls inherited members on it.
 */
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
