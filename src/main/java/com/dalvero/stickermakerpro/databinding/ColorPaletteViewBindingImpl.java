/*
 * Concrete binding for the colour palette layout that locates the seven swatch ImageViews by id
 * and the LinearLayout root, then hands them to the abstract parent. It has no variables and
 * observes no fields. Invalidation therefore only sets a single dirty bit, and executeBindings
 * just clears it.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColorPaletteViewBindingImpl extends ColorPaletteViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each swatch id gets a fixed slot from 1 to 7 in the array built by mapBindings; slot 0
        // is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.image_color_black, 1);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.image_color_red, 2);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.image_color_yellow, 3);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.image_color_green, 4);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.image_color_blue, 5);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.image_color_pink, 6);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.image_color_brown, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ColorPaletteViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ColorPaletteViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the views in the order black, blue, brown, green, pink, red, yellow,
        // so the slots are read out of order: black is 1, blue 5, brown 7, green 4, pink 6, red 2
        // and yellow 3, matching the id table. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
