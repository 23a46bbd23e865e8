package app.ui.callbacks;

import androidx.lifecycle.W_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StateFlowSupplier extends Lambda implements Function0 {

    public final int kind;

    public final Lazy stateFlow;

    public StateFlowSupplier(Lazy stateFlow, int i) {
        super(0);
        this.kind = i;
        this.stateFlow = stateFlow;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 2, 4, 6, 8 and 10 return the owner's g().
        switch (this.kind) {
            case 0:
                return ((W_2) this.stateFlow.getValue()).g();
            // Odd kinds and the default (any other value, including negatives) return the owner's
            // a() when it is also a g_2, else the empty creation extras.
            case 1: {
                W_2 owner = (W_2) this.stateFlow.getValue();
                // The state flow's value is read on every call, so a changed owner is picked up.
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                return factoryOwner != null ? factoryOwner.a() : CreationExtras.Empty.INSTANCE;
            }
            case 2:
                return ((W_2) this.stateFlow.getValue()).g();
            case 3: {
                W_2 owner = (W_2) this.stateFlow.getValue();
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                return factoryOwner != null ? factoryOwner.a() : CreationExtras.Empty.INSTANCE;
            }
            case 4:
                return ((W_2) this.stateFlow.getValue()).g();
            case 5: {
                W_2 owner = (W_2) this.stateFlow.getValue();
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                return factoryOwner != null ? factoryOwner.a() : CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return ((W_2) this.stateFlow.getValue()).g();
            case 7: {
                W_2 owner = (W_2) this.stateFlow.getValue();
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                return factoryOwner != null ? factoryOwner.a() : CreationExtras.Empty.INSTANCE;
            }
            case 8:
                return ((W_2) this.stateFlow.getValue()).g();
            case 9: {
                W_2 owner = (W_2) this.stateFlow.getValue();
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                return factoryOwner != null ? factoryOwner.a() : CreationExtras.Empty.INSTANCE;
            }
            case 10:
                return ((W_2) this.stateFlow.getValue()).g();
            default: {
                W_2 owner = (W_2) this.stateFlow.getValue();
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                return factoryOwner != null ? factoryOwner.a() : CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
