package de.selveria.azubiwelt.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for TouchImageView pages. ViewPager asks each page canScrollHorizontally before it
 * turns the page, so a zoomed-in page is panned first and the pager turns only at its edge.
 */
public class ExtendedViewPager extends ViewPager {

    /**
     * Adds no behaviour of its own. The two constructors cover creation from code and from layout
     * XML.
     */
    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
