/*
 * Stand-in for Material's FloatingToolbarLayout, which no Material version that aapt v1 reads has:
 * a toolbar container whose margins follow the system-window insets. Members are the ones the app
 * uses, under the names it uses.
 */
package com.google.android.material.floatingtoolbar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FloatingToolbarLayout extends FrameLayout {
    /** Whether the left, right, top and bottom insets widen the margin on that side. */
    public boolean IzBs8qbygJ47mARcpIQa4zuOb;
    public boolean vqG7KdWC4iyIsixjoUteEpg36;
    public boolean GQYRQbltsij;
    public boolean rLxTdmUDODQdiUDqMkFU;
    /** The last bottom, top, right and left insets. */
    public int Kw9lDKiRLeUqvn21mdlS0;
    public int Z6R5UGFBYpsoze3yTw591Ou46;
    public int HWjEx5X4at0nwthQPNf;
    public int Jihz0Rn2M3B3cI0jH0ie2h;

    public FloatingToolbarLayout(Context context) {
        super(context);
    }

    /** Sets the margin of each side whose flag is on to that side's inset. */
    public void ferWTPVAhUTFSzjOVc7h() {
        if (!(getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (IzBs8qbygJ47mARcpIQa4zuOb) {
            params.leftMargin = Jihz0Rn2M3B3cI0jH0ie2h;
        }
        if (vqG7KdWC4iyIsixjoUteEpg36) {
            params.rightMargin = HWjEx5X4at0nwthQPNf;
        }
        if (GQYRQbltsij) {
            params.topMargin = Z6R5UGFBYpsoze3yTw591Ou46;
        }
        if (rLxTdmUDODQdiUDqMkFU) {
            params.bottomMargin = Kw9lDKiRLeUqvn21mdlS0;
        }
        setLayoutParams(params);
    }
}
