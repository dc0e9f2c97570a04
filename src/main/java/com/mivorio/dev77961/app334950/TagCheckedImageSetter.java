/*
 * Delivers a loaded drawable to an ImageView only if the view's tag is an Integer equal to the id
 * given at construction, so a view reused for another item does not receive an outdated image.
 */
package com.mivorio.dev77961.app334950;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class TagCheckedImageSetter implements DrawableCallback {
    private final SoftReference<ImageView> viewRef;
    private final int expectedTag;

    public TagCheckedImageSetter(ImageView view, int expectedTag) {
        // A soft reference lets the view be collected under memory pressure while a load is
        // pending; the callback then drops the result.
        viewRef = new SoftReference<ImageView>(view);
        this.expectedTag = expectedTag;
    }

    @Override
    public final void onDrawableLoaded(final Drawable drawable) {
        ImageView view = viewRef.get();
        if (view != null) {
            Object loadedTag = view.getTag();

            if (loadedTag != null && (loadedTag instanceof Integer)) {
                Integer loadedID = (Integer)loadedTag;

                // Comparing Integer with int unboxes, so values are compared, not objects. The tag
                // is cleared on a match, so a second callback with the same id finds a null tag
                // and is ignored.
                if (loadedID == expectedTag) {
                    view.setTag(null);
                    view.setImageDrawable(drawable);
                }
            }
        }
    }
}
