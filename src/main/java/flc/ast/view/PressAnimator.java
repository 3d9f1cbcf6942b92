/*
 * Advances a PausePressView fill by step pixels per 20 ms frame, shrinking it once released,
 * reporting finish at 190 and reposting itself while the fill is partial.
 */
package flc.ast.view;

public class PressAnimator implements Runnable {

    public final PausePressView view;
    public final float step;

    public PressAnimator(PausePressView view, float step) {
        this.view = view;
        this.step = step;
    }

    @Override
    public void run() {
        if (!view.released) {
            view.progress += step;
        } else {
            view.progress -= step;
        }
        if (view.progress < 0) {
            view.progress = 0;
        }
        // Reaching full reports finish and drops progress to 0, which also ends the frame chain
        // below.
        if (view.progress >= 190) {
            view.progress = 0f;
            if (view.listener != null) {
                view.listener.onCountDownFinish();
            }
        }
        view.invalidate();
        // A draining bar stops at 0: from 10 px with step 2.5, four frames take it to 0 and no
        // frame is posted after that.
        if (view.progress > 0 && view.progress < 190) {
            view.postDelayed(this, 20);
        }
    }
}
