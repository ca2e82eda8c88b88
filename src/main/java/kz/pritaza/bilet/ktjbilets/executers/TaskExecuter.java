/*
 * Base for background tasks that block touches and show a rotating loader while they run.
 * Subclasses call stopProgressAnim when finished to hide the loader and restore input.
 */
package kz.pritaza.bilet.ktjbilets.executers;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.RotateLoading;

public abstract class TaskExecuter extends AsyncTask<Void, Void, Void> {

    protected Activity context;
    protected RotateLoading rotateLoading;
    protected FrameLayout progressBarHolder;

    /**
     * The views are looked up at construction, so the activity layout must already contain
     * rotateloading and progressBarHolder, or onPreExecute fails on null.
     */
    public TaskExecuter(Activity context) {
        this.context = context;
        rotateLoading = context.findViewById(R.id.rotateloading);
        progressBarHolder = context.findViewById(R.id.progressBarHolder);
    }

    @Override
    protected void onPreExecute() {
        // FLAG_NOT_TOUCHABLE keeps the window from receiving touches until stopProgressAnim clears
        // it.
        context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressBarHolder.setVisibility(View.VISIBLE);
        rotateLoading.start();
        super.onPreExecute();
    }

    /**
     * Touch input returns only after both delays, 600 ms in total. new Handler() binds to the
     * calling thread's looper, so call this from the main thread.
     */
    protected void stopProgressAnim()
    {
        // Задержка 0,5 сек перед остановкой анимации.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                rotateLoading.stop();
                // Задержка 0,1 сек перед скрытием индикатора.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        progressBarHolder.setVisibility(View.GONE);
                        context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                }, 100);
            }
        }, 500);
    }
}
