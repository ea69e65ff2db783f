/*
 * Saves soundInfo 1 through one activity's kept editor, then plays a second activity up to the
 * pour, where the theme, next and click sounds must all be silent.
 */
package com.velvatec.fizzy.soda.maker.scene;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MutedSoundTest {

	@Test
	public void noSoundPlaysOnceThePlayerMutedIt() {
		new Game().activity.getEditor().putInt("soundInfo", 1).commit();
		Game game = new Game();
		game.toFlavorSelection();
		game.tap(140, 290);
		game.tap(330, 170);
		SoundClass sounds = SoundClass.getInstance();
		assertFalse(sounds.theme_music.isPlaying());
		assertFalse(sounds.next.isPlaying());
		assertFalse(sounds.click_option_sound.isPlaying());
	}
}
