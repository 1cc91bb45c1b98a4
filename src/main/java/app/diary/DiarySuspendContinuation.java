/*
 * Holds resume state for ImageHelper.uploadImage and re-enters that method when resumed.
 */
package app.diary;

import coroutines.ContinuationBase;

/**
 * Continuation for ImageHelper.uploadImage.
 */
public final class DiarySuspendContinuation extends ContinuationBase {

    public java.lang.Object result;
    public int label;
    public final ImageHelper owner;

    public DiarySuspendContinuation(ImageHelper owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.uploadImage(null, null, this);
    }
}
