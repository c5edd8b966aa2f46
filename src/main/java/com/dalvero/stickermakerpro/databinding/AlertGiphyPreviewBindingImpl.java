/*
 * Gives AlertGiphyPreviewBinding its ivGif image and its btnCancel and btnOkay buttons from one
 * walk of the LinearLayout root. mapBindings fills four slots, root first, then the ids at the
 * slots sViewsWithIds gives; the private constructor hands them on in the parent's order.
 * mDirtyFlags, guarded by the binding's lock, is the only state and says only whether
 * executeBindings still has to run.
 */
package com.dalvero.stickermakerpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.R;

public class AlertGiphyPreviewBindingImpl extends AlertGiphyPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 plus the root give the size 4 passed to mapBindings; a new id needs the
        // next slot and a larger size.
        sViewsWithIds.put(R.id.ivGif, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnOkay, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertGiphyPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root at slot 0 plus the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlertGiphyPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCancel from slot 2 and btnOkay from slot 3 come before ivGif from slot 1, because the
        // parent lists its views in that order; both buttons must inflate as CButtonShadowView or
        // the cast throws.
        super(bindingComponent, root, 0
            , (com.dalvero.stickermakerpro.custom.custombuttons.CButtonShadowView) bindings[2]
            , (com.dalvero.stickermakerpro.custom.custombuttons.CButtonShadowView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // bit 0: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
