package de.selveria.azubiwelt.ui.merkliste;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/** Finger gestures for the tests: a drag of a view, and a pull down on a list to refresh it. */
public final class Touch {

    private Touch() {
    }

    /** Puts a finger on target's centre, moves it by (dx, dy) pixels in steps and lifts it; events go to root. */
    public static void drag(View root, View target, int dx, int dy) {
        // Both positions are taken in window coordinates, and the difference places the finger in
        // root's own coordinates, where the events are dispatched.
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        send(root, down, MotionEvent.ACTION_DOWN, x, y);
        // This sends twenty moves, each 1/20 of the way, ending exactly at (dx, dy). For example,
        // with dy = 150, each step moves 7.5 px.
        for (int i = 1; i <= 20; i++) {
            send(root, down, MotionEvent.ACTION_MOVE, x + dx * i / 20f, y + dy * i / 20f);
        }
        send(root, down, MotionEvent.ACTION_UP, x + dx, y + dy);
        // One second of idle lets the moves and animations started by the drag finish.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /**
     * Pulls the list in the layout down far enough to refresh. The layout starts its spinner and
     * waits for the spinner's view animation to end before it calls its listener; Robolectric runs
     * view animations but does not tell the view they ended, so that end is delivered here.
     */
    public static void pullToRefresh(SwipeRefreshLayout layout, View list) throws Exception {
        // Twice the layout's height is a pull well past what the layout needs to refresh.
        drag(layout, list, 0, layout.getHeight() * 2);
        if (!layout.isRefreshing()) {
            throw new AssertionError("the pull did not start the refresh");
        }
        // onAnimationEnd is a protected View method, so it is reached by reflection.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Every child other than the list is treated as the spinner.
            if (layout.getChildAt(i) != list) {
                end.invoke(layout.getChildAt(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(View root, long down, int action, float x, float y) {
        // The clock moves 20 ms before each event, so event times rise through the gesture.
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        // All events of one gesture share the same down time.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }
}
