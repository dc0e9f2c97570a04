/*
 * A one-method callback that receives a drawable once it has loaded.
 */
package com.mivorio.dev77961.app334950;

import android.graphics.drawable.Drawable;

/**
 * Told when a drawable that was asked for has finished loading.
 */
public interface DrawableCallback
{
    void onDrawableLoaded(Drawable drawable);
}
