/*
 * Shows a screen that fades in, holds, then fades out, by tinting every object grey from black to
 * full colour and back again. The base view's state machine calls the start, working and end
 * stages. A touch cuts the hold short or turns a fade-in straight into a fade-out.
 */
package com.weldetec.gameframework01;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class GlViewFadingClickable extends GlViewAbstract {
    /**
     * Stage lengths, counted in localCounter steps, 50 each by default.
     */
    protected int fadeInDuration = 50, fadeOutDuration = 50;
    protected int mainScreenDuration = 50;

    public GlViewFadingClickable(Context context) {
        super(context);
    }

    public GlViewFadingClickable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDurationTimes(int fadeInDuration, int fadeOutDuration, int mainScreenDuration) {
        this.fadeInDuration = fadeInDuration;
        this.fadeOutDuration = fadeOutDuration;
        this.mainScreenDuration = mainScreenDuration;
    }

    @Override
    protected void doStartAnimation(int missedCycles) {
        // The stage ends on timeCounter, while brightness follows localCounter: at 25 of 50 every
        // colour channel is 0.5, and alpha stays 1.
        if (this.timeCounter < fadeInDuration) {
            for (int i = 0; i < this.glObjects.size(); i++) {
                this.glObjects.get(i).setColor((float)this.localCounter/fadeInDuration, (float)this.localCounter/fadeInDuration, (float)this.localCounter/fadeInDuration, 1);
            }
        }
        else {
            this.viewStatus = VIEW_STATE_START_ANIMATION_FINISHED;
        }
    }

    @Override
    public Boolean doAllActions(int missedCycles) {
        // While working, the hold ends after mainScreenDuration counts.
        if (this.viewStatus == VIEW_STATE_WORKING) {
            // The state changes before delegating, so the base class sees WORKING_FINISHED on this
            // same call.
            if (this.localCounter > mainScreenDuration) {
                this.viewStatus = VIEW_STATE_WORKING_FINISHED;
            }
        }
        return super.doAllActions(missedCycles);
    }

    @Override
    protected void doEndAnimation(int missedCycles) {
        // Brightness falls linearly: at 10 of 50 it is 0.8, and it nears 0 as the stage ends.
        if (this.localCounter < fadeOutDuration) {
            for (int i = 0; i < this.glObjects.size(); i++) {
                this.glObjects.get(i).setColor((float)(this.fadeOutDuration - this.localCounter)/fadeOutDuration, (float)(this.fadeOutDuration - this.localCounter)/fadeOutDuration, (float)(this.fadeOutDuration - this.localCounter)/fadeOutDuration, 1);
            }
        }
        else {
            this.viewStatus = VIEW_STATE_END_ANIMATION_FINISHED;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        // Each check sets a state that the other does not test, so one touch makes at most one
        // transition.
        if (this.viewStatus == VIEW_STATE_WORKING) {
            this.viewStatus = VIEW_STATE_WORKING_FINISHED;
        }
        // A touch during the fade-in starts the fade-out at the current brightness: localCounter
        // is mirrored and scaled to the fade-out, so 30 of 50 becomes 20 of 50, or 40 of 100.
        if (this.viewStatus == VIEW_STATE_START_ANIMATION) {
            this.viewStatus = VIEW_STATE_END_ANIMATION;
            this.localCounter = this.fadeOutDuration-this.localCounter*this.fadeOutDuration/this.fadeInDuration;
        }

        return true;
    }
}
