/*
 * Paints a red strip with a white delete label behind a RecyclerView row while it is swiped. It
 * also hands each completed swipe to an overridable hook. Paint and sizes come from app resources
 * once, in the constructor, and onChildDraw reuses them on every frame. Subclasses override
 * swipeAllowed to veto rows, which both drawing and onSwiped consult, and doOnSwiped to act on the
 * swipe.
 */
package de.selveria.azubiwelt.ui.common;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;

public class SimpleSwipDeleteCallback extends ItemTouchHelper.SimpleCallback {

	Paint paint;

	Drawable background;
	/**
	 * Pixel gap between the label's right end and the row's right edge, truncated to int from a
	 * dimension resource.
	 */
	int marginLeft;

	public SimpleSwipDeleteCallback(final int dragDirs, final int swipeDirs) {
		super(dragDirs, swipeDirs);
		init();
	}

	private void init() {
		background = new ColorDrawable(Color.RED);
		marginLeft = (int) AzubiWeltApplication.getApplication().getResources().getDimension(R.dimen.standard_double);
		final int textSize = (int) AzubiWeltApplication.getApplication().getResources().getDimension(R.dimen.swip_text_size);
		paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setTextSize(textSize);
		paint.setFakeBoldText(true);
		paint.setStyle(Paint.Style.STROKE );
		paint.setTextAlign(Paint.Align.LEFT);
	}


	@Override
	public boolean onMove(@NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ViewHolder viewHolder, @NonNull final RecyclerView.ViewHolder target) {
		// Returning false refuses every drag reorder.
		return false;
	}

	@Override
	public void onSwiped(@NonNull final RecyclerView.ViewHolder viewHolder, final int direction) {
		if(swipeAllowed(viewHolder.getAdapterPosition())) {
			doOnSwiped(viewHolder, direction);
		}
	}

	@Override
	public void onChildDraw(@NonNull final Canvas canvas, @NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
		final View itemView = viewHolder.itemView;

		// Nothing is drawn for a holder without an adapter position, so swipeAllowed below only
		// sees real positions.
		if(viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
			return;
		}

		// Returning before super also skips the default translation, so a vetoed row is neither
		// painted nor moved.
		if(!swipeAllowed(viewHolder.getAdapterPosition())) {
			return;
		}

		// dX is negative while swiping left, so the strip grows from the right edge: right 1080
		// and dX -300 give bounds 780 to 1080.
		background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
		background.draw(canvas);

		int itemHeight = itemView.getBottom() - itemView.getTop();
		Rect textBounds = new Rect(0,0,0,0);
		String text = AzubiWeltApplication.getApplication().getString(R.string.delete);
		paint.getTextBounds(text, 0, text.length(), textBounds);
		int textHeight = textBounds.height();
		// The label is drawn with its right end marginLeft from the row's edge and its baseline at
		// top + (height + textHeight) / 2, which centres it vertically: height 120 and text 30 put
		// the baseline 75 below the top.
		int textWidth = textBounds.width();

		// center text
		canvas.drawText(text,itemView.getRight()-marginLeft-textWidth, itemView.getTop() + (itemHeight + textHeight) /2, paint);
		super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
	}

	public void doOnSwiped(@NonNull final RecyclerView.ViewHolder viewHolder, final int direction) {

	}

	/**
	 * Default allows every row; an override returning false suppresses both the red strip and the
	 * doOnSwiped call.
	 */
	public boolean swipeAllowed(final int adapterPosition) {
		return true;
	}
}
