package com.velvatec.fizzy.soda.maker.manager;

import com.velvatec.fizzy.soda.maker.scene.DecoratingScene;
import com.velvatec.fizzy.soda.maker.scene.FlavorSelectionScene;
import com.velvatec.fizzy.soda.maker.scene.GlassSelectionScene;
import com.velvatec.fizzy.soda.maker.scene.MenuScene;
import com.velvatec.fizzy.soda.maker.scene.SplashScene;

import org.andengine.entity.scene.Scene;

/**
 * Builds each scene and shows it on the engine, which keeps the shown scene. The HUD is left as it
 * is: the scenes attach to it and clear it themselves.
 */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public void createSplashScene() {
		SplashScene scene = new SplashScene();
		scene.createScene();
		show(scene);
	}

	/** Also starts the theme music, unless the player muted it (soundInfo 1). */
	public void createMenuScene() {
		MenuScene scene = new MenuScene();
		scene.createMenuScene();
		show(scene);
		if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1) {
			scene.sound();
		}
	}

	public void createGlassSelectionScene() {
		GlassSelectionScene scene = new GlassSelectionScene();
		scene.createGlassSelectionScene();
		show(scene);
	}

	public void createFlavorSelectionScene() {
		FlavorSelectionScene scene = new FlavorSelectionScene();
		scene.createFlavorSelectionScene();
		show(scene);
	}

	public void createDecoratingScene() {
		DecoratingScene scene = new DecoratingScene();
		scene.createDecorating();
		show(scene);
	}

	private void show(Scene scene) {
		ResourceManager.getInstance().engine.setScene(scene);
	}
}
