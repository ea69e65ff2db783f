/*
 * Plays the decorating scene from its four top buttons. Each button opens its own holder, and a
 * pick in that holder shows the next arrow and sets part of the drink. The first test also stacks
 * side orders and drags placed items. The second test checks that after the next arrow the tools
 * sit off screen at y 810 and the same drags move nothing.
 */
package com.velvatec.fizzy.soda.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecoratingSceneTest {

	/**
	 * Centre x of the background, candy, side-order and sweet buttons, in the order of holders
	 * below; all sit at y 120.
	 */
	private static final float[] BUTTON_X = { 81, 193, 303, 411 };

	@Test
	public void buttonsOpenTheirHoldersAndPicksDecorateTheDrink() {
		Game game = new Game();
		DecoratingScene decorating = game.toDecorating();
		AnimatedSprite[] holders = { decorating.bg_itemHolder, decorating.candy_itemHolder,
				decorating.sideOrder_itemHolder, decorating.sweet_itemHolder };
		assertEquals(0, decorating.next_arrow.getScaleX(), 0);
		float[][] firstIcons = { { 155, 482 }, { 340, 357 }, { 150, 355 }, { 340, 495 } };
		for (int i = 0; i < holders.length; i++) {
			game.tap(BUTTON_X[i], 120);
			game.idle(0.6);
			for (int j = 0; j < holders.length; j++) {
				// Only the opened holder is down at y 250; the other three wait off screen at 810.
				assertEquals(i == j ? 250 : 810, holders[j].getY(), 0.01);
			}
			game.tap(firstIcons[i][0], firstIcons[i][1]);
			assertEquals(1, decorating.next_arrow.getScaleX(), 0);
			game.idle(0.6);
		}
		assertEquals(3, decorating.Bg.getCurrentTileIndex());
		assertEquals(24, decorating.selected_candy.getCurrentTileIndex());
		assertEquals(160, decorating.selected_candy.getX(), 0);
		assertEquals(390, decorating.selected_candy.getY(), 0);
		assertTrue(decorating.selected_sweet.isVisible());
		assertEquals(30, decorating.selected_sweet.getCurrentTileIndex());

		float[][] sideOrderIcons = { { 330, 355 }, { 160, 490 }, { 340, 485 } };
		for (int i = 0; i < sideOrderIcons.length; i++) {
			game.pick(303, sideOrderIcons[i][0], sideOrderIcons[i][1]);
		}
		// Four side orders from the first pick and these three; indices 4 to 7 hold them in pick
		// order, tiles 19 to 22, all at (310, 546).
		assertEquals(8, decorating.Eating_Element_ArrayList.size());
		for (int i = 0; i < 4; i++) {
			AnimatedSprite sideOrder = (AnimatedSprite) decorating.Eating_Element_ArrayList.get(4 + i);
			assertEquals(19 + i, sideOrder.getCurrentTileIndex());
			assertEquals(310, sideOrder.getX(), 0);
			assertEquals(546, sideOrder.getY(), 0);
		}

		// Dragging the candy to the lower left corner, (40, 745), hides it.
		game.drag(242, 465, 40, 745);
		assertFalse(decorating.selected_candy.isVisible());
		Sprite lastSideOrder = decorating.Eating_Element_ArrayList.get(7);
		game.drag(390, 596, 300, 300);
		assertTrue(lastSideOrder.isVisible());
		// The item keeps where it was grabbed: the touch at (390, 596) was 80 and 50 inside it at
		// (310, 546), so a move to (300, 300) leaves it at (220, 250).
		assertEquals(220, lastSideOrder.getX(), 0.01);
		assertEquals(250, lastSideOrder.getY(), 0.01);
	}

	@Test
	public void nextArrowPutsTheToolsAwayLocksTheItemsAndBringsTheLastButtons() {
		Game game = new Game();
		DecoratingScene decorating = game.toFinish();
		// After the next arrow, each holder and each main button waits off screen at y 810.
		for (Sprite sprite : decorating.item_Holder_ArrayList) {
			assertEquals(810, sprite.getY(), 0);
		}
		for (Sprite sprite : decorating.Main_btn_ArrayList) {
			assertEquals(810, sprite.getY(), 0);
		}
		assertFalse(decorating.basket.isVisible());
		// The drags that moved and hid items in the first test now leave them where they are.
		game.drag(390, 596, 300, 300);
		assertEquals(310, decorating.Eating_Element_ArrayList.get(4).getX(), 0);
		game.drag(242, 465, 40, 745);
		assertTrue(decorating.selected_candy.isVisible());

		// The finish buttons come in at x 1, 120, 240 and 360.
		assertEquals(1, decorating.save_btn.getX(), 0);
		assertEquals(120, decorating.mail_btn.getX(), 0);
		assertEquals(240, decorating.more_btn.getX(), 0);
		assertEquals(360, decorating.eating_btn.getX(), 0);
	}
}
