/*
 * Wraps a single scrollable child inside a ViewPager2 so that drags the child can still follow
 * stay with the child instead of turning pages. On each intercept pass it finds the nearest
 * ViewPager2 ancestor and checks whether the first child can scroll along that pager's axis. It
 * then measures the drag since ACTION_DOWN against the touch slop and tells its direct parent
 * whether it may intercept. The start point is state shared between the down event and the move
 * events of one gesture.
 */
package nl.galvafen.racecalendar.common.ui.main.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    /**
     * Read once per instance from the view's context; a drag shorter than this many pixels is not
     * yet treated as a scroll.
     */
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float startX;
    private float startY;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Walks up the parent chain and returns the first ViewPager2 ancestor, or null when the chain
     * reaches a parent that is not a View before finding one.
     */
    private ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View v = parent instanceof View ? (View) parent : null;

        while (v != null && !(v instanceof ViewPager2)) {
            ViewParent next = v.getParent();
            v = next instanceof View ? (View) next : null;
        }
        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    /**
     * Any orientation other than ViewPager2's horizontal and vertical throws.
     */
    private boolean canScroll(int orientation, float direction) {
        // The child's canScroll methods take a scroll direction opposite to the finger's movement:
        // a drag of +40 px gives delta -1, which asks whether the child can scroll back toward its
        // start.
        int delta = -(int) Math.signum(direction);
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL: {
                View child = getChild();
                return child != null && child.canScrollHorizontally(delta);
            }
            case ViewPager2.ORIENTATION_VERTICAL: {
                View child = getChild();
                return child != null && child.canScrollVertically(delta);
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    private void handleTouch(MotionEvent ev) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager == null) {
            return;
        }
        int orientation = parentViewPager.getOrientation();

        // When the child cannot scroll either way along the pager's axis, the parent's
        // interception is left untouched.
        if (!canScroll(orientation, -1f) && !canScroll(orientation, 1f)) {
            return;
        }

        // ACTION_DOWN records the start and then falls through to the final call, so the parent is
        // kept from intercepting until a move decides.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
            startY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float x = ev.getX() - startX;
            float y = ev.getY() - startY;
            boolean isVpHorizontal = orientation == RecyclerView.HORIZONTAL;
            // Movement along the pager axis is halved before both checks. With a horizontal pager,
            // a slop of 16, x 40 and y 10: scaledX is 20 and beats the slop, scaledY is 10 and
            // does not outweigh it, so the child keeps the gesture if it can scroll that way.
            float scaledX = Math.abs(x) * (isVpHorizontal ? 0.5f : 1f);
            float scaledY = Math.abs(y) * (isVpHorizontal ? 1f : 0.5f);
            boolean touchSlopBigEnough = scaledX > touchSlop || scaledY > touchSlop;
            if (!touchSlopBigEnough) {
                return;
            }
            boolean parallelScroll = (scaledY > scaledX) == isVpHorizontal;

            // Let the parent pager take over when the gesture runs across it or the child cannot scroll that way
            if (parallelScroll || !canScroll(orientation, isVpHorizontal ? x : y)) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return;
            }
        } else {
            return;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // handleTouch only changes whether the parent may intercept; the value returned is
        // FrameLayout's own.
        handleTouch(e);
        return super.onInterceptTouchEvent(e);
    }
}
