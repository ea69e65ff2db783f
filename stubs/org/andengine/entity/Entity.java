// Stand-in for AndEngine's (GLES2, top-left) Entity: a node of the entity tree with its place in
// the parent, scale and rotation about centres, visibility, update handlers and modifiers. Nothing is
// drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {

	private float mX;
	private float mY;
	private float mRotation;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mScaleCenterX;
	private float mScaleCenterY;
	private float mRotationCenterX;
	private float mRotationCenterY;
	private boolean mVisible = true;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
		this(0, 0, 0, 0);
	}

	/** Scale and rotation turn about the middle of the given size until told otherwise. */
	protected Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mScaleCenterX = this.mRotationCenterX = pWidth / 2;
		this.mScaleCenterY = this.mRotationCenterY = pHeight / 2;
	}

	@Override
	public float getX() {
		return this.mX;
	}

	@Override
	public float getY() {
		return this.mY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getScaleX() {
		return this.mScaleX;
	}

	@Override
	public void setScale(final float pScale) {
		this.mScaleX = this.mScaleY = pScale;
	}

	public void setScaleCenterY(final float pScaleCenterY) {
		this.mScaleCenterY = pScaleCenterY;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public void detachChildren() {
		for (final Entity child : this.mChildren) {
			child.mParent = null;
		}
		this.mChildren.clear();
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		this.mEntityModifiers.clear();
	}

	/** Runs the modifiers (dropping finished ones), then the update handlers, then the children. */
	public void onUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier entityModifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished()) {
				this.mEntityModifiers.remove(entityModifier);
			}
		}
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Where a point of this entity lies in the scene: scaled, turned, then moved, up to the root. */
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float scaledX = this.mScaleCenterX + (pX - this.mScaleCenterX) * this.mScaleX;
		final float scaledY = this.mScaleCenterY + (pY - this.mScaleCenterY) * this.mScaleY;
		final double radians = Math.toRadians(this.mRotation);
		final float dx = scaledX - this.mRotationCenterX;
		final float dy = scaledY - this.mRotationCenterY;
		final float parentX = this.mX + this.mRotationCenterX + (float) (dx * Math.cos(radians) - dy * Math.sin(radians));
		final float parentY = this.mY + this.mRotationCenterY + (float) (dx * Math.sin(radians) + dy * Math.cos(radians));
		return this.mParent == null ? new float[] { parentX, parentY }
				: this.mParent.convertLocalToSceneCoordinates(parentX, parentY);
	}

	/**
	 * The inverse of {@link #convertLocalToSceneCoordinates}. Under a scale of 0 no point maps back:
	 * the result is then not a finite number.
	 */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] parent = this.mParent == null ? new float[] { pX, pY }
				: this.mParent.convertSceneToLocalCoordinates(pX, pY);
		final double radians = Math.toRadians(-this.mRotation);
		final float dx = parent[0] - this.mX - this.mRotationCenterX;
		final float dy = parent[1] - this.mY - this.mRotationCenterY;
		final float scaledX = this.mRotationCenterX + (float) (dx * Math.cos(radians) - dy * Math.sin(radians));
		final float scaledY = this.mRotationCenterY + (float) (dx * Math.sin(radians) + dy * Math.cos(radians));
		return new float[] { this.mScaleCenterX + (scaledX - this.mScaleCenterX) / this.mScaleX,
				this.mScaleCenterY + (scaledY - this.mScaleCenterY) / this.mScaleY };
	}
}
