// Stand-in for WaveLineView (jaygoo.widget.wlv): a sine line whose height follows the recording volume while animating.
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The library's view is a SurfaceView drawing several waves on its own render thread; this one is
 * a plain View drawing one sine line on the UI thread.
 */
public class WaveLineView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mBackgroundColor = Color.TRANSPARENT;
    private int mVolume;
    private float mPhase;
    private boolean mRunning;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) return;
            mPhase += 0.3f;
            invalidate();
            postDelayed(this, 16);
        }
    };

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.BLACK);
    }

    public void setBackGroundColor(int color) {
        mBackgroundColor = color;
        invalidate();
    }

    public void setLineColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    /**
     * @param volume 0 (flat line) to 100 (full height)
     */
    public void setVolume(int volume) {
        mVolume = Math.max(0, Math.min(100, volume));
    }

    public void startAnim() {
        if (mRunning) return;
        mRunning = true;
        post(mFrame);
    }

    public void stopAnim() {
        mRunning = false;
        removeCallbacks(mFrame);
        mVolume = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mBackgroundColor);
        int width = getWidth();
        float middle = getHeight() / 2f;
        float amplitude = middle * 0.9f * mVolume / 100f;
        mPath.reset();
        mPath.moveTo(0, middle);
        for (int x = 0; x <= width; x += 4) {
            double angle = 4 * Math.PI * x / Math.max(1, width) + mPhase;
            mPath.lineTo(x, (float) (middle + amplitude * Math.sin(angle)));
        }
        canvas.drawPath(mPath, mPaint);
    }
}
