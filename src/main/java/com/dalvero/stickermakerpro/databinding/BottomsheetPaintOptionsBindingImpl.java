/*
 * Implements the paint-options binding over a ten-slot view array. The ConstraintLayout root is at
 * slot 0, the included color palette at slot 1, and eight id-mapped views at slots 2 to 9. The
 * constructor unpacks that array into the superclass fields, registers the palette as a contained
 * binding, tags the root and invalidates. Dirty state is a long mask: 0x1 means the palette
 * reported a change, and 0x2 means a full invalidation. executeBindings clears the mask and
 * forwards to the palette, while hasPendingBindings, invalidateAll and setLifecycleOwner also
 * consult or update the palette.
 */
package com.dalvero.stickermakerpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalvero.stickermakerpro.R;
import com.dalvero.stickermakerpro.ui.drawview.widget.CircleView;

public class BottomsheetPaintOptionsBindingImpl extends BottomsheetPaintOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count 10 matches the mapBindings array size. The palette include sits inside the
        // view at index 0 and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] { "color_palette_view" },
                new int[] { 1 },
                new int[] { R.layout.color_palette_view });
        // Each R.id gets a fixed slot from 2 upward, after slots 0 and 1 used by the root and the
        // include. The constructor reads the views back from these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBrushSize, 2);
        sViewsWithIds.put(R.id.seekBar_width, 3);
        sViewsWithIds.put(R.id.circle_view_width, 4);
        sViewsWithIds.put(R.id.titleBrushOpacity, 5);
        sViewsWithIds.put(R.id.seekBar_opacity, 6);
        sViewsWithIds.put(R.id.circle_view_opacity, 7);
        sViewsWithIds.put(R.id.titleBrushColor, 8);
        sViewsWithIds.put(R.id.btnOkay, 9);
    }

    public BottomsheetPaintOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 10-entry array described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BottomsheetPaintOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the palette only. The arguments follow the superclass order,
        // so btnOkay reads slot 9 and titleBrushSize reads slot 2, the same slots sViewsWithIds
        // assigned to those ids.
        super(bindingComponent, root, 1
                , (Button) bindings[9]
                , (CircleView) bindings[7]
                , (CircleView) bindings[4]
                , (ColorPaletteViewBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (SeekBar) bindings[6]
                , (SeekBar) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        setContainedBinding(this.drawColorPalette);
        // flOptions is slot 0, the root. Its tag is cleared once mapping is done, and setRootTag
        // then records this binding on root.
        this.flOptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The palette is invalidated too, so a full refresh here also refreshes the included
        // layout.
        drawColorPalette.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the palette counts as pending here, even when this binding's own mask is
        // zero.
        if (drawColorPalette.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variables and reports any id and value, including null, as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        drawColorPalette.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the palette, is watched. Other ids return false.
                return onChangeDrawColorPalette((com.dalvero.stickermakerpro.databinding.ColorPaletteViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDrawColorPalette(com.dalvero.stickermakerpro.databinding.ColorPaletteViewBinding DrawColorPalette, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other field id leaves the mask as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the palette has work to do; none of the id-mapped views are updated here.
        executeBindingsOn(drawColorPalette);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
