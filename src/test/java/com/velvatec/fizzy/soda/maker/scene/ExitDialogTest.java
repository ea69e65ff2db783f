package com.velvatec.fizzy.soda.maker.scene;

import static org.junit.Assert.assertEquals;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The back key on the menu, glass and flavour scenes; Yes ends the process, so it is never tapped. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

	private static final float NO_X = 332, NO_Y = 495;

	@Test
	public void backOpensTheDialogAndNoClosesIt() {
		Game game = new Game();
		MenuScene menu = game.toMenu();
		game.back();
		game.idle(0.5);
		assertOpen(menu.transImg, menu.dialog);
		game.tap(59, 744);
		assertEquals(0, game.soundInfo());
		game.tap(NO_X, NO_Y);
		game.idle(0.5);
		assertEquals(0, menu.dialog.getScaleX(), 0);
		game.tap(59, 744);
		assertEquals(1, game.soundInfo());

		GlassSelectionScene glass = game.toGlassSelection();
		game.back();
		game.idle(0.5);
		assertOpen(glass.transImg, glass.dialog);
		game.tap(140, 185);
		assertEquals(0, glass.count);
		game.tap(NO_X, NO_Y);
		assertEquals(0, glass.transImg.getScaleX(), 0);
		game.tap(140, 185);
		assertEquals(2, glass.count);

		game.idle(0.5);
		game.tap(400, 740);
		game.idle(2.1);
		FlavorSelectionScene flavor = (FlavorSelectionScene) game.scene();
		game.back();
		game.idle(0.5);
		assertOpen(flavor.transImg, flavor.dialog);
		game.tap(140, 290);
		assertEquals(0, flavor.value);
		game.tap(NO_X, NO_Y);
		assertEquals(0, flavor.transImg.getScaleX(), 0);
		game.tap(140, 290);
		assertEquals(11, flavor.value);
	}

	private static void assertOpen(AnimatedSprite overlay, AnimatedSprite dialog) {
		assertEquals(1, overlay.getScaleX(), 0);
		assertEquals(1, dialog.getScaleX(), 0);
	}
}
