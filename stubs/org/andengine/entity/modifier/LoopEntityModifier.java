// Stand-in for AndEngine's LoopEntityModifier: runs its modifier again and again, for ever or for a
// count of loops.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {

	private static final int LOOP_CONTINUOUS = -1;

	private final IEntityModifier mEntityModifier;
	private final int mLoopCount;
	private int mLoopsDone;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		this(pEntityModifier, LOOP_CONTINUOUS);
	}

	public LoopEntityModifier(final IEntityModifier pEntityModifier, final int pLoopCount) {
		this.mEntityModifier = pEntityModifier;
		this.mLoopCount = pLoopCount;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		float secondsLeft = pSecondsElapsed;
		while (secondsLeft > 0 && !this.isFinished()) {
			secondsLeft -= this.mEntityModifier.onUpdate(secondsLeft, pEntity);
			if (!this.mEntityModifier.isFinished()) {
				return pSecondsElapsed;
			}
			// AndEngine's loop modifier also tells its loop listener here that a loop ended; this
			// stub has no listener.
			this.mLoopsDone++;
			if (!this.isFinished()) {
				this.mEntityModifier.reset();
			}
		}
		return pSecondsElapsed - secondsLeft;
	}

	@Override
	public boolean isFinished() {
		return this.mLoopsDone == this.mLoopCount;
	}

	@Override
	public void reset() {
		this.mLoopsDone = 0;
		this.mEntityModifier.reset();
	}
}
