// Stand-in for the Unity engine's player, which is not rebuilt here: a plain view where the game
// would be drawn, and a log line for each message sent to the game.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
        // One solid colour, so the game's area shows.
        setBackgroundColor(Color.rgb(0x1e, 0x3a, 0x5f));
    }

    public View getView() {
        return this;
    }

    // Logs "<gameObject>.<method>: <message>" with the tag Unity.
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
