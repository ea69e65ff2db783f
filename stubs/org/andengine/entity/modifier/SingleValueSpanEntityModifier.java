// Stand-in for AndEngine's SingleValueSpanEntityModifier: one value eased from a start to an end.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier extends DurationEntityModifier {

	private final float mFromValue;
	private final float mToValue;

	protected SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue,
			final IEntityModifierListener pModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pModifierListener, pEaseFunction);
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
	}

	/**
	 * AndEngine also passes the share done, and sets the start value through onSetInitialValue.
	 */
	protected abstract void onSetValue(IEntity pEntity, float pValue);

	@Override
	protected void onSetPercentage(final IEntity pEntity, final float pPercentage) {
		this.onSetValue(pEntity, this.mFromValue + (this.mToValue - this.mFromValue) * pPercentage);
	}
}
