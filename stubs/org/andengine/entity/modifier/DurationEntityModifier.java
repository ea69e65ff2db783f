// Stand-in for AndEngine's duration modifiers: the first update applies the start value, the end
// applies the end value and tells the listener.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class DurationEntityModifier implements IEntityModifier {

	private final float mDuration;
	private final IEntityModifierListener mModifierListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected DurationEntityModifier(final float pDuration, final IEntityModifierListener pModifierListener,
			final IEaseFunction pEaseFunction) {
		this.mDuration = pDuration;
		this.mModifierListener = pModifierListener;
		this.mEaseFunction = pEaseFunction;
	}

	/** Sets the entity to the given share of the way from the start value (0) to the end value (1). */
	protected abstract void onSetPercentage(IEntity pEntity, float pPercentage);

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onSetPercentage(pEntity, 0);
			if (this.mModifierListener != null) {
				this.mModifierListener.onModifierStarted(this, pEntity);
			}
		}
		final float secondsLeft = this.mDuration - this.mSecondsElapsed;
		if (pSecondsElapsed < secondsLeft) {
			this.mSecondsElapsed += pSecondsElapsed;
			this.onSetPercentage(pEntity, this.mEaseFunction == null ? this.mSecondsElapsed / this.mDuration
					: this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration));
			return pSecondsElapsed;
		}
		this.mSecondsElapsed = this.mDuration;
		this.mFinished = true;
		this.onSetPercentage(pEntity, 1);
		if (this.mModifierListener != null) {
			this.mModifierListener.onModifierFinished(this, pEntity);
		}
		return secondsLeft;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}
}
