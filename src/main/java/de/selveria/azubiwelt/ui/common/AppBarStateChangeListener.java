/*
 * Turns app bar offset callbacks into three states: expanded at offset 0, collapsed once the
 * offset reaches the total scroll range, and idle in between. onStateChanged fires only when the
 * state differs from the last one.
 */
package de.selveria.azubiwelt.ui.common;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener{

	public enum State {
		EXPANDED, COLLAPSED, IDLE
	}

	/**
	 * Starts as IDLE, so a first partial offset reports nothing, while a first offset of 0 reports
	 * EXPANDED.
	 */
	private State mCurrentState = State.IDLE;

	@Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
		if (i == 0) {
			if (mCurrentState != State.EXPANDED) {
				onStateChanged(appBarLayout, State.EXPANDED, i);
			}
			mCurrentState = State.EXPANDED;
		} else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
			if (mCurrentState != State.COLLAPSED) {
				onStateChanged(appBarLayout, State.COLLAPSED, i);
			}
			mCurrentState = State.COLLAPSED;
		} else {
			if (mCurrentState != State.IDLE) {
				onStateChanged(appBarLayout, State.IDLE, i);
			}
			mCurrentState = State.IDLE;
		}
	}

	public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int i);
}
