package androidx.lifecycle;

/** MutableLiveData with its short-named members: d = getValue, e = observe, f = setValue. */
public class y_2 extends MutableLiveData {
    public y_2() {
        super();
    }

    public y_2(Object value) {
        super(value);
    }

    public final Object d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final void f(Object value) {
        setValue(value);
    }
}
