package com.velvatec.fizzy.soda.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.function.IntSupplier;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The back key on the menu, glass and flavour scenes; Yes ends the process, so it is never tapped. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

	@Test
	public void backOpensTheDialogAndNoClosesIt() {
		Game game = new Game();
		MenuScene menu = game.toMenu();
		assertDialogOpensAndNoClosesIt(game, menu.transImg, menu.dialog, 59, 744, game::soundInfo);

		GlassSelectionScene glass = game.toGlassSelection();
		assertDialogOpensAndNoClosesIt(game, glass.transImg, glass.dialog, 140, 185, () -> glass.glassFrame);

		game.idle(0.5);
		game.tap(400, 740);
		game.idle(2.1);
		FlavorSelectionScene flavor = (FlavorSelectionScene) game.scene();
		assertDialogOpensAndNoClosesIt(game, flavor.transImg, flavor.dialog, 140, 290, () -> flavor.flavorFrame);
	}

	/** While the dialog is open, a tap at (x, y) changes nothing; after No it does. */
	private static void assertDialogOpensAndNoClosesIt(Game game, AnimatedSprite overlay, AnimatedSprite dialog,
			float x, float y, IntSupplier tapped) {
		int before = tapped.getAsInt();
		game.back();
		game.idle(0.5);
		assertEquals(1, overlay.getScaleX(), 0);
		assertEquals(1, dialog.getScaleX(), 0);
		game.tap(x, y);
		assertEquals(before, tapped.getAsInt());

		game.tap(332, 495);
		game.idle(0.5);
		assertEquals(0, overlay.getScaleX(), 0);
		assertEquals(0, dialog.getScaleX(), 0);
		game.tap(x, y);
		assertNotEquals(before, tapped.getAsInt());
	}
}
