/*
 * Concrete binding for the create-stickers screen that maps fifteen view slots and applies two
 * variables. The model drives text-changed listeners on the pack name and author fields,
 * forwarding each edit to the view model. The loading flag toggles the loading animation against
 * the RecyclerView and button row. Setters record which variable changed as a bit in mDirtyFlags
 * and request a rebind; executeBindings then takes and clears those bits under a lock and
 * reapplies only the view groups whose bits are set, while bit 2 forces both groups.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CreateStickersActivityBindingImpl extends CreateStickersActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 14 hold views found by id only. Slots 1 to 5 (stickerPackName,
        // stickerAuthorName, defaultLoading, rv, llButtons) are found through the tags of views
        // that carry expressions, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.appbar, 6);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.collapsingToolbarLayout, 7);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.toolbar, 8);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.toolbarText, 9);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.constraint, 10);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.nativeAdView, 11);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.scrollMoreAnim, 12);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.CBtnAddToWhatsapp, 13);
        sViewsWithIds.put(com.dalvero.stickermakerpro.R.id.CBtnSaveForLater, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Forwards author-field edits to the model's onPackPublisherChange; stays null until a
     * non-null model is bound.
     */
    @Nullable
    private OnTextChangedImpl mModelOnPackPublisherChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Forwards pack-name edits to the model's onPackTitleChange; stays null until a non-null model
     * is bound.
     */
    @Nullable
    private OnTextChangedImpl1 mModelOnPackTitleChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public CreateStickersActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, five tagged views at 1 to 5 and nine id-only views at 6 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CreateStickersActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvero.stickermakerpro.custom.custombuttons.CButtonShadowView) bindings[13]
            , (com.dalvero.stickermakerpro.custom.custombuttons.CButtonShadowView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags that let mapBindings locate these views, now that they are held
        // in fields.
        this.defaultLoading.setTag(null);
        this.llButtons.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.stickerAuthorName.setTag(null);
        this.stickerPackName.setTag(null);
        setRootTag(root);
        // Starts with only bit 2 set, so the first executeBindings applies both the listeners and
        // the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 2 is the model and id 1 is the loading flag. Any other id returns false and
        // nothing is stored.
        if (2 == variableId) {
            setModel((com.dalvero.stickermakerpro.ui.createstickers.CreateStickerViewModel) variable);
        }
        else if (1 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalvero.stickermakerpro.ui.createstickers.CreateStickerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 limits the next rebind to the listener block (mask 0x5);
            // notifyPropertyChanged(2) informs any callbacks watching this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 1 limits the next rebind to the visibility block (mask 0x6);
            // notifyPropertyChanged(1) informs any callbacks watching this binding.
            mDirtyFlags |= 0x2L;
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
        // The flags are copied and zeroed in one synchronized step, so a setter that runs during
        // this bind leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvero.stickermakerpro.ui.createstickers.CreateStickerViewModel model = mModel;
        java.lang.Boolean isLoading = mIsLoading;
        OnTextChangedImpl modelOnPackPublisherChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl1 modelOnPackTitleChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        int loadingVisibility = 0;
        int contentVisibility = 0;

        // Mask 0x5 matches a model change (bit 0) or invalidate-all (bit 2). With a null model
        // both local listeners stay null, so the text fields get no on-change callback.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // listener objects are created once and re-pointed at the current model
                    if (mModelOnPackPublisherChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mModelOnPackPublisherChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    modelOnPackPublisherChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mModelOnPackPublisherChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(model);

                    if (mModelOnPackTitleChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mModelOnPackTitleChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1();
                    }
                    modelOnPackTitleChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mModelOnPackTitleChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(model);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null flag into false. For example, a null isLoading gives
                // loadingVisibility GONE and contentVisibility VISIBLE, while true gives the
                // reverse.
                boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);

                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                loadingVisibility = androidxDatabindingViewDataBindingSafeUnboxIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;

                boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading1 = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsLoading1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                contentVisibility = androidxDatabindingViewDataBindingSafeUnboxIsLoading1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x6 matches an isLoading change (bit 1) or invalidate-all (bit 2), so a model-only
        // change leaves visibility untouched. rv and llButtons always share one visibility, which
        // is opposite to the loading animation.
        if ((dirtyFlags & 0x6L) != 0) {
            this.defaultLoading.setVisibility(loadingVisibility);
            this.llButtons.setVisibility(contentVisibility);
            this.rv.setVisibility(contentVisibility);
        }
        // Runs for model changes or a full refresh. Only the on-text-changed listener is passed;
        // the before-change and after-change callbacks and the inverse listener are null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stickerAuthorName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modelOnPackPublisherChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stickerPackName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modelOnPackTitleChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Adapts the library's OnTextChanged callback to the model's onPackPublisherChange, holding
     * one model reference that setValue replaces.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dalvero.stickermakerpro.ui.createstickers.CreateStickerViewModel value;
        public OnTextChangedImpl setValue(com.dalvero.stickermakerpro.ui.createstickers.CreateStickerViewModel value) {
            this.value = value;
            // Returns null for a null model so that no listener with a null target is installed.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Relies on setValue having received a non-null model, which is the only case in which
            // executeBindings installs this listener.
            value.onPackPublisherChange(s, start, before, count);
        }
    }
    /**
     * Follows the same pattern as OnTextChangedImpl but forwards pack-name edits to
     * onPackTitleChange.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dalvero.stickermakerpro.ui.createstickers.CreateStickerViewModel value;
        public OnTextChangedImpl1 setValue(com.dalvero.stickermakerpro.ui.createstickers.CreateStickerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            value.onPackTitleChange(s, start, before, count);
        }
    }
    // bit 0: model, bit 1: isLoading, bit 2: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
