/*
 * Single callback that receives a page view and its float position.
 */
package app.pager;

import android.view.View;

public interface PageTransformer {
    void transformPage(View view, float position);
}
