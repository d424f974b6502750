/*
 * Moves an object each step by fixed speeds, wraps it between limits and spins it around Z. doWork
 * runs one step plus one for each recoveryCycles, so skipped frames are caught up.
 */
package com.weldetec.gameframework01;

public class GlObjectAnimated extends GlObjectBitmap {

    private float speedX = 0.0f;
    private float speedY = 0.0f;
    /**
     * Both X limits start at 0, so until they are set each step sets any nonzero posX to 0.
     */
    private float posXmin = 0.0f;
    private float posXmax = 0.0f;
    // Y is not limited until limits are set, so setMovingLimitsX alone leaves Y alone.
    private float posYmin = -Float.MAX_VALUE;
    private float posYmax = Float.MAX_VALUE;

    private float rotSpdZ = 0.0f;

    public GlObjectAnimated(){
        super();
    }

    public void setMovingLimits(float min_x, float min_y, float max_x, float max_y){
        posXmin = min_x;
        posYmin = min_y;
        posXmax = max_x;
        posYmax = max_y;
    }

    public void setMovingLimitsX(float min_x, float max_x){
        posXmin = min_x;
        posXmax = max_x;
    }

    public void setSpeeds(float spd_x, float spd_y){
        speedX = spd_x;
        speedY = spd_y;
    }

    public void setRotationSpeedZ(float speedZ) {
        rotSpdZ = speedZ;
    }

    @Override
    public void doWork(int recoveryCycles) {

        // Inclusive bound: recoveryCycles 2 runs 3 steps. Wrapping jumps to the opposite limit:
        // limits -1..1, posX 0.95, speed 0.1 gives 1.05, then -1.
        for (int i=0;i<=recoveryCycles;i++) {
            posX += speedX;
            posY += speedY;

            if (posX > posXmax)
                posX = posXmin;
            if (posX < posXmin)
                posX = posXmax;

            if (posY > posYmax)
                posY = posYmin;
            if (posY < posYmin)
                posY = posYmax;
        }

        // Rotation advances by the same number of steps as the position.
        rotZ += rotSpdZ * (recoveryCycles+1);
    }
}
