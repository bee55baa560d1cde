// Stand-in for the Unity engine's player activity: the engine is not rebuilt, so it is a plain
// Activity that the game's MainActivity extends.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty here; Unity's activity sets up the player view.
 */
public class UnityPlayerActivity extends Activity {
}
