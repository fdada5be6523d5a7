// Stand-in for github.hellocsl.layoutmanager.gallery.GalleryLayoutManager (JitPack only, not on Maven Central).
package github.hellocsl.layoutmanager.gallery;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal row whose item at the centre line is the selected one: when scrolling stops the row snaps the
 * nearest item to the centre and tells the listener when the selection changes.
 */
public class GalleryLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;

    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    private int[] centres;
    private int offset;
    private int pendingPosition;
    private int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * The orientation argument is ignored, so items are always laid out in a horizontal row. The
     * library's manager also accepts VERTICAL and lays items out along whichever orientation it is
     * given.
     */
    public GalleryLayoutManager(int orientation) {
    }

    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    snap();
                }
            }
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every adapter item is bound, measured and placed on each layout pass, including items
        // far off screen, and none are recycled while scrolling. The library's manager lays out
        // only the items in view and recycles the rest.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) {
            centres = null;
            return;
        }
        View[] views = new View[count];
        centres = new int[count];
        int x = 0;
        for (int i = 0; i < count; i++) {
            views[i] = recycler.getViewForPosition(i);
            addView(views[i]);
            measureChildWithMargins(views[i], 0, 0);
            int width = getDecoratedMeasuredWidth(views[i]);
            centres[i] = x + width / 2;
            x += width;
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = centres[Math.min(pendingPosition, count - 1)];
            pendingPosition = RecyclerView.NO_POSITION;
        }
        offset = clamp(offset);
        int left = getWidth() / 2 - offset;
        for (View view : views) {
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            left += width;
        }
        transform();
        if (!state.isPreLayout() && recyclerView != null) {
            int nearest = nearest();
            recyclerView.post(() -> select(nearest));
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (centres == null) {
            return 0;
        }
        int target = clamp(offset + dx);
        int moved = target - offset;
        offset = target;
        offsetChildrenHorizontal(-moved);
        transform();
        return moved;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (centres == null || position >= centres.length) {
            scrollToPosition(position);
        } else if (centres[position] == offset) {
            select(position);
        } else {
            recyclerView.smoothScrollBy(centres[position] - offset, 0);
        }
    }

    private void snap() {
        if (centres == null) {
            return;
        }
        int nearest = nearest();
        if (centres[nearest] == offset) {
            select(nearest);
        } else {
            recyclerView.smoothScrollBy(centres[nearest] - offset, 0);
        }
    }

    private void select(int position) {
        View item = findViewByPosition(position);
        if (position == selectedPosition || item == null) {
            return;
        }
        selectedPosition = position;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(recyclerView, item, position);
        }
    }

    private int nearest() {
        int nearest = 0;
        for (int i = 1; i < centres.length; i++) {
            if (Math.abs(centres[i] - offset) < Math.abs(centres[nearest] - offset)) {
                nearest = i;
            }
        }
        return nearest;
    }

    private int clamp(int value) {
        return Math.max(centres[0], Math.min(centres[centres.length - 1], value));
    }

    private void transform() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = centres[getPosition(child)] - offset;
            float fraction = distance / Math.max(1, child.getWidth());
            itemTransformer.transformItem(this, child, Math.max(-1f, Math.min(1f, fraction)));
        }
    }

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}
