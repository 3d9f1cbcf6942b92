/*
 * Draws a horizontal bar that fills while the user holds a finger on the view and drains after
 * release. A press posts a PressAnimator that grows or shrinks progress every 20 ms, depending on
 * released. When progress reaches 190 the animator resets it and calls onCountDownFinish; lifting
 * before then calls onCountDownCancel here. onDraw paints a faint track and a white fill whose
 * width equals progress.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import mingchao.bofangqi.shengl.R;

public class PausePressView extends AppCompatImageView {

    /**
     * Sets the fill pace; the bar fills faster than this many seconds, see the pace step below.
     */
    public int countDownSeconds = 2;

    /**
     * Taken straight from layout params, so the layout must give exact pixel sizes.
     */
    public int layoutWidth;
    public int layoutHeight;
    /**
     * Fill width in pixels, from 0 up to 190, the width of the track drawn from x 165 to 355.
     */
    public float progress = 0f;
    /**
     * Set by touch events and read by PressAnimator to choose between growing and draining.
     */
    public boolean released = false;

    public Paint paint;

    public RectF rect;

    public OnCountDownStateChangeListener listener;

    public PausePressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        paint.setColor(getContext().getResources().getColor(R.color.white));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10);
        setPadding(20, 20, 20, 20);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight(); // 等于layoutHeight
        if (rect == null) {
            rect = new RectF(10, 10, measuredWidth - 10, measuredHeight - 10);
        }
        paint.setColor(Color.parseColor("#29FFFFFF"));
        // The faint track shows only while some fill exists, so an idle view draws no bar.
        if (progress != 0) {
            canvas.drawRoundRect(165, 63, 355, 80, 20, 20, paint);
        }
        paint.setColor(getContext().getResources().getColor(R.color.white));
        // With progress 0 the rectangle has no width and nothing visible is drawn.
        canvas.drawRoundRect(165, 63, 165 + progress, 80, 20, 20, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutWidth = layoutParams.width;
            layoutHeight = layoutParams.height;
        }
        // Measure specs from the parent are ignored; the view always takes its layout-param size.
        setMeasuredDimension(layoutWidth, layoutHeight);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                released = false;
                if (progress >= 190) {
                    progress = 0f;
                }
                // The frame count uses int division: with 2 seconds, 2 * 1000 / 20 = 100, so each
                // 20 ms frame adds 2.5 px and the 190 px bar fills in 76 frames, about 1.52 s.
                float pace = 250f / (countDownSeconds * 1000 / 20);
                post(new PressAnimator(this, pace));
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The running animator sees this flag on its next frame and starts draining the
                // bar.
                released = true;
                // 抬手时提前结束，调用onCountDownCancel方法
                if (progress < 190) {
                    if (listener != null) {
                        listener.onCountDownCancel();
                    }
                }
                break;
        }
        // Consuming every event is what makes the view receive the UP or CANCEL after DOWN.
        return true;
    }


    public void setOnCountDownStateChangeListener(OnCountDownStateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCountDownStateChangeListener {
        /**
         * 倒计时完成或动画全部执行完成
         */
        void onCountDownFinish();

        /**
         * 倒计时提前取消
         */
        void onCountDownCancel();
    }

}
