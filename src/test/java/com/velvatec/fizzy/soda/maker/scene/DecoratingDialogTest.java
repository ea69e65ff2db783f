/*
 * Presses back on the decorating scene twice: once while decorating and once after the eat button
 * has laid its picture over the game. Both times the overlay and dialog are fully scaled in after
 * half a second, and Yes leads to the menu with an empty HUD. After eating, the picture is hidden
 * while the dialog is open and stays hidden on the menu.
 */
package com.velvatec.fizzy.soda.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The back key on decorating, before and after eating; No ends the process, so it is never tapped. */
@RunWith(RobolectricTestRunner.class)
public class DecoratingDialogTest {

	/**
	 * Game point of the dialog's Yes; tap scales it from 480 x 800 to the view's pixels.
	 */
	private static final float YES_X = 152, YES_Y = 495;

	@Test
	public void backOpensTheDialogWhoseYesClearsTheHudAndGoesToTheMenu() {
		Game game = new Game();
		DecoratingScene decorating = game.toDecorating();
		game.back();
		game.idle(0.5);
		assertEquals(1, decorating.transImg.getScaleX(), 0);
		assertEquals(1, decorating.dialog.getScaleX(), 0);
		game.tap(YES_X, YES_Y);
		game.idle(0.1);
		assertTrue(game.scene() instanceof MenuScene);
		assertEquals(0, game.activity.hud.getChildCount());

		decorating = game.toFinish();
		game.tap(422, 108);
		assertEquals(View.VISIBLE, game.activity.img.getVisibility());
		game.back();
		game.idle(0.5);
		assertEquals(1, decorating.dialog.getScaleX(), 0);
		assertEquals(View.INVISIBLE, game.activity.img.getVisibility());
		game.tap(YES_X, YES_Y);
		game.idle(0.1);
		assertTrue(game.scene() instanceof MenuScene);
		assertEquals(0, game.activity.hud.getChildCount());
		assertEquals(View.INVISIBLE, game.activity.img.getVisibility());
	}
}
