/*
 * Holds the game's sounds in one eagerly created shared instance whose public Music fields other
 * scenes play directly. load_game_sound must run before any field is used, since each field stays
 * null until then. It creates every clip from the mfx/ asset folder through the engine's music
 * manager.
 */
package com.velvatec.fizzy.soda.maker.scene;

import com.velvatec.fizzy.soda.maker.manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass {

	public Music theme_music;
	public Music camera_sound;
	public Music click_option_sound;
	public Music eat_sound;
	private static SoundClass instance = new SoundClass();
	public Music next, waterSound;

	public static SoundClass getInstance() {
		return instance;
	}

	public ResourceManager getResourceManger() {
		return ResourceManager.getInstance();
	}

	public void load_game_sound() {
		MusicFactory.setAssetBasePath("mfx/");
		try {
			theme_music = MusicFactory.createMusicFromAsset(
					getResourceManger().activity.getEngine().getMusicManager(),
					getResourceManger().activity, "themeSound.ogg");
			// The theme loops at 70% volume. The short effects below are also Music objects, but
			// none is set to loop.
			theme_music.setLooping(true);
			theme_music.setVolume(0.7f);
			
			next = MusicFactory.createMusicFromAsset(
					getResourceManger().activity.getEngine().getMusicManager(),
					getResourceManger().activity, "ting.ogg");
			
			click_option_sound = MusicFactory.createMusicFromAsset(
					getResourceManger().activity.getEngine().getMusicManager(),
					getResourceManger().activity, "click.mp3");
			camera_sound = MusicFactory
					.createMusicFromAsset(getResourceManger().activity
							.getEngine().getMusicManager(),
							getResourceManger().activity, "img_cap_sound.mp3");
			eat_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity
					.getEngine().getMusicManager(),
					getResourceManger().activity, "eat.ogg");
			waterSound = MusicFactory.createMusicFromAsset(getResourceManger().activity
					.getEngine().getMusicManager(),
					getResourceManger().activity, "waterDrops.mp3");
			waterSound.setVolume(2f);
		} catch (final IOException e) {
			Debug.e(e);
		}
	}

}
