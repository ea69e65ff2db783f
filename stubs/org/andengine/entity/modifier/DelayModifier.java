// Stand-in for AndEngine's DelayModifier: takes its seconds and changes nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends DurationEntityModifier {

	public DelayModifier(final float pDuration) {
		super(pDuration, null, null);
	}

	@Override
	protected void onSetPercentage(final IEntity pEntity, final float pPercentage) {
	}
}
