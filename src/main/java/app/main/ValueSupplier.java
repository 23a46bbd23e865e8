package app.main;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import c.j_2;

public final class ValueSupplier extends Lambda implements Function0 {
    public final j_2 source;
    public final int type;

    public ValueSupplier(j_2 source, int type) {
        super(0);
        this.type = type;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // type picks the source method: 0 calls e(), 1 calls g(), and any other value calls a().
        int i = this.type;
        if (i != 0) {
            return i != 1 ? this.source.a() : this.source.g();
        }
        return this.source.e();
    }
}
