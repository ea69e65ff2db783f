/*
 * Picks the flavour at (140, 520), frame 15: the bottle shows tile 15 and the glass tile 16. After
 * the pour at (330, 170), the flavour in the glass is fully scaled in by 5.8 s. The next arrow
 * only comes up about 0.4 s later, and a tap on it before then keeps this scene.
 */
package com.velvatec.fizzy.soda.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlavorSelectionSceneTest {

	@Test
	public void flavourBringsItsBottleWhosePourEndsWithTheNextArrow() {
		Game game = new Game();
		FlavorSelectionScene flavor = game.toFlavorSelection();

		game.tap(140, 520);
		assertEquals(15, flavor.flavorFrame);
		assertEquals(15, flavor.selectedFlavorBottle.getCurrentTileIndex());
		assertEquals(16, flavor.flavorInGlass.getCurrentTileIndex());

		game.tap(330, 170);
		game.idle(5.8);
		assertEquals(1, flavor.flavorInGlass.getScaleX(), 0);
		assertEquals(0, flavor.next_arrow.getScaleX(), 0);
		game.tap(400, 740);
		assertTrue(game.scene() == flavor);

		game.idle(0.4);
		assertEquals(1, flavor.next_arrow.getScaleX(), 0);
		game.tap(400, 740);
		assertTrue(game.scene() instanceof DecoratingScene);
	}
}
