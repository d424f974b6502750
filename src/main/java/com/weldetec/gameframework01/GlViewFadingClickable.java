package com.weldetec.gameframework01;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Fades objects in from black, holds, then fades out; a touch skips or cuts short the current
 * phase.
 */
public class GlViewFadingClickable extends GlViewAbstract {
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
    protected void doStartAnimation(int cycleDuration) {
        if (this.timeCounter < fadeInDuration) {
            for (int i = 0; i < this.glObjects.size(); i++) {
                // Brightness rises from 0 to 1 with localCounter during the fade-in.
                this.glObjects.get(i).setColor((float)this.localCounter/fadeInDuration, (float)this.localCounter/fadeInDuration, (float)this.localCounter/fadeInDuration, 1);
            }
        }
        else {
            this.viewStatus = 2;
        }
    }

    @Override
    public Boolean doAllActions(int cycleDuration) {
        // In state 3 the hold ends after mainScreenDuration counts.
        if (this.viewStatus == 3) {
            if (this.localCounter > mainScreenDuration) {
                this.viewStatus = 4;
            }
        }
        return super.doAllActions(cycleDuration);
    }

    @Override
    protected void doEndAnimation(int cycleDuration) {
        if (this.localCounter < fadeOutDuration) {
            for (int i = 0; i < this.glObjects.size(); i++) {
                // Brightness falls from 1 to 0 during the fade-out.
                this.glObjects.get(i).setColor((float)(this.fadeOutDuration - this.localCounter)/fadeOutDuration, (float)(this.fadeOutDuration - this.localCounter)/fadeOutDuration, (float)(this.fadeOutDuration - this.localCounter)/fadeOutDuration, 1);
            }
        }
        else {
            this.viewStatus = 6;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        if (this.viewStatus == 3) {
            this.viewStatus = 4;
        }
        // A touch during the fade-in starts the fade-out at the current brightness: localCounter
        // is mirrored and scaled to the fade-out, so 30 of 50 becomes 20 of 50, or 40 of 100.
        if (this.viewStatus == 1) {
            this.viewStatus = 5;
            this.localCounter = this.fadeOutDuration-this.localCounter*this.fadeOutDuration/this.fadeInDuration;
        }

        return true;
    }
}
