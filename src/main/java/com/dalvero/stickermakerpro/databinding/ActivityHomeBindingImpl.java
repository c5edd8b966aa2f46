/*
 * Binds the home screen layout and drives one Boolean variable, isLoading, which switches between
 * a loading indicator and the content. setIsLoading stores the value, sets flag 0x1 and schedules
 * a rebind. executeBindings later claims the flags, and if either 0x1 or the full-invalidate flag
 * 0x2 is set, it derives two visibilities from the value and applies them to three views. Views
 * without bound values are only found by id and handed to the parent fields.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvero.stickermakerpro.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchCard, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.ivSettings, 6);
        sViewsWithIds.put(R.id.srl, 7);
        sViewsWithIds.put(R.id.rvHome, 8);
        sViewsWithIds.put(R.id.noDataFound, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 3 are tagged and 4 to 9 come by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.SearchView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // These tags served only to locate the views during mapBindings, so they are cleared once
        // the views are captured.
        this.createStickers.setTag(null);
        this.defaultLoading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so the first pass
                // applies visibilities even if setIsLoading was never called.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the one variable id this binding accepts, the same id setIsLoading notifies
        // with; a value that is not a Boolean throws ClassCastException, and any other id returns
        // false so the caller knows it was not taken.
        if (1 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        // The field is written before the flag is raised, so the pass that sees 0x1 reads the new
        // value; null is allowed.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are claimed; a setIsLoading arriving later raises 0x1
        // again and gets its own pass.
        java.lang.Boolean IsLoading = mIsLoading;
        int loadingVisibility = 0;
        int contentVisibility = 0;
        boolean notLoading = false;
        boolean isLoadingUnboxed = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read isLoading
                    isLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(IsLoading);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isLoadingUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read !isLoading
                notLoading = !isLoadingUnboxed;

                if((dirtyFlags & 0x3L) != 0) {
                    if(notLoading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read isLoading ? View.VISIBLE : View.GONE
                    loadingVisibility = isLoadingUnboxed ? View.VISIBLE : View.GONE;
                    // read !isLoading ? View.VISIBLE : View.GONE
                    contentVisibility = notLoading ? View.VISIBLE : View.GONE;
        }
        // Example: setIsLoading(true) leaves flags 0x1, so loadingVisibility is VISIBLE and
        // contentVisibility GONE; defaultLoading shows while createStickers and mboundView2 hide,
        // and false reverses all three.
        if ((dirtyFlags & 0x3L) != 0) {
            this.createStickers.setVisibility(contentVisibility);
            this.defaultLoading.setVisibility(loadingVisibility);
            this.mboundView2.setVisibility(contentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
