package app.emailsettings;

public final class CallbackBundle implements i3.e_2
{
    public final i3.a_2 onConfirm;
    public final i3.a_2 onCancel;
    public final i3.a_2 onRetry;
    public final i3.a_2 onDismiss;
    public final i3.a_2 onOpen;
    public final i3.a_2 onClose;
    
    public CallbackBundle(final i3.a_2 onConfirm, final i3.a_2 onCancel, final i3.a_2 onRetry, final i3.a_2 onDismiss, final i3.a_2 onOpen, final i3.a_2 onClose, final int changed) {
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
        return V2.q.a;
    }
}
