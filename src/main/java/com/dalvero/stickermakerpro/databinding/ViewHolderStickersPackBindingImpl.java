/*
 * Binds one sticker pack row: a UserStickersEntity set through setSpData or setVariable is shown
 * as the pack name and author text. When the pack is animated, a play-button drawable is also
 * passed as the name's end drawable. Setting data sets a dirty bit under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits and writes values into the
 * views. The constructor maps the inflated layout into an 11-slot array once and passes the typed
 * views to the superclass.
 */
package com.dalvero.stickermakerpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.R;

public class ViewHolderStickersPackBindingImpl extends ViewHolderStickersPackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static table from view id to array slot for views reached by id. Slots 0 to 2 are not
     * listed, so mapBindings fills them from the views' tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pack_tray_image, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.tvDefaultPack, 5);
        sViewsWithIds.put(R.id.sticker_one, 6);
        sViewsWithIds.put(R.id.sticker_two, 7);
        sViewsWithIds.put(R.id.sticker_three, 8);
        sViewsWithIds.put(R.id.sticker_four, 9);
        sViewsWithIds.put(R.id.sticker_five, 10);
    }

    public ViewHolderStickersPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 11 must cover the highest slot index used, which is 10 for sticker_five.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewHolderStickersPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 to 2 were found through their tags, and those tags are cleared once mapping has
        // used them.
        this.itemPackName.setTag(null);
        this.itemPackPublisher.setTag(null);
        this.rlForeground.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first binding pass writes every view, even before any
        // data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one this class both routes to setSpData and passes to notifyPropertyChanged.
        // Any other id is rejected with false.
        if (3 == variableId) {
            setSpData((com.dalvero.stickermakerpro.entity.room.UserStickersEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpData(com.dalvero.stickermakerpro.entity.room.UserStickersEntity SpData) {
        this.mSpData = SpData;
        synchronized(this) {
            // OR-ing adds the data-changed bit and keeps a pending full-rebind bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are 0 observed fields, so no field change here ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step. A setSpData arriving during this pass
            // sets fresh bits and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvero.stickermakerpro.entity.room.UserStickersEntity spData = mSpData;
        java.lang.String spDataPackName = null;
        boolean spDataIsAnimatedStickerPack = false;
        java.lang.String spDataAuthorName = null;
        android.graphics.drawable.Drawable javaLangObjectNullSpDataIsAnimatedStickerPackDrawableDrawableR0DrawableIcPlayButtonJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the name and author stay null and the flag stays false. Null
                // text and a null drawable are then passed on to the views.
                if (spData != null) {
                    // read spData.packName
                    spDataPackName = spData.getPackName();
                    // read spData.authorName
                    spDataAuthorName = spData.getAuthorName();
                    // read spData.isAnimatedStickerPack
                    spDataIsAnimatedStickerPack = spData.isAnimatedStickerPack();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(spDataIsAnimatedStickerPack) {
                        dirtyFlags |= 0x8L;
                        // Example: an animated pack loads ic_play_button through the name view's
                        // context. A non-animated pack passes null to setEndDrawable.
                        javaLangObjectNullSpDataIsAnimatedStickerPackDrawableDrawableR0DrawableIcPlayButtonJavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemPackName.getContext(), R.drawable.ic_play_button);
                } else {
                        dirtyFlags |= 0x4L;
                        javaLangObjectNullSpDataIsAnimatedStickerPackDrawableDrawableR0DrawableIcPlayButtonJavaLangObjectNull = null;
                }
            }
        }
        // Views are written only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalvero.stickermakerpro.utils.BindingAdaptersKt.setEndDrawable(this.itemPackName, javaLangObjectNullSpDataIsAnimatedStickerPackDrawableDrawableR0DrawableIcPlayButtonJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPackName, spDataPackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPackPublisher, spDataAuthorName);
        }
    }
    // dirty flags: 0x1L spData changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
