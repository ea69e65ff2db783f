/*
 * Builds the decorating screen: a background, the glass and flavor frames chosen in
 * GlassSelectionScene and FlavorSelectionScene, a basket, and four category buttons that each
 * slide up a panel of four icons. A tap on a category button locks all four buttons until an icon
 * in the open panel is picked. Picking an icon changes the background, shows a sweet on the drink,
 * or places a candy or side order that can be dragged and is hidden when dropped on the basket.
 * The next arrow freezes the drink and brings in save, share, store and eat buttons; save and eat
 * write screen captures to external storage. A HUD dialog, shown by appearDialog, either returns
 * to the menu or ends the process.
 */
package com.velvatec.fizzy.soda.maker.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import com.velvatec.fizzy.soda.maker.manager.ResourceManager;
import com.velvatec.fizzy.soda.maker.manager.SceneManager;

import java.io.File;
import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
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
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseBounceInOut;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * Entities are split between two layers. The scene holds the background, the glass, the placed
 * items and the end-stage buttons. The activity's HUD holds the category buttons, the icon panels,
 * the next arrow and the dialog. Every touch area, including those on the HUD, is registered on
 * this scene.
 */
public class DecoratingScene extends Scene {
	
	/**
	 * Set by createDecorating and replaced by each later call, so it always points at the most
	 * recently built screen.
	 */
	public static DecoratingScene instance;
	public int click;
	/**
	 * Written by each side-order icon handler just before it calls sideOrder_on_screen.
	 */
	public String selectedSideOrder;
	
	
	/**
	 * Every frame index passed to animate in this class is a tile index in one of these two
	 * regions, or in the glass and flavor regions owned by the selection scenes.
	 */
	TiledTextureRegion dialogueRegion;
	TiledTextureRegion decorationRegion;
	FlavorSelectionScene flavorSelection;
	GlassSelectionScene glassSelection;
	
	
	
	/**
	 * Holds the four icon panels. A category tap or the next arrow parks each entry at (30, 810),
	 * just below the 800-high layout.
	 */
	ArrayList<Sprite> item_Holder_ArrayList = new ArrayList<Sprite>();
	/**
	 * Holds the four category buttons, which the next arrow parks off-screen together with the
	 * panels.
	 */
	ArrayList<Sprite> Main_btn_ArrayList = new ArrayList<Sprite>();
	/**
	 * Holds the sprites that make up the finished drink: flavor, bubble, sweet, and every candy or
	 * side order placed. The next arrow unregisters them so they can no longer be dragged, and a
	 * successful eating capture hides them.
	 */
	ArrayList<Sprite> Eating_Element_ArrayList = new ArrayList<Sprite>();
	
	
	/**
	 * Built by dialog(). They stay hidden and untouchable until appearDialog runs.
	 */
	AnimatedSprite dialog, transImg, yesButton, noButton;
	AnimatedSprite glass_bg, flavorInGlass, bubble, straw, selected_candy, selected_sweet, glass_AnimatedSprite;
	
	AnimatedSprite next_arrow, basket;
	
	/**
	 * The first four are the category buttons from Main_btns. The save, mail, more and eating
	 * buttons are created only when the next arrow is tapped, so these fields hold null until
	 * then.
	 */
	AnimatedSprite bg_btn, straw_btn, sideOrder_btn, sweet_btn, save_btn, mail_btn, more_btn, eating_btn;
	
	AnimatedSprite bg_itemHolder, bg_1_icon, bg_2_icon, bg_3_icon, bg_4_icon, Bg;

	AnimatedSprite sweet_itemHolder, sweet_1_icon, sweet_2_icon, sweet_3_icon, sweet_4_icon;
	
	AnimatedSprite sideOrder_itemHolder, sideOrder_1_icon, sideOrder_2_icon, sideOrder_3_icon, sideOrder_4_icon;
	
	AnimatedSprite candy_itemHolder, candy_1_icon, candy_2_icon, candy_3_icon, candy_4_icon;
	
	/**
	 * Set to 1 by the eating button; this class never reads or resets it.
	 */
	public int eatCount;
	


/**
 * Must run before the screen is used, because it fills every sprite field. The order of the
 * builder calls also sets the draw order, since children attached later draw over earlier ones.
 */
public void createDecorating()

{
	
	instance = this;

	ResourceManager.getInstance().activity.admobInterstial();
		
	
	setOnSceneTouchListenerBindingOnActionDownEnabled(true);
	// With binding on down and on move, later move events keep going to the area first pressed
	// even after the finger leaves it. This keeps a drag alive when the finger outruns a candy or
	// side-order sprite.
	setTouchAreaBindingOnActionDownEnabled(true);
	setTouchAreaBindingOnActionMoveEnabled(true);
	// Front-to-back checks the most recently registered touch area first, and the first handler
	// that returns true takes the event.
	setOnAreaTouchTraversalFrontToBack();
	
	// The dialog region supplies frame 4 for the overlay, 1 for the box, and 3 and 0 for the yes
	// and no buttons.
	dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5);

	// The decoration region is used as follows: frames 1 to 4 are backgrounds, 5 to 8 category
	// buttons, 9 to 16 the end-stage buttons in normal and pressed pairs, and 17 the panel. Frame
	// 18 is the arrow, 19 to 30 the icons and placed items, 31 the straw and 0 the basket.
	decorationRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/scene_Decoration/", "Decorating_tp.xml", new int[1], 32);
	
	// These must be set before SelectedGlass, which reads their regions, flavorFrame and glassFrame.
	glassSelection = GlassSelectionScene.getInstance();
	flavorSelection = FlavorSelectionScene.getInstance();
	
	// Bg goes first so it draws behind everything on the scene, and dialog() goes last so its
	// overlay becomes the top HUD child. The basket and next arrow are built here, before any
	// touch can reach the handlers that use them.
	Bg();
	Main_btns();
	SelectedGlass();
	sideOrder_icon();
	bg_icons();
	cand_icons();
	sweet_icons();
	Basket();
	NextArrow();
	dialog();

	
	
}



/**
 * Returns null until createDecorating has run once.
 */
public static DecoratingScene getDecorateInsatance()
{
 return instance;
}

/**
 * A full 480 by 800 background. It starts on frame 1, the same frame the first background icon
 * selects.
 */
private void Bg()
{
	
	Bg = new AnimatedSprite(0, 0, 480, 800, decorationRegion, ResMgr().vbom);
	attachChild(Bg);
	Bg.animate(new long[] { 100 }, new int[] { 1});
	
	
}

/**
 * The drop target at the lower left, 90 by 90 at (-5, 700). Drag handlers hide any candy or side
 * order that overlaps it.
 */
private void Basket()
{
	
	basket = new AnimatedSprite(-5, 700, 90, 90, decorationRegion, ResMgr().vbom);
	attachChild(basket);
	basket.animate(new long[] { 100 }, new int[] { 0 });
	
}



/**
 * Creates the arrow that ends decorating. It lives on the HUD, but its touch area is registered on
 * this scene.
 */
private void NextArrow()
{
	
	next_arrow = new AnimatedSprite(380, 686 , 101, 112, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			
			// Only the down event acts. The arrow unregisters and hides itself first, so a second
			// tap cannot build the end-stage buttons twice.
			if(pSceneTouchEvent.isActionDown())
			  {
				unregisterTouchArea(next_arrow);
				next_arrow.setVisible(false);
				next_arrow.setPosition(-1000, -100);
				
				// Parks every panel and category button below the screen, whatever was open.
				for(int i = 0; i < item_Holder_ArrayList.size(); i++)
				{
				
				item_Holder_ArrayList.get(i).setPosition(30, 810);
				}
				
				for(int i = 0; i < Main_btn_ArrayList.size(); i++)
				{
				
				Main_btn_ArrayList.get(i).setPosition(30, 810);
				}
				
				// Freezes the drink: placed items stay where they are but no longer take drags.
				for(int i = 0; i < Eating_Element_ArrayList.size(); i++)
				{
				unregisterTouchArea(Eating_Element_ArrayList.get(i));
				}
				
				// Builds the save, share, store and eat buttons. Unlike the category buttons, they
				// attach to the scene.
				eating_sprites();
				basket.setVisible(false);
				
				// The sound plays unless the stored soundInfo preference is 1. A missing key reads
				// as 0, so sound is on by default; the same check guards every sound in this
				// class.
				if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
	    		  {
	    		 SoundClass.getInstance().next.play();
	    		  }
				return true;
			}
			
			
			
			return true;
			
			
			
		}
		
		
	};
	
	
	ResourceManager.getInstance().activity.hud.attachChild(next_arrow);
	
	next_arrow.animate(new long[] { 100 }, new int[] { 18 });
	// Scale 0 keeps the arrow hidden until register_all_btn scales it to 1 after the first icon
	// pick.
	next_arrow.setScale(0);
	registerTouchArea(next_arrow);
	
	
	// The loop drives X from 340 to 370 in 0.2 s and back in 0.3 s. The 380 given at construction
	// is therefore replaced on the first update.
	next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f, 340, 370), new MoveXModifier(0.3f, 370, 340))));
	
}

/**
 * Stacks the drink in draw order: glass_bg on frame 10, the straw, the flavor with its bubble and
 * sweet, then glass_AnimatedSprite. That last sprite has the same bounds and shows glassFrame, so
 * the chosen glass draws over the contents.
 */
private void SelectedGlass()
{
glass_bg = new AnimatedSprite(50, 200, 381, 487, glassSelection.glassSelectionRegion, ResourceManager.getInstance().vbom);
attachChild(glass_bg);
glass_bg.animate(new long[] { 100 }, new int[] { 10 });

straw = new AnimatedSprite(150, 120, 194, 359, decorationRegion, ResMgr().vbom);
			attachChild(straw);
			straw.animate(new long[] { 100 }, new int[] { 31 });

flavorInGlass = new AnimatedSprite(50, 225, 381, 447, flavorSelection.flavorSelectionRegion, ResMgr().vbom);
attachChild(flavorInGlass);
// The frame is flavorFrame plus one. For example, a flavorFrame of 11 shows frame 12.
flavorInGlass.animate(new long[]{100}, new int[]{ flavorSelection.flavorFrame + 1 });
Eating_Element_ArrayList.add(flavorInGlass);
	
bubble = new AnimatedSprite(160, 230, 150, 287, flavorSelection.flavorSelectionRegion, ResourceManager.getInstance().vbom);
attachChild(bubble);
bubble.animate(new long[]{100}, new int[]{ 21 });
Eating_Element_ArrayList.add(bubble);
// A one-step loop: Y slides from 265 up to 230 over 2 s, then starts again at 265.
bubble.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveYModifier(2, 265, 230))));

selected_sweet = new AnimatedSprite(90, -50, 216, 131, decorationRegion, ResMgr().vbom);
// As a child of flavorInGlass, the sweet's (90, -50) is relative to the flavor sprite and it moves
// with it. It stays hidden until a sweet icon is picked.
flavorInGlass.attachChild(selected_sweet);
selected_sweet.setVisible(false);
Eating_Element_ArrayList.add(selected_sweet);

// Same position and size as glass_bg, and attached last so it draws over the flavor, bubble and
// straw.
glass_AnimatedSprite = new AnimatedSprite(50, 200, 381, 487, glassSelection.glassSelectionRegion, ResourceManager.getInstance().vbom);
glass_AnimatedSprite.animate(new long[] { 100 }, new int[] { glassSelection.glassFrame });
attachChild(glass_AnimatedSprite);



}

/**
 * Runs when a category button opens its panel. It locks the four category buttons, switches
 * traversal to registration order, and hides the next arrow. register_all_btn undoes each step, so
 * every call here must be followed by one call there.
 */
private void unregister_all_btn()
{
unregisterTouchArea(this.bg_btn);
unregisterTouchArea(this.straw_btn);
unregisterTouchArea(this.sideOrder_btn);
unregisterTouchArea(this.sweet_btn);
this.setOnAreaTouchTraversalBackToFront();
next_arrow.setScale(0);
	
}

/**
 * Every icon handler calls this as it closes its panel. Registering an area that is already
 * registered adds it again, so this relies on unregister_all_btn having run first.
 */
private void register_all_btn()
{
registerTouchArea(this.bg_btn);
registerTouchArea(this.straw_btn);
registerTouchArea(this.sideOrder_btn);
registerTouchArea(this.sweet_btn);
this.setOnAreaTouchTraversalFrontToBack();
next_arrow.setScale(1);

if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
  {
 // seekTo(0) rewinds the sound, so a quick repeat tap restarts the click from the beginning.
 SoundClass.getInstance().click_option_sound.seekTo(0);
 SoundClass.getInstance().click_option_sound.play();
  }

	
}







/**
 * Builds the four category buttons off-screen at x -200. Each slides in 0.3 s after the one
 * before: bg_btn starts at 1 s and lands at x 26 at 1.5 s, while sweet_btn starts at 1.9 s and
 * lands at x 356 at 2.4 s.
 */
private void Main_btns()
{
	
bg_btn = new AnimatedSprite(-200, 65 , 110, 110, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			
			
			if(pSceneTouchEvent.isActionDown())
			  {
                // Slides the background panel from y 810 up to 250 in 0.5 s. The loop below also
                // parks this panel at (30, 810), which does no harm because the modifier's start Y
                // is 810 too.
                bg_itemHolder.registerEntityModifier(new MoveYModifier(0.5f, 810,
								250));
                
				unregister_all_btn();
				for(int i=0; i<item_Holder_ArrayList.size();i++)
                {
                       item_Holder_ArrayList.get(i).setPosition(30,810);
                       
                }
                
                if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
      		  {
      		 SoundClass.getInstance().next.seekTo(0);
      		 SoundClass.getInstance().next.play();
      		  }
                
				return true;
			}
			
			
			
			return true;
			
			
			
		}
		
		
	};
	
	
	ResMgr().activity.hud.attachChild(bg_btn);
	this.registerTouchArea(bg_btn);
	Main_btn_ArrayList.add(bg_btn);
	bg_btn.animate(new long[] { 100 }, new int[] { 5 });
	
	bg_btn.registerEntityModifier(new SequenceEntityModifier(
			new DelayModifier(1), new MoveXModifier(
					0.5f, bg_btn.getX(),26,
					EaseBounceOut.getInstance())));
	
	// Pulses forever between scale 1 and 0.9, one full cycle per second; all four category buttons
	// share this pulse.
	bg_btn.registerEntityModifier(new LoopEntityModifier(
			new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
					new ScaleModifier(0.5f, 0.9f, 1))));
	
	
	
	
// Opens the candy panel and slides to x 138 after a 1.3 s delay.
straw_btn = new AnimatedSprite(-200, 65 , 110, 110, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			
			
			if(pSceneTouchEvent.isActionDown())
			  {
				// Here the lock comes before the slide, the reverse of bg_btn. Both steps finish
				// within the same touch, so the result is the same.
				unregister_all_btn();
				candy_itemHolder.registerEntityModifier(new MoveYModifier(0.5f, 810,
						250));
                
				for(int i=0; i<item_Holder_ArrayList.size();i++)
                {
                       item_Holder_ArrayList.get(i).setPosition(30,810);
                }
                
				
				if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
	    		{
	    		 SoundClass.getInstance().next.seekTo(0);
	    		 SoundClass.getInstance().next.play();
	    		}
				return true;
			}
			
			
			
			return true;
			
			
			
		}
		
		
	};
	
	
	ResMgr().activity.hud.attachChild(straw_btn);
	this.registerTouchArea(straw_btn);
	Main_btn_ArrayList.add(straw_btn);
	straw_btn.animate(new long[] { 100 }, new int[] { 7 });
	
	straw_btn.registerEntityModifier(new SequenceEntityModifier(
			new DelayModifier(1.3f), new MoveXModifier(
					0.5f, straw_btn.getX(),138,
					EaseBounceOut.getInstance())));
	
	straw_btn.registerEntityModifier(new LoopEntityModifier(
			new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
					new ScaleModifier(0.5f, 0.9f, 1))));
	
	
	
	
// Opens the side-order panel and slides to x 248 after a 1.6 s delay.
sideOrder_btn = new AnimatedSprite(-200, 65 , 110, 110, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			
			
			if(pSceneTouchEvent.isActionDown())
			  {
				unregister_all_btn();
				sideOrder_itemHolder.registerEntityModifier(new MoveYModifier(0.5f, 810,
						250));
                
				for(int i=0; i<item_Holder_ArrayList.size();i++)
                {
                       item_Holder_ArrayList.get(i).setPosition(30,810);
                      
                }
                
				if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
	    		  {
	    		 SoundClass.getInstance().next.seekTo(0);
	    		 SoundClass.getInstance().next.play();
	    		  }
				return true;
			}
			
			
			
			return true;
			
			
			
		}
		
		
	};
	
	
	ResMgr().activity.hud.attachChild(sideOrder_btn);
	this.registerTouchArea(sideOrder_btn);
	Main_btn_ArrayList.add(sideOrder_btn);// adding object to main arrayList to animate them on particular position 
	sideOrder_btn.animate(new long[] { 100 }, new int[] { 6 });
	
	sideOrder_btn.registerEntityModifier(new SequenceEntityModifier(
			new DelayModifier(1.6f), new MoveXModifier(
					0.5f, sideOrder_btn.getX(),248,
					EaseBounceOut.getInstance())));
	
	sideOrder_btn.registerEntityModifier(new LoopEntityModifier(
			new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
					new ScaleModifier(0.5f, 0.9f, 1))));
	
//*********************************************************	
	
	sweet_btn = new AnimatedSprite(-200, 65 , 110, 110, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			
			// Opens the sweet panel. This button slides to x 356 after a 1.9 s delay.
			if(pSceneTouchEvent.isActionDown())
			  {
				unregister_all_btn();
				sweet_itemHolder.registerEntityModifier(new MoveYModifier(0.5f, 810,
						250));
                for(int i=0; i<item_Holder_ArrayList.size();i++)
                {
                       item_Holder_ArrayList.get(i).setPosition(30,810);
                      
                }
                
				
                if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
      		  {
      		 SoundClass.getInstance().next.seekTo(0);
      		 SoundClass.getInstance().next.play();
      		  }

				return true;
			}
			
			
			
			return true;
			
			
			
		}
		
		
	};
	
	
	ResMgr().activity.hud.attachChild(sweet_btn);
	this.registerTouchArea(sweet_btn);
	Main_btn_ArrayList.add(sweet_btn);
	sweet_btn.animate(new long[] { 100 }, new int[] { 8 });
	
	sweet_btn.registerEntityModifier(new SequenceEntityModifier(
			new DelayModifier(1.9f), new MoveXModifier(
					0.5f, sweet_btn.getX(),356,
					EaseBounceOut.getInstance())));
	
	sweet_btn.registerEntityModifier(new LoopEntityModifier(
			new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
					new ScaleModifier(0.5f, 0.9f, 1))));
	

	
}

/**
 * Builds the background panel, parked at y 810 below the screen. Its four icons sit in a 2 by 2
 * grid at local x 75 and 250 and y 35 and 170; as children they travel with the panel.
 */
private void bg_icons()
{
	
	bg_itemHolder = new AnimatedSprite(30, 810 , 430, 344, decorationRegion, ResMgr().vbom);
	ResourceManager.getInstance().activity.hud.attachChild(bg_itemHolder);
	item_Holder_ArrayList.add(bg_itemHolder);// adding object to main arrayList to animate them on particular position 
	bg_itemHolder.animate(new long[] { 100 }, new int[] { 17 });
	
	
	bg_1_icon = new AnimatedSprite(75, 35 , 100, 124, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			
			
			if(pSceneTouchEvent.isActionDown())
			  {
				register_all_btn();
				// Icon n shows frame n and sets the background to frame n, for n from 1 to 4, so
				// each thumbnail and its full background share an index.
				Bg.animate(new long[] { 200 }, new int[] { 1 });
				// Closes the panel by sliding it from y 150 down to 810 in 0.5 s, out of view
				// again.
				bg_itemHolder.registerEntityModifier(new MoveYModifier(0.5f, 150,
						810));
			}
			
			
			return true;
			
			
			
		}
		
		
	};
	
	
	bg_itemHolder.attachChild(bg_1_icon);
	// Registered on the scene although drawn on the HUD. While the panel is parked below the
	// screen, its icons cannot be reached by a touch.
	this.registerTouchArea(bg_1_icon);
	bg_1_icon.animate(new long[] { 100 }, new int[] { 1 });
	
	
	bg_2_icon = new AnimatedSprite(250, 35 , 100, 124, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			if(pSceneTouchEvent.isActionDown())
			  {
				register_all_btn();
				Bg.animate(new long[] { 200 }, new int[] {2});
				bg_itemHolder.registerEntityModifier(new MoveYModifier(0.5f, 150,
						810));
			}
			
			
			
			return true;
			
			
			
		}
		
		
	};
	
	
	bg_itemHolder.attachChild(bg_2_icon);
	this.registerTouchArea(bg_2_icon);
	bg_2_icon.animate(new long[] { 100 }, new int[] {2});
	
	
	bg_3_icon = new AnimatedSprite(75, 170 , 100, 124, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {	
		
			if(pSceneTouchEvent.isActionDown())
			  {
				register_all_btn();
				
				Bg.animate(new long[] { 200 }, new int[] { 3 });
				bg_itemHolder.registerEntityModifier(new MoveYModifier(0.5f, 150,
						810));
			}
			
			
			
			return true;
			
			
			
		}
		
		
	};
	
	bg_itemHolder.attachChild(bg_3_icon);
	this.registerTouchArea(bg_3_icon);
	bg_3_icon.animate(new long[] { 100 }, new int[] { 3 });
	
	
	bg_4_icon = new AnimatedSprite(250, 170 , 100, 124, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			
			
			if(pSceneTouchEvent.isActionDown())
			  {
				register_all_btn();
				
				Bg.animate(new long[] { 200 }, new int[] { 4 });
				bg_itemHolder.registerEntityModifier(new MoveYModifier(0.5f, 150,
						810));
				
			}
			
			
			
			return true;
			
			
			
		}
		
		
	};
	
	
	bg_itemHolder.attachChild(bg_4_icon);	// attaching icons to mother holder => bg_itemHolder
	this.registerTouchArea(bg_4_icon);
	bg_4_icon.animate(new long[] { 100 }, new int[] { 4 });
	
	
	
}

/**
 * Builds the candy panel the same way as the background panel, with icons on frames 23 to 26.
 */
private void cand_icons()
{
	
	
	candy_itemHolder = new AnimatedSprite(30, 810 , 430, 344, decorationRegion, ResMgr().vbom);
	ResourceManager.getInstance().activity.hud.attachChild(candy_itemHolder);
	item_Holder_ArrayList.add(candy_itemHolder);// adding object to main arrayList to animate them on particular position 
	candy_itemHolder.animate(new long[] { 100 }, new int[] { 17 });
	
	candy_1_icon = new AnimatedSprite(70, 50 , 110, 104, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			if(pSceneTouchEvent.isActionDown())
			  
			  {
				register_all_btn();
				        // Each pick attaches a new draggable sprite through selectedCandy. Earlier
				        // picks stay on screen, so several candies can be placed.
				        selectedCandy();
                        selected_candy.setPosition(160, 290);
                        selected_candy.animate(new long[]{100}, new int[]{23});
                       
                        candy_itemHolder.registerEntityModifier(new MoveYModifier(0.5f,150,810));
                        
			  }
			
			return true;
			
			
			
		}
		
		
	};
	
	
	candy_itemHolder.attachChild(candy_1_icon);
	this.registerTouchArea(candy_1_icon);
	candy_1_icon.animate(new long[] { 100 }, new int[] { 23 });
	
	
	
	candy_2_icon = new AnimatedSprite(250, 50 , 120, 114, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			
			
			if(pSceneTouchEvent.isActionDown())
			  {
				
			  register_all_btn();
			  selectedCandy();
              // The second candy is placed at y 390 instead of 290.
              selected_candy.setPosition(160, 390);
              selected_candy.animate(new long[]{100}, new int[]{24});
              
			  candy_itemHolder.registerEntityModifier(new MoveYModifier(0.5f,150,810));  
			  
			  }
			
			return true;
	
		}
		
		
	};
	
	
	candy_itemHolder.attachChild(candy_2_icon); // attaching icons to mother holder => candy_itemHolder
	this.registerTouchArea(candy_2_icon);
	candy_2_icon.animate(new long[] { 100 }, new int[] { 24 });
	
	
	
	candy_3_icon = new AnimatedSprite(70, 170 , 120, 114, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			
			
			
			if(pSceneTouchEvent.isActionDown())
			  {
				register_all_btn();
				selectedCandy();
                selected_candy.setPosition(160, 290);
                selected_candy.animate(new long[]{100}, new int[]{25});
                candy_itemHolder.registerEntityModifier(new MoveYModifier(0.5f,150,810));
		     }
			
			
			return true;
	  
		}
		
		
  };
	
	
	candy_itemHolder.attachChild(candy_3_icon); // attaching icons to mother holder => candy_itemHolder
	this.registerTouchArea(candy_3_icon);
	candy_3_icon.animate(new long[] { 100 }, new int[] { 25 });
	
	
	candy_4_icon = new AnimatedSprite(250, 170 , 120, 114, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			if(pSceneTouchEvent.isActionDown())
			  {
				register_all_btn();
				selectedCandy();
                selected_candy.setPosition(160, 290);
                selected_candy.animate(new long[]{100}, new int[]{26});
                candy_itemHolder.registerEntityModifier(new MoveYModifier(0.5f,150,810));
			  }
			
			
			return true;
			
		}
		
		
	};
	
	
	candy_itemHolder.attachChild(candy_4_icon); // attaching icons to mother holder => candy_itemHolder
	this.registerTouchArea(candy_4_icon);
	candy_4_icon.animate(new long[] { 100 }, new int[] { 26 });
	
}

/**
 * Creates a new candy sprite and stores it in selected_candy. The previous sprite stays attached
 * and registered. Callers set the position and frame right after this call.
 */
private void selectedCandy()
{
	
	selected_candy = new AnimatedSprite(160, 290 , 164, 150, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			// Only move events act. The down binding set in createDecorating keeps them arriving
			// while the finger drags.
			if(pSceneTouchEvent.isActionMove())
			  {
			   // Centres the sprite under the finger. For example, a touch at (300, 500) on a 164
			   // by 150 candy moves it to (218, 425).
			   setPosition(pSceneTouchEvent.getX() - getWidth()/2, pSceneTouchEvent.getY() - getHeight()/2);
			   
			 // Overlapping the basket only hides the sprite; it stays attached and registered.
			 if(collidesWith(basket))
			 {
				 
			   setVisible(false);
			 }
			 
			  }
			return true;
			
				
		}
		
		
	};
	
	// Attached to the scene after the glass, so the candy draws in front of the drink.
	attachChild(selected_candy);
	registerTouchArea(selected_candy);
	Eating_Element_ArrayList.add(selected_candy);
	
}



/**
 * Builds the side-order panel, with icons on frames 19 to 22 that each record a code and place the
 * matching item.
 */
private void  sideOrder_icon()
{
sideOrder_itemHolder = new AnimatedSprite(30, 810 , 430, 344, decorationRegion, ResMgr().vbom);
ResourceManager.getInstance().activity.hud.attachChild(sideOrder_itemHolder);
item_Holder_ArrayList.add(sideOrder_itemHolder);
sideOrder_itemHolder.animate(new long[] { 100 }, new int[] { 17 });
	
	
sideOrder_1_icon = new AnimatedSprite(70, 60 , 100, 90, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
		  
				
			if(pSceneTouchEvent.isActionDown())
			  {
				register_all_btn();
				// Must be set before sideOrder_on_screen runs, because that method picks its
				// sprite by this code.
				selectedSideOrder = "c1";
				sideOrder_on_screen();
				sideOrder_itemHolder.registerEntityModifier(new MoveYModifier(0.5f, 150,
						810));
			  }
			
			
			return true;
			
			
			
		}
		
		
	};
	
	
	sideOrder_itemHolder.attachChild(sideOrder_1_icon);
	this.registerTouchArea(sideOrder_1_icon);
	sideOrder_1_icon.animate(new long[] { 100 }, new int[] {19});
	
	
	
	sideOrder_2_icon = new AnimatedSprite(250, 60 , 100, 90, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			if(pSceneTouchEvent.isActionDown())
			  {
				register_all_btn();
				selectedSideOrder = "c2";
				sideOrder_on_screen();
				sideOrder_itemHolder.registerEntityModifier(new MoveYModifier(0.5f, 150,
						810));
			  }
			
			
			return true;
	
		}
		
		
	};
	
	
	sideOrder_itemHolder.attachChild(sideOrder_2_icon);
	this.registerTouchArea(sideOrder_2_icon);
	sideOrder_2_icon.animate(new long[] { 100 }, new int[] { 20 });
	
	
	
	



	
	sideOrder_3_icon = new AnimatedSprite(70, 195 , 120, 90, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			
                    if(pSceneTouchEvent.isActionDown())
			  {
            	register_all_btn();
				selectedSideOrder = "c3";
				sideOrder_on_screen();
				sideOrder_itemHolder.registerEntityModifier(new MoveYModifier(0.5f, 150,
						810));
				
			  }
			
			
			
			return true;
			
		}
		
		
   };
	
	
	sideOrder_itemHolder.attachChild(sideOrder_3_icon);
	this.registerTouchArea(sideOrder_3_icon);
	sideOrder_3_icon.animate(new long[] { 100 }, new int[] { 21 });
	
	sideOrder_4_icon = new AnimatedSprite(250, 195 , 120, 80, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			if(pSceneTouchEvent.isActionDown())
			  {
				register_all_btn();
				selectedSideOrder = "c4";
				sideOrder_on_screen();
				sideOrder_itemHolder.registerEntityModifier(new MoveYModifier(0.5f, 150,
						810));
			  }
			
			
			return true;
			
			
		}
		
		
	};
	
	
	sideOrder_itemHolder.attachChild(sideOrder_4_icon);
	this.registerTouchArea(sideOrder_4_icon);
	sideOrder_4_icon.animate(new long[] { 100 }, new int[] { 22 });
	

		
	}

/**
 * Places the chosen side order at (310, 546), 160 by 100, using the icon's frame (19 to 22). It
 * can be dragged and hidden on the basket just like a candy, and each pick adds another one.
 */
private void sideOrder_on_screen()
{
	 
	
	
	
	//*****************************
	
	AnimatedSprite sideOrder_1 = new AnimatedSprite(310, 546 , 160, 100, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			 
			if(pSceneTouchEvent.isActionMove())
			  {
			   // Centres the sprite on the finger. For example, a touch at (400, 600) puts the
			   // top-left corner at (320, 550).
			   setPosition(pSceneTouchEvent.getX() - getWidth()/2, pSceneTouchEvent.getY() - getHeight()/2);
			   
			   if(collidesWith(basket))
				 {
					 
				   setVisible(false);
				 }
			   
			  }
			 
			
			return true;		
		
			}
		
		
	};
	// selectedSideOrder must already be "c1".."c4" when this runs. All four sprites are built on
	// every call, but only the one matching selectedSideOrder is attached. Any other value
	// attaches none, and null throws.
	if(selectedSideOrder.equals("c1"))
	{
	attachChild(sideOrder_1);
	this.registerTouchArea(sideOrder_1);
	
	sideOrder_1.animate(new long[] { 100 }, new int[] { 19 });
	
	    Eating_Element_ArrayList.add(sideOrder_1);	
}
	//**********************************************************
	AnimatedSprite sideOrder_2 = new AnimatedSprite(310, 546 , 160, 100, decorationRegion, ResMgr().vbom){
	
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	                float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 
				 if(pSceneTouchEvent.isActionMove())
				 {
				  setPosition(pSceneTouchEvent.getX() - getWidth()/2, pSceneTouchEvent.getY() - getHeight()/2);
				  
				   if(collidesWith(basket))
					 {
						 
					   setVisible(false);
					 }
				   
				 }
				return true;
						
				}
		
		};
	if(selectedSideOrder.equals("c2"))
	{
	     attachChild(sideOrder_2);
		 this.registerTouchArea(sideOrder_2);
		 sideOrder_2.animate(new long[] { 100 }, new int[] { 20 });
		 Eating_Element_ArrayList.add(sideOrder_2);	
		 
	}
  //**********************************************************	
		AnimatedSprite sideOrder_3 = new AnimatedSprite(310, 546 , 160, 100, decorationRegion, ResMgr().vbom){
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	                float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.isActionMove())
				 {
				  setPosition(pSceneTouchEvent.getX() - getWidth()/2, pSceneTouchEvent.getY() - getHeight()/2);
				   if(collidesWith(basket))
					 {
						 
					   setVisible(false);
					 }
				 }
				return true;
			}
			
			
		  };
	
		if(selectedSideOrder.equals("c3"))
		{  
		 attachChild(sideOrder_3);
		 this.registerTouchArea(sideOrder_3);
		 sideOrder_3.animate(new long[] { 100 }, new int[] { 21 });
		 Eating_Element_ArrayList.add(sideOrder_3);	
		}
		//**********************************************************
		
		  AnimatedSprite sideOrder_4 = new AnimatedSprite(310, 546 , 160, 100, decorationRegion, ResMgr().vbom){
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	                float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 
				 if(pSceneTouchEvent.isActionMove())
				 {
				  setPosition(pSceneTouchEvent.getX() - getWidth()/2, pSceneTouchEvent.getY() - getHeight()/2);
				   if(collidesWith(basket))
					 {
						 
					   setVisible(false);
					 }
				   
				 }
				return true;
				
			}
			
			
		  };
		  
		if(selectedSideOrder.equals("c4"))
		{	  
		  attachChild(sideOrder_4);
		  this.registerTouchArea(sideOrder_4);
		  sideOrder_4.animate(new long[] { 100 }, new int[] { 22 });
		  Eating_Element_ArrayList.add(sideOrder_4);
		}
		  
	
}


/**
 * Builds the sweet panel. Unlike candies, every sweet pick reuses the single selected_sweet
 * sprite, so each new pick replaces the last.
 */
private void sweet_icons()
{
	
	sweet_itemHolder = new AnimatedSprite(30, 810 , 430, 344, decorationRegion, ResMgr().vbom);
	ResourceManager.getInstance().activity.hud.attachChild(sweet_itemHolder);
	item_Holder_ArrayList.add(sweet_itemHolder);
	sweet_itemHolder.animate(new long[] { 100 }, new int[] { 17 });
		
		
	sweet_1_icon = new AnimatedSprite(90, 56 , 90, 90, decorationRegion, ResMgr().vbom){
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	                float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.isActionDown())
				  {
					register_all_btn();
					
					// Shows the sweet and switches it to the icon's frame, 27 here and up to 30
					// for the fourth icon.
					selected_sweet.setVisible(true);
					selected_sweet.animate(new long[]{100}, new int[]{27});
					sweet_itemHolder.registerEntityModifier(new MoveYModifier(0.5f,150,810));
					
				  }
				
				return true;
				
				
			}
			
			
		};
		
		
		sweet_itemHolder.attachChild(sweet_1_icon);
		this.registerTouchArea(sweet_1_icon);
		sweet_1_icon.animate(new long[] { 100 }, new int[] {27});
		
		
		
		sweet_2_icon = new AnimatedSprite(265, 56 , 90, 90, decorationRegion, ResMgr().vbom){
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	                float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				
				if(pSceneTouchEvent.isActionDown())
				  {
					register_all_btn();
					selected_sweet.setVisible(true);
					selected_sweet.animate(new long[]{100}, new int[]{28});
					sweet_itemHolder.registerEntityModifier(new MoveYModifier(0.5f,150,810));
					
				  }
				
				
				
				return true;
				
				
			}
			
			
		};
		
		
		sweet_itemHolder.attachChild(sweet_2_icon);
		this.registerTouchArea(sweet_2_icon);
		sweet_2_icon.animate(new long[] { 100 }, new int[] { 28 });
		
		
		
		sweet_3_icon = new AnimatedSprite(90, 200 , 90, 90, decorationRegion, ResMgr().vbom){
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	                float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				
				if(pSceneTouchEvent.isActionDown())
				  {
					register_all_btn();
					selected_sweet.setVisible(true);
					selected_sweet.animate(new long[]{100}, new int[]{29});
					sweet_itemHolder.registerEntityModifier(new MoveYModifier(0.5f,150,810));
				  }
				
				
				return true;
				
				
			}
			
			
	  };
		
		
		    sweet_itemHolder.attachChild(sweet_3_icon);
		    this.registerTouchArea(sweet_3_icon);
		    sweet_3_icon.animate(new long[] { 100 }, new int[] { 29 });
		
		
		
		    sweet_4_icon = new AnimatedSprite(265, 200 , 90, 90, decorationRegion, ResMgr().vbom){
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	                float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				
				if(pSceneTouchEvent.isActionDown())
				  {
					register_all_btn();
					selected_sweet.setVisible(true);
				    selected_sweet.animate(new long[]{100}, new int[]{30});
				    sweet_itemHolder.registerEntityModifier(new MoveYModifier(0.5f,150,810));
				  }
				
				return true;
				
				
			}
			
			
		};
		
		
		   sweet_itemHolder.attachChild(sweet_4_icon);
		   this.registerTouchArea(sweet_4_icon);
		   sweet_4_icon.animate(new long[] { 100 }, new int[] { 30 });
	  
	  
}






/**
 * Builds the end-stage buttons, called once by the next arrow. All four start moving together from
 * x -200. Their durations of 1, 1.3, 1.6 and 1.9 s stagger their arrival at x 1, 120, 240 and 360.
 */
private void eating_sprites()
{
	
	save_btn = new AnimatedSprite(-200, 65 , 125, 86, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			if(pSceneTouchEvent.isActionDown())
			  {
				// Frame 16 is the pressed look; the release branch below restores frame 15.
				save_btn.animate(new long[]{100}, new int[]{16});
				
				// Waits 0.3 s on the scene's update loop before capturing, letting the pressed
				// frame show. The timer unregisters itself so it fires once, but each new press
				// adds its own timer.
				registerUpdateHandler(new TimerHandler(0.3f, new ITimerCallback()
			      {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler)
					{
						unregisterUpdateHandler(pTimerHandler);
						
						capture_image();
						
						if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
			      		  {
			      		 SoundClass.getInstance().camera_sound.seekTo(0);
			      		 SoundClass.getInstance().camera_sound.play();
			      		  }
						
					}
			     }));
				

				
			}
			
			
			
			
		      if(pSceneTouchEvent.isActionUp())
			  {
			   save_btn.animate(new long[]{100}, new int[]{15});
			  }
			
			
			
			return true;
			
			
			
		}
		
		
	};
	
	
	attachChild(save_btn);
	save_btn.animate(new long[] { 100 }, new int[] { 15 });
	this.registerTouchArea(save_btn);
	
	
	save_btn.registerEntityModifier(new MoveXModifier(
			1,-200,1,
			EaseBounceInOut.getInstance()));
	
	save_btn.registerEntityModifier(new LoopEntityModifier(
			new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
					new ScaleModifier(0.5f, 0.9f, 1))));
	
	
	
	/*****************************************************************************/
	
	mail_btn = new AnimatedSprite(-200, 65 , 125, 86, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			
			if(pSceneTouchEvent.isActionDown())
			  {
				mail_btn.animate(new long[]{100}, new int[]{12});
				
				registerUpdateHandler(new TimerHandler(0.3f, new ITimerCallback()
			      {
					@Override
					
					public void onTimePassed(final TimerHandler pTimerHandler)
					{
						unregisterUpdateHandler(pTimerHandler);
						
						// Shares the file that capture_image writes, so the share depends on an
						// earlier save having produced it.
						File image = new File(Environment.getExternalStorageDirectory()+ "/ExampleStudio/ExampleStudio.png");
						
						Intent sendIntent = new Intent();
						sendIntent.setAction(Intent.ACTION_SEND);
						Uri uri = Uri.fromFile(image);
						sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
						
						   
						   sendIntent.setType("image/png");
						   
						   // The chooser lets the user pick which app receives the image.
						   ResourceManager.getInstance().activity.startActivity(Intent.createChooser(sendIntent, "Picture Share"));
						
					}
			     }));
				
				
				
			  }
			
			
			if(pSceneTouchEvent.isActionUp())
			  {
			   mail_btn.animate(new long[]{100}, new int[]{11});
			  }
			
			
			
			return true;
			
			
			
		}
		
		
	};
	
	
	attachChild(mail_btn);
	mail_btn.animate(new long[]{100}, new int[]{11});
	mail_btn.registerEntityModifier(new MoveXModifier(1.3f,-200,120,EaseBounceInOut.getInstance()));
	this.registerTouchArea(mail_btn);
	
	mail_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
					new ScaleModifier(0.5f, 0.9f, 1))));
	
	
	
	
/********************************************************************/	
	
    more_btn = new AnimatedSprite(-200, 65 , 125, 86, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			if(pSceneTouchEvent.isActionDown())
			  {
				more_btn.animate(new long[]{100}, new int[]{14});
				
				// Waits 0.5 s, longer than the other buttons' 0.3 s, before leaving for the store
				// listing.
				registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback()
			      {
					@Override
					
					public void onTimePassed(final TimerHandler pTimerHandler)
					{
						unregisterUpdateHandler(pTimerHandler);
						try
						{
							// Tries the store app's market: URI first; the fallback in the catch
							// uses an https URI.
							ResMgr().activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example%20Studio&hl=en")));
						}
						catch(ActivityNotFoundException exception)
						{
							// no store app installed, fall back to the browser
							ResMgr().activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Studio&hl=en")));
						}
					
						
					}
			     }));
				
				
			  }

			
		      if(pSceneTouchEvent.isActionUp())
			  {
			   more_btn.animate(new long[]{100}, new int[]{13});
			  }
			
			
			
			return true;
			
			
			
		}
		
		
	};
	
	
	attachChild(more_btn);
	more_btn.animate(new long[]{100}, new int[]{13});
	more_btn.registerEntityModifier(new MoveXModifier(1.6f,-200,240,EaseBounceInOut.getInstance()));
	this.registerTouchArea(more_btn);
	
	
	more_btn.registerEntityModifier(new LoopEntityModifier(
			new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
					new ScaleModifier(0.5f, 0.9f, 1))));
	
	
	
	/***********************************************************************/
	
	eating_btn = new AnimatedSprite(-200, 65 , 125, 86, decorationRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			if(pSceneTouchEvent.isActionDown())
			  {
				// A one-shot button: it unregisters itself, starts the eating capture, and moves
				// all four end-stage buttons to (1000, 1000), outside the 480 by 800 layout.
				eatCount=1;
				eating_btn.animate(new long[]{100}, new int[]{10});
				unregisterTouchArea(eating_btn);
				// The capture finishes on a later draw, so the buttons moved below are already
				// gone when the image is taken.
				capture_image_Eating();
				ResourceManager.getInstance().activity.toastOnUIThread("Start Eating");
				save_btn.setPosition(1000, 1000);
				mail_btn.setPosition(1000, 1000);
				more_btn.setPosition(1000, 1000);
				eating_btn.setPosition(1000, 1000);
				
			  }
			 
				return true;
		}
	};
	
	attachChild(eating_btn);
	this.registerTouchArea(eating_btn);
	eating_btn.animate(new long[]{100}, new int[]{9});
	eating_btn.registerEntityModifier(new MoveXModifier(1.9f,-200,360,EaseBounceInOut.getInstance()));
	eating_btn.registerEntityModifier(new LoopEntityModifier(
			new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
					new ScaleModifier(0.5f, 0.9f, 1))));
	
	
	
	
}	

/**
 * Writes the drink image used by the eating view, then hides the drink sprites and opens that view
 * through the activity.
 */
public void capture_image_Eating()
{
	

  DisplayMetrics dm = new DisplayMetrics();
	
	ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
	// The height is cut to the display height divided by 1.3. A 1280-pixel display gives 984.6,
	// and the int cast drops the fraction to 984.
	int screenHeight = (int) (dm.heightPixels/1.3f);
	int screenWidth = dm.widthPixels;
	Debug.e("screenHeight"+screenHeight);
	Debug.e("screenWidth"+screenWidth);
	
	ScreenCapture  snapShot = new ScreenCapture();
	
	// mkdir creates only this last folder, so the external storage root must already exist.
	File eatingFolder = new File(Environment.getExternalStorageDirectory()+"/EatingFolder");
	
	if(!eatingFolder.exists())
	  {
	   eatingFolder.mkdir();
	  }
	// The capture object is an entity that does its work while being drawn, so it must sit on a
	// drawn tree. Each call attaches a new one to the HUD.
	ResourceManager.getInstance().activity.hud.attachChild(snapShot);
	
	snapShot.capture(0, 0, screenWidth, screenHeight, eatingFolder.getAbsolutePath() + "/image_to_eat.png", new ScreenCapture.IScreenCaptureCallback() {
		
		@Override
		public void onScreenCaptured(String pFilePath) {
			
			// The drink sprites are hidden only after the image is written, so the capture still
			// contains them.
			for(int i = 0; i < Eating_Element_ArrayList.size(); i++)
			{
				    Eating_Element_ArrayList.get(i).setVisible(false);
			}
			
	    ResourceManager.getInstance().activity.show_eating_xml();
			
			
			
		}
	
		@Override
		public void onScreenCaptureFailed(String pFilePath, Exception pException) {
			
			ResourceManager.getInstance().activity.toastOnUIThread("Image not capture");
			
			
			
		}
	
		});

}





/**
 * Same flow as capture_image_Eating, but it captures the full display height and writes a fixed
 * path that each save reuses. Success only shows a toast.
 */
public void capture_image()
 {
	DisplayMetrics dm = new DisplayMetrics();
	
	ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
	int screenHeight = dm.heightPixels;
	int screenWidth = dm.widthPixels;
	Debug.e("screenHeight"+screenHeight);
	Debug.e("screenWidth"+screenWidth);
	
	ScreenCapture  snapShot = new ScreenCapture();
	
	File saveFolder = new File(Environment.getExternalStorageDirectory()+"/ExampleStudio");
	
	if(!saveFolder.exists())
	  {
	   saveFolder.mkdir();
	  }
	ResourceManager.getInstance().activity.hud.attachChild(snapShot);
	
	snapShot.capture(0, 0, screenWidth, screenHeight, saveFolder.getAbsolutePath() + "/ExampleStudio.png", new ScreenCapture.IScreenCaptureCallback() {
		
		@Override
		public void onScreenCaptured(String pFilePath) {
			
			ResourceManager.getInstance().activity.toastOnUIThread("Image Save in SD Card in ExampleStudio Folder");
			
			
		}
	
		@Override
		public void onScreenCaptureFailed(String pFilePath, Exception pException) {
			
			ResourceManager.getInstance().activity.toastOnUIThread("Image not capture");
			
			
			
		}
	
		});
	
}



/**
 * Shows the exit dialog. dialog() must have run first, because it creates the three sprites
 * registered here.
 */
public void appearDialog() {
	// Registered in this order so front-to-back traversal checks the no and yes buttons before the
	// overlay. The overlay, newer than every other area, then swallows any touch that misses them.
	registerTouchArea(transImg);
	registerTouchArea(yesButton);
	registerTouchArea(noButton);
	// Scale 1 reveals the overlay and, through it, its child box and buttons.
	transImg.setScale(1f);
	// Clearing first lets a repeat call restart the 0.4 s zoom from scale 0 with two full turns
	// (720 degrees).
	dialog.clearEntityModifiers();
	dialog.registerEntityModifier(new ParallelEntityModifier(
			new ScaleModifier(0.4f, 0, 1), new RotationModifier(
					0.4f, 0, 720)));

	// Needed because an open panel leaves back-to-front set. In that order earlier areas would be
	// checked before the overlay could swallow them.
	setOnAreaTouchTraversalFrontToBack();

	ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);

}

/**
 * Builds the hidden dialog. The overlay is the top HUD child, the box is its child at (10, 300),
 * and the buttons are children of the box, so each scale change shows or hides everything under
 * it. No touch area is registered here.
 */
private void dialog() {

	

	// full-screen overlay that swallows touches while the dialog is shown
	transImg = new AnimatedSprite(0, 0,
			480, 800, dialogueRegion, ResMgr().vbom) {

		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			 return true;
		}
	};

	ResMgr().activity.hud.attachChild(transImg);
	// Frame 4 of the dialog region covers the full screen behind the box.
	transImg.animate(new long[] { 1 }, new int[] { 4 });
	transImg.setScale(0);

	dialog = new AnimatedSprite(10, 300, 460, 317,
			dialogueRegion, ResMgr().vbom);
	transImg.attachChild(dialog);

	dialog.animate(new long[] { 1 }, new int[] { 1 });
	dialog.setScale(0);

	yesButton = new AnimatedSprite(55, 155, 174, 81,
			dialogueRegion, ResMgr().vbom) {
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if (pSceneTouchEvent.isActionDown()) {

				// The detach is queued on the update thread so the HUD's child list is not changed
				// in the middle of an update or draw. It removes every panel, button and arrow
				// this scene put on the HUD.
				ResMgr().engine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						ResMgr().activity.hud.detachChildren();

					}

				});

				// The image view is hidden only when the activity has one.
				if (ResMgr().activity.img != null) {
					ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);
				}

				// The menu scene is created right away, before the queued detach runs.
				SceneManager.getInstance().createMenuScene();

			}
			return true;
		}

	};

	dialog.attachChild(yesButton);

	yesButton.animate(new long[] { 1 }, new int[] { 3 });

	noButton = new AnimatedSprite(235, 155, 174, 81,
			dialogueRegion, ResMgr().vbom) {
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if (pSceneTouchEvent.isActionDown()) {
				// Ends the whole process at once with exit code 0.
				System.exit(0);
			}
			return true;
		}
	};
	dialog.attachChild(noButton);
	noButton.animate(new long[] { 1 }, new int[] { 0 });

}

/**
 * Shorthand used throughout for the manager's vbom, activity and engine.
 */
private ResourceManager ResMgr() {
	return ResourceManager.getInstance();
}
}
