/*
 * Checks that art missing from the assets fails at the call: a plain image with
 * IllegalArgumentException, a texture pack with the IllegalStateException that getAnimatedRegion
 * throws.
 */
package com.velvatec.fizzy.soda.maker.manager;

import static org.junit.Assert.assertThrows;

import com.velvatec.fizzy.soda.maker.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceManagerTest {

	@Test
	public void missingArtFailsAtOnce() {
		// setup runs onCreateResources, which fills the manager's activity and engine before the
		// calls below.
		Robolectric.buildActivity(MainActivity.class).setup();
		ResourceManager resources = ResourceManager.getInstance();
		assertThrows(IllegalArgumentException.class,
				() -> resources.getSimpleRegion(480, 800, "gfx/scene_splash/missing.png"));
		assertThrows(IllegalStateException.class,
				() -> resources.getAnimatedRegion("gfx/dialogue/", "missing.xml", new int[1], 5));
	}
}
