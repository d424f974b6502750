/*
 * Checkbox that tracks press state from touch coordinates and queues press and release sounds like
 * the button; the checked value changes only through setChecked or invertState.
 */
package com.weldetec.gameframework01;

public class GlObjectCheckBox extends GlObjectBitmap {

    private Boolean clicked = false;
    private Boolean checked = false;

    public Boolean getChecked(){
        return checked;
    }

    public void setChecked(Boolean b){
        checked = b;

        if(checked)
            setCurrentBitmap(0);
        else
            setCurrentBitmap(1);
    }

    /**
     * Clearing clicked lets the next touch inside queue the press sound again.
     */
    public void invertState(){

        if(checked) {
            checked = false;
            setCurrentBitmap(0);
        } else {
            checked = true;
            setCurrentBitmap(1);
        }

        clicked = false;
    }

    /**
     * Only press state and sounds change here; checked and the shown bitmap do not.
     */
    public void setClickedCoords(int x, int y) {

        if(getPixelObjectRect().contains(x, y)){
            if(clicked==false && soundIds!=null && soundIds.length>0)
                soundToPlay = soundIds[0];
            clicked = true;
        }else{
            if(clicked==true && soundIds!=null && soundIds.length>1)
                soundToPlay = soundIds[1];
            clicked = false;
        }
    }

    public Boolean getClickedState() {
        return clicked;
    }

}
