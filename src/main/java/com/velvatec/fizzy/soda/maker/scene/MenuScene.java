/*
 * Builds the main menu: a background, a logo and a play button that animate in, a sound toggle,
 * and a hidden exit dialog. createMenuScene must run first. It loads both texture regions,
 * publishes the scene through the static instance, and then builds the menu and dialog sprites
 * that draw from those regions. The sound toggle saves its state under the soundInfo preference,
 * and the play button reads that preference to decide whether to play its tap sound. appearDialog
 * opens the dialog and the no button closes it, and the two add and remove the same three touch
 * areas.
 */
package com.velvatec.fizzy.soda.maker.scene;

import com.velvatec.fizzy.soda.maker.manager.ResourceManager;
import com.velvatec.fizzy.soda.maker.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MenuScene extends Scene {
	/**
	 * The sprites are kept as fields so the touch callbacks and appearDialog can reach them after
	 * creation.
	 */
	AnimatedSprite Bg, logo, play_btn, sound_on, sound_off, dialog,
			transImg, yesButton, noButton;
	TiledTextureRegion MenuRegion, dialogueRegion;

	/**
	 * Set by createMenuScene and null until that runs, so getInstance returns null before then.
	 */
	public static MenuScene instance;

	public void createMenuScene() {
		// load menu resources
		ResMgr().activity.admobInterstial();
		ResMgr().activity.showStartAp();
		// With front-to-back traversal, touch areas registered later are asked first. So the
		// overlay and dialog buttons registered by appearDialog catch touches before the menu
		// buttons beneath them, and each handler that returns true stops the touch there.
		setOnAreaTouchTraversalFrontToBack();
		MenuRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/scene_MenuScene/", "menuScene_tp.xml", new int[1], 6);

		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/dialogue/", "dialog.xml", new int[1], 5);
		instance = this;
		// The regions must be loaded before these two calls, since every sprite they build draws
		// from MenuRegion or dialogueRegion.
		menuBackground();
		dialog();
	}

	public static MenuScene getInstance() {
		return instance;
	}

	public void sound() {
		// theme_music is null until SoundClass.load_game_sound has run.
		SoundClass.getInstance().theme_music.play();
	}

	private void menuBackground() {
		// menu background img
		Bg = new AnimatedSprite(0, 0, 480, 800, MenuRegion, ResMgr().vbom);
		attachChild(Bg);
		// A single-frame animation pins a sprite to one frame of the shared sheet. The background
		// uses frame 0, and the logo, play button and toggles use frames 1 to 5.
		Bg.animate(new long[] { 100 }, new int[] { 0 });

		logo = new AnimatedSprite(0, -400, 480, 226, MenuRegion, ResMgr().vbom);
		attachChild(logo);
		logo.animate(new long[] { 100 }, new int[] { 1 });
		// The logo starts off-screen at y -400, waits 2 s, then drops to y 60 in 0.5 s with a
		// bounce. The separately registered scale runs at the same time from the start, so it
		// reaches full size at 1.3 s, before the drop begins.
		logo.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(2), new MoveYModifier(0.5f, -400, 60,
						EaseBounceOut.getInstance())));
		logo.registerEntityModifier(new ScaleModifier(1.3f, 0, 1));

		// play btn
		play_btn = new AnimatedSprite(0, 800, 150, 150, MenuRegion,
				ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float touchX,
					float touchY) {
				if (e.isActionDown()) {
					// Swaps to the pressed frame, then a 0.5 s timer moves on to the glass
					// selection scene. The timer unregisters itself, so it fires only once per
					// tap.
					play_btn.animate(new long[] { 1 }, new int[] { 3 });
					registerUpdateHandler(new TimerHandler(0.5f,
							new ITimerCallback() {
								@Override
								public void onTimePassed(TimerHandler pTimerHandler) {
									unregisterUpdateHandler(pTimerHandler);
									SceneManager.getInstance()
											.createGlassSelectionScene();
								}
							}));
				
					// soundInfo 1 means the player muted sound with the toggle. Any other value,
					// including the default 0, plays the tap sound, rewound with seekTo(0) so
					// quick repeat taps restart it.
					if (ResourceManager
							.getInstance()
							.activity
							.getSharedPreferences()
							.getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
														SoundClass.getInstance().next.play();
					}
				}
				return true;
			};
		};
		attachChild(play_btn);
		play_btn.animate(new long[] { 1 }, new int[] { 2 });

		// Slides in after a 1.5 s delay over 0.5 s, while the loop below pulses it from scale 1 to
		// 0.8 and back every 2 s.
		play_btn.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1.5f), new MoveModifier(0.5f, 0, 225, 800,
						495, EaseBounceOut.getInstance())));
		play_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(1, 1f, 0.8f),
						new ScaleModifier(1, 0.8f, 1f))));
		registerTouchArea(play_btn);

		// sound on button, turns the music off
		sound_on = new AnimatedSprite(5, 690, 109, 109, MenuRegion,
				ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float touchX, float touchY) {

				if (e.isActionDown()) {
					// Stores 1 (muted) and commits at once so the choice survives a restart. Then
					// the two overlapping buttons swap visibility and which one takes touches.
					ResourceManager
							.getInstance()
							.activity
							.getEditor()
							.putInt("soundInfo", 1);
					ResourceManager.getInstance().activity.getEditor().commit();

					SoundClass.getInstance().theme_music.pause();
					registerTouchArea(sound_off);
					unregisterTouchArea(sound_on);
					sound_off.setVisible(true);
					sound_on.setVisible(false);
				}
				return true;
			}

		};
		attachChild(sound_on);
		registerTouchArea(sound_on);
		this.sound_on.animate(new long[] { 1 }, new int[] { 5 });
		sound_on.registerEntityModifier(new LoopEntityModifier(
				new RotationModifier(2f, 0, 360)));

		// sound off button, turns the music back on
		sound_off = new AnimatedSprite(5, 690, 109, 109, MenuRegion,
				ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float touchX, float touchY) {

				if (e.isActionDown()) {
					// Stores 2, the explicit sound-on value, and resumes the looping theme.
					ResourceManager
							.getInstance()
							.activity
							.getEditor()
							.putInt("soundInfo", 2);
					ResourceManager.getInstance().activity.getEditor().commit();
					SoundClass.getInstance().theme_music.play();
					registerTouchArea(sound_on);
					unregisterTouchArea(sound_off);
					sound_on.setVisible(true);
					sound_off.setVisible(false);
				}
				return true;
			}

		};
		attachChild(sound_off);

		sound_off.animate(new long[] { 1 }, new int[] { 4 });
		// Hidden by default; the check below picks the starting button from the saved preference.
		sound_off.setVisible(false);

		// 0 (never toggled) and 2 both mean sound on, so sound_on is shown. Only 1 shows
		// sound_off.
		if (ResourceManager.getInstance().activity.getSharedPreferences()
				.getInt("soundInfo", 0) == 0
				|| ResourceManager.getInstance().activity.getSharedPreferences()
						.getInt("soundInfo", 0) == 2) {
			sound_on.setVisible(true);
			registerTouchArea(sound_on);
		} else {
			sound_off.setVisible(true);

			registerTouchArea(sound_off);
		}
	}

	public void appearDialog() {
		// Once scaled back to 1, the overlay covers the whole screen, and its always-true handler
		// swallows touches aimed at the menu behind it.
		transImg.setScale(1);
		// Clearing first drops any close animation still running from the no button, so it cannot
		// fight the opening one.
		dialog.clearEntityModifiers();
		// Opens in 0.4 s, growing from scale 0 while spinning two full turns (720 degrees).
		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0,
						720)));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}

	// exit confirmation dialog
	private void dialog() {
		// overlay that swallows touches behind the dialog
		transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float touchX, float touchY) {
				return true;
			}
		};
		attachChild(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		// Scale 0 keeps the overlay invisible until appearDialog sets it to 1.
		transImg.setScale(0);

		dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion,
				ResMgr().vbom);
		attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0);

		yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float touchX, float touchY) {
				if (e.isActionDown()) {

					// Confirming exit ends the whole process at once.
					System.exit(0);
				}
				return true;
			}
		};
		// Attached as a child of dialog, so its position is relative to the dialog and it scales
		// and spins along with it.
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float touchX, float touchY) {
				if (e.isActionDown()) {
					// Plays the opening animation in reverse, while the overlay vanishes
					// immediately.
					dialog.registerEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(0.4f, 1, 0),
							new RotationModifier(0.4f, 720, 0)));
					transImg.setScale(0);
					// Takes back what appearDialog registered, so each opening starts afresh.
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });

	}

	/**
	 * Shorthand for the ResourceManager singleton, which supplies the activity and vbom used by
	 * every sprite here.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
}
