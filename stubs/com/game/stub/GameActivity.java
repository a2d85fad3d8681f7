package com.game.stub;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for the game's screen: a full-screen activity over a solid background, as the game's
 * own activities run. The plug-in puts its floating menu over it.
 */
public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View game = new View(this);
        game.setBackgroundColor(0xff2e7d32);
        setContentView(game);
    }
}
