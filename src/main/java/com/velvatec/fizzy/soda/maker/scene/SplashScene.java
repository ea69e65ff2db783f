/*
 * Shows a full-screen 480x800 splash image and, four seconds later, hands over to the menu through
 * SceneManager. createScene stores the instance for getSplashSceneInstance, which returns null
 * until then, and starts that timer.
 */
package com.velvatec.fizzy.soda.maker.scene;

import com.velvatec.fizzy.soda.maker.manager.ResourceManager;
import com.velvatec.fizzy.soda.maker.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

public class SplashScene extends Scene {

	Sprite Bg;
	private TextureRegion bgRegion;
	private static SplashScene instance;
public static SplashScene getSplashSceneInstance(){
	return instance;
}
	public void createScene() {
		instance = this;

		splashBg();
		moveToMenuScreen();
	}
	
	
	
	private void moveToMenuScreen() {
		registerUpdateHandler(new TimerHandler(4, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Removing the handler before switching makes the timer fire only once, so the
				// menu is created a single time.
				unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));

	}

	private void splashBg() {

		bgRegion = ResourceManager.getInstance().getSimpleRegion(480, 800,
				"gfx/scene_splash/splash.png");
		Bg = new Sprite(0, 0, 480, 800, bgRegion,
				ResourceManager.getInstance().vbom);
		attachChild(Bg);

	}



}
