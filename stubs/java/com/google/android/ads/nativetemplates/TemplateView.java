// Stand-in for the native-ad template's TemplateView (Google's nativetemplates sample module, not a
// published artifact): a frame that takes the styles and the ad. The ads stand-in never fills, so
// it holds no ad views.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        if (styles.getMainBackgroundColor() != null) {
            setBackground(styles.getMainBackgroundColor());
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only stored; the real view fills its text and media views from it.
        this.nativeAd = nativeAd;
    }
}
