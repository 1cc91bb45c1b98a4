/*
 * Opens one of two fixed web addresses through the captured m0_2 handler, chosen by the linkKind
 * set in the constructor.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import E0.m0_2;

public final class OpenLinkAction implements Function0 {
    public final int linkKind;
    public final m0_2 uriHandler;

    public OpenLinkAction(m0_2 uriHandler, int linkKind) {
        this.linkKind = linkKind;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        String url;
        m0_2 invoke;
        // Kinds 1 and 3 pick the privacy address. Kinds 0 and 2, and any other value including
        // negatives, pick the terms address.
        switch (this.linkKind) {
            case 0: {
                invoke = this.uriHandler;
                url = "https://app.example/terms.html";
                break;
            }
            case 1: {
                invoke = this.uriHandler;
                url = "https://app.example/privacy.html";
                break;
            }
            case 2: {
                invoke = this.uriHandler;
                url = "https://app.example/terms.html";
                break;
            }
            case 3: {
                invoke = this.uriHandler;
                url = "https://app.example/privacy.html";
                break;
            }
            default: {
                invoke = this.uriHandler;
                url = "https://app.example/terms.html";
                break;
            }
        }
        // Any Throwable from uriHandler.a is caught and handed to v0.c_2.x, so invoke returns
        // Unit.INSTANCE whether or not the address opened.
        try {
            invoke.a(url);
        }
        catch (Throwable th) {
            v0.c_2.x(th);
        }
        return Unit.INSTANCE;
    }
}
