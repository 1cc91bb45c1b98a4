/*
 * Holds six no-argument callbacks and, each time it is invoked with two arguments, forwards them
 * in constructor order to SleepScreenKt.CallbackSection. The first argument must be an S.m_2, or
 * the cast throws ClassCastException. The second argument is ignored, the last argument to
 * CallbackSection is fixed at S.d_2.U(7), and the result is always Unit.INSTANCE.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackBundle implements Function2
{
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onOpen;
    public final Function0 onClose;
    
    public CallbackBundle(final Function0 onConfirm, final Function0 onCancel, final Function0 onRetry, final Function0 onDismiss, final Function0 onOpen, final Function0 onClose, final int changed) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final S.m_2 composer = (S.m_2)o;
        SleepScreenKt.CallbackSection(this.onConfirm, this.onCancel, this.onRetry, this.onDismiss, this.onOpen, this.onClose, composer, S.d_2.U(7));
        return Unit.INSTANCE;
    }
}
