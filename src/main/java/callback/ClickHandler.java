package callback;

import android.view.View;

/**
 * Receives the clicks of a data-binding layout. Each click callback (w_2) carries the source id
 * its binding gave it, so one binding can tell its clickable views apart.
 */
public interface ClickHandler {
    void onClick(View view, int sourceId);
}
