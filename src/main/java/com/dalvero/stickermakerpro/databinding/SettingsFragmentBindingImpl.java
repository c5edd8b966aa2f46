/*
 * Binds the settings screen layout: a LinearLayout root that includes the item_settings layout
 * four times, plus back, title and version views found by id. The static tables tell mapBindings
 * where each view lands in an eight-slot array. The constructor hands those slots to the base
 * class, attaches the four included bindings as children and schedules a first bind. Dirty bits in
 * mDirtyFlags record which child changed, and invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass the call on to the four children so they refresh together with
 * this binding.
 */
package com.dalvero.stickermakerpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalvero.stickermakerpro.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots hold the root (0), the four includes (1–4) and the three id-tagged views
        // (5–7). setIncludes places the includes under the view in slot 0, in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_settings", "item_settings", "item_settings", "item_settings"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.item_settings,
                R.layout.item_settings,
                R.layout.item_settings,
                R.layout.item_settings});
        // Each value is the array slot that mapBindings fills for that id, and the constructor
        // reads the same slot numbers back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.appVersion, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eight-slot array, so the count
        // passed here must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching the
        // cases in onFieldChange. The casts follow the base constructor's parameter order rather
        // than slot order, so slot 7 (appVersion) comes first and slot 6 (tvTitle) last.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (com.dalvero.stickermakerpro.databinding.ItemSettingsBinding) bindings[1]
            , (com.dalvero.stickermakerpro.databinding.ItemSettingsBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.dalvero.stickermakerpro.databinding.ItemSettingsBinding) bindings[3]
            , (com.dalvero.stickermakerpro.databinding.ItemSettingsBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Links each included binding to this one as its container, so their rebinds run as part
        // of this binding's pass.
        setContainedBinding(this.clearCache);
        setContainedBinding(this.contactUs);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping now that its slot has been read.
        this.mboundView0.setTag(null);
        setContainedBinding(this.privacyPolicy);
        setContainedBinding(this.rateUs);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to no child. Setting only this bit keeps hasPendingBindings
                // true until the next pass, and the children are invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        clearCache.invalidateAll();
        rateUs.invalidateAll();
        privacyPolicy.invalidateAll();
        contactUs.invalidateAll();
        // Schedules executeBindings to run later rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The children are then checked in turn, and the
            // first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clearCache.hasPendingBindings()) {
            return true;
        }
        if (rateUs.hasPendingBindings()) {
            return true;
        }
        if (privacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (contactUs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to all four included bindings so they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        clearCache.setLifecycleOwner(lifecycleOwner);
        rateUs.setLifecycleOwner(lifecycleOwner);
        privacyPolicy.setLifecycleOwner(lifecycleOwner);
        contactUs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a child was registered under: 0 privacyPolicy, 1 clearCache, 2
        // contactUs, 3 rateUs. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePrivacyPolicy((com.dalvero.stickermakerpro.databinding.ItemSettingsBinding) object, fieldId);
            case 1 :
                return onChangeClearCache((com.dalvero.stickermakerpro.databinding.ItemSettingsBinding) object, fieldId);
            case 2 :
                return onChangeContactUs((com.dalvero.stickermakerpro.databinding.ItemSettingsBinding) object, fieldId);
            case 3 :
                return onChangeRateUs((com.dalvero.stickermakerpro.databinding.ItemSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrivacyPolicy(com.dalvero.stickermakerpro.databinding.ItemSettingsBinding PrivacyPolicy, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole object, and only that sets
        // the bit; a single-property change returns false. For example, rateUs reporting fieldId 0
        // sets 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCache(com.dalvero.stickermakerpro.databinding.ItemSettingsBinding ClearCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactUs(com.dalvero.stickermakerpro.databinding.ItemSettingsBinding ContactUs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateUs(com.dalvero.stickermakerpro.databinding.ItemSettingsBinding RateUs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change that arrives during this pass
        // sets a bit again and triggers another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass only forwards to each included
        // binding in this order.
        executeBindingsOn(clearCache);
        executeBindingsOn(rateUs);
        executeBindingsOn(privacyPolicy);
        executeBindingsOn(contactUs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacyPolicy
        flag 1 (0x2L): clearCache
        flag 2 (0x4L): contactUs
        flag 3 (0x8L): rateUs
        flag 4 (0x10L): null
    flag mapping end*/
}
