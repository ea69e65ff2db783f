// Stand-in for the texture-pack extension's TexturePackParseException: a pack that can't be read.
package org.andengine.extension.texturepack.exception;

public class TexturePackParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public TexturePackParseException(final Throwable pThrowable) {
		super(pThrowable);
	}
}
