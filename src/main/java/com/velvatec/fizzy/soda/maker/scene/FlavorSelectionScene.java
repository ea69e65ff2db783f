/*
 * Builds the flavor-picking step: it loads two tiled regions, lays out a background, the glass
 * chosen in GlassSelectionScene, a dropping holder of four flavor icons, a next arrow and a hidden
 * exit dialog. Tapping an icon spins the holder away and creates the matching bottle; tapping that
 * bottle runs a chain of modifier listeners and a timer that pours the flavor, then reveals the
 * arrow, which opens the decorating scene. The static instance is only set by
 * createFlavorSelectionScene, so getInstance returns null before that call. Every sound here plays
 * only when the "soundInfo" preference is not 1.
 */
package com.velvatec.fizzy.soda.maker.scene;

import com.velvatec.fizzy.soda.maker.manager.ResourceManager;
import com.velvatec.fizzy.soda.maker.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;

public class FlavorSelectionScene extends Scene {

	/**
	 * Tile frames 9 to 21 of this region are used by the sprites below; the region must be loaded
	 * before any of them is built.
	 */
	TiledTextureRegion flavorSelectionRegion;
	/**
	 * Holds the exit dialog's tiles; frames 0, 2, 3 and 4 are drawn from it.
	 */
	TiledTextureRegion dialogueRegion;

	private AnimatedSprite glass_bg;
	private AnimatedSprite glass_AnimatedSprite;

	AnimatedSprite Bg, selectedFlavorBottle, flavorInGlass, bubble,
			selectedFlavorDropLayer, next_arrow,transImg,noButton,yesButton, itemHolder, flavor_1_icon,
			flavor_2_icon, flavor_3_icon, flavor_4_icon,dialog;
	/**
	 * Set in createFlavorSelectionScene rather than a constructor, so it refers to the most
	 * recently built scene.
	 */
	static FlavorSelectionScene instance;
	GlassSelectionScene glassSelection;

	/**
	 * Records the chosen bottle frame, one of 11, 13, 15 or 17.
	 */
	int flavorFrame;

	public void createFlavorSelectionScene() {

		ResourceManager.getInstance().activity
				.admobInterstial();

		// Both regions are loaded first because every helper called below builds sprites from
		// them.
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/dialogue/", "dialog.xml", new int[1], 5);

		flavorSelectionRegion = ResourceManager.getInstance()
				.getAnimatedRegion("gfx/scene_flavorSelection/",
						"selectflavor_tp.xml", new int[1], 22);

		instance = this;
		// Must be read before SelectedGlass, which takes its region and glassFrame from this
		// scene.
		glassSelection = GlassSelectionScene.getInstance();
		// Children drawn later sit on top, so the background is attached first; sprites placed on
		// the activity's HUD draw above all of this scene.
		Bg();
		SelectedGlass();
		AllFlavorIcons();
		NextArrow();
		dialog();
		

	}

	static FlavorSelectionScene getInstance() {
		return instance;
	}

	private void Bg() {

		Bg = new AnimatedSprite(0, 0, 480, 800, flavorSelectionRegion,
				ResMgr().vbom);
		attachChild(Bg);
		// A single frame with one duration simply holds frame 9 on screen.
		Bg.animate(new long[] { 100 }, new int[] { 9 });
	}

	private void NextArrow() {
		next_arrow = new AnimatedSprite(380, 686, 101, 112,
				flavorSelectionRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// The glass lives on the activity's HUD, not in this scene, so it is hidden
					// here or it would stay over the next scene.
					SceneManager.getInstance().createDecoratingScene();
					glass_AnimatedSprite.setScale(0);
					// A stored value of 1 mutes sound; a missing key reads as 0 and plays it.
					// Rewinding before play restarts a sound already heard.
					if (ResourceManager
							.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1){
						SoundClass.getInstance().next.seekTo(0);
					SoundClass.getInstance().next.play();
						}}

				return true;
			}
		};
		attachChild(next_arrow);
		next_arrow.animate(new long[] { 100 }, new int[] { 20 });
		// Hidden until the pour finishes, when the timer in SelectedFlavorBottle sets its scale
		// back to 1.
		next_arrow.setScale(0);
		registerTouchArea(next_arrow);

		// The loop overrides the x of 380: it moves 340 to 370 in 0.2 s and back in 0.3 s,
		// forever.
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(0.2f, 340, 370),
						new MoveXModifier(0.3f, 370, 340))));

	}

	private void AllFlavorIcons() {
		// Starts off screen at y -600 on the HUD, waits 1.5 s, then drops to y 120 over 0.5 s.
		itemHolder = new AnimatedSprite(10, -600, 460, 560,
				flavorSelectionRegion, ResMgr().vbom);
		ResourceManager.getInstance().activity.hud
				.attachChild(itemHolder);
		itemHolder.animate(new long[] { 100 }, new int[] { 19 });
		itemHolder.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1.5f), new MoveYModifier(.5f, -600, 120f)));
		

		// Positions are relative to itemHolder, so the icons fall, shrink and spin with it; their
		// touch areas are registered on this scene.
		flavor_1_icon = new AnimatedSprite(80, 80, 100, 180,
				flavorSelectionRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// Scales the holder and its icons to 0 while turning it -720 degrees over 0.4
					// s.
					itemHolder.registerEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(.4f, 1, 0), new RotationModifier(
									.4f, 0, -720)));
					// Each icon passes its own frame: 11, 13, 15 or 17 for icons one to four.
					SelectedFlavorBottle(11);
					if (ResourceManager
							.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1){
						SoundClass.getInstance().click_option_sound.seekTo(0);
					SoundClass.getInstance().click_option_sound.play();
						}}

				return true;
			}
		};

		itemHolder.attachChild(flavor_1_icon);
		flavor_1_icon.animate(new long[] { 100 }, new int[] { 11 });
		registerTouchArea(flavor_1_icon);
		// Sways the icon between 20 and -20 degrees, 0.5 s each way.
		flavor_1_icon
				.registerEntityModifier(new LoopEntityModifier(
						new SequenceEntityModifier(new RotationModifier(.5f,
								20, -20), new RotationModifier(.5f, -20, 20))));

		flavor_2_icon = new AnimatedSprite(300, 80, 100, 180,
				flavorSelectionRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					itemHolder.registerEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(.4f, 1, 0), new RotationModifier(
									.4f, 0, -720)));
					SelectedFlavorBottle(13);
					if (ResourceManager
							.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1){
						SoundClass.getInstance().click_option_sound.seekTo(0);
					SoundClass.getInstance().click_option_sound.play();
						}}

				return true;
			}
		};
		itemHolder.attachChild(flavor_2_icon);
		registerTouchArea(flavor_2_icon);
		flavor_2_icon.animate(new long[] { 100 }, new int[] { 13 });

		flavor_2_icon
				.registerEntityModifier(new LoopEntityModifier(
						new SequenceEntityModifier(new RotationModifier(.5f,
								20, -20), new RotationModifier(.5f, -20, 20))));

		flavor_3_icon = new AnimatedSprite(80, 310, 100, 180,
				flavorSelectionRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					itemHolder.registerEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(.4f, 1, 0), new RotationModifier(
									.4f, 0, -720)));
					SelectedFlavorBottle(15);
					if (ResourceManager
							.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1){
						SoundClass.getInstance().click_option_sound.seekTo(0);
					SoundClass.getInstance().click_option_sound.play();
						}}

				return true;
			}
		};
		itemHolder.attachChild(flavor_3_icon);
		registerTouchArea(flavor_3_icon);
		flavor_3_icon.animate(new long[] { 100 }, new int[] { 15 });
		flavor_3_icon
				.registerEntityModifier(new LoopEntityModifier(
						new SequenceEntityModifier(new RotationModifier(.5f,
								20, -20), new RotationModifier(.5f, -20, 20))));

		flavor_4_icon = new AnimatedSprite(300, 310, 100, 180,
				flavorSelectionRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					itemHolder.registerEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(.4f, 1, 0), new RotationModifier(
									.4f, 0, -720)));
					SelectedFlavorBottle(17);
					if (ResourceManager
							.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1){
						SoundClass.getInstance().click_option_sound.seekTo(0);
					SoundClass.getInstance().click_option_sound.play();
						}}

				return true;
			}
		};
		itemHolder.attachChild(flavor_4_icon);
		registerTouchArea(flavor_4_icon);
		flavor_4_icon.animate(new long[] { 100 }, new int[] { 17 });
		flavor_4_icon
				.registerEntityModifier(new LoopEntityModifier(
						new SequenceEntityModifier(new RotationModifier(.5f,
								20, -20), new RotationModifier(.5f, -20, 20))));
	}

	// logic to add--SelectedFlavorBottle--

	private void SelectedFlavorBottle(final int val) {

		// The frame offsets below are all derived from val, so each flavor's sprites must sit at
		// fixed distances from its bottle frame in the region.
		flavorFrame = val;

		// Flips between frames val-10 and val-11 every 100 ms, e.g. frames 1 and 0 for val 11 or 7
		// and 6 for val 17; kept at scale 0 until the pour.
		selectedFlavorDropLayer = new AnimatedSprite(200, 200, 98, 238,
				flavorSelectionRegion, ResMgr().vbom);
		attachChild(selectedFlavorDropLayer);
		selectedFlavorDropLayer
				.animate(new long[] { 100, 100 }, new int[] { val - 10, val-11 });
		selectedFlavorDropLayer.setScale(0);

		selectedFlavorBottle = new AnimatedSprite(280, 80, 100, 180,
				flavorSelectionRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// One pour per bottle: a second tap would restart the chain below.
					unregisterTouchArea(selectedFlavorBottle);
					// The pulse loop may have left the scale anywhere between 0.8 and 1, so it is
					// reset and the loop cleared before the tilt.
					selectedFlavorBottle.setScale(1f);
					selectedFlavorBottle.clearEntityModifiers();
					// Tilts the bottle from 0 to -140 degrees over 1 s; its finish starts the rest
					// of the pour. From the tap: tilt ends at 1 s, bubble shows at 4 s, fill ends
					// at 5 s, tilt back 5 to 6 s, slide and arrow at 6 s.
					selectedFlavorBottle
							.registerEntityModifier(new RotationModifier(1,
									0, -140, new IEntityModifier.IEntityModifierListener() {

										@Override
										public void onModifierStarted(
												IModifier<IEntity> pModifier,
												IEntity pItem) {
										}

										@Override
										public void onModifierFinished(
												IModifier<IEntity> pModifier,
												IEntity pItem) {

											// Waits 3 s, pops to full size almost at once, then
											// loops a 2 s rise from y 265 to 230, jumping back
											// each round.
											bubble.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3),
													new ScaleModifier(0.001f, 0, 1),new LoopEntityModifier(new SequenceEntityModifier(new MoveYModifier(2, 265, 230)))));

											selectedFlavorDropLayer.setScale(1);
											// Growth is anchored 400 px down the 447 px tall
											// sprite, so the liquid rises from near its bottom
											// instead of from its centre.
											flavorInGlass
													.setScaleCenterY(400);
											// Fills the glass from scale 0 to 1 over 4 s; only
											// when this ends does the bottle return.
											flavorInGlass
													.registerEntityModifier(new ScaleModifier(
															4, 0, 1,
															new IEntityModifier.IEntityModifierListener() {
																@Override
																public void onModifierStarted(
																		IModifier<IEntity> pModifier,
																		IEntity pItem) {

																}

																@Override
																public void onModifierFinished(
																		IModifier<IEntity> pModifier,
																		IEntity pItem) {

																	selectedFlavorDropLayer
																			.setScale(0);
																	selectedFlavorBottle
																			.registerEntityModifier(new RotationModifier(
																					1,
																					-140,
																					0));

																	// The handler unregisters itself in its callback so
																	// it fires once, 1 s after the bottle starts tilting
																	// back.
																	registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
																		
																		@Override
																		public void onTimePassed(TimerHandler pTimerHandler) {
																			unregisterUpdateHandler(pTimerHandler);
																			// Slides the bottle from wherever it is to x -490,
																			// off the left edge, over 1 s.
																			selectedFlavorBottle.registerEntityModifier(new MoveXModifier(1, selectedFlavorBottle.getX(), -490));
																			next_arrow.setScale(1);
																		}
																	}));

																}
															}));

										}
									}));
					if (ResourceManager
							.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1){
						SoundClass.getInstance().click_option_sound.seekTo(0);
					SoundClass.getInstance().click_option_sound.play();
						}

				}
				return true;
			}
		};
		attachChild(selectedFlavorBottle);
		registerTouchArea(selectedFlavorBottle);
		// The bottle shows the same frame as the tapped icon.
		selectedFlavorBottle.animate(new long[] { 100 }, new int[] { val });

		// Pulses 1 to 0.8 and back every second until tapped.
		selectedFlavorBottle
				.registerEntityModifier(new LoopEntityModifier(
						new SequenceEntityModifier(new ScaleModifier(.5f, 1,
								.8f), new ScaleModifier(.5f, .8f, 1))));


		// Liquid frame is val+1, e.g. 12 for val 11; attached after the bottle so it draws over
		// it, and under the HUD glass.
		flavorInGlass = new AnimatedSprite(50, 225, 381, 447,
				flavorSelectionRegion, ResMgr().vbom);
		attachChild(flavorInGlass);
		flavorInGlass.animate(new long[] { 100 }, new int[] { val+1 });
		flavorInGlass.setScale(0);

		// The listener above reads flavorInGlass and bubble only when tapped, so creating them
		// after it is enough.
		bubble = new AnimatedSprite(160, 230, 150, 287,
				flavorSelectionRegion, ResourceManager.getInstance().vbom);

		attachChild(bubble);
		bubble.animate(new long[] { 100 }, new int[] { 21 });
		bubble.setScale(0);
	}

	// -- logic to add selected glass BG --

	private void SelectedGlass() {
		// Two sprites share one position and size: frame 10 stays in this scene behind the liquid,
		// while the chosen glass frame goes on the HUD and draws over it.
		glass_bg = new AnimatedSprite(50, 200, 381, 487,
				glassSelection.glassSelectionRegion,
				ResourceManager.getInstance().vbom);
		attachChild(glass_bg);
		glass_bg.animate(new long[] { 100 }, new int[] { 10 });

		glass_AnimatedSprite = new AnimatedSprite(50, 200, 381, 487,
				glassSelection.glassSelectionRegion,
				ResourceManager.getInstance().vbom);
		glass_AnimatedSprite.animate(new long[] { 100 },
				new int[] { glassSelection.glassFrame });
		ResMgr().activity.hud.attachChild(glass_AnimatedSprite);

	}
	
	/**
	 * Called from outside; it needs dialog() to have run, since it uses the sprites built there.
	 */
	public void appearDialog() {
		
		transImg.setScale(1);
		// Clears a closing spin that may still be running so it cannot fight the opening one.
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(.4f, 0, 1), new RotationModifier(.4f, 0, 720)));

		// With front-to-back traversal the areas registered last are tried first, so the buttons
		// are checked before the overlay, and the overlay, returning true, stops taps from
		// reaching the earlier areas.
		setOnAreaTouchTraversalFrontToBack();
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);

	}


	private void dialog() {
		// A full-screen sprite on the HUD that parents the dialog; its scale of 0 hides the whole
		// dialog.
		transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// swallows touches behind the dialog
				return true;
				
			}};
			ResMgr().activity.hud.attachChild(transImg);
			transImg.animate(new long[]{1}, new int[]{4});
			transImg.setScale(0);

			// Coordinates are relative to transImg, and the buttons' are relative to dialog.
			dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion, ResMgr().vbom);
			transImg.attachChild(dialog);
			dialog.animate(new long[]{1}, new int[]{2});
			dialog.setScale(0);

			yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if(pSceneTouchEvent.isActionDown()){
						// Ends the whole process at once on a yes tap.
						System.exit(0);
					}
					
					return true;
					
				}};
				dialog.attachChild(yesButton);
				yesButton.animate(new long[]{1}, new int[]{3});


				noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion, ResMgr().vbom){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if(pSceneTouchEvent.isActionDown()){
							// Plays the opening spin in reverse while the overlay is hidden.
							dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(.4f, 1, 0), new RotationModifier(.4f, 720, 0)));
							transImg.setScale(0);
							// Takes back what appearDialog registered and set, so each opening
							// starts afresh.
							unregisterTouchArea(transImg);
							unregisterTouchArea(noButton);
							unregisterTouchArea(yesButton);
							// Restores the default order used before appearDialog changed it.
							setOnAreaTouchTraversalBackToFront();
							
							
						}
						
						return true;
						
					}};
					dialog.attachChild(noButton);
					noButton.animate(new long[]{1}, new int[]{0});
	}

	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}

}
