/*
 * Stand-in for RecyclerView-FlexibleDivider's FlexibleDividerDecoration, which no registry here
 * serves, written for this project from the app's callers: the divider's drawable and whether the
 * last item gets one, set through the Builder.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    protected final Drawable drawable;
    protected final boolean showLastDivider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        Drawable divider = builder.drawable;
        if (divider == null) {
            // No drawable given: the theme's list divider.
            TypedArray a = builder.context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
            divider = a.getDrawable(0);
            a.recycle();
        }
        this.drawable = divider;
        this.showLastDivider = builder.showLastDivider;
    }

    /** True when the item at this adapter position gets a divider. */
    protected boolean hasDivider(RecyclerView parent, int position) {
        // No VisibilityProvider is consulted here; the library's decoration also asks one whether
        // to hide each divider.
        if (position == RecyclerView.NO_POSITION || drawable == null) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return showLastDivider || position < count - 1;
    }

    public static class Builder<T extends Builder<T>> {
        final Context context;
        Drawable drawable;
        boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public T drawable(Drawable drawable) {
            this.drawable = drawable;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }
    }
}
