/*
 * Button that, while a touch point is inside its pixel rectangle, shows bitmap 1 and otherwise
 * bitmap 0. soundIds[0] is queued on entering the pressed state and soundIds[1] on leaving it.
 */
package com.weldetec.gameframework01;

public class GlObjectButton extends GlObjectBitmap {

    private Boolean clicked = false;

    /**
     * Sounds are queued only on a change of state, so repeated points inside do not retrigger.
     */
    public void setClickedCoords(int x, int y) {
        if(getPixelObjectRect().contains(x, y)){
            if(clicked==false && soundIds!=null && soundIds.length>0) // first click and sound active
                soundToPlay = soundIds[0];
            clicked = true;
            setCurrentBitmap(1);
        }
        else{
            if(clicked==true && soundIds!=null && soundIds.length>1) //released and sound active
                soundToPlay = soundIds[1];
            clicked = false;
            setCurrentBitmap(0);
        }
    }

    public Boolean getClickedState() {
        return clicked;
    }
}
