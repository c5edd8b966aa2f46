// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview, not on Maven Central):
// after the delay an overlay over the activity darkens the screen around the target and shows the
// content text and a dismiss button, which removes it. A singleUse id shows it once only
// (remembered in SharedPreferences).
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {
    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String STATUS = "status_";

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final Rect targetRect = new Rect();
    private final LinearLayout content;
    private final TextView contentText;
    private final Button dismissButton;
    private final int padding;
    private View target;
    private int delay;
    private String singleUseId;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        // The overlay takes every touch, so only the dismiss button acts while it shows.
        setClickable(true);
        maskPaint.setColor(0xDD335075);
        padding = (int) (16 * getResources().getDisplayMetrics().density);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding * 2, padding, padding * 2, padding);
        contentText = new TextView(context);
        contentText.setTextColor(Color.WHITE);
        contentText.setTextSize(18);
        dismissButton = new Button(context);
        // The overlay is removed at once, where the library fades it out and calls its dismiss
        // listeners.
        dismissButton.setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
        content.addView(contentText);
        content.addView(dismissButton, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The target's bounds in this overlay's coordinates. */
    private void readTargetRect() {
        int[] own = new int[2];
        int[] at = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(at);
        targetRect.set(at[0] - own[0], at[1] - own[1],
                at[0] - own[0] + target.getWidth(), at[1] - own[1] + target.getHeight());
    }

    /** The text goes below a target in the upper half of the screen and above one in the lower. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        readTargetRect();
        int height = content.getMeasuredHeight();
        int y = targetRect.centerY() < getHeight() / 2
                ? targetRect.bottom + padding : targetRect.top - padding - height;
        y = Math.max(0, Math.min(y, getHeight() - height));
        content.layout(0, y, content.getMeasuredWidth(), y + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        readTargetRect();
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        maskPath.addCircle(targetRect.exactCenterX(), targetRect.exactCenterY(),
                Math.max(targetRect.width(), targetRect.height()) / 2f + padding, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
    }

    private void show(Activity activity) {
        // After the delay the overlay is added at once, without the library's fade-in.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            if (activity.isFinishing() || activity.isDestroyed()
                    || singleUseId != null && prefs.getBoolean(STATUS + singleUseId, false)) {
                return;
            }
            if (singleUseId != null) {
                prefs.edit().putBoolean(STATUS + singleUseId, true).apply();
            }
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }, delay);
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            this.activity = activity;
            showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        public Builder setDismissText(CharSequence dismissText) {
            showcaseView.dismissButton.setText(dismissText);
            return this;
        }

        public Builder setContentText(CharSequence contentText) {
            showcaseView.contentText.setText(contentText);
            return this;
        }

        public Builder setDelay(int delayInMillis) {
            showcaseView.delay = delayInMillis;
            return this;
        }

        public Builder singleUse(String showcaseId) {
            showcaseView.singleUseId = showcaseId;
            return this;
        }

        public MaterialShowcaseView show() {
            showcaseView.show(activity);
            return showcaseView;
        }
    }
}
