/*
 * Continuation for the suspending SettingsRepository.fetchSettings call. Each resumption stores
 * the incoming result and calls fetchSettings again, passing itself, so the repository can read
 * label and savedState to pick up where it stopped.
 */
package app.emailsettings;

import b3.c_2;

public final class FetchSettingsContinuation extends c_2
{
    public Object savedState;
    public Object result;
    public int label;
    public final SettingsRepository repository;
    
    public FetchSettingsContinuation(final SettingsRepository repository, final c_2 completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // The result must be stored before fetchSettings is re-entered, because the repository
        // reads it from this object.
        this.result = result;
        // sign bit marks this call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchSettings(this);
    }
}
