/*
 * Binds a linear-layout bottom sheet that embeds two copies of the item_view_select_option layout,
 * exposed as openDraw and openGallery, and adds no expressions of its own. The constructor maps
 * the views, attaches both child bindings and marks everything dirty. After that, invalidation,
 * pending-binding checks, lifecycle owners and rebinds are all passed down to the two children. A
 * change reported by either child only sets that child's bit in mDirtyFlags.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomsheetStaticStickersBindingImpl extends BottomsheetStaticStickersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at index 0 and one per include. The root view (index 0) holds two
        // includes of the same layout, placed in slots 1 and 2 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_view_select_option", "item_view_select_option"},
            new int[] {1, 2},
            new int[] {com.dalvero.stickermakerpro.R.layout.item_view_select_option,
                com.dalvero.stickermakerpro.R.layout.item_view_select_option});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomsheetStaticStickersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomsheetStaticStickersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the children observer ids 0 and 1, which onFieldChange
        // maps back to openDraw and openGallery. bindings[1] and bindings[2] are the include slots
        // set up in the static block.
        super(bindingComponent, root, 2
            , (com.dalvero.stickermakerpro.databinding.ItemViewSelectOptionBinding) bindings[1]
            , (com.dalvero.stickermakerpro.databinding.ItemViewSelectOptionBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching each child here lets it route its rebind requests through this binding, so
        // both are refreshed together in executeBindings.
        setContainedBinding(this.openDraw);
        setContainedBinding(this.openGallery);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone marks a full refresh; the first call, from the constructor, also
                // replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        openDraw.invalidateAll();
        openGallery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unflushed changes keeps this binding pending even when its own flags are
        // clear.
        if (openDraw.hasPendingBindings()) {
            return true;
        }
        if (openGallery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        openDraw.setLifecycleOwner(lifecycleOwner);
        openGallery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOpenDraw((com.dalvero.stickermakerpro.databinding.ItemViewSelectOptionBinding) object, fieldId);
            case 1 :
                return onChangeOpenGallery((com.dalvero.stickermakerpro.databinding.ItemViewSelectOptionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the child sets bit 0 and returns true; any other id is ignored and
     * returns false.
     */
    private boolean onChangeOpenDraw(com.dalvero.stickermakerpro.databinding.ItemViewSelectOptionBinding OpenDraw, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOpenGallery(com.dalvero.stickermakerpro.databinding.ItemViewSelectOptionBinding OpenGallery, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this binding has no expressions of
            // its own; the real work is each child's own binding pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(openDraw);
        executeBindingsOn(openGallery);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports any variable id as set.
        return true;
    }
    // bit 0: openDraw, bit 1: openGallery, bit 2: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
