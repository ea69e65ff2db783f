/*
 * Walks the glass choice. The arrow does nothing before a glass is picked. A pick sets glassFrame
 * and the chosen glass's tile, hides the holder and shows the arrow. A tap at (235, 121) brings
 * the holder back and hides the arrow again. The second pick, frame 9, is the glass that the
 * flavour scene shows next.
 */
package com.velvatec.fizzy.soda.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlassSelectionSceneTest {

	private static final float ARROW_X = 400, ARROW_Y = 740;

	@Test
	public void pickReselectAndGoOnToFlavourSelection() {
		Game game = new Game();
		GlassSelectionScene glass = game.toGlassSelection();
		// Game.field reads the declared field by reflection, so the chosen glass can be checked
		// without a getter.
		AnimatedSprite chosenGlass = Game.field(glass, "glass_AnimatedSprite");
		// By the time toGlassSelection returns, the holder has dropped to y 60.
		assertEquals(60, glass.itemHolder.getY(), 0.01);

		game.tap(ARROW_X, ARROW_Y);
		assertSame(glass, game.scene());

		game.tap(140, 185);
		game.idle(0.5);
		assertEquals(2, glass.glassFrame);
		assertEquals(2, chosenGlass.getCurrentTileIndex());
		assertTrue(glass.next_arrow.isVisible());
		assertEquals(0, glass.itemHolder.getScaleX(), 0);

		game.tap(235, 121);
		game.idle(0.5);
		assertFalse(glass.next_arrow.isVisible());
		assertEquals(1, glass.itemHolder.getScaleX(), 0);
		game.tap(ARROW_X, ARROW_Y);
		assertSame(glass, game.scene());

		game.tap(340, 645);
		game.idle(0.5);
		assertEquals(9, glass.glassFrame);
		assertEquals(9, chosenGlass.getCurrentTileIndex());

		game.tap(ARROW_X, ARROW_Y);
		FlavorSelectionScene flavor = (FlavorSelectionScene) game.scene();
		// The flavour scene's own glass sprite shows the frame picked here.
		assertEquals(9, ((AnimatedSprite) Game.field(flavor, "glass_AnimatedSprite")).getCurrentTileIndex());
	}
}
