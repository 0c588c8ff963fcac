package za.co.normelix.malaicha.click;

import android.view.View;

/**
 * A click listener that tells its handler which source (the binding's callback id) was clicked.
 */
public final class PositionClickListener implements View.OnClickListener {
    private final ClickHandler handler;
    private final int sourceId;

    public PositionClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onItemClick(sourceId, view);
    }

    public interface ClickHandler {
        void onItemClick(int sourceId, View view);
    }
}
