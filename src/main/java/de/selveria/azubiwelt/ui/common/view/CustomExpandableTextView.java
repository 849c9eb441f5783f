/*
 * Expandable text view that lets callers change how many lines show while collapsed. It does this
 * by writing the library's private field through reflection.
 */
package de.selveria.azubiwelt.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.lang.reflect.Field;

import timber.log.Timber;

public class CustomExpandableTextView extends ExpandableTextView {

    public CustomExpandableTextView(Context context) {
        super(context);
    }

    public CustomExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Need to set max lines with reflection due to access modifier being private
    public void setMaxCollapsedLines(int maxLines) {
        // Any failure, such as the field name not existing in the library in use, is only logged,
        // and the previous line limit stays in place.
        try {
            Field field = ExpandableTextView.class.getDeclaredField("mMaxCollapsedLines");
            field.setAccessible(true);
            field.setInt(this, maxLines);
        } catch (Exception e) {
            Timber.e(e, "CustomExpandableTextView#setMaxCollapsedLines");
        }
    }
}
