package za.co.normelix.malaicha.utilities;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets spacing (in pixels) around and between elements in a grid recycler view.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    public GridSpacingDecoration(Context context, int spacingDimenRes) {
        this(context.getResources().getDimensionPixelSize(spacingDimenRes));
    }

    /**
     * Example with spacing 16: an item with even lp.getSpanIndex() gets 16 left and 8 right, its odd
     * neighbour 8 left and 16 right, so the gap between them is 16.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast throws ClassCastException unless the RecyclerView uses a GridLayoutManager.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (lp.getSpanSize() == 1) {
            if (lp.getSpanIndex() % 2 == 0) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            }
        } else {
            outRect.left = spacing;
            outRect.top = spacing / 2;
            outRect.right = spacing;
        }
        // This applies to every item and replaces the top set in the else branch.
        outRect.top = spacing;
    }

    private int spacing;
}
