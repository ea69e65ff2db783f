/*
 * Builds a glass-picking screen: a background, a rocking button, a panel of eight glass icons, a
 * large preview of the chosen glass, a pulsing next arrow and a hidden exit dialog.
 * createGlassSelectionScene must run first, because it loads the two texture regions that every
 * sprite takes its frames from and then creates the sprites. Touching an icon stores its number in
 * glassFrame, spins the panel away, shows the preview and enables the arrow. The rocking button
 * brings the panel back and disables the arrow again. The arrow hands control to SceneManager for
 * the flavour scene, and appearDialog and the no button open and close the exit dialog.
 */
package com.velvatec.fizzy.soda.maker.scene;

import com.velvatec.fizzy.soda.maker.manager.ResourceManager;
import com.velvatec.fizzy.soda.maker.manager.SceneManager;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class GlassSelectionScene extends Scene {
	/**
	 * One tiled region of 23 frames shared by every scene sprite. The frame index picks the
	 * picture: 1 background, 2 to 9 previews, 10 preview backing, 11 panel, 12 arrow, 13 button,
	 * 15 to 22 icons.
	 */
	TiledTextureRegion glassSelectionRegion;
	/**
	 * Set by createGlassSelectionScene and read through getInstance.
	 */
	static GlassSelectionScene instance;
	AnimatedSprite Bg,SelectGlassButton,glass_1_icon,glass_2_icon,glass_3_icon,glass_4_icon;
	AnimatedSprite glass_5_icon,glass_6_icon,glass_7_icon,glass_8_icon,itemHolder,next_arrow;
	/**
	 * Stays 0 until an icon is first touched.
	 */
	int glassFrame;
	/**
	 * Five frames for the exit dialog: 0 no, 2 dialog body, 3 yes, 4 overlay.
	 */
	TiledTextureRegion dialogueRegion; 
	AnimatedSprite dialog,yesButton,noButton,transImg;
	
	/** Method is to created All Entity Of Glass Selcetion Scene
	 *
	 */
	public void createGlassSelectionScene(){
		// Calls the activity's admobInterstial before anything is built.
		ResourceManager.getInstance().activity.admobInterstial();
		// 23 is the tile count, so every frame index used on this region must stay below it; the
		// highest used is 22.
		glassSelectionRegion=ResourceManager.getInstance().getAnimatedRegion("gfx/scene_GlassSelection/", "glass_selection_tp.xml", new int[1], 23);
		dialogueRegion=ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5);
		instance=this;
		// The order sets the draw order of scene children, with background lowest. Handlers built
		// in SelectGlassButton and AllGlassIcons use next_arrow, glass_bg and
		// glass_AnimatedSprite, which are only created later in this sequence. This works because
		// those handlers run on a touch, after this method has finished.
		Bg ();
		SelectGlassButton();
		AllGlassIcons();
		SelectedGlass();
		NextArrow();
		dialog();
	}
	
	/**
	 * Returns null until createGlassSelectionScene has run; each later run replaces the stored
	 * scene.
	 */
	static GlassSelectionScene getInstance(){
		return instance;
	}
	/** 
	 * Method is to Created and Show the background
	 *
	 */
	private void Bg (){
		Bg=new AnimatedSprite(0, 0, 480, 800,glassSelectionRegion,ResMgr().vbom);
		attachChild(Bg);
		// A one-entry frame array with one duration pins the sprite to a single frame, here frame
		// 1; the same pattern is used throughout.
		Bg.animate(new long[]{100},new int[]{1});
	}
	
	/** Method is to  Next Button Move and Call Flavour Scene
	 *   
	 */
	private void NextArrow(){
		// Constructed at x 380, but the loop below takes over x at once and keeps it between 340
		// and 370.
		next_arrow=new AnimatedSprite(380, 686, 101, 112, glassSelectionRegion, ResMgr().vbom){
			public boolean onAreaTouched(
					org.andengine.input.touch.TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) { 
				// Only the down event acts, and returning true also consumes the move and up
				// events.
				if(pSceneTouchEvent.isActionDown()){
					SceneManager.getInstance().createFlavorSelectionScene();
					// A stored soundInfo of 1 mutes sound; a missing key reads as 0, so sound is
					// on by default.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			};
		};
		attachChild(next_arrow);
		next_arrow.animate(new long[]{100},new int[]{12});
		// Starts hidden and without a touch area; an icon touch makes it visible and registers it.
		next_arrow.setVisible(false);
		
		// Slides right in 0.2 s and back in 0.3 s, so each full cycle takes 0.5 s, forever.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f,340,370),
				new MoveXModifier(0.3f, 370, 340))));
	}
	
	/** Method is used to Rotate the select glass Button; touching it hides the next arrow
	 *  and brings the glass icons back
	 *  
	 */
	private void SelectGlassButton(){
		SelectGlassButton=new AnimatedSprite(160, 46, 150, 150 , glassSelectionRegion, ResMgr().vbom){
			public boolean onAreaTouched(
					org.andengine.input.touch.TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) { 
				if(pSceneTouchEvent.isActionDown()){
					// Hiding and unregistering the arrow means the flavour scene can't be reached
					// again until another glass is touched, although glassFrame keeps its last
					// value.
					next_arrow.setVisible(false);
					unregisterTouchArea(next_arrow);
					// Grows the panel from 0 back to full size while turning it through -720
					// degrees, two turns opposite to the spin used to hide it.
					itemHolder.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1),
							new RotationModifier(0.4f, 0, -720)));
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						// Rewinding first makes repeated taps restart the clip from its beginning.
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			};
		};
		attachChild(SelectGlassButton);
		SelectGlassButton.animate(new long[]{100},new int[]{13});
		registerTouchArea(SelectGlassButton);
		// Rocks from 20 to -20 degrees and back, one second per full swing, forever.
		SelectGlassButton.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.5f,20,-20),
				new RotationModifier(0.5f, -20, 20))));
	}
	/** 
	 * Method is to attacted Item Holder and glass icons and Shows Effects on glass; touching a glass
	 * stores its ID in glassFrame and shows the selected glass
	 */
	private void AllGlassIcons(){
		// Sits at y -700, and with its 680 height it lies wholly above the screen. It is placed on
		// the HUD, so it draws over every scene sprite.
		itemHolder=new AnimatedSprite(0, -700, 480, 680, glassSelectionRegion, ResMgr().vbom);
		ResourceManager.getInstance().activity.hud.attachChild(itemHolder);
		itemHolder.animate(new long[]{100},new int[]{11});
		// Waits 1.5 s, then drops to y 60 over 0.5 s with a bounce at the end, so it settles 2 s
		// after creation.
		itemHolder.registerEntityModifier(new SequenceEntityModifier (new DelayModifier(1.5f),new MoveYModifier(0.5f, -700,60,EaseBounceOut.getInstance())));
		
		// The icons are children of itemHolder, so their positions are relative to it. They form a
		// two-column grid at x 85 and 285, with rows at y 60, 200, 360 and 520, and each is 110 by
		// 130.
		glass_1_icon=new AnimatedSprite(85, 60, 110, 130, glassSelectionRegion, ResMgr().vbom){
			public boolean onAreaTouched(
					org.andengine.input.touch.TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) { 
				if(pSceneTouchEvent.isActionDown()){
					// glassFrame holds the chosen glass ID, 2 to 9. The ID equals the frame shown in
					// glass_AnimatedSprite, and the icon's own frame is the ID plus 13 (2 maps to
					// 15).
					glassFrame=2;
					next_arrow.setVisible(true);
					// Every icon touch registers the arrow again, even when it is already visible.
					registerTouchArea(next_arrow);
					// Reveals the preview backing, and with it the child glass_AnimatedSprite.
					glass_bg.setVisible(true);
					glass_AnimatedSprite.animate(new long[]{100},new int[]{2});
					// Shrinking to 0 while spinning two turns hides the panel without detaching
					// it, so SelectGlassButton can grow it back.
					itemHolder.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0),
							new RotationModifier(0.4f,0,720)));
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
					}
				}
				return true;
			};
		};
		itemHolder.attachChild(glass_1_icon);
		registerTouchArea(glass_1_icon);
		glass_1_icon.animate(new long[]{100},new int[]{15});
		// Each pulse shrinks to 0.6 and returns in 1 s; it repeats 3 times and then stops with the
		// icon at full size.
		glass_1_icon.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1,0.6f), 
						new ScaleModifier(0.5f, 0.6f, 1)), 3));
		
		// Same handler as glass_1_icon, with ID 3, preview frame 3 and icon frame 16.
		glass_2_icon=new AnimatedSprite(285, 60, 110, 130, glassSelectionRegion, ResMgr().vbom){
			public boolean onAreaTouched(
					org.andengine.input.touch.TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) { 
				if(pSceneTouchEvent.isActionDown()){
					glassFrame=3;
					next_arrow.setVisible(true);
					registerTouchArea(next_arrow);
					glass_bg.setVisible(true);
					glass_AnimatedSprite.animate(new long[]{100},new int[]{3});
					itemHolder.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0),
							new RotationModifier(0.4f,0,720)));
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
					}
				}
				return true;
			};
		};
		itemHolder.attachChild(glass_2_icon);
		registerTouchArea(glass_2_icon);
		glass_2_icon.animate(new long[]{100},new int[]{16});
		glass_2_icon.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1,0.6f), 
						new ScaleModifier(0.5f, 0.6f, 1)), 3));
		
		
		// Same handler pattern, with ID 4 and icon frame 17.
		glass_3_icon=new AnimatedSprite(85, 200, 110, 130, glassSelectionRegion, ResMgr().vbom){
			public boolean onAreaTouched(
					org.andengine.input.touch.TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) { 
				if(pSceneTouchEvent.isActionDown()){
					glassFrame=4;
					next_arrow.setVisible(true);
					registerTouchArea(next_arrow);
					glass_bg.setVisible(true);
					glass_AnimatedSprite.animate(new long[]{100},new int[]{4});
					itemHolder.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0),
							new RotationModifier(0.4f,0,720)));
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
					}
				}
				return true;
			};
		};
		itemHolder.attachChild(glass_3_icon);
		registerTouchArea(glass_3_icon);
		glass_3_icon.animate(new long[]{100},new int[]{17});
		glass_3_icon.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1,0.6f), 
						new ScaleModifier(0.5f, 0.6f, 1)), 3));
		
		
		glass_4_icon=new AnimatedSprite(285, 200, 110, 130, glassSelectionRegion, ResMgr().vbom){
			public boolean onAreaTouched(
					org.andengine.input.touch.TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) { 
				if(pSceneTouchEvent.isActionDown()){
					glassFrame=5;
					next_arrow.setVisible(true);
					registerTouchArea(next_arrow);
					glass_bg.setVisible(true);
					glass_AnimatedSprite.animate(new long[]{100},new int[]{5});
					itemHolder.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0),
							new RotationModifier(0.4f,0,720)));
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
					}
				}
				return true;
			};
		};
		itemHolder.attachChild(glass_4_icon);
		registerTouchArea(glass_4_icon);
		glass_4_icon.animate(new long[]{100},new int[]{18});
		glass_4_icon.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1,0.6f), 
						new ScaleModifier(0.5f, 0.6f, 1)), 3));
		
		// Third row starts at y 360; ID 6, icon frame 19.
		glass_5_icon=new AnimatedSprite(85, 360, 110, 130, glassSelectionRegion, ResMgr().vbom){
			public boolean onAreaTouched(
					org.andengine.input.touch.TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) { 
				if(pSceneTouchEvent.isActionDown()){
					glassFrame=6;
					next_arrow.setVisible(true);
					registerTouchArea(next_arrow);
					glass_bg.setVisible(true);
					glass_AnimatedSprite.animate(new long[]{100},new int[]{6});
					itemHolder.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0),
							new RotationModifier(0.4f,0,720)));
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
					}
				}
				return true;
			};
		};
		itemHolder.attachChild(glass_5_icon);
		registerTouchArea(glass_5_icon);
		glass_5_icon.animate(new long[]{100},new int[]{19});
		glass_5_icon.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1,0.6f), 
						new ScaleModifier(0.5f, 0.6f, 1)), 3));
		
		
		glass_6_icon=new AnimatedSprite(285, 360, 110, 130, glassSelectionRegion, ResMgr().vbom){
			public boolean onAreaTouched(
					org.andengine.input.touch.TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) { 
				if(pSceneTouchEvent.isActionDown()){
					glassFrame=7;
					next_arrow.setVisible(true);
					registerTouchArea(next_arrow);
					glass_bg.setVisible(true);
					glass_AnimatedSprite.animate(new long[]{100},new int[]{7});
					itemHolder.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0),
							new RotationModifier(0.4f,0,720)));
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
					}
				}
				return true;
			};
		};
		itemHolder.attachChild(glass_6_icon);
		registerTouchArea(glass_6_icon);
		glass_6_icon.animate(new long[]{100},new int[]{20});
		glass_6_icon.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1,0.6f), 
						new ScaleModifier(0.5f, 0.6f, 1)), 3));
		
		// Last row at y 520; glass_7_icon and glass_8_icon carry IDs 8 and 9, icon frames 21 and
		// 22.
		glass_7_icon=new AnimatedSprite(85, 520, 110, 130, glassSelectionRegion, ResMgr().vbom){
			public boolean onAreaTouched(
					org.andengine.input.touch.TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) { 
				if(pSceneTouchEvent.isActionDown()){
					glassFrame=8;
					next_arrow.setVisible(true);
					registerTouchArea(next_arrow);
					glass_bg.setVisible(true);
					glass_AnimatedSprite.animate(new long[]{100},new int[]{8});
					itemHolder.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0),
							new RotationModifier(0.4f,0,720)));
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
					}
				}
				return true;
			};
		};
		itemHolder.attachChild(glass_7_icon);
		registerTouchArea(glass_7_icon);
		glass_7_icon.animate(new long[]{100},new int[]{21});
		glass_7_icon.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1,0.6f), 
						new ScaleModifier(0.5f, 0.6f, 1)), 3));
		
		
		glass_8_icon=new AnimatedSprite(285, 520, 110, 130, glassSelectionRegion, ResMgr().vbom){
			public boolean onAreaTouched(
					org.andengine.input.touch.TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) { 
				if(pSceneTouchEvent.isActionDown()){
					glassFrame=9;
					next_arrow.setVisible(true);
					registerTouchArea(next_arrow);
					glass_bg.setVisible(true);
					glass_AnimatedSprite.animate(new long[]{100},new int[]{9});
					itemHolder.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0),
							new RotationModifier(0.4f,0,720)));
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
					}
				}
				return true;
			};
		};
		itemHolder.attachChild(glass_8_icon);
		registerTouchArea(glass_8_icon);
		glass_8_icon.animate(new long[]{100},new int[]{22});
		glass_8_icon.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.5f, 1,0.6f), 
						new ScaleModifier(0.5f, 0.6f, 1)), 3));
		
		
	}
	
	/** 
	 * Method is to create the hidden glass background and the sprite that shows the selected glass
	 */
	private AnimatedSprite glass_AnimatedSprite,glass_bg;
	private void SelectedGlass() {
		// Attached to the scene, so the HUD panel draws over it. It stays visible once shown, even
		// after the panel is brought back.
		glass_bg=new AnimatedSprite(50, 200, 381, 487, glassSelectionRegion, ResourceManager.getInstance().vbom);
		attachChild(glass_bg);
		glass_bg.animate(new long[]{100},new int[]{10});
		glass_bg.setVisible(false);
		
		// Same size as glass_bg and placed at its origin, so it covers the backing exactly. It has
		// no frame pinned until an icon touch picks one from 2 to 9, and its visibility follows
		// its parent.
		glass_AnimatedSprite=new AnimatedSprite(0, 0, 381, 487, 
												  glassSelectionRegion, ResourceManager.getInstance().vbom);
		glass_bg.attachChild(glass_AnimatedSprite);
	}
	
	/** Method is used to Show the exit Dialog */
	
	public void appearDialog(){
			// Scale 1 reveals the full-screen overlay and everything attached to it.
			transImg.setScale(1);
			// Clearing first stops an unfinished close animation from fighting this open
			// animation.
			dialog.clearEntityModifiers();
			dialog.registerEntityModifier(new ParallelEntityModifier
					(new ScaleModifier(0.4f, 0, 1),new RotationModifier(0.4f, 0, 720)));
			// Front-to-back traversal checks the areas registered last first. yesButton and
			// noButton therefore get the touch before transImg. transImg, which consumes every
			// event, then stops any touch from reaching the areas registered earlier underneath.
			setOnAreaTouchTraversalFrontToBack();
			registerTouchArea(transImg);
			registerTouchArea(noButton);
			registerTouchArea(yesButton);
	}
	
	private void dialog() {
		// A full-screen overlay whose handler always returns true, so while registered it swallows
		// every touch the buttons don't take.
		transImg=new AnimatedSprite(0, 0, 480, 800, dialogueRegion, ResMgr().vbom){
	 		 public boolean onAreaTouched( org.andengine.input.touch.TouchEvent pSceneTouchEvent,
	 				 float pTouchAreaLocalX,float pTouchAreaLocalY){
	 			return true;
	 		}
	 	};
	 	// Placed on the HUD, so it draws over the glass panel as well as the scene.
	 	ResMgr().activity.hud.attachChild(transImg);
	 	transImg.animate(new long[]{1},new int[]{4});
	 	// Scale 0 keeps it, and its dialog children, out of sight until appearDialog.
	 	transImg.setScale(0);
	 	
	 	// A child of transImg, so it shows only while transImg is scaled up. Its own scale starts
	 	// at 0 so the open animation can grow it.
	 	dialog=new AnimatedSprite(10, 300, 460, 317, dialogueRegion, ResMgr().vbom);
	 	transImg.attachChild(dialog);
	 	dialog.animate(new long[]{1},new int[]{2});
	 	dialog.setScale(0);
	 	
	 	yesButton=new AnimatedSprite(55, 155, 174, 81,dialogueRegion, ResMgr().vbom){
	 		 public boolean onAreaTouched( org.andengine.input.touch.TouchEvent pSceneTouchEvent,
	 				 float pTouchAreaLocalX,float pTouchAreaLocalY){
	 			if (pSceneTouchEvent.isActionDown()) {
	 				// Ends the whole process at once.
	 				System.exit(0);
	 				
	 			}
	 			return true;
	 		}
	 	};
	 	dialog.attachChild(yesButton);
	 	yesButton.animate(new long[]{1},new int[]{3});
	 	
	 	
	 	noButton=new AnimatedSprite(235, 155, 174, 81,dialogueRegion, ResMgr().vbom){
	 		 public boolean onAreaTouched( org.andengine.input.touch.TouchEvent pSceneTouchEvent,
	 				 float pTouchAreaLocalX,float pTouchAreaLocalY){
	 			if (pSceneTouchEvent.isActionDown()) {
	 				// Reverses the opening animation, shrinking from 1 to 0 while turning from 720
	 				// to 0.
	 				dialog.registerEntityModifier(new ParallelEntityModifier
							(new ScaleModifier(0.4f, 1, 0),new RotationModifier(0.4f, 720, 0)));
	 				transImg.setScale(0);
	 				// Takes back what appearDialog registered and set, so each opening starts afresh.
	 				unregisterTouchArea(transImg);
	 				unregisterTouchArea(noButton);
	 				unregisterTouchArea(yesButton);
	 				// Restores the traversal order used outside the dialog.
	 				setOnAreaTouchTraversalBackToFront();
	 			}
	 			return true;
	 		}
	 	};
	 	dialog.attachChild(noButton);
	 	noButton.animate(new long[]{1},new int[]{0});
	}
	/**
	 * Shorthand for the ResourceManager singleton, used for vbom and the activity.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
}
