/*
 * Starts MainActivity under Robolectric and checks when the first scenes appear. The splash must
 * still be up after 3.9 s of main-looper time and the menu must be up by 4.1 s, with the theme
 * playing. A second activity, started after soundInfo 1 is written, must reach the menu with the
 * theme silent.
 */
package com.velvatec.fizzy.soda.maker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.velvatec.fizzy.soda.maker.scene.MenuScene;
import com.velvatec.fizzy.soda.maker.scene.SoundClass;
import com.velvatec.fizzy.soda.maker.scene.SplashScene;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashThenMenuWithThemeUnlessMuted() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(activity.getEngine().getScene() instanceof SplashScene);
		// 3900 ms here and 200 ms more below bracket the switch from splash to menu between 3.9 s
		// and 4.1 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
		assertTrue(activity.getEngine().getScene() instanceof SplashScene);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertTrue(activity.getEngine().getScene() instanceof MenuScene);
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());

		// getPreferences(MODE_PRIVATE) is the store that getSharedPreferences reads, so the next
		// activity of the same class sees the mute.
		activity.getPreferences(Context.MODE_PRIVATE).edit().putInt("soundInfo", 1).commit();
		MainActivity muted = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
		assertTrue(muted.getEngine().getScene() instanceof MenuScene);
		// SoundClass is one shared instance, so this reads the same theme_music that was playing
		// above.
		assertFalse(SoundClass.getInstance().theme_music.isPlaying());
	}
}
