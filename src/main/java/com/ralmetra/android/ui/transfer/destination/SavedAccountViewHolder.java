/*
 * Shows one saved recipient row that a left swipe slides aside to reveal a delete button behind
 * it, and a right swipe slides back to cover it. Touches on the front view go to a gesture
 * detector. Its listener turns taps into the view model's click and turns drags or flings into a
 * 64 dp horizontal slide. The slide's duration tells the animation listener which direction it
 * took, so the listener knows whether to put the delete button or the account view on top. Each
 * call to bind gives the data binding a new view model.
 */
package com.ralmetra.android.ui.transfer.destination;

import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.databinding.ItemSavedAccountBinding;
import com.ralmetra.android.models.Recipient;
import com.ralmetra.android.ui.base.adapter.AnimationListenerAdapter;
import com.ralmetra.android.utilities.AnimationUtil;

import io.reactivex.functions.Consumer;

public class SavedAccountViewHolder extends RecyclerView.ViewHolder
        implements View.OnTouchListener {
    private final static String TAG = SavedAccountViewHolder.class.getSimpleName();
    private final View animatableView;
    private final View deleteButton;

    private GestureDetectorCompat gestureDetectorCompat;
    private final ItemSavedAccountBinding binding;
    private DisplayMetrics metrics;

    public SavedAccountViewHolder(ItemSavedAccountBinding binding) {
        super(binding.getRoot());
        // The metrics are kept so onFling can convert the 64 dp slide distance into pixels.
        metrics = binding.getRoot().getResources().getDisplayMetrics();
        this.binding = binding;
        animatableView = binding.getRoot().findViewById(R.id.saved_account_view);
        deleteButton = binding.getRoot().findViewById(R.id.delete_button);
        gestureDetectorCompat = new GestureDetectorCompat(animatableView.getContext(),
                new OnGestureListener(binding));

        // Only the front account view gets this listener, so gestures are detected on that view
        // alone.
        animatableView.setOnTouchListener(this);
    }

    public void bind(Recipient recipient, Consumer<Recipient> recipientConsumer, Consumer<Recipient> deleteConsumer) {
        SavedAccountViewModel viewModel = new SavedAccountViewModel(recipient, recipientConsumer,
                deleteConsumer);

        binding.setViewModel(viewModel);
        // Forces the binding to run now, so a recycled row shows the new recipient before it is
        // drawn.
        binding.executePendingBindings();
        // Puts the front view back above the delete button, so a row reused after a left swipe
        // starts with the account view on top.
        animatableView.bringToFront();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        gestureDetectorCompat.onTouchEvent(motionEvent);
        // Returning true for every event lets the detector see the whole gesture, from the down
        // event to the up event.
        return true;
    }

    class OnGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final ItemSavedAccountBinding binding;

        OnGestureListener(ItemSavedAccountBinding binding) {
            this.binding = binding;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            binding.getViewModel().onClick(animatableView);

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The total horizontal drag since the down event is passed as the velocity, so only
            // its sign matters. A drag from x 300 to x 220 gives -80, which slides the row open.
            // Every scroll callback starts a new animation.
            float dX = e2.getX() - e1.getX();
            return onFling(e1, e2, dX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float vx) {
            TranslateAnimation translateAnimation;
            float amount = AnimationUtil.pxFromDp(metrics, 64);
            // A positive value means a rightward move, which slides from -amount back to 0 in 50
            // ms. Anything else slides from 0 to -amount in 100 ms. The last parameter is never
            // read.
            if (velocityX > 0) {
                translateAnimation = new TranslateAnimation(-amount, 0, 0, 0);
                translateAnimation.setDuration(50);
            } else {
                translateAnimation = new TranslateAnimation(0, -amount, 0, 0);
                translateAnimation.setDuration(100);
            }

            // Fill-after keeps the view at the animation's end offset once it finishes.
            translateAnimation.setFillAfter(true);
            translateAnimation.setAnimationListener(new AnimationListener());

            animatableView.startAnimation(translateAnimation);

            return true;
        }
    }

    class AnimationListener extends AnimationListenerAdapter {
        @Override
        public void onAnimationEnd(Animation animation) {
            TranslateAnimation translateAnimation = (TranslateAnimation) animation;
            // The duration is the only sign of direction here, so the 50 and 100 set in onFling
            // must stay different or the wrong view ends up on top.
            if (translateAnimation.getDuration() == 100) {
                deleteButton.bringToFront();
            } else {
                animatableView.bringToFront();
            }
        }
    }
}
