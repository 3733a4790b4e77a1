package sms.app.messages.app.message.box.message.me.dialogs;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.TimerTask;

import sms.app.messages.app.message.box.message.me.review.ReviewAdapter;

public final class AutoScrollTask extends TimerTask {

    public final LinearLayoutManager layoutManager;
    public final ReviewAdapter adapter;
    public final RateUsFeedbackDialog host;

    public AutoScrollTask(LinearLayoutManager linearLayoutManager, ReviewAdapter reviewAdapter , RateUsFeedbackDialog rateUsFeedbackDialog) {
        this.layoutManager = linearLayoutManager;
        this.adapter = reviewAdapter;
        this.host = rateUsFeedbackDialog;
    }

    // Moves to the next item, or back to the first one once the last is reached.
    @Override
    public final void run() {
        final LinearLayoutManager linearLayoutManager = this.layoutManager;
        final ReviewAdapter reviewAdapter = this.adapter;
        // The timer calls this on its own thread, so the list is read and scrolled on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> {
        try {
            // Positions past the last index match neither branch and leave the list where it is;
            // only an exact last index wraps to 0.
            if (linearLayoutManager.findFirstVisibleItemPosition() >= reviewAdapter.getItemCount() - 1) {
                if (linearLayoutManager.findFirstVisibleItemPosition() == reviewAdapter.getItemCount() - 1) {
                    linearLayoutManager.smoothScrollToPosition(RateUsFeedbackDialog.getBinding(this.host).recyclerView, null, 0);
                }
            } else {
                linearLayoutManager.smoothScrollToPosition(RateUsFeedbackDialog.getBinding(this.host).recyclerView, null, linearLayoutManager.findFirstVisibleItemPosition() + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        });
    }
}
