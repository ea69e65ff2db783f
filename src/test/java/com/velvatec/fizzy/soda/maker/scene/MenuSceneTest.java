/*
 * The first test taps the sound button three times. Mute stores soundInfo 1 and shows sound_off;
 * unmute stores 2, shows sound_on and restarts the theme. The third tap mutes again, and a new
 * activity keeps that choice: its menu starts silent. The second test checks that play shows tile
 * 3 and the next sound at once, and that glass selection replaces the menu between 0.45 s and 0.55
 * s later.
 */
package com.velvatec.fizzy.soda.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuSceneTest {

	private static final float SOUND_X = 59, SOUND_Y = 744;

	@Test
	public void soundButtonsMuteAndUnmuteAndTheChoiceIsKept() {
		Game game = new Game();
		MenuScene menu = game.toMenu();
		SoundClass sounds = SoundClass.getInstance();

		game.tap(SOUND_X, SOUND_Y);
		assertFalse(sounds.theme_music.isPlaying());
		assertEquals(1, game.soundInfo());
		assertTrue(menu.sound_off.isVisible());
		assertFalse(menu.sound_on.isVisible());

		game.tap(SOUND_X, SOUND_Y);
		assertTrue(sounds.theme_music.isPlaying());
		assertEquals(2, game.soundInfo());
		assertTrue(menu.sound_on.isVisible());

		game.tap(SOUND_X, SOUND_Y);
		// A new Game builds a new activity that reads the same preferences, with soundInfo left at
		// 1 by the tap above.
		Game restarted = new Game();
		MenuScene mutedMenu = restarted.toMenu();
		assertFalse(sounds.theme_music.isPlaying());
		assertTrue(mutedMenu.sound_off.isVisible());
		restarted.tap(SOUND_X, SOUND_Y);
		assertTrue(sounds.theme_music.isPlaying());
		assertEquals(2, restarted.soundInfo());
	}

	@Test
	public void playShowsItsPressedFrameThenGlassSelectionHalfASecondLater() {
		Game game = new Game();
		MenuScene menu = game.toMenu();
		game.idle(2.1);

		game.tap(300, 570);
		assertEquals(3, menu.play_btn.getCurrentTileIndex());
		assertTrue(SoundClass.getInstance().next.isPlaying());
		game.idle(0.45);
		assertTrue(game.scene() instanceof MenuScene);
		game.idle(0.1);
		assertTrue(game.scene() instanceof GlassSelectionScene);
	}
}
