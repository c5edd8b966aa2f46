/*
 * Fills the option-card binding: mapBindings collects the root card and the views found by id into
 * a three-slot array. The constructor hands slots 0, 1 and 2 to the superclass as card, icon and
 * message, then clears the card's tag, records this binding on the root and calls invalidateAll.
 * Afterwards only a dirty flag changes, set by invalidateAll and cleared by executeBindings while
 * holding the instance lock.
 */
package com.dalvero.stickermakerpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.R;

/**
 * Binds nothing. The card is the root at slot 0 (an include's id replaces the root's own id,
 * so it is found by its layout tag); the icon and message are found by id.
 */
public class ItemViewSelectOptionBindingImpl extends ItemViewSelectOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * stickerIcon goes to slot 1 and tvMessage to slot 2; these indices must match the casts in
     * the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stickerIcon, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
    }

    public ItemViewSelectOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root card, the icon and the message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewSelectOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag served to find it at slot 0; clearing it leaves the card without that
        // marker once it has been mapped.
        this.cvRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; hasPendingBindings reports any nonzero value as pending.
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
        // There are no variables; every id is accepted and its value ignored.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the count passed up is 0), so no field change can
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
