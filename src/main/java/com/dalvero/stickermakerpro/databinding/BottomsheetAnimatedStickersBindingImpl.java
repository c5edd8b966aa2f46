/*
 * Implements the animated-stickers binding over a LinearLayout root that includes two
 * item_view_select_option layouts. The constructor maps the view tree into a three-slot array,
 * wraps the included rows as nested bindings and registers them, then marks everything dirty. A
 * long bitmask, mDirtyFlags, records pending work: 0x1 or 0x2 is set when the gif-picker or
 * gallery child reports a change, and 0x4 is set by invalidateAll. executeBindings clears the mask
 * and pushes work down to both children. hasPendingBindings, invalidateAll and setLifecycleOwner
 * likewise fan out to the children.
 */
package com.dalvero.stickermakerpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalvero.stickermakerpro.R;

public class BottomsheetAnimatedStickersBindingImpl extends BottomsheetAnimatedStickersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root is at index 0, and the two included rows are at 1 and 2, both
        // placed inside the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] { "item_view_select_option", "item_view_select_option" },
                new int[] { 1, 2 },
                new int[] { R.layout.item_view_select_option, R.layout.item_view_select_option });
        // No views are looked up by id; only the root and the two includes are mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomsheetAnimatedStickersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 3 entries laid out as in sIncludes, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomsheetAnimatedStickersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes openGallery before openGifPicker, so openGallery is slot 2 and
        // openGifPicker is slot 1. Swapping the indexes would swap which row each field drives.
        super(bindingComponent, root, 2
                , (com.dalvero.stickermakerpro.databinding.ItemViewSelectOptionBinding) bindings[2]
                , (com.dalvero.stickermakerpro.databinding.ItemViewSelectOptionBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child so that its changes reach this binding's onFieldChange.
        setContainedBinding(this.openGallery);
        setContainedBinding(this.openGifPicker);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit above both per-child bits, so a full invalidation stays distinct from
            // a single child's change.
            mDirtyFlags = 0x4L;
        }
        openGifPicker.invalidateAll();
        openGallery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only after the lock is released, so no child call runs while this
        // binding is locked.
        if (openGifPicker.hasPendingBindings()) {
            return true;
        }
        if (openGallery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        openGifPicker.setLifecycleOwner(lifecycleOwner);
        openGallery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 maps to openGifPicker and 1 maps to openGallery. Any other id
                // falls through and returns false.
                return onChangeOpenGifPicker((com.dalvero.stickermakerpro.databinding.ItemViewSelectOptionBinding) object, fieldId);
            case 1:
                return onChangeOpenGallery((com.dalvero.stickermakerpro.databinding.ItemViewSelectOptionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOpenGifPicker(com.dalvero.stickermakerpro.databinding.ItemViewSelectOptionBinding OpenGifPicker, int fieldId) {
        // Only field id 0 marks this binding dirty. Other field ids leave the mask unchanged and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenGallery(com.dalvero.stickermakerpro.databinding.ItemViewSelectOptionBinding OpenGallery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before delegating, so a change reported while the children run
            // sets a fresh bit that survives.
            mDirtyFlags = 0;
        }
        executeBindingsOn(openGifPicker);
        executeBindingsOn(openGallery);
    }
    /**
     * Starts with every bit set. It is assigned after super() returns and before the constructor
     * body runs, and the body's invalidateAll call then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
