/*
 * The dialog is created right away inside execute(). onDoing(), the dismissal and onTaskComplete()
 * run later as one posted main-thread message, so the dialog is on screen while onDoing() works.
 * Because the dialog is created in execute(), execute() has to run on the main thread whenever a
 * dialog is shown.
 */
package PACore.Process;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import best.mcpe.addons.pe.R;

/**
 * Shows a progress dialog (over a live Activity only), then on the main thread runs onDoing() and
 * hands over to onTaskComplete(null).
 */
public abstract class ProgressAsyncTask {
    private final Context taskContext;

    public ProgressAsyncTask(Context context) {
        this.taskContext = context;
    }

    public abstract void onDoing();

    public abstract void onTaskComplete(Void result);

    public void execute() {
        // A plain Context or a finishing Activity gets no dialog, and the posted work still runs.
        final ProgressDialog dialog = taskContext instanceof Activity && !((Activity) taskContext).isFinishing()
                ? ProgressDialog.show(taskContext, null, taskContext.getString(R.string.misc_loading_message))
                : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            onDoing();
            // isShowing() covers a dialog that is already gone before the posted work runs, for
            // example because its Activity closed.
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            onTaskComplete(null);
        });
    }
}
